/*
 * Shows a single order's details and lets the user open printer settings with them. The
 * "verify_code" extra is sent to the presenter, which answers through one of the two orderDetail
 * overloads or through showError. Each overload fills the bound views and keeps an
 * OrderDetailsBean in result. Both print buttons put that bean into a bundle under "detail" for
 * PrinterSettingActivity. The loading layout moves from loading to content, empty or error as
 * those callbacks arrive.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelOrderBean;
import com.eltevex.kdb.bean.OrderDetailsBean;
import com.eltevex.kdb.contract.OrderDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.OrderDetailsPresenterImpl;
import com.eltevex.kdb.ui.PrinterSettingActivity;
import com.eltevex.kdb.ui.adapter.ContentAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailsPresenterImpl> implements OrderDetailsContract.MvpView {
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;//流水号
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;

    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_pay_user)
    TextView mTvPayUser;
    @BindView(R.id.tv_pay_mob)
    TextView mTvPayMob;

    @BindView(R.id.tv_order_s_pay)
    TextView mTvOrderSPay;//实际消费
    @BindView(R.id.tv_order_z_pay)
    TextView mTvOrderZPay;//总优惠
    @BindView(R.id.tv_order_f_pay)
    TextView mTvOrderFPay;//服务费
    @BindView(R.id.tv_order_d_pay)
    TextView mTvOrderDPay;//代金券
    @BindView(R.id.tv_order_price)
    TextView mTvOrderprice;//总价
    @BindView(R.id.tv_activity_price)
    TextView mTvOrderActivity;//活动优惠

    @BindView(R.id.recycle_view)
    RecyclerView cartRecyler;//商品列表

    @BindView(R.id.ll_dish)
    LinearLayout llDish;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_code_number)
    TextView tvNumber;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_go_print)
    TextView tvGoPrint;

    private ContentAdapter mCartAdapter;
    private Bundle bundle;
    /**
     * Holds the last detail received, either taken as is from the general response or rebuilt from
     * a hotel response. It stays null until a callback arrives, and the print buttons pass
     * whatever it holds at click time.
     */
    private OrderDetailsBean result;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailsPresenterImpl createPresenter() {
        return new OrderDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("订单详情", true);
        initIntentData();
        initRecycleCart();

        // Both print listeners read result when clicked rather than when they are set, so they
        // pick up whichever response arrived last.
        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", result);
                startActivity(PrinterSettingActivity.class, bundle);
            }
        });
        tvGoPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", result);
                startActivity(PrinterSettingActivity.class, bundle);
            }
        });
    }

    /**
     * With no extras, nothing is requested and no callback fills the views. A missing
     * "verify_code" key still sends a request, with a null code, because Bundle.getString returns
     * null for an absent key.
     */
    private void initIntentData() {
        bundle = getIntent().getExtras();
        if (bundle == null) return;
        String code = bundle.getString("verify_code");
        // Shop type "2" sends the hotel request; any other value sends the general order request.
        if (UserUtils.getShopType().equals("2")) {
            mPresenter.orderHotelDetail(code);
        } else {
            mPresenter.orderDetail(code);
        }
    }

    /**
     * The adapter starts on an empty list that orderDetail later replaces. Disabling nested
     * scrolling lets the list scroll together with its enclosing page instead of on its own.
     */
    private void initRecycleCart() {
        List<OrderDetailsBean.ProductData> lists = new ArrayList<>();
        mCartAdapter = new ContentAdapter(R.layout.item_order_detail, lists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cartRecyler.setLayoutManager(layoutManager);
        cartRecyler.setNestedScrollingEnabled(false);
        cartRecyler.setAdapter(mCartAdapter);
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void orderDetail(OrderDetailsBean result) {
        this.result = result;

        mLoadingLayout.showContent();
        mTvOrderNumber.setText(result.getOrder_id());
        mTvOrderTime.setText(result.getConsumeTime());
        mTvOrderName.setText(result.getProductName());

        // Only a null product list hides the dish section and both print buttons; a non-null empty
        // list still shows them.
        if (result.getProductData() != null) {
            llDish.setVisibility(View.VISIBLE);
            tvPrint.setVisibility(View.VISIBLE);
            tvGoPrint.setVisibility(View.VISIBLE);
        } else {
            llDish.setVisibility(View.GONE);
            tvPrint.setVisibility(View.GONE);
            tvGoPrint.setVisibility(View.GONE);
        }

        // The count comes from getWriteNum, not from the number of codes. Each code is followed by
        // a newline, so codes "A" and "B" render as "A\nB\n" with a trailing line break.
        if (result.getConsumeCode() != null) {
            tvNumber.setText(result.getWriteNum() + "张");
            StringBuffer sb = new StringBuffer();
            for (String code : result.getConsumeCode()) {
                sb.append(code).append("\n");
            }
            tvCode.setText(sb.toString());
            llCode.setVisibility(View.VISIBLE);
        } else {
            llCode.setVisibility(View.GONE);
        }

        mTvPayType.setText(result.getPay_method());
        mTvPayUser.setText(result.getUsername());
        mTvPayMob.setText(result.getMobile());

        // Each amount is prefixed with "¥" by string concatenation, so a value of 12.5 appears as
        // "¥12.5".
        mTvOrderActivity.setText("¥" + result.getAdvertAmount());
        mTvOrderprice.setText("¥" + result.getTotalAmount());
        mTvOrderDPay.setText("¥" + result.getCashAmount());
        mTvOrderSPay.setText("¥" + result.getActAmount());
        mTvOrderZPay.setText("¥" + result.getPromotion());
        mTvOrderFPay.setText("¥" + result.getService());

        // Replaces the list's contents with this order's products, which may be null when the dish
        // section was hidden above.
        mCartAdapter.setNewData(result.getProductData());
    }

    /**
     * Fills only the number, time, name and four pay fields. The values are shown as returned,
     * with no "¥" prefix. The stored result gets the same fields for printing; pay user, price and
     * dish list are left untouched.
     */
    @Override
    public void orderDetail(HotelOrderBean bean) {
        result = new OrderDetailsBean(bean.getOrderInfo().getOrder_id(), bean.getOrderInfo().getPay_time(),
                bean.getOrderInfo().getRoom_name(), bean.getConsume().getTotal_price());
        // Dish, code and print-button visibility are not touched on this path, so they keep
        // whatever state the layout gives them.
        mLoadingLayout.showContent();
        mTvOrderNumber.setText(bean.getOrderInfo().getOrder_id());
        mTvOrderTime.setText(bean.getOrderInfo().getPay_time());
        mTvOrderName.setText(bean.getOrderInfo().getRoom_name());

        mTvOrderSPay.setText(bean.getConsume().getTotal_price());
        mTvOrderZPay.setText(bean.getConsume().getActivity_price());
        mTvOrderFPay.setText(bean.getConsume().getService_price());
        // Concatenating with "" turns getObtain's value into a String before setText receives it.
        mTvOrderDPay.setText(bean.getConsume().getObtain() + "");
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Only the exact message "数据为空" switches to the empty view; any other message is shown as
        // the error text.
        if (throwable.message.equals("数据为空")) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.setErrorText(throwable.message);
            mLoadingLayout.showError();
        }
    }
}
