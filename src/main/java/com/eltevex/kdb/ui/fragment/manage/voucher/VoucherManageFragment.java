/*
 * Shows one status-filtered, paged list of vouchers and the actions on each voucher. lazyLoad sets
 * up the list and the refresh layout, reads the status from the arguments and asks the presenter
 * for page 1. The presenter answers through setAdapterData, loadMoreSuccess, showError or
 * showErrorView. The page and status fields are shared by every request: page is raised before a
 * load-more call and lowered again when that page comes back empty. Successful online, offline and
 * delete calls, and EventBus events from the edit screens, reload page 1 for the same status.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.VoucherManageBean;
import com.eltevex.kdb.contract.VoucherManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.VoucherManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.VoucherManageAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.ui.dialog.VoucherManagePopup;
import com.eltevex.kdb.ui.fragment.manage.group.UpdateGroupDateActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoucherManageFragment extends BaseLazyFragment<VoucherManagePresenterImpl> implements VoucherManageContract.VoucherManageView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refreshlayout)
    RefreshLayout refreshLayout;
    /**
     * One-based number of the last requested page. It is reset to 1 for every full reload.
     */
    private int page = 1;
    /**
     * Status filter read from the arguments in lazyLoad and sent as a string with each request.
     */
    private int status;
    private VoucherManagePopup mManagePopup;
    private VoucherManageAdapter mTypeAdapter;
    /**
     * Backing list handed to the adapter. The adapter's getData is read later for each row's id
     * and status.
     */
    private List<VoucherManageBean.ListData> mVoucherBeen = new ArrayList<>();

    /**
     * The status travels in the arguments Bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static VoucherManageFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        VoucherManageFragment mTypeFragment = new VoucherManageFragment();
        mTypeFragment.setArguments(bundle);
        return mTypeFragment;
    }

    @Override
    protected VoucherManagePresenterImpl createPresenter() {
        return new VoucherManagePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voucher;
    }


    @Override
    protected void lazyLoad() {
        initRecycle();
        // Defaults to 1 when no "status" argument was set. initRecycle has already run, so the
        // adapter exists when the answer arrives.
        status = getArguments().getInt("status", 1);
        mPresenter.voucherManageData(status + "", page + "", UserUtils.getXId());
        // Tapping the loading layout retries from page 1 with the same status.
        mLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                mPresenter.voucherManageData(status + "", page + "", UserUtils.getXId());
            }
        });
        initPopup();

        // Registration happens on the first lazy load, so events are only received after it.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * The event is the activity instance itself; each of these three types reloads the first
     * page for the current status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(CreateVoucherActivity createVoucherActivity) {
        page = 1;

        mPresenter.voucherManageData(status + "", page + "", UserUtils.getXId());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(UpdateVoucherActivity updateVoucherActivity) {
        page = 1;

        mPresenter.voucherManageData(status + "", page + "", UserUtils.getXId());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(UpdateGroupDateActivity updateGroupDateActivity) {
        page = 1;

        mPresenter.voucherManageData(status + "", page + "", UserUtils.getXId());
    }

    /**
     * 初始化弹窗
     */
    private void initPopup() {
        mManagePopup = new VoucherManagePopup(getActivity());
    }

    private void initRecycle() {
        mTypeAdapter = new VoucherManageAdapter(R.layout.item_voucher_manage, mVoucherBeen);
        // The footer is inflated against the RecyclerView's parent to get layout params but is not
        // attached to it; the adapter adds it itself.
        View itemView = getLayoutInflater().inflate(R.layout.footview, (ViewGroup) mRecycleView.getParent(), false);
        mTypeAdapter.addFooterView(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mTypeAdapter);
        mRecycleView.setNestedScrollingEnabled(true);
        mRecycleView.setHasFixedSize(true);
        // The footer is 100 high, can be dragged to twice that, and triggers at its full height.
        // Auto load-more is off, so paging only starts from a pull.
        refreshLayout.setFooterHeight(100);
        refreshLayout.setFooterMaxDragRate(2);
        refreshLayout.setFooterTriggerRate(1);
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh also goes through loadMore, with page set to 1, so its answer
                // lands in loadMoreSuccess, which replaces the rows when page is 1.
                page = 1;
                mPresenter.loadMore(status + "", page + "", UserUtils.getXId());
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the call. If that page comes back empty, showError or
                // showErrorView lowers it again. For example, when page 3 is empty, page goes back
                // to 2 for the next pull.
                page++;
                mPresenter.loadMore(status + "", page + "", UserUtils.getXId());
            }
        });
        mTypeAdapter.setEmptyView(R.layout.empty_view, mRecycleView);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("vou_id",mTypeAdapter.getData().get(position).getId());
                bundle.putString("look","1");

                startActivity(VoucherDetailActivity.class, bundle);
            }
        });
        mTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.rl_more) {

                    // popup actions depend on the item's status
                    TextView moreView = view.findViewById(R.id.tv_more);
                    final List<String> mList = new ArrayList<>();
                    // Statuses "4" and "3" get edit, delete and apply-online. "2" gets
                    // apply-offline and "5" gets the delay entry. Any other status leaves the list
                    // empty.
                    if(mTypeAdapter.getData().get(position).getStatus().equals("4")){
                        mList.add("修改");
                        mList.add("删除");
                        mList.add("申请上线");
                    }else if(mTypeAdapter.getData().get(position).getStatus().equals("2")){
                        mList.add("申请下线");
                    }else if(mTypeAdapter.getData().get(position).getStatus().equals("3")){
                        mList.add("修改");
                        mList.add("删除");
                        mList.add("申请上线");
                    }else if(mTypeAdapter.getData().get(position).getStatus().equals("5")){
                        mList.add("去延期上线");
                    }
                    mManagePopup.setPopupData(mList);
                    mManagePopup.showPopupWindow(moreView);
                    // The listener is set again each time the popup opens, and it captures this
                    // row's position and mList.
                    mManagePopup.setOnPopupClickItem(new VoucherManagePopup.ClickPopupItem() {
                        @Override
                        public void OnPopupItemClick(int index) {
                            // Actions are matched by their label text, so these strings must match
                            // the labels added above.
                            if (mList.get(index).equals("修改")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("vou_id",mTypeAdapter.getData().get(position).getId());
                                startActivity(UpdateVoucherActivity.class,bundle);
                                ToastUtils.showShort("修改");
                            } else if (mList.get(index).equals("撤销") || mList.get(index).equals("删除")) {
                               mPresenter.voucheroDel(mTypeAdapter.getData().get(position).getId(), UserUtils.getXId());
                            } else if (mList.get(index).equals("申请下线")) {
                                mPresenter.vouchersoOfline(mTypeAdapter.getData().get(position).getId(), UserUtils.getXId());
                            } else if (mList.get(index).equals("申请上线")) {
                                mPresenter.voucherOnline(mTypeAdapter.getData().get(position).getId(), UserUtils.getXId());
                            }else{
                                Bundle bundle=new Bundle();
                                bundle.putString("id",mTypeAdapter.getData().get(position).getId());
                                bundle.putString("type","voucher");
                                startActivity(UpdateGroupDateActivity.class,bundle);
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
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
        // A "数据为空" message is not shown as an error. On page 1 the rows are cleared and the empty
        // view is shown. On a later page the page number steps back, so the next load-more asks
        // for the same page again.
        if (e.message.equals("数据为空")) {
            if (page == 1) {
                mLoadingLayout.setEmptyText("暂时没有数据");
                mLoadingLayout.showEmpty();
                mTypeAdapter.setNewData(null);
            } else {
                page -= 1;
                mLoadingLayout.showContent();
            }
        } else {
            ToastUtils.showShort(e.message);
        }

    }

    @Override
    public void showErrorView(ResponseThrowable e) {
        // Follows the same empty-data rule as showError, but it also ends the refresh or load-more
        // animation that started the call. Any other message ends both animations and shows the
        // message in the error view.
        if (e.message.equals("数据为空")) {
            if (page > 1) {
                refreshLayout.finishLoadmore();
                page -= 1;
                mLoadingLayout.showContent();
            } else {
                refreshLayout.finishRefresh();
                mLoadingLayout.showEmpty();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            mLoadingLayout.setErrorText(e.message);
            mLoadingLayout.showError();
        }

    }

    @Override
    public void setAdapterData(VoucherManageBean voucherManageBean) {
        // An empty answer shows the empty view and returns, leaving the adapter's existing rows in
        // place.
        if (voucherManageBean.getListData().size() == 0) {
            mLoadingLayout.setEmptyText("暂时没有数据");
            mLoadingLayout.showEmpty();
            return;
        }
        mLoadingLayout.showContent();
        // Page 1 replaces the rows; later pages are appended.
        if (page > 1) {
            mTypeAdapter.addData(voucherManageBean.getListData());
        } else {
            mTypeAdapter.setNewData(voucherManageBean.getListData());
        }
    }

    @Override
    public void vouchersoOfline(String voucherOfflineBean) {
        ToastUtils.showShort("下线成功");
        page = 1;
        // Page is reset along with the literal "1", so a later load-more continues from page 2.
        mPresenter.voucherManageData(status + "", "1", UserUtils.getXId());
    }

    @Override
    public void voucherOnline() {
        page = 1;
        mPresenter.voucherManageData(status + "", "1", UserUtils.getXId());
        ToastUtils.showShort("上线成功");
    }

    @Override
    public void voucherDel() {
        page = 1;
        ToastUtils.showShort("删除成功");
        mPresenter.voucherManageData(status + "", "1", UserUtils.getXId());
    }

    @Override
    public void loadMoreSuccess(VoucherManageBean voucherManageBean) {
        if (page > 1) {
            // A load-more answer finishes the footer after a 2000 ms delay. A refresh answer
            // finishes at once.
            refreshLayout.finishLoadmore(2000);
        } else {
            refreshLayout.finishRefresh();
        }
        // A null bean or a null list is treated as no more data, and the rows stay unchanged.
        if (voucherManageBean != null) {
            if (voucherManageBean.getListData() != null) {
                if (page > 1) {
                    mTypeAdapter.addData(voucherManageBean.getListData());
                } else {
                    mTypeAdapter.setNewData(voucherManageBean.getListData());
                }
            } else {
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            ToastUtils.showShort("没有更多数据");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in lazyLoad.
        EventBus.getDefault().unregister(this);
    }
}
