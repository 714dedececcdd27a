/*
 * Shows one status-filtered, paginated list of hotel orders inside a lazily loaded fragment and
 * opens the order detail screen when a row is tapped. lazyLoad reads the status argument, sets up
 * the list and the refresh layout, then asks the presenter for the first page. The presenter
 * answers through getSuccess or showError. Both check the shared page counter to decide whether to
 * replace the list (page 1) or append to it, and which refresh or load-more animation to close.
 * page is advanced before a load-more request and wound back when the server reports no more data.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.GetAllOrderContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.GetAllOrderPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelAllOrderAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HotelAllOrderFragment extends BaseLazyFragment<GetAllOrderPresenterImpl> implements GetAllOrderContract.MvpView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 1-based page index sent to the presenter as a string; getSuccess and showError read it to
     * tell a first-page answer from an appended one, so it must be changed before each request
     * goes out.
     */
    private int page = 1;
    /**
     * Filter value read from the "status" argument in lazyLoad, defaulting to 1 when absent, and
     * sent with every request.
     */
    private int status;
    HotelAllOrderAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; later updates go through the adapter's
     * setNewData and addData rather than this field.
     */
    List<HotelGetOrderBean.OrderData> mStrings = new ArrayList<>();

    /**
     * Stores status in the arguments so it survives fragment recreation; lazyLoad reads it back
     * under the same "status" key.
     */
    public static HotelAllOrderFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        HotelAllOrderFragment fragment = new HotelAllOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected GetAllOrderPresenterImpl createPresenter() {
        return new GetAllOrderPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_all_order;
    }


    @Override
    protected void lazyLoad() {
        // The adapter and refresh layout must be set up before the first request, because
        // getSuccess calls into both.
        initRecycleView();
        status = getArguments().getInt("status", 1);
        mPresenter.getOrder(page + "", status + "");
        // Retry and a tap on the loading layout both re-request the current page value, so after a
        // failed first load they ask for page 1 again.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getOrder(page + "", status + "");
            }
        });
        mLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getOrder(page + "", status + "");
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new HotelAllOrderAdapter(R.layout.item_hotel_all_order, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's order_id goes under "oid", the same key
                // HotelCheckedResultActivity uses when it opens HotelOrderDetailActivity.
                bundle.putString("oid", mAdapter.getData().get(position).getOrder_id());
                startActivity(HotelOrderDetailActivity.class, bundle);
            }
        });
        mSmartRefreshLayout.setFooterHeight(100);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);
        mSmartRefreshLayout.setFooterTriggerRate(1.0f);
        // With auto load-more off, the next page is fetched only when the user drags the footer
        // past its trigger height.
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes getSuccess replace the rows instead of
                // appending.
                page = 1;
                mPresenter.getOrderRefresh(page + "", status + "");
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Bumped before the call; showError reverts it if that page comes back empty.
                page++;
                mPresenter.getOrderRefresh(page + "", status + "");
            }
        });
    }

    @Override
    public void showLoading() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        mLoadingLayout.showContent();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        mLoadingLayout.setErrorText(throwable.message);
        // The server's empty-data message is matched literally. On page 1 it means there are no
        // orders, so the empty view is shown. On a later page it means the list has ended, so an
        // empty page 3 sets page back to 2 and the rows already shown stay visible.
        if (throwable.message.equals("数据为空")) {
            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
                mLoadingLayout.showEmpty();
            }else {
                page--;
                mSmartRefreshLayout.finishLoadmore();
                mLoadingLayout.showContent();
            }
            mLoadingLayout.setEmptyText(throwable.message + "\n点击重试");
        } else {
            // Any other error closes whichever animation is running and shows the error view with
            // the server message.
            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                mSmartRefreshLayout.finishLoadmore();
            }
            mLoadingLayout.showError();
            mLoadingLayout.setErrorText(throwable.message);
        }
    }

    @Override
    public void getSuccess(HotelGetOrderBean bean) {
        // Page 1 replaces the adapter data, so pull-to-refresh drops old rows; later pages append
        // the response after the existing rows.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
            mAdapter.setNewData(bean.getOrderData());
        } else {
            mSmartRefreshLayout.finishLoadmore();
            mAdapter.addData(bean.getOrderData());
        }
    }
}
