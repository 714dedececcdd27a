/*
 * Shows a paged list of reimbursement entries for one type below a header row, with data loaded
 * through IncomeReturnPresenterImpl. beforeInit reads typeName, start and end from the arguments,
 * wires up the refresh layout, builds the list and sends the first request for page 1. nowStart
 * and nowEnd hold the range used by pull-to-refresh, and refreshReturn replaces it. The
 * getRetuanSuccess and showError callbacks use page to decide whether to replace the rows, append
 * to them or roll the page back.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.IncomeReturnBean;
import com.eltevex.kdb.contract.IncomeRetuanContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IncomeReturnPresenterImpl;
import com.eltevex.kdb.ui.adapter.TodayReimburseRvAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DetailReimburseFragment extends BaseFragment<IncomeReturnPresenterImpl> implements IncomeRetuanContract.MvpView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Copied from the arguments in beforeInit. typeName is sent with every request.
     */
    private String  typeName;
    private String  start;
    private String  end;
    private List<IncomeReturnBean.LisData> mStrings = new ArrayList<>();
    private TodayReimburseRvAdapter mRvAdapter;
    /**
     * Range reused by pull-to-refresh. It also gates refresh and load-more: an empty value means
     * no range has been chosen.
     */
    private String nowStart;
    private String nowEnd;
    private Activity mActivity;
    private View rvHeadView;
    /**
     * One-based page index. Refresh and refreshReturn reset it to 1.
     */
    private int page = 1;

    public static DetailReimburseFragment newInstance(String name,String start,String end) {
        Bundle args = new Bundle();
        args.putString("typeName", name);
        args.putString("start", start);
        args.putString("end", end);
        DetailReimburseFragment fragment = new DetailReimburseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_detail_reimburse;
    }

    @Override
    protected IncomeReturnPresenterImpl createPresenter() {
        return new IncomeReturnPresenterImpl();
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        mActivity = getActivity();
        // getArguments is read without a null check, so the fragment must be created with
        // arguments set, as newInstance does.
        typeName = getArguments().getString("typeName");
        start = getArguments().getString("start");
        end = getArguments().getString("end");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadmoreListener(this);
        mSmartRefreshLayout.setFooterHeight(100);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);
        mSmartRefreshLayout.setFooterTriggerRate(1f);
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        initRecycleView();
        // The first request uses the range from newInstance. After it, nowStart and nowEnd keep
        // that range, and refresh and load-more run only while both are non-empty.
        mPresenter.getReturn(start,end,typeName,page);
        nowStart = start;
        nowEnd = end;

    }

    /**
     * Resets to page 1 and stores the range so a later pull-to-refresh asks for the same span.
     */
    public void refreshReturn(String start,String end){
        page = 1;
        nowStart = start;
        nowEnd = end;
        mPresenter.getReturn(start,end,typeName,page);
    }

    private void initRecycleView(){
        // Inflated without a parent because the adapter attaches it as a header above the rows.
        rvHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.view_retreat_head,null);
        mRvAdapter = new TodayReimburseRvAdapter(R.layout.item_today_reimburse,mStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mRvAdapter);
        mRvAdapter.addHeaderView(rvHeadView);
        mRvAdapter.setEmptyView(R.layout.empty_view,mRecycleView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getRetuanSuccess(IncomeReturnBean beans) {
        // A page above 1 means a load-more result: rows are appended, and a null list steps page
        // back. Page 1 replaces all rows.
        if(page>1){
            if(beans.getLisData()!=null){
                mRvAdapter.addData(beans.getLisData());
            }else{
                page--;
            }
        }else {
            mRvAdapter.setNewData(beans.getLisData());
        }
    }

    @Override
    public void showError(ResponseThrowable error) {
        // Rolls back the increment of a failed load-more so the same page is asked for next time.
        // Page 1 stays as it is.
        if(page>1){
            page--;
        }
        ToastUtils.showShort(error.message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Without a stored range no request is sent. A toast is shown instead, and the animation
        // still ends after 2000 ms.
        if(!EmptyUtils.isEmpty(nowStart)&&!EmptyUtils.isEmpty(nowEnd)){
            mPresenter.getReturn(nowStart,nowEnd,typeName,page);
            mSmartRefreshLayout.finishRefresh(2000);
        }else {
            ToastUtils.showShort("请先选择时间");
            mSmartRefreshLayout.finishRefresh(2000);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        if(!EmptyUtils.isEmpty(nowStart)&&!EmptyUtils.isEmpty(nowEnd)){
            // Page is raised before the call and stepped back on failure or a null list. The
            // request takes its range from the host activity, which is cast to
            // IncomeDetailsActivity; the stored range only decides whether to load at all.
            page++;
            mPresenter.getReturn(((IncomeDetailsActivity) mActivity).getStartTime(),((IncomeDetailsActivity) mActivity).getEndTime(),typeName,page);
            mSmartRefreshLayout.finishLoadmore(2000);
        }else {
            // Same path as refresh when no range is stored: a toast, no request, and the footer
            // closes after 2000 ms.
            ToastUtils.showShort("请先选择时间");
            mSmartRefreshLayout.finishLoadmore(2000);
        }
    }
}
