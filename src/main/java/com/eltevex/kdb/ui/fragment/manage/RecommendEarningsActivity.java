/*
 * Shows the recommendation-earnings totals and leads to the withdrawal, gathering, income and
 * account-flow screens. beforeInit sets up the toolbar and asks the presenter for the figures. The
 * presenter answers through showLoading, hideLoading, showError and setViewData, and setViewData
 * stores the bean that the click handlers check. Until that bean arrives, the withdraw button and
 * the account-flow row only show a wait message, because the figures they pass along are read back
 * from the labels.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.FinanceDetailBean;
import com.eltevex.kdb.contract.RecommendEarningsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.RecommendEarningsPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.finance.IncomeActivity;
import com.eltevex.kdb.ui.fragment.manage.group.GatheringActivity;
import com.eltevex.kdb.ui.fragment.manage.withdraw.WithdrawActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

//用户推荐数据详情
public class RecommendEarningsActivity extends BaseActivity<RecommendEarningsPresenterImpl> implements RecommendEarningsContract.RecommendEarningsView {

    @BindView(R.id.tv_all_money)
    TextView tvTotal;
    @BindView(R.id.tv_deposit_money)
    TextView tvUse;
    @BindView(R.id.tv_must_not)
    TextView tvNo;
    /**
     * Latest figures from the presenter; it stays null until setViewData runs, and the toolbar and
     * account-flow handlers treat null as not yet loaded.
     */
    FinanceDetailBean.WithDataPrice mDetailBean;

    @Override
    protected RecommendEarningsPresenterImpl createPresenter() {
        return new RecommendEarningsPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend_earnings;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {

        setToolbarTitle("推荐收益", true);
        setToolbarRight("提现");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(mDetailBean)) {
                    ToastUtils.showShort("请稍后操作");
                    return;
                }
                // When is_with() is true the amount is refused; only a false value opens
                // WithdrawActivity, with "rec" marking the source and the amount taken from the
                // tvUse label text.
                if (mDetailBean.is_with()) {
                    ToastUtils.showShort("当前金额不可提现");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("rec", "rec");
                    bundle.putString("money", tvUse.getText().toString());
                    startActivity(WithdrawActivity.class, bundle);
                }
            }
        });
        mPresenter.getRecommendEarnings();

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
    public void showError(ResponseThrowable e) {

        ToastUtils.showShort(e.message);
    }

    @Override
    public void setViewData(FinanceDetailBean.WithDataPrice bean) {
        mDetailBean = bean;
        // Concatenating with an empty string turns each figure into display text, and these same
        // label texts are later forwarded as Bundle extras.
        tvTotal.setText(bean.getTotal() + "");
        tvUse.setText(bean.getWith() + "");
        tvNo.setText(bean.getOther() + "");

    }


    @OnClick({R.id.ll_bank_card, R.id.ll_way, R.id.ll_money_list})
    public void onViewClicked(View view) {
        // Each case sits in its own braces so every branch can declare its own bundle variable.
        switch (view.getId()) {
            case R.id.ll_bank_card: {
                Bundle bundle = new Bundle();
                // The bank-card row opens GatheringActivity with type "100", whereas the other two
                // rows pass "rec".
                bundle.putString("type", "100");
                startActivity(GatheringActivity.class, bundle);
            }
            break;
            case R.id.ll_way: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "rec");
                startActivity(IncomeActivity.class, bundle);
            }
            break;
            case R.id.ll_money_list: {
                if (null != mDetailBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "rec");
                    bundle.putString("all", tvTotal.getText().toString());
                    bundle.putString("with", tvUse.getText().toString());
                    bundle.putString("other", tvNo.getText().toString());
                    startActivity(AccountFlowActivity.class, bundle);
                } else {
                    ToastUtils.showShort("数据加载中，请稍后重试");
                }
            }
            break;
            default:
                break;
        }
    }

}
