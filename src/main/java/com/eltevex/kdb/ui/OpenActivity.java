/*
 * Offers the user a business feature to switch on, picked by the numeric "type" string extra.
 * beforeInit reads the extras, sets the title, button text, agreement label and guide image for
 * that type, and wires the agreement link and confirm button. Confirming needs the agreement
 * checkbox to be ticked. Type "5" then asks the presenter to create an order, and every other type
 * asks it to confirm activation. The presenter's results come back through the MvpView callbacks,
 * which either open a management screen or open the payment screen with the new order's id and
 * amount.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.AnalyzeMangerContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AnazeMangerPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.activity.ActivityMangerActivity;
import com.eltevex.kdb.ui.fragment.manage.group.GroupManageActivity;
import com.eltevex.kdb.ui.fragment.manage.paybill.PayBillManageActivity;
import com.eltevex.kdb.ui.fragment.manage.share.ShareActivity;
import com.eltevex.kdb.ui.fragment.manage.shopcart.ShoppingManageActivity;
import com.eltevex.kdb.ui.fragment.manage.voucher.VoucherManageActivity;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class OpenActivity extends BaseActivity<AnazeMangerPresenterImpl> implements AnalyzeMangerContract.MvpView{


    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.cb_is_true)
    CheckBox cbTrue;

    @BindView(R.id.iv_guide)
    ImageView imageView;

    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    /**
     * Set once in beforeInit and read again by the confirm button and by jumpToMenu, so both act
     * on the type this screen was opened with.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AnazeMangerPresenterImpl createPresenter() {
        return new AnazeMangerPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {

        // Both the "type" and "class" keys are read from these extras.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");

        // The menu shows only when the caller passed no "class" extra; any value for it hides the
        // menu.
        if (bundle.getString("class") == null) {
            llMenu.setVisibility(View.VISIBLE);
        } else {
            llMenu.setVisibility(View.GONE);
        }

        // parseInt throws NumberFormatException for a non-numeric type. For example, "5" swaps the
        // guide image to share_imge and sets the share texts.
        switch (Integer.parseInt(type)) {
            case 1:
                setToolbarTitle("代金券", true);
                btnOk.setText("开通代金券业务");
                tvService.setText("（减付宝代金券服务协议）");
                break;
            case 2:
                setToolbarTitle("团购", true);
                btnOk.setText("开通团购业务");
                tvService.setText("（减付宝团购服务协议）");
                break;
            case 3:
                setToolbarTitle("买单", true);
                btnOk.setText("开通买单业务");
                tvService.setText("（减付宝买单服务协议）");
                break;
            case 4:
                setToolbarTitle("购物车", true);
                btnOk.setText("开通购物车业务");
                tvService.setText("（减付宝购物车服务协议）");
                break;
            case 5:
                imageView.setImageResource(R.mipmap.share_imge);
                setToolbarTitle("分享业务", true);
                btnOk.setText("开通分享业务");
                tvService.setText("（减付宝分享业务服务协议）");
                break;
            case 6:
                imageView.setImageResource(R.mipmap.center_more);
                setToolbarTitle("房源管理", true);
                btnOk.setText("开通房源管理业务");
                tvService.setText("（减付宝房源管理服务协议）");
                break;
            case 7:
                setToolbarTitle("活动业务", true);
                btnOk.setText("开通活动业务");
                tvService.setText("（减付宝活动服务协议）");
                break;
            // Type 8 sets only the title and image; the button and agreement label keep the text
            // from the layout.
            case 8:
                setToolbarTitle("酒店政策", true);
                imageView.setImageResource(R.mipmap.policy_more);
                break;
                // Any other number leaves every view as the layout defines it.
                default:
                    break;
        }

        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The agreement label opens ProtocolActivity whatever the type is.
                startActivity(ProtocolActivity.class);

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unticked, only a toast is shown and the presenter is not called.
                if (cbTrue.isChecked()) {
                    // Compares the raw string, so it matches case 5 above. Only this type goes
                    // through an order and payment, and the others go straight to activation.
                    if (type.equals("5")) {
                        mPresenter.orderCreate();
                    } else {
                        mPresenter.postTrue(type);
                    }
                } else {
                    ToastUtils.showShort("请先同意服务协议");
                }

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_open;
    }


    @Override
    public void showLoadingView() {
        // Delegates to the base activity's loading view; hideLoading closes it.
        ShowLoadingView();
    }

    @Override
    public void jumpToMenu(String open_time, String user_shop_type) {
        // Stores both values from the server in SPUtils before leaving this screen.
        SPUtils.getInstance().put("open_time",open_time);
        SPUtils.getInstance().put("user_shop_type",user_shop_type);

        // Types 6 and 8 have no case here, so for them the screen only closes. For example, type
        // "3" opens PayBillManageActivity.
        switch (Integer.parseInt(type)) {

            case 1:
                startActivity(VoucherManageActivity.class);
                break;
            case 2:
                startActivity(GroupManageActivity.class);
                break;
            case 3:
                startActivity(PayBillManageActivity.class);
                break;
            case 4:
                startActivity(ShoppingManageActivity.class);
                break;
            case 5:
                startActivity(ShareActivity.class);
                break;
            case 7:
                startActivity(ActivityMangerActivity.class);
                break;

        }
        // Runs for every type, so this screen is never left on the back stack after activation.
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Shows the server's message. The screen stays open, so the user can tap confirm again.
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void createSuccess(String orderId, String money) {
         // These keys are the ones OpenPayMoneyActivity reads in its beforeInit.
         Bundle bundle = new Bundle();
         bundle.putString("orderId",orderId);
         bundle.putString("money",money);
         startActivity(OpenPayMoneyActivity.class,bundle);
         finishAct();
    }
}
