/*
 * Edits one room type's prices, room count and open or closed state, either for all dates or for a
 * chosen date range. On start the presenter is asked for the room types, which arrive in
 * setHouseType and fill a bottom-sheet list; picking one stores its s_id in sid and pre-fills the
 * form. Listeners on the radio group, the switch and the date picker keep time_type, room_state,
 * isInterval and the start and end labels in step with the screen. Watchers on the two
 * discounted-price fields show the discount as a tenths figure. The submit button validates the
 * form and posts it through changeState, and changeSuccess closes the screen.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.contract.hotelcontract.HousAllChangeStateContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseAllChangeStatePresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.DropDownHotelStateChangeAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AllChangeStateActivity extends BaseActivity<HouseAllChangeStatePresenterImpl> implements HousAllChangeStateContract.MvpView {

    @BindView(R.id.rg_data_choose)
    RadioGroup rgDate;
    @BindView(R.id.part_date)
    LinearLayout linearLayout;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.et_today_price)
    EditText etPrice;
    @BindView(R.id.et_today_price_j)
    EditText etPriceJ;
    @BindView(R.id.et_week_price)
    EditText etWeekPrice;
    @BindView(R.id.et_week_price_j)
    EditText etWeekPriceJ;
    @BindView(R.id.tv_dis)
    TextView tvDis;
    @BindView(R.id.tv_dis_week)
    TextView tvDisWeek;
    @BindView(R.id.tv_start_date)
    TextView tvStart;
    @BindView(R.id.tv_end_date)
    TextView tvEnd;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.room_number)
    EditText room_number;
    @BindView(R.id.sc_state)
    SwitchButton switchCompat;
    @BindView(R.id.view)
    View view;
    /**
     * True when any date-range option is checked; submit then requires both a start and an end
     * date.
     */
    private boolean isInterval;
    private DropDownHotelStateChangeAdapter mTypeAdapter;
    /**
     * Sheet listing the room types. It is created in initTypeRecycleView, which must run before
     * the title's click listener can show it.
     */
    BottomSheetDialog mTypeSheetDialog;
    private RecyclerView mTypeRecyclerView;
    /**
     * Today's date as yyyy-MM-dd. initDataPicker splits it to get the picker's start and selected
     * date.
     */
    private String currentDate;
    /**
     * Tells the shared picker which date label to write: 1 for start, 2 for end. It is set just
     * before each picker.show().
     */
    private int type =1;
    private DatePicker picker;
    /**
     * sid stays null until a room type is picked, and submit refuses to post without it. time_type
     * is "1" for all dates and "2" for a range. room_state is "1" when the switch is on and "2"
     * when it is off. Both start at "1" until a listener changes them.
     */
    private String sid,time_type="1",room_state="1";
    /**
     * Initial data list handed to the room-type adapter; the server's list arrives later through
     * setHouseType.
     */
    private List<HotelStateLeftBean.RoomData> mUnits = new ArrayList<>();

    @Override
    protected HouseAllChangeStatePresenterImpl createPresenter() {
        return new HouseAllChangeStatePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_all_change_state;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("批量修改",true);
        AndroidBug5497Workaround.assistActivity(this);
        // Must be set before initDataPicker runs, because the picker's date range reads
        // currentDate.
        currentDate = TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        initTypeRecycleView();
        initDataPicker();
        rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_all_date hides the date row; any other checked id counts as a range
                // choice.
                switch (checkedId){
                    case R.id.rb_all_date:
                        isInterval = false;
                        linearLayout.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                        time_type = "1";
                        break;
                    default:
                        isInterval = true;
                        linearLayout.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        time_type = "2";
                        break;
                }
            }
        });

        // Only the switch's position decides room_state, which submit posts as it stands.
        switchCompat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    room_state = "1";
                }else {
                    room_state = "2";
                }
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the room-type sheet built in initTypeRecycleView. Picking an item fills
                // the form and dismisses the sheet.
                mTypeSheetDialog.show();
            }
        });

        // Only the discounted fields are watched. Editing an original price does not refresh its
        // discount label until the matching discounted field changes.
        etPriceJ.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the weekday discount label on every edit of the discounted weekday
                // price.
                isHigh(etPrice,etPriceJ,tvDis,editable);
            }
        });

        etWeekPriceJ.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isHigh(etWeekPrice,etWeekPriceJ,tvDisWeek,editable);
            }
        });
        // The room types, rate and weekday list are delivered to setHouseType. Until then the
        // sheet is empty and sid stays unset.
        mPresenter.getHouseType();
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.sb_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                type = 1;
                // Both date labels share one picker, and type tells its callback which label to
                // fill.
                picker.show();
                break;

            case R.id.tv_end_date:
                type = 2;
                picker.show();
                break;

            case R.id.sb_post:
                // Checks run in this order and stop at the first failure with a toast: all prices
                // filled, none zero, both discounts at most 9.9, dates when a range is chosen,
                // room count, then room type.
                if (EmptyUtils.isEmpty(etPrice.getText().toString()) ||
                        EmptyUtils.isEmpty(etPriceJ.getText().toString()) ||
                        EmptyUtils.isEmpty(etWeekPrice.getText().toString()) ||
                        EmptyUtils.isEmpty(etWeekPriceJ.getText().toString())){
                    ToastUtils.showShort("请填写价格");
                    return;
                }

                // Rejecting zero here means the ratios below never divide by zero.
                if (Double.parseDouble(etPriceJ.getText().toString()) == 0 || Double.parseDouble(etPrice.getText().toString()) == 0 ||
                        Double.parseDouble(etWeekPriceJ.getText().toString()) == 0|| Double.parseDouble(etWeekPrice.getText().toString()) == 0){
                    ToastUtils.showShort("价格不能为0");
                    return;
                }

                // Discounted price divided by original price, times ten, gives the tenths figure.
                // For example, 90 over 100 gives 9.0 and passes, while 99.5 over 100 gives 9.95
                // and is refused.
                Double dis = Double.parseDouble(etPriceJ.getText().toString()) / Double.parseDouble(etPrice.getText().toString()) * 10;
                Double disWeek = Double.parseDouble(etWeekPriceJ.getText().toString()) / Double.parseDouble(etWeekPrice.getText().toString()) * 10;
                if (dis > 9.9 || disWeek > 9.9){
                    ToastUtils.showShort("减付宝价格不得高于9.9折");
                    return;
                }

                // When all dates are chosen, the start and end labels may be empty, and they are
                // still posted as they are.
                if (isInterval){
                    if (EmptyUtils.isEmpty(tvStart.getText().toString()) ||
                            EmptyUtils.isEmpty(tvEnd.getText().toString())){
                        ToastUtils.showShort("请选择时间");
                        return;
                    }
                }

                if (EmptyUtils.isEmpty(room_number.getText().toString())){
                    ToastUtils.showShort("请填写房间数");
                    return;
                }

                if (EmptyUtils.isEmpty(sid)){
                    ToastUtils.showShort("请选择房型");
                    return;
                }

                // Keys are the server's parameter names. The three account values come from
                // UserUtils; the rest come straight from the form as typed.
                Map<String,String> mPostData = new HashMap<>();
                mPostData.put("a_id", UserUtils.getBusId());
                mPostData.put("x_id",UserUtils.getXId());
                mPostData.put("token",UserUtils.getToken());
                mPostData.put("s_id",sid);
                mPostData.put("room_number",room_number.getText().toString());
                mPostData.put("weekend_price",etWeekPrice.getText().toString());
                mPostData.put("peacetime_price",etPrice.getText().toString());
                mPostData.put("pea_discount_price",etPriceJ.getText().toString());
                mPostData.put("week_discount_price",etWeekPriceJ.getText().toString());
                mPostData.put("room_state",room_state);
                mPostData.put("timeType",time_type);
                // Start and end are sent even when timeType is "1".
                mPostData.put("start",tvStart.getText().toString());
                mPostData.put("end",tvEnd.getText().toString());
                mPresenter.changeState(mPostData);
                break;
        }
    }

    //判断减付宝价格不得高于9.9折
    private void isHigh(EditText priceEt,EditText priceJEt,TextView textView,Editable editable) {
        // Runs on each edit of a discounted field. If the original price is empty it only shows a
        // toast and leaves the label as it was. Example: an original of 200 and a discounted price
        // of 170 give 170 / 200 * 10 = 8.5, shown as "8.5折".
        if (EmptyUtils.isEmpty(priceEt.getText().toString())){
            ToastUtils.showShort("请填写原价");
            return;
        }
        if (EmptyUtils.isNotEmpty(editable.toString())){
            try {
            // A discounted price of zero leaves the label unchanged. A non-numeric entry in either
            // field throws NumberFormatException, which is caught below and also leaves the label
            // unchanged.
            if (Double.parseDouble(editable.toString()) != 0) {
                Double disPrice = Double.parseDouble(priceJEt.getText().toString()) / Double.parseDouble(priceEt.getText().toString()) * 10;
                if (disPrice > 9.9) {
                    ToastUtils.showShort("减付宝价格不得高于9.9折");
                } else {
                    String disText = disPrice + "";
                    // Keeps the first three characters of the double's text: one digit, the point
                    // and one decimal. For example, 8.5 stays "8.5" and 7.25 becomes "7.2".
                    textView.setText(disText.substring(0, 3)+"折");
                }
            }
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    /**
     * Builds the room-type sheet once: a vertical list with dividers, bound to mUnits, whose click
     * handler fills the form from the chosen item.
     */
    private void initTypeRecycleView() {
        mTypeSheetDialog = new BottomSheetDialog(this);
        mTypeRecyclerView = new RecyclerView(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the list takes full width and a height that
        // fits its items.
        mTypeRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        mTypeAdapter = new DropDownHotelStateChangeAdapter(R.layout.drop_item_hotel_view, mUnits);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mTypeRecyclerView.setLayoutManager(manager);
        mTypeRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mTypeRecyclerView.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the picked row to the adapter's selection before the form is filled from
                // it.
                mTypeAdapter.setSelectPosition(position);
                // sid is the value submit checks and posts as s_id.
                sid = ((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getS_id();
                String cancelText;
                String breakfastText = null;
                // refund_type 1 and 2 map to the two cancel labels; any other number gives an
                // empty label.
                int refundType = Integer.parseInt(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getRefund_type());
                switch (refundType){
                    case 1:
                        cancelText = "不可取消";
                        break;
                    case 2:
                        cancelText = "限时取消";
                        break;
                    default:
                        cancelText = "";
                        break;
                }

                // Breakfast codes 1 to 3 pick a suffix starting with "-". Any other number adds
                // nothing, so tvCancel shows only the cancel text.
                int breakfastType = Integer.parseInt(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getIs_contain_breakfast());
                switch (breakfastType){
                    case 1:
                        breakfastText = "-含早";
                        break;
                    case 2:
                        breakfastText = "-含双早";
                        break;
                    case 3:
                        breakfastText = "-不含";
                        break;
                    default:
                        breakfastText = "";
                        break;
                }
                room_number.setText(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getMax_room_number());
                // Each original price is set before its discounted price. The watcher fired by the
                // discounted field then finds the original already filled, so it refreshes the
                // discount label instead of showing a toast.
                etPrice.setText(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getPeacetime_price());
                etPriceJ.setText(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getPea_discount_price());
                etWeekPrice.setText(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getWeekend_price());
                etWeekPriceJ.setText(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getWeek_discount_price());


                // The title reads "house_title(spec_title)".
                textView.setText(((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getHouse_title()+"("
                        +((HotelStateLeftBean.RoomData) mTypeAdapter.getData().get(position)).getSpec_title()+")");
                tvCancel.setText(cancelText+breakfastText);
                mTypeSheetDialog.dismiss();
            }
        });
        mTypeSheetDialog.setContentView(mTypeRecyclerView);
    }

    private void initDataPicker() {
        // One picker serves both date labels and is built once, in beforeInit.
        picker = new DatePicker(this);
        picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(220.0f));
        picker.setCancelText("取消");
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15.0f));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        int topPadding = ConvertUtils.toPx(this, 10f);
        picker.setTopPadding(topPadding);

        // Both dates are split on "-" into year, month and day. The day part keeps only its first
        // two characters, which drops anything that follows the date.
        String[] years1 = currentDate.split("-");
        String yes = TimeUtils.getYesToday(-180);
        String[] years = yes.split("-");
        // The selectable range starts today and ends at the date TimeUtils.getYesToday(-180)
        // returns, and the picker opens on today.
        picker.setRangeEnd(Integer.parseInt(years[0]),
                Integer.parseInt(years[1]), Integer.parseInt(years[2].substring(0, 2)));
        picker.setRangeStart(Integer.parseInt(years1[0]), Integer.parseInt(years1[1]), Integer.parseInt(years1[2].substring(0, 2)));
        picker.setSelectedItem(Integer.parseInt(years1[0]), Integer.parseInt(years1[1]), Integer.parseInt(years1[2].substring(0, 2)));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Month and day are joined as the picker passes them. The result is what submit
                // posts as start or end.
                String dateTime = year + "-" + month + "-" + day;
                if (type == 1) {
                    tvStart.setText(dateTime);

                } else {
                    tvEnd.setText(dateTime);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Both loading callbacks map straight onto BaseActivity's loading view.
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // Shows the message carried by the failed request.
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void changeSuccess() {
        ToastUtils.showShort("修改成功");
        // Closes the screen once the change is reported as successful.
        finishAct();
    }

    @Override
    public void setHouseType(HotelStateLeftBean bean) {
        // Replaces the sheet's list. The rate and weekday labels only display data.
        mTypeAdapter.setNewData(bean.getRoomData());
        tvRate.setText(bean.getRate());

        StringBuilder weekText = new StringBuilder();
        // Each entry is a day number from 1 for Monday to 7 for Sunday. Other numbers are skipped,
        // and each match adds a trailing comma.
        for (String s: bean.getWeekData()){
            switch (Integer.parseInt(s)){
                case 1:
                    weekText.append("周一");
                    weekText.append(",");
                    break;
                case 2:
                    weekText.append("周二");
                    weekText.append(",");
                    break;
                case 3:
                    weekText.append("周三");
                    weekText.append(",");
                    break;
                case 4:
                    weekText.append("周四");
                    weekText.append(",");
                    break;
                case 5:
                    weekText.append("周五");
                    weekText.append(",");
                    break;
                case 6:
                    weekText.append("周六");
                    weekText.append(",");
                    break;
                case 7:
                    weekText.append("周日");
                    weekText.append(",");
                    break;
            }
        }
        // Drops the final comma, e.g. days 1 and 3 give "周一,周三". With no day in 1 to 7 the
        // text stays empty.
        if (weekText.length() > 0) {
            tvWeek.setText(weekText.toString().substring(0,weekText.toString().length()-1));
        }
    }
}
