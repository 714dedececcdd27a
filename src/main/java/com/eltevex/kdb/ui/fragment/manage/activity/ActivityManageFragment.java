/*
 * Shows one status-filtered page of the activity list in a refreshable RecyclerView, and lets each
 * row be opened, edited, or switched online and offline. The tab index passed to newInstance is
 * mapped in beforeInit to the status code that every mPresenter.getList(status, page) call sends.
 * The page field is shared state. Pull-to-refresh, resume, retry and both online/offline successes
 * reset it to 1, and load-more increments it. getSuccess and showError read it to decide whether
 * to replace the list, append to it, or step page back when a later page comes back empty.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityListBean;
import com.eltevex.kdb.contract.ActivityListContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ActivityListPresenterImpl;
import com.eltevex.kdb.ui.adapter.ActivityListManageAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityManageFragment extends BaseFragment<ActivityListPresenterImpl> implements ActivityListContract.MvpView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private ActivityListManageAdapter mTypeAdapter;
    /**
     * Backing list handed to the adapter when it is built; later updates go through the adapter's
     * setNewData and addData rather than through this field.
     */
    private List<ActivityListBean.ActivityModel> mVoucherBeen = new ArrayList<>();
    /**
     * 1-based page of the most recent request; load-more moves it forward and the empty-result
     * paths move it back.
     */
    private int page = 1;
    /**
     * Status code passed to getList, not the tab index; beforeInit sets it once from the switch.
     */
    private int status;

    /**
     * Stores the tab index under "status"; beforeInit reads it back and translates it, so callers
     * pass the index, not the code.
     */
    public static ActivityManageFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        ActivityManageFragment fragment = new ActivityManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ActivityListPresenterImpl createPresenter() {
        return new ActivityListPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // initRecycle runs first so the adapter and the refresh listeners exist before any fetch;
        // those listeners read the status field when they fire, so assigning it below still takes
        // effect.
        initRecycle();
        // A missing argument defaults to index 2, which the switch turns into status 6; an index
        // outside 0 to 4 matches no case and leaves status at its default of 0.
        int status = getArguments().getInt("status", 2);
        // Index-to-code mapping: for example, index 1 gives status 4 and index 3 gives status 3.
        switch (status) {
            case 0:
                this.status = 2;
                break;
            case 1:
                this.status = 4;
                break;
            case 2:
                this.status = 6;
                break;
            case 3:
                this.status = 3;
                break;
            case 4:
                this.status = 5;
                break;
        }

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                // The local status declared above shadows the field, so the field is named
                // explicitly to send the mapped code rather than the raw index.
                mPresenter.getList(ActivityManageFragment.this.status, page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fetches on every resume, not only the first, and starts again from the first page.
        page = 1;
        mPresenter.getList(status, page);
    }

    private void initRecycle() {
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setFooterMaxDragRate(2);
        smartRefreshLayout.setFooterTriggerRate(1);
        // Loading more starts only from an explicit pull on the footer.
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If that page comes back empty,
                // getSuccess or showError steps it back: page 3 becomes 4, an empty reply returns
                // it to 3, and the next pull asks for 4 again.
                page++;
                // Closes the footer animation on a one-second timer, independent of when or
                // whether the request finishes.
                smartRefreshLayout.finishLoadmore(1000);
                mPresenter.getList(status, page);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so getSuccess replaces the rows instead of
                // appending.
                page = 1;
                smartRefreshLayout.finishRefresh(1000);
                mPresenter.getList(status, page);
            }
        });

        mTypeAdapter = new ActivityListManageAdapter(R.layout.item_activity_list_manage, mVoucherBeen);

        // The RecyclerView's parent is passed only to supply layout params; attachToRoot false
        // leaves attaching to the adapter's footer.
        View view = getLayoutInflater().inflate(R.layout.footview, (ViewGroup) mRecycleView.getParent(), false);
        mTypeAdapter.addFooterView(view);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mTypeAdapter);

        mRecycleView.setNestedScrollingEnabled(true);
        mRecycleView.setHasFixedSize(true);

        // Binding has to come before setEmptyView, because the layout-id form inflates the empty
        // view against the bound RecyclerView.
        mTypeAdapter.bindToRecyclerView(mRecycleView);
        mTypeAdapter.setEmptyView(R.layout.empty_view);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with only the row's gid; the edit path below also adds
                // the "change" extra.
                bundle.putString("id", mTypeAdapter.getData().get(position).getGid());
                startActivity(AddActivity.class, bundle);
            }
        });
        mTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_change:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mTypeAdapter.getData().get(position).getGid());
                        bundle.putString("change", "change");
                        startActivity(AddActivity.class, bundle);
                        break;
                    case R.id.tv_out_line:
                        // Rows whose status is "2" get the offline call, and every other status
                        // gets the online call; both successes reload page 1.
                        if (mTypeAdapter.getData().get(position).getStatus().equals("2")) {
                            mPresenter.outLine(mTypeAdapter.getData().get(position).getGid());
                        } else {
                            mPresenter.onLine(mTypeAdapter.getData().get(position).getGid());
                        }
                        break;
                }
            }
        });
    }

    private void showDelDialog(int position) {
        final Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.fail_class_dialog, null);
        //初始化控件
        TextView sure = view.findViewById(R.id.tv_sure);
        TextView cancel = view.findViewById(R.id.tv_chanel);
        TextView title = view.findViewById(R.id.tv_title);
        TextView etTitle = view.findViewById(R.id.et_title);

        title.setText("删除提示");
        etTitle.setText("确认删除该团购项目吗？请谨慎操作");
        sure.setText("是");
        cancel.setText("否");
        cancel.setTextColor(getResources().getColor(R.color.aptitude_color_text));
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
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
        // A message equal to this empty-data text counts as no results, not a failure. Any other
        // message goes to the loading layout's error state, whose retry listener refetches page 1.
        if (e.message.equals("数据为空")) {
            // On the first page the list is cleared and the empty view is shown.
            if (page > 1) {
                // A later page that comes back empty undoes the load-more increment and keeps the
                // rows already shown.
                page = page - 1;
                ToastUtils.showShort("没有更多数据");
                mLoadingLayout.showContent();
            } else {
                mTypeAdapter.setNewData(new ArrayList<ActivityListBean.ActivityModel>());
                mLoadingLayout.showEmpty();
            }
        } else {
            mLoadingLayout.setErrorText(e.message);
            mLoadingLayout.showError();
        }
    }

    @Override
    public void onLineSuccess() {
        ToastUtils.showShort("上线成功");
        // Reloads from page 1, so getSuccess replaces the whole list.
        page = 1;
        mPresenter.getList(status, page);
    }

    @Override
    public void outLineSuccess() {
        ToastUtils.showShort("下线成功");
        page = 1;
        mPresenter.getList(status, page);
    }

    @Override
    public void getSuccess(ActivityListBean data) {
        // When EmptyUtils does not report the list as non-empty, the toast shows on every page. On
        // page 1 only the empty state is shown, and the adapter's rows are left as they are.
        if (!EmptyUtils.isNotEmpty(data.getList())) {
            ToastUtils.showShort("没有更多数据");
            if (page > 1) {
                page = page - 1;
                mLoadingLayout.showContent();
            } else {
                mLoadingLayout.showEmpty();
            }
        } else {
            // Page 1 replaces the adapter contents, so a refresh or status change drops old rows;
            // later pages append.
            if (page > 1) {
                mTypeAdapter.addData(data.getList());
            } else {
                mTypeAdapter.setNewData(data.getList());
            }
            mLoadingLayout.showContent();
        }
    }

}
