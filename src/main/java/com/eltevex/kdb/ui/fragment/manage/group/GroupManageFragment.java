/*
 * Shows one page of group-purchase items for a single status, with pull-to-refresh, load-more
 * paging and a per-item action popup. Loading starts in lazyLoad, which registers for EventBus
 * events, builds the list, derives the server status from the fragment argument and requests page
 * 1 through the presenter. The presenter answers through the view callbacks. setAdapter replaces
 * or appends rows depending on page, showError handles empty and failed loads, and the success
 * callbacks for online, offline and delete reload page 1. The shared page field records which page
 * the latest request asked for.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.ui.dialog.VoucherManagePopup;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManageFragment extends BaseLazyFragment<GroupManagePresenterImpl> implements GroupManageContract.GroupManageView {
    /**
     * Backing list handed to the adapter. Later updates go through the adapter's setNewData and
     * addData.
     */
    private List<GroupManageBean.GroupList> mVoucherBeen = new ArrayList<>();

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Status code sent to the server, set once in lazyLoad from the argument.
     */
    private int status;
    /**
     * Page of the latest request, starting at 1. It is raised before a load-more request and
     * lowered again when that page comes back empty, so the next load-more asks for the same page
     * again.
     */
    private int page = 1;

    private GroupManageAdapter mTypeAdapter;
    private VoucherManagePopup mManagePopup;

    /**
     * The parameter is stored as the status argument, and lazyLoad adds one to it before use.
     */
    public static GroupManageFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", page);
        GroupManageFragment kdbFragment = new GroupManageFragment();
        kdbFragment.setArguments(bundle);
        return kdbFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group;
    }

    @Override
    protected GroupManagePresenterImpl createPresenter() {
        return new GroupManagePresenterImpl();
    }

    @Override
    protected void lazyLoad() {
        // Paired with the unregister in onDestroy, so the three updateDate handlers run only while
        // the fragment is registered.
        EventBus.getDefault().register(this);
        initRecycle();
        // The argument is shifted up by one, and 6 becomes 7. For example, argument 0 gives status
        // 1, argument 4 gives status 5 and argument 5 gives status 7. A missing key defaults to 1,
        // which gives status 2.
        status = getArguments().getInt("status", 1) + 1;
        if (status == 6) {
            status = 7;
        }
        mPresenter.groupManageData(page, status);
        // Tapping the loading layout, for example on its error view, reloads from page 1.
        mLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                mPresenter.groupManageData(page, status);
            }
        });
        initPopup();
    }

    /**
     * Each of these events reloads the first page for the current status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(CreateGroupActivity createGroupActivity) {
        // Only the event's type matters here; the posted instance itself is not read.
        page = 1;
        mPresenter.groupManageData(page, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(UpdateGroupActivity createGroupActivity) {
        page = 1;
        mPresenter.groupManageData(page, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(UpdateGroupDateActivity createGroupActivity) {
        page = 1;
        mPresenter.groupManageData(page, status);
    }

    private void initPopup() {
        mManagePopup = new VoucherManagePopup(getActivity());
    }

    private void initRecycle() {
        // Load-more is manual because auto load-more is off. The footer must be dragged to its
        // trigger distance before onLoadmore fires.
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setFooterMaxDragRate(2);
        smartRefreshLayout.setFooterTriggerRate(1);
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. setAdapter and showError use page > 1 to
                // tell a load-more answer from a first-page answer.
                page++;
                mPresenter.groupManageData(page, status);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Pull-to-refresh calls the presenter's refresh method rather than
                // groupManageData, still for page 1.
                mPresenter.groupManageRefresh(1, status);
            }
        });
        mTypeAdapter = new GroupManageAdapter(R.layout.item_voucher_manage, mVoucherBeen);
        // Inflated against the RecyclerView's parent to get layout params, but not attached. The
        // adapter adds it as a footer after the last item.
        View view = getLayoutInflater().inflate(R.layout.footview, (ViewGroup) mRecycleView.getParent(), false);
        mTypeAdapter.addFooterView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(mTypeAdapter);
        mRecycleView.setNestedScrollingEnabled(true);
        mRecycleView.setHasFixedSize(true);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // 团购id
                bundle.putString("vou_id", mTypeAdapter.getData().get(position).getId());
                startActivity(GroupDetailsActivity.class, bundle);
            }
        });
        mTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_type:
                        // Only items whose status is "2" react to a tap on the status label, which
                        // opens GroupStatusActivity with the item's id and remarks. Taps on items
                        // with any other status do nothing.
                        if (mTypeAdapter.getData().get(position).getStatus().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mTypeAdapter.getData().get(position).getId());
                            bundle.putString("remarks", mTypeAdapter.getData().get(position).getRemarks());
                            startActivity(GroupStatusActivity.class, bundle);
                        }
                        break;
                    case R.id.rl_more:
                        // This local holds the item's own status string and hides the fragment's
                        // status field inside this case.
                        String status = mTypeAdapter.getData().get(position).getStatus();
                        TextView moreView = view.findViewById(R.id.tv_more);
                        List<String> mList = new ArrayList<>();
                        // The item status chooses the popup actions. 0 and 2 offer edit and
                        // delete, 1 offers request offline, 3 and 5 offer go online, 4 offers go
                        // online again, edit and delete, and 6 offers change validity period. Any
                        // other number leaves the list empty.
                        switch (Integer.parseInt(status)) {
                            case 0:
                                mList.add("修改");
                                mList.add("删除");
                                break;
                            case 1:
                                mList.add("申请下线");
                                break;
                            case 2:
                                mList.add("修改");
                                mList.add("删除");
                                break;
                            case 3:
                                mList.add("上线");
                                break;
                            case 4:
                                mList.add("重新上线");
                                mList.add("修改");
                                mList.add("删除");
                                break;
                            case 5:
                                mList.add("上线");
                                break;
                            case 6:
                                mList.add("修改有效期");
                                break;
                        }
                        mManagePopup.setPopupData(mList);
                        mManagePopup.showPopupWindow(moreView);
                        // The listener captures this row's position and action list. The tapped
                        // index position1 is matched back to an action by its label.
                        mManagePopup.setOnPopupClickItem(new VoucherManagePopup.ClickPopupItem() {
                            @Override
                            public void OnPopupItemClick(int position1) {
                                if (mList.get(position1).equals("修改")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vou_id", mTypeAdapter.getData().get(position).getId());
                                    startActivity(UpdateGroupActivity.class, bundle);
                                } else if (mList.get(position1).equals("申请下线")) {
                                    mPresenter.groupOffline(mTypeAdapter.getData().get(position).getId());
                                } else if (mList.get(position1).equals("重新上线") || mList.get(position1).equals("上线")) {
                                    // For example, a price of "0.00" shows a toast and opens the
                                    // edit screen instead, while "12.50" calls groupOnline.
                                    if (mTypeAdapter.getData().get(position).getGroup_price().equals("0.00")) {
                                        ToastUtils.showShort("团购价格不能为0");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("vou_id", mTypeAdapter.getData().get(position).getId());
                                        startActivity(UpdateGroupActivity.class, bundle);
                                    } else {
                                        mPresenter.groupOnline(mTypeAdapter.getData().get(position).getId());
                                    }
                                } else if (mList.get(position1).equals("删除")) {
                                    showDelDialog(position);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", mTypeAdapter.getData().get(position).getId());
                                    bundle.putString("type", "group");
                                    startActivity(UpdateGroupDateActivity.class, bundle);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Asks for confirmation before a delete. The id is read when 是 (yes) is tapped, using the
     * position given when the dialog opened, and the list reloads in delPackSucceed.
     */
    private void showDelDialog(int position) {
        final Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mContentView;
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.fail_class_dialog, null);

        TextView tvSure = mContentView.findViewById(R.id.tv_sure);
        TextView tvCancel = mContentView.findViewById(R.id.tv_chanel);
        TextView tvTitle = mContentView.findViewById(R.id.tv_title);
        TextView tvContent = mContentView.findViewById(R.id.et_title);
        tvTitle.setText("删除提示");
        tvContent.setText("确认删除该团购项目吗？请谨慎操作");
        tvSure.setText("是");
        tvCancel.setText("否");
        tvCancel.setTextColor(getResources().getColor(R.color.aptitude_color_text));
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除团购项目
                mPresenter.delPack(mTypeAdapter.getData().get(position).getId());
                mDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(mContentView);
        mDialog.show();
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
    public void showError(ResponseThrowable responseThrowable) {
        // Ends whichever indicator the failed request started: load-more for page 2 onward,
        // refresh for page 1.
        if (page > 1) {
            smartRefreshLayout.finishLoadmore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
        // The message "数据为空" counts as an empty page, not an error. On page 1 it shows the
        // empty view.
        if (responseThrowable.message.equals("数据为空")) {
            // An empty later page undoes the earlier page++ and keeps the rows already shown. For
            // example, an empty answer for page 3 sets page back to 2.
            if (page > 1) {
                page--;
                ToastUtils.showShort("没有更多数据");
                mLoadingLayout.showContent();
            } else {
                mLoadingLayout.showEmpty();
            }
        } else {
            // Any other message is shown in the loading layout's error view, whatever page was
            // being loaded.
            mLoadingLayout.setErrorText(responseThrowable.message);
            mLoadingLayout.showError();
        }
    }

    @Override
    public void showErrorDialog(ResponseThrowable responseThrowable) {
        // Shows only a generic toast. The list is not reloaded and the server message is not
        // shown.
        ToastUtils.showShort("操作失败");
    }

    @Override
    public void setAdapter(List<GroupManageBean.GroupList> groupList) {
        if (page > 1) {
            smartRefreshLayout.finishLoadmore();
        } else {
            smartRefreshLayout.finishRefresh();
        }
        // An empty list is treated like the "数据为空" error: page steps back for a load-more, and
        // page 1 shows the empty view. Here the "没有更多数据" toast appears on page 1 too.
        if (groupList.size() == 0) {
            ToastUtils.showShort("没有更多数据");
            if (page > 1) {
                page--;
                mLoadingLayout.showContent();
            } else {
                mLoadingLayout.showEmpty();
            }
        } else {
            // Page 1 replaces the adapter data, so a refresh drops rows from earlier pages. Later
            // pages are appended.
            if (page > 1) {
                mTypeAdapter.addData(groupList);
            } else {
                mTypeAdapter.setNewData(groupList);
            }
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void groupOfflineSucceed() {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showLong("下架成功");
        // 刷新
        page = 1;
        mPresenter.groupManageData(1, status);
    }

    @Override
    public void groupOnlineSucceed() {
        ToastUtils.showShort("上架成功");
        // 刷新
        page = 1;
        mPresenter.groupManageData(1, status);
    }

    @Override
    public void delPackSucceed() {
        ToastUtils.showShort("删除成功");
        // 刷新
        page = 1;
        mPresenter.groupManageData(1, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding on to the fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
