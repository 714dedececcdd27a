/*
 * Shows a paged list of GroupManageBean.GroupList items under the toolbar title "已删除团购记录" in a
 * RecyclerView wrapped by a SmartRefreshLayout. beforeInit builds the list and asks the presenter
 * for page 1 with 6 items. A pull-up raises page and asks for the next page, while a pull-down
 * resets page to 1 and calls groupManageRefresh. The presenter answers through setAdapter or
 * showError, which use page to close the right animation and to append or replace rows. Tapping a
 * row opens GroupDetailsActivity.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GroupManageBean;
import com.eltevex.kdb.contract.GroupManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.GroupManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.GroupManageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:已删除团购记录
 */
public class DelHistoryActivity extends BaseActivity<GroupManagePresenterImpl> implements GroupManageContract.GroupManageView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private GroupManageAdapter mTypeAdapter;
    /**
     * 1-based page of the latest request, changed before the request is sent; setAdapter and
     * showError read it to tell a load-more reply (page > 1) from a first load or refresh.
     */
    private int page = 1;
    /**
     * The list the adapter is created with; later rows come in through the adapter's addData and
     * setNewData.
     */
    private List<GroupManageBean.GroupList> mVoucherBeen = new ArrayList<>();

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("已删除团购记录", true);
        initRecycle();
        //获取团购套餐列表
        mPresenter.groupManageData(page, 6);
    }

    private void initRecycle() {
        // Load-more runs only on an explicit pull: auto load-more is off, the footer is 100 high,
        // can be dragged to twice that and triggers at its full height.
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setFooterMaxDragRate(2);
        smartRefreshLayout.setFooterTriggerRate(1);
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page moves before the request, so with pages 1 and 2 loaded a pull asks for page
                // 3.
                page++;
                //获取团购套餐列表
                mPresenter.groupManageData(page, 6);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh calls groupManageRefresh, not groupManageData, and always starts from
                // page 1.
                page = 1;
                //获取团购套餐列表刷新数据
                mPresenter.groupManageRefresh(1, 6);
            }
        });
        mTypeAdapter = new GroupManageAdapter(R.layout.item_voucher_manage, mVoucherBeen);
        // Inflated against the RecyclerView's parent only to get its layout params; attachToRoot
        // false leaves the placement to the adapter.
        View footView = getLayoutInflater().inflate(R.layout.footview, (ViewGroup) mRecycleView.getParent(), false);
        mTypeAdapter.addFooterView(footView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(this.mTypeAdapter);
        // Set after setAdapter; the empty view appears while the data list is empty, as after an
        // empty first page.
        mTypeAdapter.setEmptyView(R.layout.empty_view, mRecycleView);
        mRecycleView.setNestedScrollingEnabled(true);
        mRecycleView.setHasFixedSize(true);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's id goes to GroupDetailsActivity under the key vou_id.
                bundle.putString("vou_id", (mTypeAdapter.getData().get(position)).getId());
                startActivity(GroupDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void setAdapter(List<GroupManageBean.GroupList> listResult) {
        // Ends the animation that started this request: load-more when page > 1, otherwise
        // refresh.
        if (page > 1)
            smartRefreshLayout.finishLoadmore();
        else
            smartRefreshLayout.finishRefresh();
        // An empty page past the first rolls page back, so the next pull asks for the same page
        // again. An empty first page clears the current list and still shows the toast.
        if (listResult.size() == 0) {
            ToastUtils.showShort("没有更多数据");
            if (page > 1)
                --page;
            else
                mTypeAdapter.setNewData(listResult);
        } else if (page > 1) {
            // Example: page 3 returns 4 items, which are appended after the 12 rows of pages 1 and
            // 2; on page 1, six items replace the whole list.
            mTypeAdapter.addData(listResult);
        } else {
            mTypeAdapter.setNewData(listResult);
        }
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        if (page > 1)
            smartRefreshLayout.finishLoadmore();
        else
            smartRefreshLayout.finishRefresh();
        // Any error rolls page back so the same page is asked for again. Only the "数据为空"
        // message counts as end of data and shows the toast.
        if (page > 1) {
            --page;
            if (responseThrowable.message.equals("数据为空")) {
                ToastUtils.showShort("没有更多数据");
            }
        }
    }

    /**
     * These remaining view callbacks have no effect on this screen.
     */
    @Override
    public void showErrorDialog(ResponseThrowable throwable) {

    }

    @Override
    public void groupOnlineSucceed() {

    }

    @Override
    public void groupOfflineSucceed() {

    }

    @Override
    public void delPackSucceed() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_del_history;
    }

    @Override
    protected GroupManagePresenterImpl createPresenter() {
        return new GroupManagePresenterImpl();
    }
}
