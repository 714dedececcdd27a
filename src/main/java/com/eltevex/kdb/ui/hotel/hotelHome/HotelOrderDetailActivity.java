/*
 * Shows the details of one hotel order. It reads the order id from the "oid" extra, asks the
 * presenter for the order, and fills the labelled text views from the order info, check-in data,
 * order person and consume sections of the returned HotelOrderBean. Loading shows BaseActivity's
 * loading view, and an error only produces a toast.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelOrderBean;
import com.eltevex.kdb.contract.hotelcontract.OrderDetailContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.OrderDetailPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

public class HotelOrderDetailActivity extends BaseActivity<OrderDetailPresenterImpl> implements OrderDetailContract.MvpView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_ruler)
    TextView tvRuler;
    @BindView(R.id.tv_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_user_name)
    TextView tvUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_promotion)
    TextView tvPromotionPrice;
    @BindView(R.id.tv_service)
    TextView tvServicePrice;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_order_number)
    TextView tvOid;
    @BindView(R.id.tv_state)
    TextView tvState;

    @Override
    protected OrderDetailPresenterImpl createPresenter() {
        return new OrderDetailPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("订单详情", true);
        Bundle extras = getIntent().getExtras();
        // HotelHistoryDetailActivity's row click supplies this extra; without any extras the
        // bundle is null and this line throws.
        String oid = extras.getString("oid");
        mPresenter.getDetail(oid);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_order_detail;
    }

    @Override
    public void showLoading() {
        // The loading view comes from BaseActivity instead of a layout in this screen.
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();

    }

    @Override
    public void orderDetail(HotelOrderBean orderBean) {
        // Each line reads through a section getter, so the reply must include order info, check-in
        // data, order person and consume, or a null section throws.
        tvTitle.setText("酒店名称：" + orderBean.getOrderInfo().getStore_name());
        tvType.setText("房型名称：" + orderBean.getOrderInfo().getRoom_name());
        tvRuler.setText("取消规则：" + orderBean.getOrderInfo().getRefund_type());
        tvBuyTime.setText("购买时间：" + orderBean.getOrderInfo().getPay_time());
        tvStartTime.setText("入住时间：" + orderBean.getCheckData().getCheck_in_time());
        tvEndTime.setText("离店时间：" + orderBean.getCheckData().getLeave_time());
        // Days and room count are appended with their unit, so a reply of 3 days shows "总计天数：3天".
        tvTotalDay.setText("总计天数：" + orderBean.getCheckData().getDays() + "天");
        tvRoomNumber.setText("订房间数：" + orderBean.getCheckData().getNumber() + "间");
        tvUser.setText("入住用户：" + orderBean.getOrderPerson().getPerson_name());
        tvPhone.setText("联系电话：" + orderBean.getOrderPerson().getMobile());
        tvTotalPrice.setText("房间总价：￥" + orderBean.getConsume().getTotal_price()+"");
        tvPromotionPrice.setText("促销费用：￥" + orderBean.getConsume().getActivity_price()+"");
        tvServicePrice.setText("服务费用：￥" + orderBean.getConsume().getService_price()+"");
        // Html.fromHtml makes only the amount inside the font tag red; the label keeps the view's
        // own colour.
        tvGet.setText(Html.fromHtml("商家应得：<font color=\"#ff0000\">￥"+ orderBean.getConsume().getObtain()+"</font>"));
        tvOid.setText("订单号码：" + orderBean.getOrderInfo().getOrder_id());
        tvState.setText("订单状态：" + orderBean.getOrderInfo().getOrder_status());
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // On failure the views keep their layout text and nothing retries the request.
        ToastUtils.showShort(responseThrowable.message);
    }


}
