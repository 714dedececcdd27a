/*
 * Collects a new shop's name, phone, address, category, opening hours and business manager, then
 * submits them through the presenter. Address, category and hours are each picked in a child
 * activity started for result, and onActivityResult copies the returned values into fields; the
 * address values also go straight into the shared request map. The manager picker is a bottom
 * sheet whose list the presenter fills through setManger. It needs an area id, so an address must
 * be chosen first. isTrueMessage checks the inputs in a fixed order and reports only the first one
 * missing. It then adds the remaining parameters to the map and calls createShop, and on success
 * succeedIntent opens the shop photo screen.
 */
package com.eltevex.kdb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.ManagerDataBean;
import com.eltevex.kdb.bean.ShopAddressResult;
import com.eltevex.kdb.contract.CreateShopContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.CreateShopPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownMMangerAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.group.CategoryActivity;
import com.eltevex.kdb.ui.fragment.manage.ruler.TimeActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateShopActivity extends BaseActivity<CreateShopPresenterImpl> implements CreateShopContract.CreateShopView {
    @BindView(R.id.edit_shop_name)
    EditText mEditShopName;
    @BindView(R.id.tv_shop_address)
    TextView mTvShopAddress;
    @BindView(R.id.edit_shop_mobile)
    EditText mEditShopMobile;
    @BindView(R.id.tv_shop_category)
    TextView mTvShopCategory;
    @BindView(R.id.tv_shop_time)
    TextView mTvShopTime;
    /**
     * Request codes only need to differ from each other, so onActivityResult can tell which child
     * activity returned.
     */
    private static final int INTENT_TIME = 2;
    private static final int INTENT_CATETORY = 1001;
    private static final int INTENT_STORE_ADDRESS = 0x11;
    /**
     * Request parameters are gathered here over the screen's lifetime: the address keys are put
     * when an address returns, and the rest are put on submit, so the latest choice of each
     * overwrites earlier ones.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Taken from the address result's "area" extra; while null, the manager picker refuses to
     * open.
     */
    private String area_id;
    /**
     * Category ids from CategoryActivity; validation passes when at least one of the two is
     * non-empty.
     */
    private String sort_one;
    private String sort_two;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * First opening range; startTime being non-null is what makes the time picker receive the
     * previous choice.
     */
    private String startTime;
    private String endTime;
    private String lat;
    private String lng;
    private String pid;
    private String cid;
    /**
     * Optional second opening range, reset to null whenever the picker returns a single range or
     * all-day hours.
     */
    private String startTimeTwo;
    private String endTimeTwo;
    /**
     * time_type from TimeActivity: 1 means all-day and 2 means limited ranges; it is passed back
     * when the picker is reopened.
     */
    private int type;
    //所选业务经理的id
    private String mangerID;
    @BindView(R.id.tv_shop_manger)
    TextView tvManger;
    // 业务经理列表适配器
    private DropDownMMangerAdapter mDisAdapter;
    BottomSheetDialog mDisSheetDialog;
    private RecyclerView mDisRecyclerView;
    /**
     * Backing list handed to the adapter at creation; setManger later replaces the adapter's data.
     */
    private List<ManagerDataBean.ManagerData> mDis = new ArrayList<>();

    @Override
    protected CreateShopPresenterImpl createPresenter() {
        return new CreateShopPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("创建门店", true);
        initRecycleView();
        // For shop type "2" the category row shows a different label text; validation still needs
        // the category ids, not just this text.
        if (UserUtils.getShopType().equals("2")) {
            mTvShopCategory.setText("品牌/星级");
        }
        //动态获取访问定位的权限
        if (!AndPermission.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                && !AndPermission.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            //申请权限
            AndPermission.with(this).requestCode(100)
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .send();
        }

    }


    /**
     * Builds the manager bottom sheet once: a vertical list with dividers, placed in the dialog as
     * its content view.
     */
    private void initRecycleView() {
        mDisSheetDialog = new BottomSheetDialog(this);
        mDisRecyclerView = new RecyclerView(this);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        mDisRecyclerView.setLayoutParams(layoutParams);
        mDisAdapter = new DropDownMMangerAdapter(R.layout.drop_item_view, mDis);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mDisRecyclerView.setLayoutManager(layoutManager);
        mDisRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDisRecyclerView.setAdapter(mDisAdapter);
        mDisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a row marks it selected, shows the manager's name, keeps its id for the
                // request and closes the sheet.
                mDisAdapter.setSelectPosition(position);
                tvManger.setText(mDisAdapter.getData().get(position).getManager_name());
                mangerID = mDisAdapter.getData().get(position).getId();
                mDisSheetDialog.dismiss();

            }
        });
        mDisSheetDialog.setContentView(mDisRecyclerView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_shop;
    }

    @OnClick({R.id.btn_create, R.id.tv_shop_address, R.id.tv_shop_category, R.id.tv_shop_time,R.id.tv_shop_manger})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_manger:
                // The sheet opens at once and the manager list for the chosen area arrives later
                // through setManger.
                if(area_id!=null) {
                    mDisSheetDialog.show();
                    mPresenter.getManger(area_id);
                } else {
                    ToastUtils.showShort("请先选择地址");
                }
                break;
            case R.id.btn_create:
                isTrueMessage();

                break;
            case R.id.tv_shop_address:
                Bundle bundle = new Bundle();
                // With no earlier address the picker opens empty; otherwise the previous
                // selection, ids and coordinates are passed so it can prefill.
                if (province == null) {
                    startActivityForResult(ShopAddressActivity.class, INTENT_STORE_ADDRESS);
                } else {
                    bundle.putString("province", province);
                    bundle.putString("city", city);
                    bundle.putString("area", area);
                    bundle.putString("address", address);
                    bundle.putString("lat", lat);
                    bundle.putString("lng", lng);
                    bundle.putString("areaID", area_id);
                    bundle.putString("cid", cid);
                    bundle.putString("pid", pid);
                    startActivityForResult(ShopAddressActivity.class, bundle, INTENT_STORE_ADDRESS);
                }
                break;
            case R.id.tv_shop_category:
                startActivityForResult(CategoryActivity.class, INTENT_CATETORY);
                break;
            case R.id.tv_shop_time:
                Bundle bundle2 = new Bundle();
                // The "create" flag is always sent; earlier times and their type are added only
                // when a start time already exists.
                bundle2.putString("create","create");
                if (startTime != null) {
                    List<LimitTime> timeList = new ArrayList<>();
                    LimitTime lt = new LimitTime(startTime, endTime);
                    timeList.add(lt);
                    // The second range is sent only when set, so the picker gets one or two
                    // LimitTime entries.
                    if (EmptyUtils.isNotEmpty(startTimeTwo)) {
                        LimitTime ltTwo = new LimitTime(startTimeTwo, endTimeTwo);
                        timeList.add(ltTwo);
                    }
                    bundle2.putSerializable("Time", (Serializable) timeList);
                    bundle2.putInt("type", type);
                }
                startActivityForResult(TimeActivity.class, bundle2, INTENT_TIME);
                break;
        }
    }

    /**
     * Checks name, address, phone, category, start time, end time and manager in that order, and
     * stops at the first empty one with a toast.
     */
    private void isTrueMessage() {
        String storeName = mEditShopName.getText().toString().trim();
        String storeAddress = mTvShopAddress.getText().toString().trim();
        String phone = mEditShopMobile.getText().toString().trim();
        String category = mTvShopCategory.getText().toString().trim();
        if (EmptyUtils.isEmpty(storeName)) {
            ToastUtils.showShort("店铺名不能为空");
        } else if (EmptyUtils.isEmpty(storeAddress)) {
            ToastUtils.showShort("请选择地址");
        } else if (EmptyUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
        } else if (EmptyUtils.isEmpty(category) || (EmptyUtils.isEmpty(sort_one) && EmptyUtils.isEmpty(sort_two))) {
            ToastUtils.showShort("请选择经营品类");
        } else if (EmptyUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择营业开始时间");
        } else if (EmptyUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请选择营业结束时间");
        } else if (EmptyUtils.isEmpty(mangerID)) {
            ToastUtils.showShort("请选择业务经理");
        } else {
            // Added on top of the address keys already in the map from onActivityResult.
            map.put("a_id", UserUtils.getBusId());
            map.put("token", UserUtils.getToken());
            map.put("x_id", UserUtils.getXId());
            map.put("mobile", phone);
            map.put("store_name", storeName);
            map.put("one_sort", sort_one);
            map.put("two_sort", sort_two);
            map.put("open_start", startTime);
            map.put("open_end", endTime);
            map.put("manager_id", mangerID);
            mPresenter.createShop(map);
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
    public void succeedIntent() {
        // Called by the presenter after a successful create.
        startActivity(ShopPhotoActivity.class);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void setManger(List<ManagerDataBean.ManagerData> managerData) {
        // A null or empty list clears the adapter and returns early.
        if (EmptyUtils.isEmpty(managerData)) {
            mDisAdapter.setNewData(new ArrayList<ManagerDataBean.ManagerData>());
            return;
        }
        if (managerData != null && managerData.size() > 0) {
            mDisAdapter.setNewData(managerData);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case INTENT_STORE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    // Assumes data is non-null whenever the result is RESULT_OK.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The area id comes from a separate "area" extra, not from the result
                        // object, and is the key for the manager lookup.
                        area_id = bundle.getString("area");
                        ShopAddressResult result = (ShopAddressResult) bundle.getSerializable("store_address");
                        if (EmptyUtils.isNotEmpty(result)) {
                            // Names and coordinates are kept in fields so they can be redisplayed
                            // and sent back to prefill the picker; the map gets the ids.
                            province = result.getProvince();
                            city = result.getCity();
                            area = result.getArea();
                            address = result.getAddress();
                            lat = result.getLatitude();
                            lng = result.getLongitude();
                            pid = result.getProvinceId();
                            cid = result.getCityId();
                            // Example: the map gets province and city ids plus county, lng, lat
                            // and address, which later travel with createShop.
                            map.put("province", result.getProvinceId());
                            map.put("city", result.getCityId());
                            map.put("county", result.getAreaId());
                            map.put("lng", result.getLongitude());
                            map.put("lat", result.getLatitude());
                            map.put("address", result.getAddress());
                            mTvShopAddress.setText(result.getProvince() + " " + result.getCity() + " " + result.getArea() + " " + result.getAddress());
                        }

                    }
                }
                break;
            case INTENT_CATETORY:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        sort_one = bundle.getString("one");
                        sort_two = bundle.getString("two");
                        // The two category names are joined with no separator for display.
                        mTvShopCategory.setText(bundle.getString("onename") + bundle.getString("twoname"));
                    }
                }
                break;
            case INTENT_TIME:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The default of -1 detects a missing extra, and the early return leaves
                        // the previous hours unchanged.
                        type = bundle.getInt("time_type", -1);
                        if (type == -1) {
                            ToastUtils.showShort("选择错误");
                            return;
                        }
                        // All-day hours are stored as 00:00 to 23:59, and the second range is
                        // cleared so validation and reopening see a single range.
                        if (type == 1) {// 24小时
                            String consume_time = bundle.getString("consume_time", "");
                            startTime = "00:00";
                            endTime = "23:59";
                            startTimeTwo = null;
                            endTimeTwo = null;
                            mTvShopTime.setText(consume_time);
                        } else if (type == 2) {// 限时
                            // The list must hold at least one entry; for example [09:00–12:00,
                            // 14:00–18:00] sets both ranges and shows "09:00-12:00  14:00-18:00".
                            List<LimitTime> timeList = (List<LimitTime>) bundle.getSerializable("time");
                            startTime = timeList.get(0).getStart();
                            endTime = timeList.get(0).getEnd();
                            if (timeList.size() > 1) {
                                startTimeTwo = timeList.get(1).getStart();
                                endTimeTwo = timeList.get(1).getEnd();
                                mTvShopTime.setText(startTime + "-" + endTime + "  " + startTimeTwo + "-" + endTimeTwo);
                            } else {
                                startTimeTwo = null;
                                endTimeTwo = null;
                                mTvShopTime.setText(startTime + "-" + endTime);
                            }
                        }
                    }
                }

                break;
        }
    }
}
