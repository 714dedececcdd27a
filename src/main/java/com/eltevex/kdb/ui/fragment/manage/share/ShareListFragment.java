/*
 * Shows a paged, pull-to-refresh list of ShareBean rows for the customers tab. lazyLoad sets up
 * the list and asks ShareListPresenterImpl for page 1. Pulling down resets to page 1, pulling up
 * asks for the next page, and the presenter answers through setAdapter or showError. The page
 * field is shared by all these paths and decides whether results replace or extend the list and
 * which refresh animation to finish.
 */
package com.eltevex.kdb.ui.fragment.manage.share;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShareBean;
import com.eltevex.kdb.contract.ShareListContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ShareListPresenterImpl;
import com.eltevex.kdb.ui.adapter.ShareAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShareListFragment extends BaseLazyFragment<ShareListPresenterImpl> implements ShareListContract.ShareListView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout ;
    private ShareAdapter mTypeAdapter;
    /**
     * Backing list handed to ShareAdapter; later updates go through the adapter's setNewData and
     * addData.
     */
    private List<ShareBean> mVoucherBeen = new ArrayList<>();
    /**
     * One-based page number of the last request; every request reads it, and the callbacks use
     * page>1 to tell a load-more from a first load or refresh.
     */
    private int page = 1;

    public static ShareListFragment newInstance() {

        return new ShareListFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group;
    }

    @Override
    protected ShareListPresenterImpl createPresenter() {
        return new ShareListPresenterImpl();
    }

    @Override
    protected void lazyLoad() {
        // The list and listeners must exist before the first request, since the callbacks write
        // into the adapter and the refresh layout.
        initRecycle();

        mPresenter.ShareListData(page);


    }

    private void initRecycle() {
        mLoadingLayout.showContent();

        smartRefreshLayout.setFooterHeight(100f);
        smartRefreshLayout.setFooterMaxDragRate(2);
        smartRefreshLayout.setFooterTriggerRate(1);
        // Load more fires only when the user drags the footer up, not when scrolling reaches the
        // end.
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves before the request, so a page-2 result arrives with page
                // already at 2 and is appended.
                page++;
                mPresenter.ShareListData(page);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.ShareListData(page);
            }
        });
        mTypeAdapter = new ShareAdapter(R.layout.item_share, mVoucherBeen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mTypeAdapter);
        mRecycleView.setNestedScrollingEnabled(true);
        mRecycleView.setHasFixedSize(true);
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry asks again for the current page rather than restarting at page 1.
                mPresenter.ShareListData(page);
            }
        });

    }


    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();

    }

    @Override
    public void showLoading() {
        // Unlike showLoadingView, which switches the in-page loading layout, this uses the base
        // class's ShowLoadingView.
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {

        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Stops whichever animation matches the request that failed.
        if(page>1){
            smartRefreshLayout.finishLoadmore();
        }else{
            smartRefreshLayout.finishRefresh();
        }
        // An empty-data error on a later page only toasts and keeps the list; on page 1 it leaves
        // the loading layout as it was. Any other error replaces the content with the error view
        // and its message.
        if (throwable.message.equals("数据为空")) {
            if(page>1){
                ToastUtils.showShort("没有更多数据");
                mLoadingLayout.showContent();

            }
        } else {
            mLoadingLayout.setErrorText(throwable.message);
            mLoadingLayout.showError();

        }

    }

    @Override
    public void setAdapter(List<ShareBean> datas) {
        // Example: a refresh sets page to 1, so the rows replace the list; a load more with page
        // at 3 appends them.
        if(page>1){
            mTypeAdapter.addData(datas);
            smartRefreshLayout.finishLoadmore();
        }else{
            mTypeAdapter.setNewData(datas);
            smartRefreshLayout.finishRefresh();

        }

        if (datas.size() == 0) {
            ToastUtils.showShort("没有更多数据");
            // Stepping back keeps the next pull on the same page: an empty page 3 resets page to
            // 2, so the next load more asks for 3 again.
            if(page >1){
                page=page-1;
                mLoadingLayout.showContent();

            }else{
                mLoadingLayout.showEmpty();

            }
        } else {
            mLoadingLayout.showContent();

        }


    }
}
