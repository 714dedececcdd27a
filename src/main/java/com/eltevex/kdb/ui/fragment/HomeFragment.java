/*
 * Drives a merchant home screen: onboarding progress, today's or yesterday's count and amount for
 * five business rows, and shortcut buttons to other screens. Loads go through the presenter, and
 * the HomeContract.MvpView callbacks setData, showError and getAlertSuccess write the results back
 * to the views. setData also caches the result so the radio buttons can switch between today and
 * yesterday without a new request. The onboarding state arrives as an EventBus event that sets
 * isSuccess, and isSuccess gates every shortcut and every radio switch. Shop type "2" selects the
 * hotel panel and the hotel request, and any other type uses the food panel and the general
 * request.
 */
package com.eltevex.kdb.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.bean.GridBean;
import com.eltevex.kdb.bean.HomeDetailBean;
import com.eltevex.kdb.contract.HomeContract;
import com.eltevex.kdb.event.EnterStatusEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.HomePresenterImpl;
import com.eltevex.kdb.ui.CreateShopStepActivity;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.fragment.home.ImportVerifyActivity;
import com.eltevex.kdb.ui.fragment.home.PayTheBillActivity;
import com.eltevex.kdb.ui.fragment.home.PraiseManageActivity;
import com.eltevex.kdb.ui.fragment.home.order.OrderManageActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.FinanceManageActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelOrderActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelOrderMangeActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelTodayStayInActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.StepView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenterImpl> implements HomeContract.MvpView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_two_title)
    TextView tvTitleTwo;
    @BindView(R.id.ll_food)
    LinearLayout llFood;
    @BindView(R.id.ll_hotel)
    LinearLayout llHotel;
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rb_business_yesterday)
    RadioButton rbBusiness;
    @BindView(R.id.tv_business_count)
    TextView tvBusinessCount;
    @BindView(R.id.tv_business_money)
    TextView tvBusinessMoney;
    @BindView(R.id.rb_code_yesterday)
    RadioButton rbCode;
    @BindView(R.id.tv_code_count)
    TextView tvCodeCount;
    @BindView(R.id.tv_code_money)
    TextView tvCodeMoney;
    @BindView(R.id.rb_group_yesterday)
    RadioButton rbGroup;
    @BindView(R.id.tv_group_count)
    TextView tvGroupCount;
    @BindView(R.id.tv_group_money)
    TextView tvGroupMoney;
    @BindView(R.id.rb_buy_yesterday)
    RadioButton rbBuy;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_buy_money)
    TextView tvBuyMoney;
    @BindView(R.id.rb_shop_yesterday)
    RadioButton rbShop;
    @BindView(R.id.tv_shop_count)
    TextView tvShopCount;
    @BindView(R.id.tv_shop_money)
    TextView tvShopMoney;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rg_business)
    RadioGroup rgBusiness;
    @BindView(R.id.rg_shop)
    RadioGroup rgShop;
    @BindView(R.id.rg_buy)
    RadioGroup rgBuy;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.rg_code)
    RadioGroup rgCode;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;


    /**
     * Last result passed to setData. It is null until the first load, and each radio listener
     * returns quietly while it is null.
     */
    private HomeDetailBean dataResult;
    /**
     * Holds "true" or "false" as set by EnterStatusEvent, and stays null until the first event
     * with progress arrives. While it is null, onViewClicked shows the loading toast, but the
     * radio listeners show the onboarding toast, because a null value never equals "true".
     */
    private String isSuccess;
    private List<GridBean> mGridBeenSmall = new ArrayList<>();
    private int mPageSize = 5;
    private List<View> mViews = new ArrayList<>();
    private int totalPage;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenterImpl createPresenter() {
        return new HomePresenterImpl();
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // ImmersionBar pads the toolbar so it sits below the status bar in immersive mode.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // Registration here must stay paired with the unregister call in onDestroyView, because
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        mToolbarTitle.setText("欢迎使用减付宝");
        // A stored shop type of "191" hides the llShop row. No code in this class shows that row
        // again.
        if (SPUtils.getInstance().getString("user_shop_type").equals("191")) {
            llShop.setVisibility(View.GONE);
        }

        // The listeners are attached before any data exists, so each one guards against a missing
        // login, an unfinished onboarding and a null dataResult.
        initSegmentTab();
        // A null status draws the step view blank until an EnterStatusEvent supplies real
        // progress.
        mStepView.setStepViewStatus(null);
        // getAlertSuccess receives the reply and may open the shop-creation flow.
        if (UserUtils.isLogin()) {
            mPresenter.isAlert();
        }
        // Only pull-to-refresh is used. Refresh picks the hotel or the general request by shop
        // type. When the user is logged out, no request is sent, so the spinner is stopped at
        // once, since neither setData nor showError will run to stop it.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (UserUtils.isLogin()) {
                    if (UserUtils.getShopType().equals("2")) {
                        mPresenter.getHotelData();
                    } else {
                        mPresenter.getData();
                    }
                } else {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Runs on every onResume, so the data is reloaded each time the fragment comes back to the
     * foreground. Nothing changes while the user is logged out.
     */
    private void isLoginEnter() {
        if (UserUtils.isLogin()) {
            // A null or empty shop type leaves both panels as they are. Type "2" shows the hotel
            // panel and any other value shows the food panel.
            if (UserUtils.getShopType() != null && !UserUtils.getShopType().equals("")) {
                if (UserUtils.getShopType().equals("2")) {
                    llFood.setVisibility(View.GONE);
                    llHotel.setVisibility(View.VISIBLE);
                } else {
                    llHotel.setVisibility(View.GONE);
                    llFood.setVisibility(View.VISIBLE);
                }
            }
            // The request choice does not depend on the panel check above it. A null or empty shop
            // type still sends the general getData request.
            if ("2".equals(UserUtils.getShopType())) {
                mPresenter.getHotelData();
            } else {
                mPresenter.getData();
            }
        }
    }

    /**
     * Reloading here keeps the figures current after returning from any of the screens opened by
     * onViewClicked.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLoginEnter();
    }

    /**
     * Each radio group switches its row between today (getTypePrice) and yesterday (getYesterday),
     * reading the same index from both lists. Business uses 0, code uses 1, group uses 2, buy uses 3
     * and shop uses 4.
     */
    private void initSegmentTab() {
        //营业流水改变监听
        rgBusiness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!UserUtils.isLogin()) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                // The business listener uses a nested check, but it behaves like the others: a
                // null isSuccess or a value other than "true" leads to the onboarding toast.
                if (isSuccess != null && "true".equals(isSuccess)) {
                    if (dataResult == null) {
                        return;
                    }
                    // For example, tapping rb_business_today writes getTypePrice().get(0)'s count
                    // and price as text. Tapping rb_business_yesterday writes the same fields from
                    // getYesterday().get(0).
                    switch (checkedId) {
                        case R.id.rb_business_today:
                            tvBusinessCount.setText(dataResult.getTypePrice().get(0).getCount() + "");
                            tvBusinessMoney.setText(dataResult.getTypePrice().get(0).getPrice() + "");
                            break;
                        case R.id.rb_business_yesterday:
                            tvBusinessCount.setText(dataResult.getYesterday().get(0).getCount() + "");
                            tvBusinessMoney.setText(dataResult.getYesterday().get(0).getPrice() + "");
                            break;
                    }
                } else {
                    ToastUtils.showShort("请先完成店铺入驻");
                }
            }
        });
        //验证码改变监听
        rgCode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!UserUtils.isLogin()) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                // The order of checks is login first, then onboarding, then the cached data. A
                // logged-out user therefore sees the login toast even if onboarding state is
                // unknown.
                if (!"true".equals(isSuccess)) {
                    ToastUtils.showShort("请先完成店铺入驻");
                    return;
                }
                if (dataResult == null) {
                    return;
                }
                // Index 1 of both lists belongs to the code row. setData fills this row from the
                // same index.
                switch (checkedId) {
                    case R.id.rb_code_today:
                        tvCodeCount.setText(dataResult.getTypePrice().get(1).getCount() + "");
                        tvCodeMoney.setText(dataResult.getTypePrice().get(1).getPrice() + "");
                        break;
                    case R.id.rb_code_yesterday:
                        tvCodeCount.setText(dataResult.getYesterday().get(1).getCount() + "");
                        tvCodeMoney.setText(dataResult.getYesterday().get(1).getPrice() + "");
                        break;
                }
            }
        });
        //团餐改变监听
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!UserUtils.isLogin()) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (!"true".equals(isSuccess)) {
                    ToastUtils.showShort("请先完成店铺入驻");
                    return;
                }
                if (dataResult == null) {
                    return;
                }
                // Index 2 of both lists belongs to the group row.
                switch (checkedId) {
                    case R.id.rb_group_today:
                        tvGroupCount.setText(dataResult.getTypePrice().get(2).getCount() + "");
                        tvGroupMoney.setText(dataResult.getTypePrice().get(2).getPrice() + "");
                        break;
                    case R.id.rb_group_yesterday:
                        tvGroupCount.setText(dataResult.getYesterday().get(2).getCount() + "");
                        tvGroupMoney.setText(dataResult.getYesterday().get(2).getPrice() + "");
                        break;
                }
            }
        });
        //买单改变监听
        rgBuy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!UserUtils.isLogin()) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (!"true".equals(isSuccess)) {
                    ToastUtils.showShort("请先完成店铺入驻");
                    return;
                }
                if (dataResult == null) {
                    return;
                }
                // Index 3 belongs to the buy row. Unlike setData, this listener does not check the
                // list size before reading it.
                switch (checkedId) {
                    case R.id.rb_buy_today:
                        tvBuyCount.setText(dataResult.getTypePrice().get(3).getCount() + "");
                        tvBuyMoney.setText(dataResult.getTypePrice().get(3).getPrice() + "");
                        break;
                    case R.id.rb_buy_yesterday:
                        tvBuyCount.setText(dataResult.getYesterday().get(3).getCount() + "");
                        tvBuyMoney.setText(dataResult.getYesterday().get(3).getPrice() + "");
                        break;
                }
            }
        });
        //商品混合支付改变监听
        rgShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!UserUtils.isLogin()) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (!"true".equals(isSuccess)) {
                    ToastUtils.showShort("请先完成店铺入驻");
                    return;
                }
                if (dataResult == null) {
                    return;
                }
                // Index 4 belongs to the shop row. It is read the same way as the other rows.
                switch (checkedId) {
                    case R.id.rb_shop_today:
                        tvShopCount.setText(dataResult.getTypePrice().get(4).getCount() + "");
                        tvShopMoney.setText(dataResult.getTypePrice().get(4).getPrice() + "");
                        break;
                    case R.id.rb_shop_yesterday:
                        tvShopCount.setText(dataResult.getYesterday().get(4).getCount() + "");
                        tvShopMoney.setText(dataResult.getYesterday().get(4).getPrice() + "");
                        break;
                }
            }
        });
    }

    /**
     * One handler serves every shortcut and every "more" button. All of them share the same login
     * and onboarding gate before the switch dispatches on the view id.
     */
    @OnClick({R.id.tv_top_import, R.id.tv_top_order, R.id.tv_top_sweep, R.id.tv_top_bill, R.id.rb_business_more,
            R.id.rb_code_more, R.id.rb_group_more, R.id.rb_buy_more, R.id.rb_shop_more, R.id.tv_comment,
            R.id.tv_hotel_today_in, R.id.tv_hotel_check_history, R.id.tv_hotel_reservation,
            R.id.tv_hotel_in_check})
    public void onViewClicked(View view) {
        if (!UserUtils.isLogin()) {
            ToastUtils.showShort("请先登录账号,在进行查看");
            return;
        }
        // A null isSuccess means no onboarding event has arrived yet, so a loading toast is shown
        // instead of the onboarding one. For example, isSuccess "false" plus a tap on tv_top_order
        // shows the onboarding toast and opens nothing.
        if (isSuccess != null) {
            if (!isSuccess.equals("true")) {
                ToastUtils.showShort("请先完成店铺入驻");
                return;
            }
        } else {
            ToastUtils.showShort("数据加载中");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_top_import:
                startActivity(ImportVerifyActivity.class);
                break;
            case R.id.tv_top_order:
                startActivity(OrderManageActivity.class);
                break;
            case R.id.tv_top_sweep:
                // The scanner screen gets a "food" extra. The hotel check-in case below reaches
                // ImportVerifyActivity with a "hotel" extra instead.
                Bundle bundle = new Bundle();
                bundle.putString("food", "food");
                startActivity(CameraActivity.class, bundle);
                break;
            case R.id.tv_top_bill:
                startActivity(PayTheBillActivity.class);
                break;
            // All five "more" buttons open the finance screen. Only shop type "2" adds classType
            // "hotel" to the bundle.
            case R.id.rb_business_more:
            case R.id.rb_code_more:
            case R.id.rb_group_more:
            case R.id.rb_buy_more:
            case R.id.rb_shop_more:
                Bundle bundles = new Bundle();
                if (UserUtils.getShopType().equals("2")) {
                    bundles.putString("classType", "hotel");
                    startActivity(FinanceManageActivity.class, bundles);
                } else {
                    startActivity(FinanceManageActivity.class);
                }
                break;
            case R.id.tv_comment:
                startActivity(PraiseManageActivity.class);
                break;
            case R.id.tv_hotel_today_in:
                startActivity(HotelTodayStayInActivity.class);
                break;
            case R.id.tv_hotel_check_history:
                startActivity(HotelOrderMangeActivity.class);
                break;
            case R.id.tv_hotel_reservation:
                startActivity(HotelOrderActivity.class);
                break;
            case R.id.tv_hotel_in_check:
                // Same activity as tv_top_import, but the "hotel" extra is what tells the two
                // entry points apart.
                Bundle bundle2 = new Bundle();
                bundle2.putString("hotel", "hotel");
                startActivity(ImportVerifyActivity.class, bundle2);
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EnterStatusEvent(EnterStatusEvent event) {
        // A logged-out event (no progress) resets the step view to a blank status and leaves isSuccess unchanged.
        if (event.getEnterStatusBean().getProgress() == null) {
            mStepView.setStepViewStatus(null);
        } else {
            // The step view is drawn from UserUtils.gsonEnterStatus(), not from the event's bean.
            // Only isSuccess and the finance check come from the event.
            mStepView.setStepViewStatus(new UserUtils().gsonEnterStatus());
            // Any nonzero examine status counts as success. For example, 0 gives "false" and 1
            // gives "true".
            isSuccess = event.getEnterStatusBean().getStatus().getExamineStatus() != 0 ? "true" : "false";
            // Once finance progress is 1 and onboarding has succeeded, the step view is hidden and
            // the comment link is shown. No code in this class reverses that change.
            if (event.getEnterStatusBean().getProgress().getFinance() == 1 && isSuccess.equals("true")) {
                mStepView.setVisibility(View.GONE);
                tvComment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unregistering here stops events from reaching views that have already been destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The spinner is stopped first so that a pull-to-refresh always ends when data arrives. Each
     * row then reads the yesterday list if its yesterday button is checked, and the today list
     * otherwise.
     */
    @Override
    public void setData(HomeDetailBean result) {
        mSmartRefreshLayout.finishRefresh();
        this.dataResult = result;
        // For example, with rb_business_yesterday checked, the row shows getYesterday().get(0).
        // After a switch to today, it shows getTypePrice().get(0).
        if (rbBusiness.isChecked()) {
            tvBusinessCount.setText(result.getYesterday().get(0).getCount() + "");
            tvBusinessMoney.setText(result.getYesterday().get(0).getPrice() + "");
        } else {
            tvBusinessCount.setText(result.getTypePrice().get(0).getCount() + "");
            tvBusinessMoney.setText(result.getTypePrice().get(0).getPrice() + "");
        }
        if (rbGroup.isChecked()) {
            tvGroupCount.setText(result.getYesterday().get(2).getCount() + "");
            tvGroupMoney.setText(result.getYesterday().get(2).getPrice() + "");
        } else {
            tvGroupCount.setText(result.getTypePrice().get(2).getCount() + "");
            tvGroupMoney.setText(result.getTypePrice().get(2).getPrice() + "");
        }
        if (rbCode.isChecked()) {
            tvCodeCount.setText(result.getYesterday().get(1).getCount() + "");
            tvCodeMoney.setText(result.getYesterday().get(1).getPrice() + "");
        } else {
            tvCodeCount.setText(result.getTypePrice().get(1).getCount() + "");
            tvCodeMoney.setText(result.getTypePrice().get(1).getPrice() + "");
        }
        // The buy row is filled only when the today list has more than three entries, and the shop
        // row only when it has more than four. Otherwise they keep their previous text.
        if (result.getTypePrice().size() > 3) {
            if (rbBuy.isChecked()) {
                tvBuyCount.setText(result.getYesterday().get(3).getCount() + "");
                tvBuyMoney.setText(result.getYesterday().get(3).getPrice() + "");
            } else {
                tvBuyCount.setText(result.getTypePrice().get(3).getCount() + "");
                tvBuyMoney.setText(result.getTypePrice().get(3).getPrice() + "");
            }
        }
        if (result.getTypePrice().size() > 4) {
            if (rbShop.isChecked()) {
                tvShopCount.setText(result.getYesterday().get(4).getCount() + "");
                tvShopMoney.setText(result.getYesterday().get(4).getPrice() + "");
            } else {
                tvShopCount.setText(result.getTypePrice().get(4).getCount() + "");
                tvShopMoney.setText(result.getTypePrice().get(4).getPrice() + "");
            }
        }
        // The comment count is appended to a fixed label. For example, a count of 3 reads as the
        // label followed by "3".
        tvComment.setText("今日新增评价" + result.getComment());
    }

    /**
     * The spinner is stopped and the message is shown. dataResult and the row text are left as
     * they were.
     */
    @Override
    public void showError(ResponseThrowable error) {
        mSmartRefreshLayout.finishRefresh();
        ToastUtils.showShort(error.message);
    }

    /**
     * Only status "2" opens CreateShopStepActivity. Any other status does nothing.
     */
    @Override
    public void getAlertSuccess(String status) {
        if (status.equals("2")) {
            startActivity(CreateShopStepActivity.class);
        }
    }
}
