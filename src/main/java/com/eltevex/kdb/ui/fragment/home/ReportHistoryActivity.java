/*
 * Lists the user's report records in two tabs, unfinished and finished, paged through the
 * presenter. The classType extra decides between the hotel calls and the general ones. page and
 * status are shared state behind every request: tab switches and pull-to-refresh reset page to 1,
 * and load-more increments it. setHistory and showError read page to choose between appending and
 * replacing, and to step page back after a failed load. Tapping an item child opens a dialog
 * describing the report's review state, from which a failed report can be resubmitted.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.contract.ReportHistoryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ReportHistoryPresenterImpl;
import com.eltevex.kdb.ui.adapter.ReportHistoryAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReportHistoryActivity extends BaseActivity<ReportHistoryPresenterImpl> implements ReportHistoryContract.MvpView {
    @BindView(R.id.sliding_tab_layout_product)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Sent as-is to the presenter: "1" for the first tab and "2" for the second, starting on the
     * first.
     */
    private String status = "1";
    /**
     * One-based page index; any value above 1 means the next result is appended rather than
     * replacing the list.
     */
    private int page = 1;

    private String classType;//"hotel" 为酒店

    private ReportHistoryAdapter mAdapter;
    /**
     * Handed to the adapter at creation; later changes go through setNewData and addData on the
     * adapter.
     */
    private List<PraiseBean.ReportDataBean> mData = new ArrayList<>();

    @Override
    protected ReportHistoryPresenterImpl createPresenter() {
        return new ReportHistoryPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("举报记录", true);
        // The intent must carry extras with classType, since getData and both refresh listeners
        // call classType.equals on it.
        classType = getIntent().getExtras().getString("classType");
        // Tabs and list are set up before the first request so its result has an adapter to land
        // in.
        initTablayout();
        initRecycle();
        getData(status);
        // Retry reloads the current tab at the current page value.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(status);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_report_history;
    }

    private void getData(String status) {
        // Exactly "hotel" selects the hotel calls; any other value uses the general ones.
        if (classType.equals("hotel")) {
            mPresenter.getHotelHistory(status,page);
        } else {
            mPresenter.getHistory(status,page);
        }
    }

    private void initTablayout() {
        ArrayList<CustomTabEntity> buttonList = new ArrayList<>();
        buttonList.add(new TabData("未完成"));
        buttonList.add(new TabData("已完成"));
        commonTabLayout.setTabData(buttonList);
        commonTabLayout.setTextsize(15);//15sp
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only positions 0 and 1 exist, matching the two tabs added above.
                switch (position) {
                    case 0:
                        status = "1";
                        break;
                    case 1:
                        status = "2";
                        break;
                }
                // Resetting page makes the new tab start at its first page, so setHistory replaces
                // the old tab's rows.
                page = 1;
                getData(status);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initRecycle() {
        mAdapter = new ReportHistoryAdapter(R.layout.item_report_history, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list's scroll gestures are not shared with the
        // enclosing refresh layout.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setFocusable(false);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the dialog reads the review
                // state and id of the tapped row.
                showDialog(mAdapter.getData().get(position).getIs_report(), mAdapter.getData().get(position).getId());
            }
        });
        //设置 Footer 高度
        refreshLayout.setFooterHeight(100);
        //设置 Footer 最大拖动比率
        refreshLayout.setFooterMaxDragRate(2);
        //设置 Footer 触发释放比例
        refreshLayout.setFooterTriggerRate(1);
        //关闭自动加载
        refreshLayout.setEnableAutoLoadmore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Refresh goes through the *Refresh presenter calls rather than getData, keeping
                // the current tab's status.
                if (classType.equals("hotel")) {
                    mPresenter.getHotelHistoryRefresh(status,page);
                } else {
                    mPresenter.getHistoryRefresh(status,page);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page advances before the request; showError steps it back if the load fails, so
                // page stays at the last page actually loaded.
                page++;
                if (classType.equals("hotel")) {
                    mPresenter.getHotelHistoryRefresh(status,page);
                } else {
                    mPresenter.getHistoryRefresh(status,page);
                }
            }
        });

    }

    /**
     * is_report picks the dialog: "4" shows a failed review with a resubmit button, "1" a
     * successful one, and any other value the in-review text. is_report must be non-null.
     */
    private void showDialog(String is_report, String id) {
        final Dialog mDialog;
        mDialog = new Dialog(this);
        // 去掉标题栏
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(this).inflate(R.layout.fail_class_dialog, null);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView tv_content = layout.findViewById(R.id.et_title);
        final TextView tv_chanel = layout.findViewById(R.id.tv_chanel);
        TextView tv_sure = layout.findViewById(R.id.tv_sure);
        String content,title;
        if (is_report.equals("4")) {
            // 审核失败
            tv_chanel.setTextColor(0x99C0C0C0);
            tv_chanel.setText("取消");

            tv_sure.setTextColor(0x99FB513F);
            tv_sure.setText("重新提交");
            tv_sure.setVisibility(View.VISIBLE);

            title = "审核失败";
            content = "您的举报资料审核失败，如需举报请重新填写或补充举报信息";
        } else if (is_report.equals("1")) {
            // 审核成功
            tv_chanel.setTextColor(0x993DC677);
            tv_chanel.setText("知道了");

            tv_sure.setVisibility(View.GONE);

            title = "审核成功";
            content = "您的举报已成功，我们已帮您删除该评论";
        } else {
            //审核中
            tv_chanel.setTextColor(0x992F81F9);
            tv_chanel.setText("知道了");

            tv_sure.setVisibility(View.GONE);

            title = "审核中";
            content = "您的举报已提交，正在审核";
        }
        tv_title.setText(title);
        tv_content.setText(content);
        // The listener is set in every case, but tv_sure is only visible in the failed branch.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resubmitting opens EvaluationReportActivity on the row's comment without dismissing the dialog.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(EvaluationReportActivity.class, bundle);
            }
        });
        // The left button dismisses in all three states, whether it reads cancel or got it.
        tv_chanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // 设置该resource的布局
        mDialog.setContentView(layout);
        // A new dialog is built on each tap, so nothing carries over between rows.
        mDialog.show();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void setHistory(PraiseBean data) {
        // Both classType branches handle data the same way. For example, after a load-more with
        // page 3, the rows are appended and load-more finishes. With page 1, the list is replaced
        // and refresh finishes.
        if (page > 1) {
            //加载完毕
            refreshLayout.finishLoadmore();
            if (classType.equals("hotel")) {
                // 写酒店的历史记录
                mAdapter.addData(data.getReportData());
            } else {
                mAdapter.addData(data.getReportData());
            }

        } else {
            refreshLayout.finishRefresh();
            if (classType.equals("hotel")) {
                mAdapter.setNewData(data.getReportData());
            } else {
                mAdapter.setNewData(data.getReportData());
            }
        }
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // "数据为空" is the empty-data message. On a later page it rolls page back, finishes the
        // load-more and keeps the list; on page 1 it shows the empty state. Any other error shows
        // the error view and a toast.
        if (responseThrowable.message.equals("数据为空")) {
            if (page > 1) {
                // Stepping back means the next load-more asks for the same page again; for an
                // empty page 3, page returns to 2 and the next pull requests 3.
                page--;
                refreshLayout.finishLoadmore();
                loadingLayout.showContent();
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            if (page > 1) {
                page--;
                refreshLayout.finishLoadmore();
            } else {
                // On the first page, the refresh indicator is stopped before the error view
                // replaces the content.
                refreshLayout.finishRefresh();
            }
            loadingLayout.showError();
            ToastUtils.showShort(responseThrowable.message);
        }
    }

}
