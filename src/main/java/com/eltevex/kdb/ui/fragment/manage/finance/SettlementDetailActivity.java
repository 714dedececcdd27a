/*
 * Shows the settlement figures for one day. The day arrives in the starting intent, the presenter
 * fetches its figures, and setDetail writes the overall totals and four category amounts and
 * counts into the labels. Tapping the date label opens a wheel picker; the picked day is fetched
 * first and only becomes the shown and shared day when its figures arrive, while showError drops
 * it. Tapping one of the four category rows opens the income history screen for the confirmed day,
 * with a type code from 1 to 4.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.SettlementDetailBean;
import com.eltevex.kdb.contract.SettlementContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.SettlementPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SettlementDetailActivity extends BaseActivity<SettlementPresenterImpl> implements SettlementContract.MvpView {
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_return_total)
    TextView tvReturnTotal;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_voucher_money)
    TextView tvVouchrrMoney;
    @BindView(R.id.tv_voucher_number)
    TextView tvVoucherNumber;
    @BindView(R.id.tv_group_money)
    TextView tvGroupMoney;
    @BindView(R.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R.id.tv_buy_money)
    TextView tvBuyMoney;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @BindView(R.id.tv_cart_money)
    TextView tvCartMoney;
    @BindView(R.id.tv_cart_number)
    TextView tvCartNumber;

    private List<SettlementDetailBean.PriceData> data = new ArrayList<>();
    private DatePicker picker;
    /**
     * time is the confirmed day: it is shown in the date label and passed to every history screen
     * opened from here.
     */
    private String time;
    /**
     * pendingTime holds a picked day whose figures have been requested but not yet received, and
     * is null when no pick is waiting.
     */
    private String pendingTime;

    @Override
    protected SettlementPresenterImpl createPresenter() {
        return new SettlementPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_settlement_detail;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("结算详情", true);
        // The starting intent must carry extras with a "time" entry, whose string is shown and
        // used as the first query unchanged.
        Bundle bundle = getIntent().getExtras();
        time = bundle.getString("time");
        bundle.getString("type");
        tvEnd.setText(time);
        mPresenter.getSettlementDetail(time);
        initDataPicker();

    }

    @OnClick({R.id.tv_end, R.id.ll_vou, R.id.ll_group, R.id.ll_single, R.id.ll_payment})
    public void onClick(View view) {
        // The bundle is built for every click, including the date label where it goes unused. It
        // carries time, not pendingTime, so a row tapped while a pick is still loading opens the
        // previous day.
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("is_every_day", "2");
        switch (view.getId()) {
            case R.id.tv_end:
                // The listener is set again on each click. A picked date is queried, and time and
                // the label follow it once its figures arrive, so rows opened afterwards receive
                // the date shown. Year,
                // month and day are joined with "-" in the form the picker returns them.
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        pendingTime = year + "-" + month + "-" + day;
                        mPresenter.getSettlementDetail(pendingTime);

                    }
                });
                picker.show();
                break;

            // Row to type code: ll_vou sends 1, ll_group 2, ll_payment 3 and ll_single 4, and each
            // of them also sends is_every_day as "2".
            case R.id.ll_vou:
                bundle.putString("type", "1");
                startActivity(IncomeDetailHistoryActivity.class, bundle);
                break;

            case R.id.ll_group:
                bundle.putString("type", "2");
                startActivity(IncomeDetailHistoryActivity.class, bundle);
                break;
            case R.id.ll_payment:
                bundle.putString("type", "3");
                startActivity(IncomeDetailHistoryActivity.class, bundle);
                break;
            case R.id.ll_single:
                bundle.putString("type", "4");
                startActivity(IncomeDetailHistoryActivity.class, bundle);
                break;

        }
    }

    /**
     * Sets the picker's look, its allowed range and the item selected when it first opens; that
     * selection is fixed here and does not follow time.
     */
    private void initDataPicker() {

        picker = new DatePicker(this);
        picker.setTopBackgroundColor(getResources().getColor(R.color.check_bg));
        picker.setTopLineVisible(false);
        picker.setHeight(SizeUtils.dp2px(300));
        picker.setCancelText("取消");
        picker.setCancelTextColor(getResources().getColor(R.color.example_text_color));
        picker.setCancelTextSize(15);
        picker.setSubmitText("确定");
        picker.setSubmitTextColor(getResources().getColor(R.color.example_text_color));
        picker.setSubmitTextSize(15);
        picker.setTopHeight(45);
        picker.setTextPadding(SizeUtils.dp2px(15));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(2018, 7, 14);
        picker.setResetWhileWheel(false);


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
    public void setDetail(SettlementDetailBean settlementDetail) {
        // A null result changes nothing on screen and leaves pendingTime as it was.
        if (settlementDetail != null) {
            // Clearing pendingTime after the commit means a later result only moves the label if a
            // new pick has set it again.
            if (pendingTime != null) {
                time = pendingTime;
                tvEnd.setText(time);
                pendingTime = null;
            }
            // Each section object (total, vou, group, check and dishes data) must be non-null,
            // since every getter result is dereferenced directly.
            tvTotal.setText(settlementDetail.getTotalData().getTopTotal());
            tvReturnTotal.setText(settlementDetail.getTotalData().getTopRefund());
            tvBusiness.setText(settlementDetail.getTotalData().getTopActual());
            tvVouchrrMoney.setText(settlementDetail.getVouData().getTotal());
            // The count sits between the two fixed words, so a count of 3 shows as 收入3笔; the same
            // pattern repeats for the group, check and dishes counts.
            tvVoucherNumber.setText("收入" + settlementDetail.getVouData().getCount() + "笔");
            tvGroupMoney.setText(settlementDetail.getGroupData().getTotal());
            tvGroupNumber.setText("收入" + settlementDetail.getGroupData().getCount() + "笔");
            tvBuyMoney.setText(settlementDetail.getCheckData().getTotal());
            tvBuyNumber.setText("收入" + settlementDetail.getCheckData().getCount() + "笔");
            tvCartMoney.setText(settlementDetail.getDishesData().getTotal());
            tvCartNumber.setText("收入" + settlementDetail.getDishesData().getCount() + "笔");
        }
    }

    @Override
    public void showError(ResponseThrowable respo) {
        // Only the message is shown. The figures, label and time stay as they were, so a failed
        // date change leaves the old day's numbers under the old date label.
        pendingTime = null;
        ToastUtils.showShort(respo.message);
    }

}
