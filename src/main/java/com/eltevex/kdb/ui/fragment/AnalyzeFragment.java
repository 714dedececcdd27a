/*
 * Builds the shop management menu. Taps on its tiles open management screens, and every tap that
 * goes through onViewClicked first needs UserUtils.getIsOpenShop() to be "true". The finance,
 * evaluate and product tiles open their screens at once. The voucher, group, pay-bill, shop-cart,
 * coupon and manage tiles store a code in type and call the presenter's isTrueVoucher. The
 * presenter then replies through one of two callbacks. jumpToMenu saves the returned shop data and
 * opens the screen for that code. showError sends a "未开通" error to OpenActivity with the same
 * code.
 */
package com.eltevex.kdb.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.AnalyzeMangerContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AnazeMangerPresenterImpl;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.fragment.home.PraiseManageActivity;
import com.eltevex.kdb.ui.fragment.manage.activity.ActivityMangerActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.FinanceManageActivity;
import com.eltevex.kdb.ui.fragment.manage.group.GroupManageActivity;
import com.eltevex.kdb.ui.fragment.manage.paybill.PayBillManageActivity;
import com.eltevex.kdb.ui.fragment.manage.product.ProductLibraryActivity;
import com.eltevex.kdb.ui.fragment.manage.share.ShareActivity;
import com.eltevex.kdb.ui.fragment.manage.shopcart.ShoppingManageActivity;
import com.eltevex.kdb.ui.fragment.manage.sysproduct.SysProductActivity;
import com.eltevex.kdb.ui.fragment.manage.voucher.VoucherManageActivity;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

public class AnalyzeFragment extends BaseFragment<AnazeMangerPresenterImpl> implements AnalyzeMangerContract.MvpView {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Unlike llShop, this tile is not in onViewClicked. Its listener is set in beforeInit and uses
     * its own check.
     */
    @BindView(R.id.ll_library)
    LinearLayout llLibrary;
    /**
     * Bound to ll_gou, which is also the shop-cart tile in onViewClicked. The field is used only
     * to hide or show that tile.
     */
    @BindView(R.id.ll_gou)
    LinearLayout llShop;

    /**
     * Remembers which tile started the isTrueVoucher check so jumpToMenu and showError know where
     * to go. The values "1", "2", "3", "4", "5" and "7" match cases in jumpToMenu. "0" means no check
     * is pending.
     */
    private String type = "0";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_analyze;
    }

    @Override
    protected AnazeMangerPresenterImpl createPresenter() {
        return new AnazeMangerPresenterImpl();
    }

    /**
     * The arguments bundle is empty, so the fragment takes no input from its creator.
     */
    public static AnalyzeFragment newInstance() {
        Bundle args = new Bundle();
        AnalyzeFragment fragment = new AnalyzeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // Lets ImmersionBar place the toolbar relative to the status bar before the title is set.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        mToolbarTitle.setText("管理");

        // A saved shop type of "191" hides the shop-cart tile, and any other value shows it.
        // jumpToMenu rewrites this key, so the new value only takes effect the next time this
        // runs.
        if (SPUtils.getInstance().getString("user_shop_type").equals("191")) {
            llShop.setVisibility(View.GONE);
        } else {
            llShop.setVisibility(View.VISIBLE);
        }

        llLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the finance step of the enter status, not the open-shop flag that the
                // other tiles use. Only a value of 1 opens the product library.
                if (UserUtils.gsonEnterStatus().getProgress().getFinance() == 1) {
                    startActivity(ProductLibraryActivity.class);
                } else {
                    ToastUtils.showShort("请先完成店铺入驻");
                }
            }
        });
    }

    @OnClick({R.id.ll_juan, R.id.ll_tuan, R.id.ll_mai, R.id.ll_finance,
            R.id.ll_manage, R.id.ll_evaluate, R.id.ll_gou, R.id.ll_coupon, R.id.ll_product})
    public void onViewClicked(View view) {
        // The null check comes first so a missing flag shows the toast rather than throwing.
        if (UserUtils.getIsOpenShop() != null && UserUtils.getIsOpenShop().equals("true")) {
            switch (view.getId()) {
                case R.id.ll_juan:
                    // type is set before the call because the presenter's later callback reads it,
                    // not the argument. For example, tapping ll_coupon stores "5", and jumpToMenu
                    // then opens ShareActivity.
                    type = "1";
                    mPresenter.isTrueVoucher(type);
                    break;
                case R.id.ll_tuan:
                    type = "2";
                    mPresenter.isTrueVoucher(type);
                    break;
                case R.id.ll_mai:
                    type = "3";
                    mPresenter.isTrueVoucher(type);
                    break;
                case R.id.ll_finance:
                    // Finance, evaluate and product tiles skip the isTrueVoucher round trip and do
                    // not touch type.
                    startActivity(FinanceManageActivity.class);
                    break;
                case R.id.ll_manage:
                    type = "7";
                    mPresenter.isTrueVoucher(type);
                    break;
                case R.id.ll_evaluate:
                    startActivity(PraiseManageActivity.class);
                    break;
                case R.id.ll_gou:
                    type = "4";
                    mPresenter.isTrueVoucher(type);
                    break;
                case R.id.ll_coupon:
                    type = "5";
                    mPresenter.isTrueVoucher(type);
                    break;
                case R.id.ll_product:
                    startActivity(SysProductActivity.class);
                    break;
            }
        } else {
            ToastUtils.showShort("请先完成店铺入驻");
        }
    }


    @Override
    public void showLoadingView() {
        ShowLoadingView();
    }

    @Override
    public void createSuccess(String starName, String endName) {

    }

    @Override
    public void jumpToMenu(String openTime, String shopType) {
        // The values are saved before the switch, so they are kept whatever the code in type is.
        SPUtils.getInstance().put("open_time", openTime);
        SPUtils.getInstance().put("user_shop_type", shopType);
        // Stores both values before navigating. A type of "0" matches no case, so nothing opens.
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
        // Resetting to "0" means a later reply with no new tap opens nothing.
        type = "0";
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Only messages containing "未开通" go to OpenActivity. The bundle's "type" is the tile code,
        // so that screen knows which feature was chosen. All other errors show their raw message
        // as a toast.
        if (throwable.message.contains("未开通")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            startActivity(OpenActivity.class, bundle);
        } else {
            ToastUtils.showShort(throwable.message);
        }

    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }
}
