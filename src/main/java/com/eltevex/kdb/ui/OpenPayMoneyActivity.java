/*
 * Pays the business fee for an order through Alipay or WeChat Pay. A tap on the pay label asks the
 * presenter to pay with orderId and the chosen type, and paySuccess then hands the returned data
 * to the matching SDK. Alipay runs on a worker thread and posts its result to mHandler, which on
 * success asks the presenter to check payResult, and getResult then opens ShareActivity. The type
 * and count fields are shared by the click handler, the radio group, paySuccess and the handler.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PayResultBean;
import com.eltevex.kdb.contract.PayContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.PayPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.share.ShareActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.constant.UserConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class OpenPayMoneyActivity extends BaseActivity<PayPresenterImpl> implements PayContract.MvpView{

    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.rg_pay_type)
    RadioGroup radioGroup;

    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;

    /**
     * Holds "alipay" or "weixin". It starts as "alipay" to match the first label, and it is sent
     * to the server and also picks the SDK in paySuccess.
     */
    private String type = "alipay";

    private String orderId;



    /**
     * Tags messages carrying an Alipay result so handleMessage can recognise them.
     */
    private static final int SDK_PAY_FLAG = 0x1;

    /**
     * Only the first tap requests payment, and later taps only show a toast. It is reset when the
     * request fails or the Alipay payment does not succeed.
     */
    private int count = 1;

    /**
     * A Handler built without a Looper binds to the creating thread, which is the main thread for
     * this field. That lets handleMessage call the presenter and show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;


                    // Only "9000" triggers the server-side check in payResult. "6001" shows a
                    // cancel toast, and any other status only allows another attempt.
                    if (result.get("resultStatus").equals("9000")) {
                        mPresenter.payResult(type,orderId);
                    } else if (result.get("resultStatus").equals("6001")) {
                        count = 1;
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("您已取消支付");
                    } else {
                        count = 1;
                    }
                    break;
                }
            }
        }

    };



    @Override
    protected PayPresenterImpl createPresenter() {
        return new PayPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {

        setToolbarTitle("业务费用支付", true);

        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderId");
        // Also stored in a static field, so code outside this activity can read the current order
        // id.
        UserConstants.APP_PAY_ORDERID = orderId;
        String money = bundle.getString("money");

        // The amount is only used in labels; for example, "30" shows "¥30".
        tvServiceMoney.setText("¥"+money);
        tvPay.setText("支付宝支付¥"+money);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (count == 1) {
                    mPresenter.pay(orderId, type);
                    // Greys the label to show that a request was sent.
                    tvPay.setBackgroundColor(ContextCompat.getColor(OpenPayMoneyActivity.this, R.color.text_81));
                } else {
                    ToastUtils.showShort("订单提交中");
                }
                // Counts every tap, including the ignored ones. Tap one sends the request and
                // makes it 2, and tap two shows the toast and makes it 3.
                count++;
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both labels keep the same amount. Only the next pay request and paySuccess see
                // the new type.
                switch (checkedId) {
                    case R.id.rb_zfb:
                        type = "alipay";
                        tvPay.setText("支付宝支付¥"+money);
                        break;
                    case R.id.rb_wx:
                        type = "weixin";
                        tvPay.setText("微信支付¥"+money);
                        break;
                }
            }
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_open_pay_money;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void payWx(PayResultBean payResultBean) {
        // Builds a WeChat PayReq from the server's signed fields. The timestamp is turned into
        // text by string concatenation.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        //注册APP到微信
        wxapi.registerApp("YOUR_WX_APP_ID");

        //微信支付代码
        PayReq request = new PayReq();

        request.appId = payResultBean.getAppid();
        request.partnerId = payResultBean.getPartnerid();
        request.prepayId = payResultBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payResultBean.getNoncestr();
        request.timeStamp = payResultBean.getTimestamp() + "";
        request.sign = payResultBean.getSign();

        //发送
        wxapi.sendReq(request);
        // Closes right after sending the request, so this screen never sees the WeChat result.
        finishAct();
    }


    private void payZfb(PayResultBean payResultBean) {

        // Turns HTML-escaped "&amp;" back into "&" so the SDK gets the order string with its real
        // separators.
        final String orderInfo = payResultBean.getOrderStr().replace("&amp;","&");   // 订单信息

        // payV2 blocks until the Alipay flow ends, so it runs on its own thread rather than the
        // main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OpenPayMoneyActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result goes back through mHandler, because the UI and presenter are used on
                // the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void paySuccess(PayResultBean payResultBean) {
        // Uses the type at the moment the server replies, and any value other than "alipay" goes
        // to WeChat.
        if (type.equals("alipay")) {
            payZfb(payResultBean);
        } else {
            payWx(payResultBean);
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
        // Reset so the next tap on the pay label sends a new request.
        count = 1;

    }

    @Override
    public void getResult() {
        // Reached once the payment check succeeds. It opens the share screen and closes this one.
        startActivity(ShareActivity.class);
        finishAct();
    }
}
