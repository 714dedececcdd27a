/*
 * Edits a list of room specifications received in the launching intent and returns the edited list
 * as the activity result. The "type" extra picks the row layout: "1" uses the breakfast variant,
 * and any other value uses the clock variant with a duration and a usable time window. Tapping a
 * row child records that row in positoon_ and specification, then after a short delay opens one
 * panel over the shared mask rlDialog. The panel's radio groups or wheels write a code into
 * specification and a label into that row's TextView. The confirm button reads every row's labels
 * back into codes, validates them, and sets RESULT_OK only when both discount flags are clear.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.params.AddHouseParams;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelSpecificationAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.KeyboardUtils;
import com.eltevex.kdb.utils.ScreenUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelSpecificationsActivity extends BaseActivity {
    @BindView(R.id.tv_sure)
    SuperButton tvSure;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    /**
     * Filled from the "specData" extra before initRecyclerView runs, because the adapter is built
     * from this list.
     */
    List<AddHouseParams.Specification> mList = new ArrayList<>();
    HotelSpecificationAdapter mRvAdapter;
    @BindView(R.id.ll_food)
    LinearLayout llFood;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.tv_date_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_date_sure)
    TextView tvDateSure;
    @BindView(R.id.wheel_one)
    WheelView wheelOne;
    @BindView(R.id.wheel_two)
    WheelView wheelTwo;
    @BindView(R.id.wheel_three)
    WheelView wheelThree;
    @BindView(R.id.wheel_four)
    WheelView wheelFour;
    @BindView(R.id.ll_date_interval)
    LinearLayout llDate;
    @BindView(R.id.ll_time_interval)
    LinearLayout llTime;


    /**
     * isLow marks a weekday price failure (a zero price or a ratio over 0.99) and isLowTwo marks a
     * weekend ratio failure. A row that passes resets both, and the result is only returned while
     * both are false.
     */
    private boolean isLow, isLowTwo;
    // 弹窗
    @BindView(R.id.rg_cancel)
    RadioGroup rgCancel;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rg_food)
    RadioGroup rgFood;
    @BindView(R.id.rb_no_food)
    RadioButton rbNoFood;
    @BindView(R.id.rb_one_food)
    RadioButton rbOneFood;
    @BindView(R.id.rb_two_food)
    RadioButton rbTwoFood;
    //时长弹窗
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
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.tv_time_sure)
    TextView tvTimeSure;

    // 全局item位置
    private int positoon_;

    private boolean isFirst = true;
    // 解析需要传给父页面的bean类
    private AddHouseParams.Specification callbackBean = new AddHouseParams.Specification();
    /**
     * The row object the panels edit. It is the blank row when the list starts empty, the row last
     * tapped, or the row just appended by the footer.
     */
    private AddHouseParams.Specification specification;

    /**
     * Each value carries a one-character unit suffix that the date confirm step strips with
     * substring(0, length - 1), so "08时" becomes "08". The "12" defaults match initWheelView's
     * initial index of 12.
     */
    private String startHour = "12时", endHour = "12时", startMin = "12分", endMin = "12分";


    /**
     * Passed unchanged to the adapter constructor.
     */
    private String week = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_specifications;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle bundle) {
        setToolbarTitle("房间规格",true);
        AndroidBug5497Workaround.assistActivity(this);
        // 有虚拟按键
        if (ScreenUtils.getNoHasVirtualKey(this) - ScreenUtils.getHasVirtualKey(this) != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 20, 20, 100);
            tvSure.setLayoutParams(params);
            rlDialog.setPadding(0, 0, 0, ScreenUtils.getHasVirtualKey(this) - ScreenUtils.getNoHasVirtualKey(this));
        }
        // An extras Bundle with a non-null "type" is required, because type.equals is called on it
        // in initRecyclerView and in the confirm handler.
        Bundle extras = getIntent().getExtras();
        String type = extras.getString("type");
        week=extras.getString("week");
        if (extras.getSerializable("specData") != null) {
            // Unchecked cast: the extra is expected to hold a List of Specification, and its items
            // are appended to mList.
            List<AddHouseParams.Specification> serializable = (List<AddHouseParams.Specification>) extras.getSerializable("specData");
            mList.addAll(serializable);
        }
        initRecyclerView(type);
        initWheelView();
        //蒙层监听
        rlDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlDialog.setVisibility(View.INVISIBLE);//蒙层
                llCancel.setVisibility(View.INVISIBLE);//取消选项
                llFood.setVisibility(View.INVISIBLE);//早餐
                llDate.setVisibility(View.INVISIBLE);
                llTime.setVisibility(View.INVISIBLE);
            }
        });
        // recycleView触摸隐藏软键盘
        mRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(HotelSpecificationsActivity.this);
                // Returning false leaves the touch to the RecyclerView, so scrolling still works
                // after the keyboard hides.
                return false;
            }
        });
        // 弹窗是否取消选择
        rgCancel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // cancel belongs to the listener rather than to each call, so an id that matches
            // neither case writes the previous label again.
            String cancel = "";

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_no:
                        cancel = "不可取消";
                        // Refund codes: "1" for the no-cancel label and "2" for the timed-cancel
                        // label. The confirm step maps the same labels to the same codes.
                        specification.setRefund_type("1");
                        rbNo.setChecked(false);// 清空选中
                        break;
                    case R.id.rb_yes:
                        cancel = "限时取消";
                        specification.setRefund_type("2");
                        rbYes.setChecked(false);

                        break;
                }
                rlDialog.setVisibility(View.INVISIBLE);
                llCancel.setVisibility(View.INVISIBLE);
                // 更新当前条目显示
                TextView tvCancel = (TextView) mRvAdapter.getViewByPosition(mRecycleView, positoon_, R.id.tv_cancel);
                tvCancel.setText(cancel);
            }
        });
        //早餐
        rgFood.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // food is local, so an unmatched id writes an empty label. Breakfast codes are "3"
                // for none, "1" for single and "2" for double.
                String food="";
                switch (checkedId) {
                    case R.id.rb_no_food:
                        specification.setIs_contain_breakfast("3");
                        rbNoFood.setChecked(false);// 清空选中
                        food="不含早";
                        break;
                    case R.id.rb_one_food:
                        specification.setIs_contain_breakfast("1");
                        rbOneFood.setChecked(false);
                        food="含早";
                        break;
                    case R.id.rb_two_food:
                        specification.setIs_contain_breakfast("2");
                        rbTwoFood.setChecked(false);
                        food="含双早";
                        break;
                }
                rlDialog.setVisibility(View.INVISIBLE);
                llFood.setVisibility(View.INVISIBLE);
                // 更新当前条目显示
                TextView tvFood = (TextView) mRvAdapter.getViewByPosition(mRecycleView, positoon_, R.id.tv_food);
                tvFood.setText(food);

            }
        });
        //小时钟点
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String time1="";
                // clearCheck, called when the hours panel opens, reports -1 here. Returning early
                // keeps the row's current duration and label.
                if (checkedId == -1) return;
                // Stores the number of hours as a string, for example "5" for the five-hour
                // option. The panel stays open until tvTimeSure is pressed.
                switch (checkedId) {
                    case R.id.rb_three:
                        time1="任意3小时";
                        specification.setDuration("3");
                        break;
                    case R.id.rb_four:
                        time1="任意4小时";
                        specification.setDuration("4");
                        break;
                    case R.id.rb_five:
                        time1="任意5小时";
                        specification.setDuration("5");
                        break;
                    case R.id.rb_six:
                        time1="任意6小时";
                        specification.setDuration("6");
                        break;
                    case R.id.rb_seven:
                        time1="任意7小时";
                        specification.setDuration("7");
                        break;
                }
                // 更新当前条目显示
                TextView tvHours = (TextView) mRvAdapter.getViewByPosition(mRecycleView, positoon_, R.id.tv_hours);
                tvHours.setText(time1);
            }
        });
        //选择时间
        tvTimeSure.setOnClickListener(new View.OnClickListener() {
            // Only closes the hours panel, because each radio change has already been written to
            // the row.
            @Override
            public void onClick(View v) {
                rlDialog.setVisibility(View.INVISIBLE);
                llTime.setVisibility(View.INVISIBLE);

            }
        });
        //日期取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDate.setVisibility(View.INVISIBLE);
                rlDialog.setVisibility(View.INVISIBLE);
            }
        });
        //日期选择确定
        tvDateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDate.setVisibility(View.INVISIBLE);
                rlDialog.setVisibility(View.INVISIBLE);
                specification.setUse_start(startHour.substring(0,startHour.length()-1) + ":"+startMin.substring(0,startMin.length()-1));
                specification.setUse_end(endHour.substring(0,endHour.length()-1)+":"+endMin.substring(0,endMin.length()-1));
                TextView tvTime = (TextView) mRvAdapter.getViewByPosition(mRecycleView, positoon_, R.id.tv_time);
                tvTime.setText(startHour.substring(0,startHour.length()-1)+ ":"+startMin.substring(0,startMin.length()-1)+"-"+endHour.substring(0,endHour.length()-1)+":"+endMin.substring(0,endMin.length()-1));

            }
        });
        //下一步
        tvSure.setOnClickListener(new View.OnClickListener() {
            // Checks rows in adapter order. The first failing row shows a toast and returns,
            // leaving the activity open; codes already rewritten for earlier rows remain.
            @Override
            public void onClick(View view) {
                for (int i = 0; i < mRvAdapter.getData().size(); i++) {
                    AddHouseParams.Specification specification2 = mRvAdapter.getData().get(i);
                    TextView tvTime = (TextView) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.tv_time);
                    TextView tvHours = (TextView) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.tv_hours);
                    TextView tvCancel = (TextView) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.tv_cancel);
                    TextView tvFood = (TextView) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.tv_food);
                    // Breakfast variant. After the null check, the code is rebuilt from the label,
                    // and any label other than the first two becomes "2".
                    if (type.equals("1")) {
                        if (EmptyUtils.isEmpty(specification2.getIs_contain_breakfast())) {
                            ToastUtils.showShort("请选择是否含早餐");
                            return;
                        }else{
                            if(tvFood.getText().toString().equals("不含早")){
                                specification2.setIs_contain_breakfast("3");

                            }else if(tvFood.getText().toString().equals("含早")){
                                specification2.setIs_contain_breakfast("1");

                            }else{
                                specification2.setIs_contain_breakfast("2");

                            }
                        }
                    } else {
                        // Clock variant. A label that matches none of the five options leaves the
                        // stored duration unchanged.
                        if (EmptyUtils.isEmpty(specification2.getDuration())) {
                            ToastUtils.showShort("请选择时长");
                            return;
                        }else{
                            if(tvHours.getText().equals("任意3小时")){
                                specification2.setDuration("3");

                            }else  if(tvHours.getText().equals("任意4小时")){
                                specification2.setDuration("4");

                            }else  if(tvHours.getText().equals("任意5小时")){
                                specification2.setDuration("5");

                            }else  if(tvHours.getText().equals("任意6小时")){
                                specification2.setDuration("6");

                            }else  if(tvHours.getText().equals("任意7小时")){
                                specification2.setDuration("7");

                            }
                        }
                        if (EmptyUtils.isEmpty(specification2.getUse_end()) || EmptyUtils.isEmpty(specification2.getUse_start())) {
                            ToastUtils.showShort("请选可用时间段");
                            return;
                        }else{
                            // 时间段格式为 开始-结束
                            String[] split = tvTime.getText().toString().split("-");
                            if (split.length > 1) {
                                specification2.setUse_start(split[0]);
                                specification2.setUse_end(split[1]);
                            }

                        }
                    }


                    // "不可取消" maps to "1" and "限时取消" maps to "2"; any other label leaves the stored value.
                    if (tvCancel.getText().equals("不可取消")) {
                        specification2.setRefund_type("1");
                    } else if (tvCancel.getText().equals("限时取消")) {
                        specification2.setRefund_type("2");
                    }
                    // Required fields are checked in a fixed order, so the toast names the first
                    // missing one.
                    if (EmptyUtils.isEmpty(specification2.getSpec_title())) {
                        ToastUtils.showShort("请填写名称");
                        return;
                    }
                    if (EmptyUtils.isEmpty(specification2.getRefund_type())) {
                        ToastUtils.showShort("请选择是否可取消");
                        return;
                    }
                    if (EmptyUtils.isEmpty(specification2.getMax_room_number())) {
                        ToastUtils.showShort("请填写房间数量");
                        return;
                    }
                    // All four prices must be non-null strings before they are parsed as doubles
                    // below.
                    if (specification2.getPea_discount_price() == null || specification2.getPeacetime_price() == null ||
                            specification2.getWeek_discount_price() == null || specification2.getWeekend_price() == null) {
                        ToastUtils.showShort("价格不能为空");
                        return;
                    }else{
                        // Any price that parses to zero, such as "0.00", is caught here.
                        if(Double.parseDouble(specification2.getPeacetime_price())==0||Double.parseDouble(specification2.getWeekend_price())==0){
                            ToastUtils.showShort("价格不能为0");
                            isLow=true;
                            return;
                        }
                    }
                    // 平日判断
                    double v = Double.parseDouble(specification2.getPea_discount_price()) / Double.parseDouble(specification2.getPeacetime_price());
                    if (v > 0.99) {// 高于9.9折
                        ToastUtils.showShort("减付宝价格不能大于9.9折");
                        EditText tvPriceJ = (EditText) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.et_price_j);// 校验不过改为edittext的红色状态
                        tvPriceJ.setBackgroundResource(R.drawable.shape_round_red);
                        isLow = true;
                        return;
                    } else {
                        EditText tvPriceJ = (EditText) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.et_price_j);
                        tvPriceJ.setBackgroundResource(R.drawable.shape_round_write_2);
                        isLow = false;
                    }
                    // 周末判断
                    double v2 = Double.parseDouble(specification2.getWeek_discount_price()) / Double.parseDouble(specification2.getWeekend_price());
                    if (v2 > 0.99) {// 高于9.9折
                        ToastUtils.showShort("减付宝价格不能大于9.9折");
                        EditText tvPricedJ = (EditText) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.et_priced_j);// 校验不过改为edittext的红色状态
                        tvPricedJ.setBackgroundResource(R.drawable.shape_round_red);
                        isLowTwo = true;
                        return;
                    } else {
                        EditText tvPricedJ = (EditText) mRvAdapter.getViewByPosition(mRecycleView, i, R.id.et_priced_j);
                        tvPricedJ.setBackgroundResource(R.drawable.shape_round_write_2);
                        isLowTwo = false;
                    }
                }
                // 返回结果
                if (!isLow && !isLowTwo) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("spec", (Serializable) mRvAdapter.getData());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finishAct();
                }
            }
        });
    }

    /**
     * 初始化选择器
     */
    private void initWheelView() {
        final List<String> hOptions1List = new ArrayList<>();
        final List<String> mOptions1List = new ArrayList<>();
        // Builds "00时" to "23时". Single digits are zero-padded so the stripped values always have
        // two digits.
        for (int i = 0; i < 24; i++) {// 时
            if (i < 10) {
                String a = "0" + i+"时";
                hOptions1List.add(a);
            } else {
                String a = i+"时";
                hOptions1List.add(a);
            }
        }
        // Builds "00分" to "59分" in the same way.
        for (int i = 0; i < 60; i++) {// 分
            if (i < 10) {
                String a= "0" + i+"分";
                mOptions1List.add(a);
            } else {
                String a = i+"分";
                mOptions1List.add(a);
            }
        }
        wheelOne.setCyclic(false);
        wheelTwo.setCyclic(false);
        wheelThree.setCyclic(false);
        wheelFour.setCyclic(false);
        wheelOne.setTextSize(15);
        wheelTwo.setTextSize(15);
        wheelThree.setTextSize(15);
        wheelFour.setTextSize(15);
        // The start and end wheels share the hour list and the minute list, so one index maps to
        // the same text on both sides.
        wheelOne.setAdapter(new ArrayWheelAdapter<String>(hOptions1List));
        wheelTwo.setAdapter(new ArrayWheelAdapter<String>(mOptions1List));
        wheelThree.setAdapter(new ArrayWheelAdapter<String>(hOptions1List));
        wheelFour.setAdapter(new ArrayWheelAdapter<String>(mOptions1List));
        //设置选中位置
        wheelOne.setCurrentItem(12);
        wheelTwo.setCurrentItem(12);
        wheelThree.setCurrentItem(12);
        wheelFour.setCurrentItem(12);
        //监听事件
        wheelOne.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startHour = hOptions1List.get(index);
            }
        });
        wheelTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                startMin = mOptions1List.get(index);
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
                endMin = mOptions1List.get(index);
            }
        });
    }

    /**
     * 初始化数据开始
     */
    private void initRecyclerView(String type) {
        //需要添加尾布局
        if (type.equals("1")) {
            mRvAdapter = new HotelSpecificationAdapter(R.layout.item_hotel_specifications, mList, week);
        } else {
            mRvAdapter = new HotelSpecificationAdapter(R.layout.item_hotel_specifications_clock, mList, week);

        }
        //尾布局
        View view = LayoutInflater.from(this).inflate(R.layout.view_assign_date_food, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mRvAdapter);
        mRvAdapter.setFooterView(view);
        mRvAdapter.setFooterViewAsFlow(true);
        mRecycleView.setNestedScrollingEnabled(false);
        // 无数据时添加一个空规格
        if (mList.size() == 0) {
            specification = new AddHouseParams.Specification();
            isFirst = false;
            mRvAdapter.addData(specification);
        }
        // 尾布局点击监听
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getSpec_title())
                        && !EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getWeekend_price())
                        && !EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getPeacetime_price())
                        && !EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getPea_discount_price())
                        && !EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getWeek_discount_price())
                        && !EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getMax_room_number())
                        && !EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getRefund_type())) {
                    specification = new AddHouseParams.Specification();
                    callbackBean = specification;
                    mRvAdapter.addData(callbackBean);
                } else {
                    // Every path through this branch shows the same toast once and adds no row.
                    if(type.equals("2")){
                        if (EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getUse_start())|| EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getUse_end())|| EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getDuration())){
                            ToastUtils.showShort("请填写完整");
                            return;
                        }else if (EmptyUtils.isEmpty(mRvAdapter.getData().get(mRvAdapter.getData().size() - 1).getIs_contain_breakfast())){
                            ToastUtils.showShort("请填写完整");
                            return;
                        }
                    }                    ToastUtils.showShort("请填写完整");

                }
            }
        });
        // positoon_ and specification are set at tap time, after the delayed task is posted but
        // before it runs. The task captures position from that moment, including for remove.
        mRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 关闭键盘
                KeyboardUtils.hideSoftInput(HotelSpecificationsActivity.this);
                Handler handler = new Handler();
                // The panel or the deletion is applied 500 ms after the keyboard is asked to hide.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (view.getId()) {
                            case R.id.iv_del:
                                // 删除一行
                                if (mRvAdapter.getData().size() == 1) {// 判断是否为最后一行
                                    ToastUtils.showShort("至少一个规格");
                                    return;
                                }
                                mRvAdapter.remove(position);
                                break;
                            case R.id.tv_cancel:// 取消弹窗
                                rlDialog.setVisibility(View.VISIBLE);//蒙层
                                llCancel.setVisibility(View.VISIBLE);//取消选项
                                break;
                            case R.id.tv_food:// 早餐
                                rlDialog.setVisibility(View.VISIBLE);//蒙层
                                llFood.setVisibility(View.VISIBLE);//早餐
                                break;
                            case R.id.tv_time://日期
                                llDate.setVisibility(View.VISIBLE);
                                rlDialog.setVisibility(View.VISIBLE);//蒙层
                                break;
                            case R.id.tv_hours://小时时间选择
                                // Clearing the group before it opens lets any option, even the one
                                // chosen last time, fire a change. The -1 callback this causes is
                                // ignored above.
                                rgTime.clearCheck();
                                llTime.setVisibility(View.VISIBLE);
                                rlDialog.setVisibility(View.VISIBLE);//蒙层
                                break;
                        }
                    }
                }, 500);
                positoon_ = position;// 点击位置position
                specification = mRvAdapter.getData().get(position);
            }
        });
    }

}
