/*
 * Lists earnings records between a start and end date from the launch extras, and opens an order's
 * details when a row is tapped. `beforeInit` starts the presenter request and builds the list. The
 * presenter answers through `incomeDetailsRec`, `hideLoading` or `showError`. Only the records
 * callback fills the list; the other two contract callbacks are empty here.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.bean.TopData;
import com.eltevex.kdb.contract.IncomeDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IncomeDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.DetailsEarningsRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.home.order.OrderDetailActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class TodayEarningsRecActivity extends BaseActivity<IncomeDetailsPresenterImpl> implements IncomeDetailsContract.MvpView {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * Initial backing list for `mAdapter`; `setNewData` replaces it when results arrive.
     */
    private List<IncomeHistoryBean.RefundListBean> mStrings = new ArrayList<>();
    private DetailsEarningsRvAdapter mAdapter;
    /**
     * The launch extras, kept in a field after `beforeInit` reads them.
     */
    Bundle bundle;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected IncomeDetailsPresenterImpl createPresenter() {
        return new IncomeDetailsPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_today_earnings_rec;
    }

    /**
     * If no extras were passed, the method returns before both the request and the list setup, so
     * the list is left without an adapter.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("每日收益", true);
        bundle = getIntent().getExtras();
        if (bundle == null) return;
        String start = bundle.getString("start");
        String end = bundle.getString("end");
        mPresenter.incomeDetailsRec(start,end);
        initRecycleView();
    }


    private void initRecycleView() {
        mAdapter = new DetailsEarningsRvAdapter(R.layout.item_today_earnings, mStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's `order_id` is sent under the key `verify_code`, with `type_name` set
                // to `rec`, for the order detail screen.
                Bundle bundle = new Bundle();
                bundle.putString("verify_code", mAdapter.getData().get(position).getOrder_id());
                bundle.putString("type_name", "rec");
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Switches the loading layout back to its content view.
        loadingLayout.showContent();
    }

    @Override
    public void incomeDetailsRec(IncomeHistoryBean bean) {
        // Fills the list with the response's consume list, replacing any rows shown before.
        mAdapter.setNewData(bean.getConsumeList());
    }

    /**
     * Required by `IncomeDetailsContract.MvpView` but not used by this screen.
     */
    @Override
    public void incomeDetails(IncomeTypeBean bean) {

    }

    @Override
    public void getTopSuccess(TopData.Top bean) {

    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // One fixed server message is treated as "no records" and shows the empty state. Any other
        // message shows the error state and a toast. The comparison throws if `message` is null.
        if (throwable.message.equals("数据为空")) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showError();
            ToastUtils.showShort(throwable.message);
        }
    }
}
