/*
 * Loads the account figures in onResume each time the screen returns and keeps the two replies in
 * mCapital and mToday. Click handlers read those fields and refuse with a toast until the matching
 * reply has come. The capital reply fills the three balance labels, and the today reply fills the
 * day total and one label per business. The withdraw entry and each business row pass values from
 * these replies on to the next screen. The flow, income, settlement and recommend entries pass
 * label text, flags or the date.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.FinanceMoney;
import com.eltevex.kdb.contract.FinanceDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.FinanceDetailsPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.manage.AccountFlowActivity;
import com.eltevex.kdb.ui.fragment.manage.RecommendEarningsActivity;
import com.eltevex.kdb.ui.fragment.manage.TodayEarningsActivity;
import com.eltevex.kdb.ui.fragment.manage.withdraw.WithdrawActivity;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 财务管理: the account's capital (total, withdrawable, not withdrawable) and today's income per
 * business, with the entries to the finance screens. classType "hotel" loads the hotel figures
 * and has no per-business rows.
 */
public class FinanceManageActivity extends BaseActivity<FinanceDetailsPresenterImpl> implements FinanceDetailsContract.FinanceDetailsView {

    /**
     * Rows of today's income: group, vouchers, check (pay bill), dish (shop cart), give (activity),
     * recharge, in the order of todayBuckets().
     */
    private static final int[] ROW_IDS = {R.id.ll_group, R.id.ll_vouchers, R.id.ll_check, R.id.ll_dish,
            R.id.ll_give, R.id.ll_recharge};
    /**
     * Index i of ROW_IDS, MONEY_IDS and todayBuckets() must name the same business; reordering one
     * without the others puts amounts under the wrong label and opens the wrong detail.
     */
    private static final int[] MONEY_IDS = {R.id.tv_group_money, R.id.tv_vouchers_money, R.id.tv_check_money,
            R.id.tv_dish_money, R.id.tv_give_money, R.id.tv_recharge_money};

    private TextView tvAll;
    private TextView tvWith;
    private TextView tvOther;
    private TextView tvToday;
    private boolean isHotel;
    /**
     * Null until a capital reply with a money object arrives; withdrawal is refused until then.
     */
    private FinanceMoney.Money mCapital;
    /**
     * Null until the today reply arrives; onResume does not request that reply in hotel mode.
     */
    private FinanceMoney mToday;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_finance_manage;
    }

    @Override
    protected FinanceDetailsPresenterImpl createPresenter() {
        return new FinanceDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Only the exact string "hotel" in classType switches the mode; any other value, or no
        // extras, keeps the shop layout.
        isHotel = bundle != null && "hotel".equals(bundle.getString("classType"));
        setToolbarTitle("财务管理", true);
        setToolbarRight("提现");
        tvAll = findViewById(R.id.tv_all_money);
        tvWith = findViewById(R.id.tv_deposit_money);
        tvOther = findViewById(R.id.tv_must_not);
        tvToday = findViewById(R.id.tv_today_money);
        // The today section is hidden in hotel mode, since no per-business figures are loaded
        // there.
        findViewById(R.id.ll_today).setVisibility(isHotel ? View.GONE : View.VISIBLE);

        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCapital == null) {
                    ToastUtils.showShort("数据加载中，请稍后");
                    return;
                }
                Bundle bundle = new Bundle();
                // The withdrawable amount goes to the withdraw screen already formatted, e.g. cash
                // 800 becomes "800.00".
                bundle.putString("money", format(mCapital.getCash()));
                startActivity(WithdrawActivity.class, bundle);
            }
        });
        for (int i = 0; i < ROW_IDS.length; i++) {
            // The index is copied into a final local so each listener keeps its own row; the loop
            // variable cannot be captured.
            final int index = i;
            findViewById(ROW_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the third row (ll_check, index 2) picks bean.getCheck() and opens
                    // the detail with its t_id as type_id; a missing bucket is treated as not yet
                    // loaded.
                    FinanceMoney.Money money = mToday == null ? null : todayBuckets(mToday)[index];
                    if (money == null) {
                        ToastUtils.showShort("数据加载中，请稍后");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type_id", money.getT_id());
                    startActivity(TodayEarningsActivity.class, bundle);
                }
            });
        }
        findViewById(R.id.ll_income).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("is_every_day", "1");
                if (isHotel) {
                    bundle.putString("classType", "hotel");
                }
                startActivity(IncomeActivity.class, bundle);
            }
        });
        findViewById(R.id.ll_account_flow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The labels' current text is passed along, so before the capital reply it is
                // whatever the layout shows.
                bundle.putString("all", tvAll.getText().toString());
                bundle.putString("with", tvWith.getText().toString());
                bundle.putString("other", tvOther.getText().toString());
                startActivity(AccountFlowActivity.class, bundle);
            }
        });
        findViewById(R.id.ll_settlement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Today's date is built on each tap, in year-month-day form, using the device's
                // default locale.
                bundle.putString("time", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
                startActivity(SettlementDetailActivity.class, bundle);
            }
        });
        findViewById(R.id.ll_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RecommendEarningsActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the figures refresh after coming back from withdrawal or any
        // other screen. In shop mode, two separate requests fill the two fields.
        if (isHotel) {
            mPresenter.getHotelFinanceDetails();
        } else {
            mPresenter.getFinanceDetails();
            mPresenter.getTodayMoney();
        }
    }

    private FinanceMoney.Money[] todayBuckets(FinanceMoney bean) {
        return new FinanceMoney.Money[]{bean.getGroup(), bean.getVouchers(), bean.getCheck(), bean.getDish(),
                bean.getGive(), bean.getRecharge()};
    }

    /**
     * Always two decimals in the default locale, so a comma-decimal locale yields e.g. "200,50";
     * other screens receive that same text.
     */
    private String format(double money) {
        return String.format(Locale.getDefault(), "%.2f", money);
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

    /**
     * Capital: money.total is the account's total, money.cash the withdrawable part.
     */
    @Override
    public void setViewData(FinanceMoney bean) {
        FinanceMoney.Money capital = bean.getMoney();
        // A reply without money leaves the earlier figures and mCapital untouched.
        if (capital == null) {
            return;
        }
        mCapital = capital;
        tvAll.setText(format(capital.getTotal()));
        tvWith.setText(format(capital.getCash()));
        // The not-withdrawable part is derived as total minus cash: total 1000.5 and cash 800 show
        // 1000.50, 800.00 and 200.50.
        tvOther.setText(format(capital.getTotal() - capital.getCash()));
    }

    /**
     * Today: money.money is the day's income, each business bucket its own income.
     */
    @Override
    public void getMoneySuccess(FinanceMoney bean) {
        mToday = bean;
        // A missing day total or bucket shows as 0.00 rather than blank.
        tvToday.setText(format(bean.getMoney() == null ? 0 : bean.getMoney().getMoney()));
        FinanceMoney.Money[] buckets = todayBuckets(bean);
        for (int i = 0; i < MONEY_IDS.length; i++) {
            TextView tv = findViewById(MONEY_IDS[i]);
            tv.setText(format(buckets[i] == null ? 0 : buckets[i].getMoney()));
        }
    }
}
