/*
 * Shows a paged list of income entries for one income type in a pull-to-refresh list, with data
 * fetched through IncomeDetailsPresenterImpl. newInstance stores typeName, isEvery and time in the
 * fragment's Bundle, and arg reads them again for every request. lazyLoad does the setup and must
 * run before refresh, load-more or setRecycleViewDate can reach the adapter. Refresh and
 * refreshData reset page to 1 and load-more raises it. The incomeDetails and showError callbacks
 * use page to decide whether to replace the rows, append to them or roll the page back.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.bean.TopData;
import com.eltevex.kdb.contract.IncomeDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IncomeDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.IncomeDetailListAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DetailEarningsFragment extends BaseLazyFragment<IncomeDetailsPresenterImpl> implements OnRefreshListener, OnLoadmoreListener, IncomeDetailsContract.MvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list handed to the adapter in initRecycleView. setRecycleViewDate swaps only this
     * reference, so new rows reach the screen only through setNewData or addData on the adapter.
     */
    private List<IncomeTypeBean.ListData> data = new ArrayList<>();
    private IncomeDetailListAdapter mRvAdapter;
    private Activity mActivity;
    /**
     * Date range used by refresh. Both stay null until refreshData sets them, or until a refresh
     * or load-more falls back to the single "time" argument for both ends.
     */
    private String startTime;
    private String endTime;
    /**
     * One-based page index sent with each request. onRefresh and refreshData set it back to 1.
     */
    private int page = 1;

    public static DetailEarningsFragment newInstance(String name,String isEvery,String time) {
        Bundle args = new Bundle();
        args.putString("typeName", name);
        args.putString("isEvery", isEvery);
        args.putString("time", time);
        DetailEarningsFragment fragment = new DetailEarningsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null for any key when the fragment has no arguments, so requests then carry null
     * values.
     */
    private String arg(String key) {
        Bundle args = getArguments();
        return args != null ? args.getString(key) : null;
    }
    /**
     * Shows the list only if it is non-empty and the adapter already exists. An empty or null
     * list, or a call before lazyLoad, leaves the visible rows unchanged.
     */
    public void setRecycleViewDate(List<IncomeTypeBean.ListData> list){
        this.data=list;
        if(EmptyUtils.isNotEmpty(data) && mRvAdapter!=null){
            mRvAdapter.setNewData(data);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_detail_earnings;
    }

    @Override
    protected IncomeDetailsPresenterImpl createPresenter() {
        return new IncomeDetailsPresenterImpl();
    }

    @Override
    protected void lazyLoad() {
        // Kept so onLoadmore can read the range from the host, which it casts to
        // IncomeDetailsActivity.
        mActivity = getActivity();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        // With trigger rate 1 the drag must cover the full footer height of 100 before load-more
        // fires. Auto load-more is off, so reaching the end of the list does not load on its own.
        mSmartRefreshLayout.setFooterHeight(100);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);
        mSmartRefreshLayout.setFooterTriggerRate(1f);
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        initRecycleView();
    }

    private void initRecycleView(){
        mRvAdapter = new IncomeDetailListAdapter(R.layout.item_income_detail_list,data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mRvAdapter);
        // The empty layout is shown while the adapter holds no rows.
        mRvAdapter.setEmptyView(R.layout.empty_view,mRecycleView);
    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // If either end is empty, the "time" argument is used for both ends, so a fragment created
        // with time T asks for the range T to T.
        if(EmptyUtils.isEmpty(startTime) || EmptyUtils.isEmpty(endTime)){
            startTime = arg("time");
            endTime = arg("time");
        }
        // Ends the refresh animation after a fixed 2000 ms delay, not when the response arrives.
        mSmartRefreshLayout.finishRefresh(2000);
        mPresenter.incomeDetails(startTime,endTime,arg("isEvery"),arg("typeName"),page);
    }

    /**
     * Called from outside with a new range. It stores that range so later refreshes reuse it, and
     * unlike onRefresh it leaves the refresh animation alone.
     */
    public void refreshData(String start, String end){
        page = 1;
        startTime = start;
        endTime = end;
        mPresenter.incomeDetails(start,end,arg("isEvery"),arg("typeName"),page);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if(EmptyUtils.isEmpty(startTime) || EmptyUtils.isEmpty(endTime)){
            startTime = arg("time");
            endTime = arg("time");
        }
        // Page is raised before the request and stepped back by incomeDetails or showError if the
        // load yields nothing. The range comes from the host activity, not from startTime and
        // endTime.
        page++;
        mPresenter.incomeDetails(((IncomeDetailsActivity) mActivity).getStartTime(),((IncomeDetailsActivity) mActivity).getEndTime(),arg("isEvery"),arg("typeName"),page);
        mSmartRefreshLayout.finishLoadmore(2000);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(ResponseThrowable error) {
        // Undoes the increment from a failed load-more so the next attempt asks for the same page;
        // for example, page 3 failing drops back to 2, and the next load-more requests 3 again.
        // Page 1 is left unchanged.
        if(page>1) {
            page--;
        }
        ToastUtils.showShort(error.message);
    }

    @Override
    public void getTopSuccess(TopData.Top top) {

    }

    @Override
    public void incomeDetails(IncomeTypeBean beans) {
        // A page above 1 means a load-more result: rows are appended, and a null list rolls page
        // back. Page 1 replaces all rows, even when the list is null.
        if(page>1){
            if(beans.getList()!=null){
                mRvAdapter.addData(beans.getList());
            }else{
                page--;
            }
        }else {
            mRvAdapter.setNewData(beans.getList());
        }
    }

    @Override
    public void incomeDetailsRec(IncomeHistoryBean beans) {

    }
}
