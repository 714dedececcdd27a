/*
 * Lets the user edit one room-state record for a single date: original and discounted price,
 * remaining rooms, and an on/off state. beforeInit reads s_id, time, price and old_price from the
 * intent extras, wires the controls, and asks the presenter for a list of weekday numbers and for
 * the current record. The presenter answers through getWeek, which sets isWeek, and setHouseState,
 * which fills the form and the four stored price fields. On submit, onViewClicked validates the
 * form and replaces either the weekend or the weekday price pair, depending on isWeek. It then
 * sends one parameter map to changeState, and changeSuccess closes the screen.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelStateDetail;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.contract.hotelcontract.HousSingleChangeStateContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseSingleChangeStatePresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.DropDownHotelStateChangeAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.suke.widget.SwitchButton;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SingleChangeStateActivity extends BaseActivity<HouseSingleChangeStatePresenterImpl> implements HousSingleChangeStateContract.MvpView {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_today_price)
    EditText etPrice;
    @BindView(R.id.et_today_price_j)
    EditText etPriceJ;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_remove)
    ImageView ivRemove;
    @BindView(R.id.sc_state)
    SwitchButton switchCompat;
    private String h_number;
    /**
     * Weekday prices (normal*) and weekend prices (week*) as strings; setHouseState loads all
     * four, and onViewClicked overwrites one pair before sending all four.
     */
    private String normalPrice, normalDisPrice, weekPrice, weekDisPrice;
    /**
     * "1" while the switch is on and "2" while it is off; sent unchanged as room_state.
     */
    private String room_state = "2";
    /**
     * Remaining room count mirrored in tvAllNumber; setHouseState replaces the initial 1 with the
     * record's surplus count.
     */
    private int room_number = 1;
    List<HotelStateLeftBean.RoomData> mLBeen = new ArrayList<>();
    private DropDownHotelStateChangeAdapter mTypeAdapter;
    private RecyclerView mTypeRecyclerView;
    private String d,sid,time,price,old_price;
    private boolean isWeek;
    /**
     * Weekday numbers read from the presenter's "week" array; getWeek looks for the shifted index
     * among them.
     */
    private List<Integer> weeks = new ArrayList<>();
    /**
     * Weekday index of the edited date; getWeek shifts it once before matching it against weeks.
     */
    private int index;

    @Override
    protected HouseSingleChangeStatePresenterImpl createPresenter() {
        return new HouseSingleChangeStatePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_single_change_state;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("修改房态", true);
        //修复键盘遮挡内容问题
        AndroidBug5497Workaround.assistActivity(this);
        mPresenter.getWeekSuccess();
        d = TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // getExtras() must be non-null and carry these keys; price and old_price are later parsed
        // as numbers in setHouseState.
        sid = getIntent().getExtras().getString("s_id");
        time = getIntent().getExtras().getString("time");
        price = getIntent().getExtras().getString("price");
        old_price = getIntent().getExtras().getString("old_price");
        // Appends a midnight time to the date string so TimeUtils can compute its weekday index.
        index =TimeUtils.getWeekIndex(time+" 00:00:00");


        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                room_number++;
                tvAllNumber.setText(room_number + "");
            }
        });
        //房间数减
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                room_number--;
                // Clamps at zero, so tapping minus at 0 keeps the count at 0 rather than going
                // negative.
                if (room_number <= 0) {
                    room_number = 0;
                    tvAllNumber.setText("0");
                } else {
                    tvAllNumber.setText(room_number + "");
                }
            }
        });


        switchCompat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    room_state = "1";
                }else {
                    room_state = "2";
                }
            }
        });

        etPriceJ.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits to the discounted field recompute tvDis; changing etPrice alone
                // leaves the shown rating as it was.
                isHigh(etPrice, etPriceJ, tvDis, s);
            }
        });
        // The reply arrives in setHouseState, which overwrites the form fields set so far.
        mPresenter.getHouseState(sid, time);


    }

    /**
     * Shows the discount as discounted / original * 10. For example, 80 / 100 * 10 = 8.0 shows
     * "8.0折", and 60 / 90 * 10 = 6.666… shows "6.6折", because the string is cut to three
     * characters rather than rounded. Ratios above 9.9 only raise a toast, and an empty or zero
     * discounted input leaves tvDis unchanged.
     */
    private void isHigh(EditText ed,EditText dis, TextView tv, Editable s) {

        // Without an original price there is nothing to divide by, so only a prompt is shown.
        if (EmptyUtils.isEmpty(ed.getText().toString())){
            ToastUtils.showShort("请填写原价");
        }else {
            try {
            if (EmptyUtils.isNotEmpty(s.toString()) && 0 != Double.parseDouble(s.toString())) {
                Double aDouble = Double.parseDouble(dis.getText().toString()) / Double.parseDouble(ed.getText().toString())*10.0;
                if (aDouble > 9.9) {
                    ToastUtils.showShort("减付宝价格不得高于9.9折");
                } else {
                    String str = String.valueOf(aDouble);
                    String substring = str.substring(0, 3);
                    tv.setText((substring ) + "折");
                }
            }
            } catch (NumberFormatException ignored) {
                // Input is not yet a complete number, e.g. only "." typed.
            }
        }

    }

    @OnClick(R.id.sb_post)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_post:

                // Checks run in order: both prices present, neither zero, ratio at most 9.9, date
                // present; the first failure shows its toast and nothing is sent.
                if (EmptyUtils.isEmpty(etPrice.getText().toString()) || EmptyUtils.isEmpty(etPriceJ.getText().toString())) {
                    ToastUtils.showShort("请填写价格");
                } else {
                    if (Double.parseDouble(etPriceJ.getText().toString()) == 0|| Double.parseDouble(etPrice.getText().toString()) == 0) {
                        ToastUtils.showShort("价格不能为0");
                    }else {
                        // Same ratio as isHigh: 99 / 100 * 10 = 9.9 passes, while 100 / 100 * 10 =
                        // 10 is rejected.
                        Double aDouble = Double.parseDouble(etPriceJ.getText().toString()) / Double.parseDouble(etPrice.getText().toString())*10;
                        if (aDouble>9.9){
                            ToastUtils.showShort("减付宝价格不得高于9.9折");
                        }else {
                            if (EmptyUtils.isEmpty(tvDate.getText().toString())) {
                                ToastUtils.showShort("请选择时间");
                            } else {
                                // Only the pair matching the date's kind takes the typed values;
                                // the other pair keeps what setHouseState loaded, and all four go
                                // into the map.
                                if (isWeek) {
                                    weekPrice = etPrice.getText().toString();
                                    weekDisPrice = etPriceJ.getText().toString();
                                }else {
                                    normalPrice = etPrice.getText().toString();
                                    normalDisPrice = etPriceJ.getText().toString();
                                }

                                Map map = new HashMap<>();
                                map.put("a_id", UserUtils.getBusId());
                                map.put("x_id", UserUtils.getXId());
                                map.put("token", UserUtils.getToken());
                                map.put("s_id", sid);
                                map.put("room_number", tvAllNumber.getText().toString());
                                // h_number holds the sold count taken from the loaded record.
                                map.put("h_number", h_number + "");
                                map.put("weekend_price", weekPrice);
                                map.put("peacetime_price", normalPrice);
                                map.put("pea_discount_price", normalDisPrice);
                                map.put("week_discount_price", weekDisPrice);
                                map.put("room_state", room_state);
                                map.put("time", tvDate.getText().toString());
                                mPresenter.changeState(map);
                            }
                        }

                    }

                }
                break;
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void changeSuccess() {
        ToastUtils.showShort("修改成功");
        // The screen closes only after the presenter reports success; failures go through
        // showError and leave the form open.
        finishAct();
    }

    @Override
    public void setHouseType(HotelStateLeftBean mBean) {
        mTypeAdapter.setNewData(mBean.getRoomData());
    }

    @Override
    public void setHouseState(HotelStateDetail detail) {
        tvType.setText(detail.getName());
        tvDate.setText(detail.getTime());
        // Mirrors the record's state into both room_state and the switch, so a submit without
        // touching the switch sends the loaded state.
        if (detail.getState_room()==1){
            room_state = "1";
            switchCompat.setChecked(true);
        }else {
            room_state = "2";
            switchCompat.setChecked(false);
        }
        if (detail.getRefund_type()==1) {
            tvCancel.setText("不可取消");
        } else {
            tvCancel.setText("限时取消");
        }
        h_number = detail.getSoldNum();
        // getSurplus_num must be an integer string; it seeds the count that the plus and minus
        // buttons change.
        room_number =Integer.parseInt(detail.getSurplus_num());
        tvAllNumber.setText(room_number + "");
        tvNumber.setText(detail.getSoldNum() + "间");
        // The visible prices come from the intent extras, while the record's own prices fill the
        // four stored fields.
        etPrice.setText(old_price);
        etPriceJ.setText(price);
        normalPrice = detail.getPeacetime_price()+"";
        normalDisPrice = detail.getPea_discount_price()+"";
        weekPrice = detail.getWeek_price();
        weekDisPrice = detail.getWeek_discount_price();
        tvRate.setText(detail.getRate());
        // Skips the discount text when old_price is "0.00", since the division would yield
        // Infinity, which BigDecimal cannot hold.
        if (!old_price.equals("0.00")){
            Double dis =Double.parseDouble(price)/Double.parseDouble(old_price)*10.0;
            BigDecimal bigDecimal = new BigDecimal(dis);
            // For example, 60 / 90 * 10 = 6.6666 gives "6.67折".
            BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            tvDis.setText(bigDecimal1.toString()+"折");
        }

    }

    @Override
    public void getWeek(JsonObject object) {
        JsonArray array = object.getAsJsonArray("week");
        for(JsonElement element:array){
            weeks.add(element.getAsInt());
        }
        // Shifts index down by one, with 1 wrapping to 7. For example, 1 becomes 7 and 3 becomes
        // 2, and the result is compared with the numbers in weeks.
        if (index==1){
            index = 7;
        }else {
            index = index - 1;
        }

        // isWeek turns true only if the shifted index appears in weeks; otherwise it keeps its
        // default of false.
        for (Integer week:weeks){
            if (week==index){
                isWeek = true;
                break;
            }
        }
    }
}
