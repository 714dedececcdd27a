/*
 * Lists coupons in a refreshable RecyclerView and opens a CouponDetailDialog when a row is tapped.
 * newInstance stores a status in the arguments. lazyLoad builds the dialog, fills and wires the
 * list, then reads that status back. The rows come from a fixed in-memory list of strings.
 * Refresh, load-more, retry and child-click hooks are installed in initRecycle, and the load-more
 * hook only advances page.
 */
package com.eltevex.kdb.ui.fragment.manage.coupon;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.persenter.GroupManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.CouponManageAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.ui.dialog.CouponDetailDialog;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponManageFragment extends BaseLazyFragment {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private CouponManageAdapter mTypeAdapter;

    /**
     * Passed to mTypeAdapter as its row data, one string per coupon row.
     */
    private List<String> mVoucherBeen = new ArrayList<>();
    /**
     * Page counter for loading more rows. It starts at 1 and rises by one for each load-more
     * gesture.
     */
    private int page = 1;
    private int status;
    /**
     * Built once per lazyLoad and reused for every row tap.
     */
    private CouponDetailDialog dialog;

    public static CouponManageFragment newInstance(int status) {
        Bundle args = new Bundle();
        // Read back in lazyLoad under the same "status" key, so the two key strings must match.
        args.putInt("status", status);
        CouponManageFragment fragment = new CouponManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GroupManagePresenterImpl createPresenter() {
        return new GroupManagePresenterImpl();
    }

    @Override
    protected void lazyLoad() {
        // Creates the dialog before any row can be tapped, since the item click handler shows it.
        dialog = new CouponDetailDialog(getActivity());
        initRecycle();
        // Expects the arguments set by newInstance. If the key is absent, status falls back to 1.
        status = getArguments().getInt("status", 1);
    }


    private void initRecycle() {
        // Shows the list area at once, because the rows come from the local list rather than from
        // a request.
        mLoadingLayout.showContent();
        // placeholder items for the list
        mVoucherBeen.add("0");
        mVoucherBeen.add("1");
        mVoucherBeen.add("0");
        mVoucherBeen.add("1");

        // The footer is 100 tall, can be dragged to twice that height and triggers at its full
        // height. Auto load-more is off, so only a drag starts loading.
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setFooterMaxDragRate(2.0f);
        smartRefreshLayout.setFooterTriggerRate(1.0f);
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Only advances the page counter; nothing ends the load-more state here.
                page++;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        mTypeAdapter = new CouponManageAdapter(R.layout.item_coupon, mVoucherBeen);
        // Inflates the footer against the list's parent only to get layout parameters, and does
        // not attach it, because the adapter adds it as a footer below all rows.
        View foot = getLayoutInflater().inflate(R.layout.footview, ((ViewGroup) mRecycleView.getParent()), false);
        mTypeAdapter.addFooterView(foot);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mTypeAdapter);
        mRecycleView.setNestedScrollingEnabled(true);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's content
        // changes.
        mRecycleView.setHasFixedSize(true);

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same dialog whatever position was tapped; the empty string
                // is used as the fragment tag.
                dialog.show(getFragmentManager(),"");
            }
        });
        mTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group;
    }
}
