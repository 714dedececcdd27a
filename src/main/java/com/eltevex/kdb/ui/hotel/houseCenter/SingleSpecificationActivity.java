/*
 * Lets the user edit one room specification passed in through the intent, then hands the edited
 * copy back to the caller. beforeInit reads the Specification from the extra "specData" and fills
 * the form through initData. It then attaches text watchers and radio-group listeners that write
 * each change straight back into that same object. Tapping a summary label shows the shared
 * overlay rlDialog with one bottom sheet; picking an option stores a code in the specification and
 * updates the label. The confirm button validates the object and, when every check passes, returns
 * it as the RESULT_OK extra "spec" and finishes.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelStateDetail;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.bean.params.AddHouseParams;
import com.eltevex.kdb.contract.hotelcontract.HousSingleChangeStateContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseSingleChangeStatePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the MvpView of HousSingleChangeStateContract; of its callbacks only getWeek does any
 * work, and the others have empty bodies.
 */
public class SingleSpecificationActivity extends BaseActivity<HouseSingleChangeStatePresenterImpl> implements HousSingleChangeStateContract.MvpView {
    /**
     * Overlay shown behind every bottom sheet; onViewClicked makes it visible together with one
     * sheet, and each close path hides it again.
     */
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.rg_cancel)
    RadioGroup rgCancel;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    /**
     * Bottom sheet with the 3 to 7 hour choices of rgTime, closed by tvTimeSure.
     */
    @BindView(R.id.ll_time_interval)
    LinearLayout llTime;
    @BindView(R.id.tv_hours)
    TextView hours;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.rb_five)
    RadioButton rbFive;
    @BindView(R.id.rb_six)
    RadioButton rbSix;
    @BindView(R.id.rb_seven)
    RadioButton rbSeven;
    @BindView(R.id.ll_food)
    LinearLayout llFood;
    @BindView(R.id.tv_food)
    TextView food;
    @BindView(R.id.rg_food)
    RadioGroup rgFood;
    @BindView(R.id.rb_no_food)
    RadioButton rbNoFood;
    @BindView(R.id.rb_one_food)
    RadioButton rbOneFood;
    @BindView(R.id.rb_two_food)
    RadioButton rbTwoFood;
    @BindView(R.id.ll_clock)
    LinearLayout linearLayout;
    @BindView(R.id.tv_time)
    TextView time;
    /**
     * Shows the regular discount as tenths of the regular price, e.g. "5.0折"; written by initData
     * and the price_j watcher.
     */
    @BindView(R.id.sb_discount)
    TextView dis_price;
    /**
     * Regular price, stored as peacetime_price; the price_j watcher divides by it.
     */
    @BindView(R.id.et_price)
    EditText price;
    /**
     * Weekend price, stored as weekend_price; the priced_j watcher divides by it.
     */
    @BindView(R.id.et_price_week)
    EditText priceWeek;
    /**
     * Discounted regular price, stored as pea_discount_price.
     */
    @BindView(R.id.et_price_j)
    EditText price_j;
    /**
     * Discounted weekend price, stored as week_discount_price.
     */
    @BindView(R.id.et_priced_j)
    EditText priced_j;
    @BindView(R.id.tv_room_number)
    EditText number;
    @BindView(R.id.et_title)
    EditText title;
    @BindView(R.id.sb_week_discount)
    TextView dis_week_price;
    /**
     * Bottom sheet holding the four time wheels, closed only by tvCancel or tvDateSure.
     */
    @BindView(R.id.ll_date_interval)
    LinearLayout llDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_time_sure)
    TextView tvTimeSure;
    @BindView(R.id.tv_date_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_date_sure)
    TextView tvDateSure;

    /**
     * Wheels one and two pick the start hour and minute, wheels three and four the end hour and
     * minute; initWheelView fills all four.
     */
    @BindView(R.id.wheel_one)
    WheelView wheelOne;
    @BindView(R.id.wheel_two)
    WheelView wheelTwo;
    @BindView(R.id.wheel_three)
    WheelView wheelThree;
    @BindView(R.id.wheel_four)
    WheelView wheelFour;
    /**
     * Shown in place of the clock-time row (linearLayout) when is_all_pay is "1".
     */
    @BindView(R.id.ll_all_day)
    LinearLayout llAll;
    /**
     * Working copy of the incoming specification; every listener writes into it, and submit
     * returns it to the caller.
     */
    private AddHouseParams.Specification specData;
    /**
     * Value of is_all_pay, read once; "1" picks the all-day layout and the breakfast check on
     * submit.
     */
    private String type;
    /**
     * Last wheel picks; tvDateSure reads the wheels directly and then resets all four to empty
     * strings.
     */
    private String startHour;
    private String endHour;
    private String endMin;
    private String startMin;

    @Override
    protected HouseSingleChangeStatePresenterImpl createPresenter() {
        return new HouseSingleChangeStatePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("修改规格", true);
        // Asks the presenter for the week list; getWeek is the view callback that writes such data
        // into tvWeek.
        mPresenter.getWeekSuccess();
        initWheelView();
        // Extras must carry a Specification under "specData"; every later step reads fields of
        // this object.
        specData = (AddHouseParams.Specification) getIntent().getExtras().getSerializable("specData");
        type = specData.getIs_all_pay();
        // Type "1" shows the all-day row and hides the clock-time row, and any other value does
        // the reverse; submit checks breakfast or duration plus time range to match.
        if (type.equals("1")) {
            this.llAll.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else {
            this.llAll.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }
        // The form is filled before any watcher is attached, so these setText calls neither write
        // back into specData nor raise price toasts.
        initData();
        price_j.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored first, even when it is not yet a number or fails the
                // checks below; submit checks the stored value again.
                specData.setPea_discount_price(s.toString());
                // With no regular price the toast appears on every keystroke and no discount is
                // computed.
                if (EmptyUtils.isEmpty(price.getText().toString())) {
                    ToastUtils.showShort("请填写原价");
                } else {
                    if (EmptyUtils.isNotEmpty(s.toString())) {
                        try {
                        // A zero discount price leaves the previous discount label unchanged.
                        if (Double.parseDouble(s.toString()) != 0) {
                            double preferential = Double.parseDouble(price_j.getText().toString());
                            // The original price is read as a double, as in initData and the
                            // submit check.
                            double orFloat = Double.parseDouble(price.getText().toString());
                            // Discount expressed in tenths of the original price
                            Double discount = (preferential / orFloat) * 10;
                            // Example: 50 over 100 gives 5.0 and shows "5.0折"; equal prices give
                            // 10.0, which is rejected with a toast and leaves the label as it was.
                            if (discount > 9.9) {
                                ToastUtils.showShort("减付宝价格不得高于9.9折");
                            } else {
                                // Only the first three characters are kept, so the value is
                                // truncated rather than rounded: a value printing as 7.25 shows as
                                // "7.2".
                                String s1 = discount + "";
                                dis_price.setText(s1.substring(0, 3) + "折");
                            }
                        }
                        } catch (NumberFormatException ignored) {
                            // Input is not yet a complete number, e.g. only "." typed.
                        }
                    }
                }

            }
        });
        // Same steps as the price_j watcher for the weekend pair: priced_j over priceWeek, stored
        // as week_discount_price and shown in dis_week_price.
        priced_j.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                specData.setWeek_discount_price(s.toString());
                if (EmptyUtils.isEmpty(priceWeek.getText().toString())) {
                    ToastUtils.showShort("请填写原价");
                } else {
                    if (EmptyUtils.isNotEmpty(s.toString())) {
                        try {
                        if (Double.parseDouble(s.toString()) != 0) {
                            double preferential = Double.parseDouble(priced_j.getText().toString());
                            double orFloat = Double.parseDouble(priceWeek.getText().toString());
                            Double discount = (preferential / orFloat) * 10;
                            if (discount > 9.9) {
                                ToastUtils.showShort("减付宝价格不得高于9.9折");
                            } else {
                                String s1 = discount + "";
                                dis_week_price.setText(s1.substring(0, 3) + "折");
                            }
                        }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        });
        // This watcher and the next three copy text into specData with no checks; emptiness is
        // checked only on submit.
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                specData.setSpec_title(title.getText().toString());
            }
        });
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                specData.setMax_room_number(number.getText().toString());
            }
        });
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                specData.setPeacetime_price(price.getText().toString());
            }
        });
        priceWeek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                specData.setWeekend_price(priceWeek.getText().toString());
            }
        });
        // Tapping the overlay hides it together with the cancel, food and hours sheets; llDate
        // stays as it is and is closed by its own buttons.
        rlDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlDialog.setVisibility(View.INVISIBLE);
                llCancel.setVisibility(View.INVISIBLE);
                llFood.setVisibility(View.INVISIBLE);
                llTime.setVisibility(View.INVISIBLE);
            }
        });
        // Refund codes are "1" for no cancellation and "2" for timed cancellation; either choice
        // closes the sheet at once.
        rgCancel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no:
                        cancel.setText("不可取消");
                        specData.setRefund_type("1");
                        rbNo.setChecked(false);
                        break;
                    case R.id.rb_yes:
                        cancel.setText("限时取消");
                        specData.setRefund_type("2");
                        rbYes.setChecked(false);
                        break;
                }
                rlDialog.setVisibility(View.INVISIBLE);
                llCancel.setVisibility(View.INVISIBLE);
            }
        });
        // Breakfast codes are "3" for none, "1" for one and "2" for two; initData maps any value
        // other than "1" or "2" to the no-breakfast label.
        rgFood.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no_food:
                        specData.setIs_contain_breakfast("3");
                        food.setText("不含早");
                        rbNoFood.setChecked(false);
                        break;
                    case R.id.rb_one_food:
                        food.setText("含早");
                        specData.setIs_contain_breakfast("1");
                        rbOneFood.setChecked(false);
                        break;
                    case R.id.rb_two_food:
                        food.setText("含双早");
                        specData.setIs_contain_breakfast("2");
                        rbTwoFood.setChecked(false);
                        break;
                }
                rlDialog.setVisibility(View.INVISIBLE);
                llFood.setVisibility(View.INVISIBLE);
            }
        });
        // Duration is stored as the hour count "3" to "7"; unlike the other sheets, this one stays
        // open until tvTimeSure is tapped.
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_three:
                        specData.setDuration("3");
                        hours.setText("任意3小时");
                        rbThree.setChecked(false);
                        break;
                    case R.id.rb_four:
                        hours.setText("任意4小时");
                        specData.setDuration("4");
                        rbFour.setChecked(false);
                        break;
                    case R.id.rb_five:
                        hours.setText("任意5小时");
                        specData.setDuration("5");
                        rbFive.setChecked(false);
                        break;
                    case R.id.rb_six:
                        hours.setText("任意6小时");
                        specData.setDuration("6");
                        rbSix.setChecked(false);
                        break;
                    case R.id.rb_seven:
                        hours.setText("任意7小时");
                        specData.setDuration("7");
                        rbSeven.setChecked(false);
                        break;
                }
            }
        });
        tvTimeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlDialog.setVisibility(View.INVISIBLE);
                llTime.setVisibility(View.INVISIBLE);
            }
        });
        // Closing without confirming leaves use_start, use_end and the time label unchanged.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDate.setVisibility(View.INVISIBLE);
                rlDialog.setVisibility(View.INVISIBLE);
            }
        });
        tvDateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDate.setVisibility(View.INVISIBLE);
                rlDialog.setVisibility(View.INVISIBLE);
                // Values come from each wheel's adapter at its current item rather than from the
                // listener fields, so a wheel never scrolled still yields its current entry.
                startHour = (String) wheelOne.getAdapter().getItem(wheelOne.getCurrentItem());
                startMin = (String) wheelTwo.getAdapter().getItem(wheelTwo.getCurrentItem());
                endHour = (String) wheelThree.getAdapter().getItem(wheelThree.getCurrentItem());
                endMin = (String) wheelFour.getAdapter().getItem(wheelFour.getCurrentItem());
                // Hour and minute labels are joined as they are, so 08时 and 30分 store "08时30分",
                // and the label reads like "08时30分-18时00分".
                specData.setUse_start(startHour + startMin);
                specData.setUse_end(endHour + endMin);
                time.setText(startHour + startMin + "-" + endHour + endMin);
                // Picks are cleared after each confirm. They are read again from the wheels on
                // the next confirm.
                startHour = "";
                startMin = "";
                endHour = "";
                endMin = "";
            }
        });
    }

    /**
     * Copies specData into the form and computes both discount labels the same way the watchers
     * do. All four price fields must hold parseable numbers here, since Double.parseDouble runs on
     * them directly.
     */
    private void initData() {
        title.setText(specData.getSpec_title());
        if (specData.getIs_contain_breakfast().equals("1")) {
            food.setText("含早");
        } else if (specData.getIs_contain_breakfast().equals("2")) {
            food.setText("含双早");
        } else {
            food.setText("不含早");
        }
        // The stored start and end strings are shown joined by a dash, in the same format
        // tvDateSure writes.
        time.setText(specData.getUse_start() + "-" + specData.getUse_end());
        hours.setText("任意" + specData.getDuration() + "小时");
        // Refund code "1" means no cancellation; every other value, empty included, shows timed
        // cancellation.
        if (specData.getRefund_type().equals("1")) {
            cancel.setText("不可取消");
        } else {
            cancel.setText("限时取消");
        }
        number.setText(specData.getMax_room_number());
        price.setText(specData.getPeacetime_price());
        price_j.setText(specData.getPea_discount_price());
        priceWeek.setText(specData.getWeekend_price());
        priced_j.setText(specData.getWeek_discount_price());
        double preferential = Double.parseDouble(specData.getPea_discount_price());
        double orFloat = Double.parseDouble(specData.getPeacetime_price());
        Double discount = (preferential / orFloat) * 10;
        String s = discount + "";
        dis_price.setText(s.substring(0, 3) + "折");
        double twoPreferential = Double.parseDouble(specData.getWeek_discount_price());
        double twoOrFloat = Double.parseDouble(specData.getWeekend_price());
        Double weekDiscount = (twoPreferential / twoOrFloat) * 10;
        String s1 = weekDiscount + "";
        dis_week_price.setText(s1.substring(0, 3) + "折");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_single_specification;
    }

    /**
     * The four summary labels each open their sheet over the overlay; tv_sure validates specData
     * and returns it.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_hours, R.id.tv_food, R.id.tv_time, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                rlDialog.setVisibility(View.VISIBLE);
                llCancel.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_hours:
                rlDialog.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_food:
                rlDialog.setVisibility(View.VISIBLE);
                llFood.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_time:
                llDate.setVisibility(View.VISIBLE);
                rlDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sure:
                // The type-specific checks run first: breakfast for all-day specs, otherwise
                // duration and then both ends of the time range.
                if (type.equals("1")) {
                    if (EmptyUtils.isEmpty(specData.getIs_contain_breakfast())) {
                        ToastUtils.showShort("请选择是否含早餐");
                        return;
                    }
                } else {
                    if (EmptyUtils.isEmpty(specData.getDuration())) {
                        ToastUtils.showShort("请选择时长");
                        return;
                    }
                    if (EmptyUtils.isEmpty(specData.getUse_end()) || EmptyUtils.isEmpty(specData.getUse_start())) {
                        ToastUtils.showShort("请选可用时间段");
                        return;
                    }
                }

                // The remaining checks stop at the first empty field, so only one toast shows per
                // tap.
                if (EmptyUtils.isEmpty(specData.getSpec_title())) {
                    ToastUtils.showShort("请填写名称");
                    return;
                }
                if (EmptyUtils.isEmpty(specData.getRefund_type())) {
                    ToastUtils.showShort("请选择是否可取消");
                    return;
                }
                if (EmptyUtils.isEmpty(specData.getMax_room_number())) {
                    ToastUtils.showShort("请填写房间数量");
                    return;
                }
                if (EmptyUtils.isEmpty(specData.getPea_discount_price()) || EmptyUtils.isEmpty(specData.getPeacetime_price())
                        || EmptyUtils.isEmpty(specData.getWeek_discount_price()) || EmptyUtils.isEmpty(specData.getWeekend_price())) {
                    ToastUtils.showShort("请填写价格");
                    return;
                }
                // Both discounts are checked against 9.9 again, because the watchers only show a
                // toast and still store an over-limit value.
                double preferential = Double.parseDouble(specData.getPea_discount_price());
                double orFloat = Double.parseDouble(specData.getPeacetime_price());
                Double discount = (preferential / orFloat) * 10;
                if (discount > 9.9) {
                    ToastUtils.showShort("减付宝价格不能大于9.9折");
                    return;
                }
                double twoPreferential = Double.parseDouble(specData.getWeek_discount_price());
                double twoOrFloat = Double.parseDouble(specData.getWeekend_price());
                Double weekDiscount = (twoPreferential / twoOrFloat) * 10;
                if (weekDiscount > 9.9) {
                    ToastUtils.showShort("减付宝价格不能大于9.9折");
                    return;
                }
                // The edited object goes back under "spec", not under the "specData" key it
                // arrived with.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("spec", specData);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finishAct();
                break;
        }
    }

    /**
     * Builds 24 zero-padded hour labels, "00时" to "23时", and 60 minute labels, "00分" to "59分";
     * both hour wheels share one list and both minute wheels share the other.
     */
    private void initWheelView() {
        List<String> hOptions1List = new ArrayList<>();
        List<String> hOptions1List1 = new ArrayList<>();
        for (int j = 0; j < 24; j++) {
            if (j < 10) {
                hOptions1List.add("0" + j + "时");
            } else {
                hOptions1List.add(j + "时");
            }
        }
        for (int j = 0; j < 60; j++) {
            if (j < 10) {
                hOptions1List1.add("0" + j + "分");
            } else {
                hOptions1List1.add(j + "分");
            }
        }
        // Non-cyclic wheels stop at the first and last entry instead of wrapping around.
        wheelOne.setCyclic(false);
        wheelTwo.setCyclic(false);
        wheelThree.setCyclic(false);
        wheelFour.setCyclic(false);
        wheelOne.setTextSize(15);
        wheelTwo.setTextSize(15);
        wheelThree.setTextSize(15);
        wheelFour.setTextSize(15);
        wheelOne.setAdapter(new ArrayWheelAdapter(hOptions1List));
        wheelTwo.setAdapter(new ArrayWheelAdapter(hOptions1List1));
        wheelThree.setAdapter(new ArrayWheelAdapter(hOptions1List));
        wheelFour.setAdapter(new ArrayWheelAdapter(hOptions1List1));
        // These listeners record the last selection, but tvDateSure overwrites the fields from the
        // adapters and then clears them, so a field holds a pick only between a scroll and the
        // next confirm.
        wheelOne.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startHour = hOptions1List.get(index);
            }
        });
        wheelTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startMin = hOptions1List1.get(index);
            }
        });
        wheelThree.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endHour = hOptions1List.get(index);
            }
        });
        wheelFour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                endMin = hOptions1List1.get(index);
            }
        });
    }

    @Override
    public void setHouseState(HotelStateDetail data) {

    }

    @Override
    public void setHouseType(HotelStateLeftBean data) {

    }

    /**
     * Joins the elements of the "week" array with commas for tvWeek; each element is written as
     * its JSON text, so string elements keep their quote marks.
     */
    @Override
    public void getWeek(JsonObject data) {
        JsonArray week = data.getAsJsonArray("week");
        StringBuilder weekBuilder = new StringBuilder();
        for (JsonElement jsonElement : week) {
            weekBuilder.append(jsonElement + ",");
        }
        // An empty array leaves tvWeek showing whatever it had before.
        if (weekBuilder.length() > 0) {
            // Drops the trailing comma, e.g. elements 1 and 2 give "1,2".
            tvWeek.setText(weekBuilder.toString().substring(0, weekBuilder.toString().length() - 1));
        }
    }

    @Override
    public void changeSuccess() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors reported by the presenter produce no message on this screen.
     */
    @Override
    public void showError(ResponseThrowable e) {

    }
}
