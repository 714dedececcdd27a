/*
 * Lists incoming hotel orders with pull-to-refresh and page-by-page loading, and lets the user
 * accept or refuse them. beforeInit sets up the list, subscribes to EventBus and requests page 1.
 * The presenter reports back through getSuccess, showError, refuseSuccess and receiveSuccess,
 * which all read or reset the shared page counter. A refuse request arrives as an EventBus String
 * event, is confirmed in a dialog and then passed to the presenter. After a successful refuse or
 * accept, the first page is reloaded. onDestroy cancels the adapter's timers and unregisters from
 * EventBus.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.GetOrderContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.GetOrderPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelHallOrderAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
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

public class HotelHallFragment extends BaseFragment<GetOrderPresenterImpl>
        implements GetOrderContract.MvpView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Shared with the adapter by reference; getSuccess changes it in place and then notifies the
     * adapter, so it must stay the same list object.
     */
    List<HotelGetOrderBean.OrderData> mList = new ArrayList<>();
    HotelHallOrderAdapter mAdapter;

    /**
     * 1-based page index; getSuccess and showError use it to choose between replacing and
     * appending.
     */
    private int page = 1;

    @Override
    protected GetOrderPresenterImpl createPresenter() {
        return new GetOrderPresenterImpl();
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        initRecycle();
        // Registration lets refuseDialog receive events; onDestroy unregisters to balance it.
        EventBus.getDefault().register(this);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry always starts over from the first page.
                page = 1;
                mPresenter.getOrder("1");
            }
        });
        mPresenter.getOrder(page + "");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_hotel_hall;
    }

    public static HotelHallFragment newInstance() {
        Bundle bundle = new Bundle();
        HotelHallFragment fragment = new HotelHallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecycle() {
        // The adapter is built with mPresenter, so the presenter must already exist when
        // beforeInit runs.
        mAdapter = new HotelHallOrderAdapter(getActivity(), mList, mPresenter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new HotelHallOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // position indexes mList, the same list the adapter displays.
                bundle.putString("oid", mList.get(position).getOrder_id());
                startActivity(HotelOrderDetailActivity.class, bundle);
            }
        });

        refreshView.setFooterHeight(100);
        refreshView.setFooterMaxDragRate(2.0f);
        refreshView.setFooterTriggerRate(1.0f);
        // With auto load-more off, the next page loads only when the footer is dragged past its
        // trigger.
        refreshView.setEnableAutoLoadmore(false);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getOrder(page + "");
            }
        });
        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request; showError winds it back when that page is empty
                // or fails.
                page++;
                mPresenter.getOrder(page + "");
            }
        });
    }

    /**
     * Any String posted on the default EventBus arrives here on the main thread and is handed
     * unchanged to refuseOrder once the user confirms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refuseDialog(String position) {
        showDialog(position);
    }

    private void showDialog(final String position) {
        // A new untitled dialog is built on each event. Only the confirm button sends the refuse
        // request, and both buttons dismiss the dialog.
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_refuse_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvKnow = view.findViewById(R.id.tv_know);
        // Warns that refusing marks the room as full and unsellable for the day, with the
        // unsellable part in red.
        tvContent.setText(Html.fromHtml("拒单后该房间将默认设置为满房，" + "当日" + "<font color=\"#fb513f\">" + "不可出售" + "</font>" + "该房间，是否确认拒单"));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refuseOrder(position);
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(view);
        mDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the fragment being destroyed before beforeInit created the
        // adapter.
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
        EventBus.getDefault().unregister(this);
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
    public void showError(ResponseThrowable throwable) {
        // On a later page, the empty-data message ends the list: a load-more of page 2 that comes
        // back empty sets page back to 1 and keeps the rows already shown. On page 1 it shows the
        // empty view.
        if (throwable.message.equals("数据为空")) {
            if (page != 1) {
                page--;
                refreshView.finishLoadmore();
                loadingLayout.showContent();
            } else {
                refreshView.finishRefresh();
                loadingLayout.showEmpty();
            }
        } else if (throwable.message.equals("订单已过期")) {
            if (page != 1) {
                refreshView.finishLoadmore();
            } else {
                refreshView.finishRefresh();
            }
            loadingLayout.showContent();
        } else {
            // Other errors revert a load-more page, show the message as a toast and switch to the
            // error view.
            if (page != 1) {
                page--;
                refreshView.finishLoadmore();
            } else {
                refreshView.finishRefresh();
            }
            ToastUtils.showShort(throwable.message);
            loadingLayout.showError();
            loadingLayout.setErrorText(throwable.message);
        }
    }

    @Override
    public void getSuccess(HotelGetOrderBean bean) {
        // Page 1 clears mList and refills it, later pages append to it, and in both cases the
        // whole adapter is redrawn.
        if (page == 1) {
            refreshView.finishRefresh();
            mList.clear();
            mList.addAll(bean.getOrderData());
            mAdapter.notifyDataSetChanged();
        } else {
            refreshView.finishLoadmore();
            mList.addAll(bean.getOrderData());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void refuseSuccess() {
        // Resetting to page 1 before reloading makes getSuccess replace the list, so the refused
        // order's new state is shown.
        page = 1;
        ToastUtils.showShort("拒单成功");
        mPresenter.getOrder("1");
    }

    @Override
    public void receiveSuccess() {
        // Same reset-and-reload as after a refusal, so the accepted order's new state is shown.
        page = 1;
        ToastUtils.showShort("接单成功");
        mPresenter.getOrder("1");
    }
}
