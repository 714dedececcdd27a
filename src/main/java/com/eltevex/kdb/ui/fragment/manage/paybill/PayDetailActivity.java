/*
 * Shows one pay-bill record. It reads a check_id from the launching intent and asks the presenter
 * for the record and the collection rate. The screen is filled when the presenter calls back
 * PayBillDetails or gathering, or shows an error through showError. The same extras are passed on
 * when the toolbar's right button opens PayBillManageEditActivity. The loading layout switches
 * between its loading, content and error states.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.contract.PayBillDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.PayBillDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.PayDetailsAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 账单详情
 */
public class PayDetailActivity extends BaseActivity<PayBillDetailsPresenterImpl> implements PayBillDetailsContract.MvpView {


    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    private String checkId;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.tv_discount_num)
    TextView mTvDiscountNum;
    @BindView(R.id.tv_week_name)
    TextView mTvWeekName;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_assign_name)
    TextView mTvAssignName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.recycle_view_assign)
    RecyclerView mRecycleViewAssign;
    @BindView(R.id.ll_assign_data)
    LinearLayout mLlAssignData;

    /**
     * Backing list given to mDetailsAdapter. setNewData later replaces the adapter's data with the
     * record's disabled times.
     */
    private List<LimitTime> mTimeBeen = new ArrayList<>();
    private PayDetailsAdapter mDetailsAdapter;


    @Override
    protected PayBillDetailsPresenterImpl createPresenter() {
        return new PayBillDetailsPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_bill_detail;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("记录详情",true);
        setToolbarRight("修改");
        initRecycle();
        Bundle bundle = getIntent().getExtras();
        // With no extras the method stops here, so neither the toolbar click listener nor the
        // retry listener is attached.
        if (bundle == null) return;
        checkId = bundle.getString("check_id","");
        // An empty id skips both requests, so neither callback fills the screen.
        if (EmptyUtils.isNotEmpty(checkId)){
            mPresenter.payBillData(checkId);
            mPresenter.gatGroup();
        }

        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the same extras it received, including check_id, to the edit screen.
                startActivity(PayBillManageEditActivity.class,bundle);
            }
        });

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats both requests with the stored id.
                mPresenter.payBillData(checkId);
                mPresenter.gatGroup();
            }
        });
    }

    private void initRecycle() {
        mDetailsAdapter = new PayDetailsAdapter(R.layout.item_pay_details_view, mTimeBeen);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleViewAssign.setLayoutManager(manager);
        mRecycleViewAssign.setAdapter(mDetailsAdapter);
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void PayBillDetails(PayBillDetailsBean bean) {

        // Status "1" hides the edit button, so that record cannot be opened for editing from this
        // screen.
        if (bean.getStatus().equals("1")){
                getToolbarRight().setVisibility(View.GONE);
        }
        mLoadingLayout.showContent();
        // Only is_disabled "2" fills the specific-date list. Any other value hides the whole
        // block.
        if (bean.getIs_disabled().equals("2")){
            mTvAssignName.setText("指定日期");
            mDetailsAdapter.setNewData(bean.getDisabled_time());
        }else {
            mLlAssignData.setVisibility(View.GONE);
        }

        mTvWeekName.setText("每周");
        if (bean.getIs_week().equals("2")) {
            // Each comma-separated day becomes 周 plus the day, with 7 shown as 日. For example,
            // "1,3,7" builds "周1,周3,周日,", and the substring drops the trailing comma before 不可用 is
            // appended.
            String[] ss = bean.getWeek_range().split(",");
            String valueStr = "";
            for (String s : ss) {
                if (s.equals("7")) {
                    s = "日";
                }
                valueStr = valueStr + "周" + s + ",";
            }
            mTvWeek.setText(valueStr.substring(0, valueStr.length() - 1) + "不可用");
        }else {
            // In this branch only mTvWeekName changes, and mTvWeek keeps its layout text.
            mTvWeekName.setText("星期无限制");
        }

        if (bean.getDiscount()!=null) {
            // The discount is multiplied by 0.1 and rounded half up to one decimal place, so "85"
            // displays as "8.5". A null discount leaves the text untouched.
            BigDecimal decimal = new BigDecimal(Double.parseDouble(bean.getDiscount()) * 0.1);
            mTvDiscountNum.setText(decimal.setScale(1,BigDecimal.ROUND_HALF_UP).toString());
        }
        if (bean.getIs_consume().equals("2")){
            StringBuffer stringBuffer = new StringBuffer();
            // Each range is written as start-end followed by a space, so two ranges give "a-b c-d
            // " with a trailing space.
            for (LimitTime time : bean.getConsume_time()) {
                stringBuffer.append(time.getStart()+"-"+time.getEnd());
                stringBuffer.append(" ");
            }
            mTvTime.setText(stringBuffer.toString());
        }else {
            mTvTime.setText("时间不限");
        }
    }

    @Override
    public void showError(ResponseThrowable e) {
            mLoadingLayout.setErrorText(e.message);
            mLoadingLayout.showError();
    }

    @Override
    public void gathering(GatheringBean bean) {
        mTvRate.setText(bean.getRate());
    }
}
