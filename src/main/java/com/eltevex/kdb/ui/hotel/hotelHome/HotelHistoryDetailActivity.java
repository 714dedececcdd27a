/*
 * Shows the check-in history of one room listing and pages through its day orders. The listing's
 * title, price, time, stay count, type and image come from the launching intent, and orders come
 * from the presenter into a RecyclerView. The page field is shared by the refresh and load-more
 * listeners, setData and showError: refresh sets it to 1, load-more raises it before asking,
 * setData uses it to replace or append, and showError steps it back when a later page fails.
 * Tapping a row opens the order detail screen, and tapping a child view dials that row's mobile
 * number.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.HouseHistoryDetailContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseHistoryDetailPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelDayOrderAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class HotelHistoryDetailActivity extends BaseActivity<HouseHistoryDetailPresenterImpl> implements HouseHistoryDetailContract.MvpView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_online_time)
    TextView tvTime;
    @BindView(R.id.sb_stay)
    SuperButton tvNumber;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_room)
    ImageView ivRoom;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshView;

    /**
     * Listing id read from the "h_id" extra and sent with every order request.
     */
    private String hid;
    /**
     * Read from the "newTime" extra and passed unchanged as the first argument of each request.
     */
    private String newTime;
    /**
     * One-based page number, sent to the presenter as a string such as "2".
     */
    private int page = 1;
    /**
     * Backing list given to the adapter; the click handlers read rows through mAdapter.getData()
     * by position.
     */
    List<HotelGetOrderBean.OrderData> mStrings = new ArrayList<>();
    HotelDayOrderAdapter mAdapter;

    @Override
    protected HouseHistoryDetailPresenterImpl createPresenter() {
        return new HouseHistoryDetailPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("入住历史", true);
        // getExtras() returns null when the intent carries no extras, so this screen needs a
        // launch bundle or the next line throws.
        Bundle extras = getIntent().getExtras();
        String time = extras.getString("time");
        String price = extras.getString("price");
        String number = extras.getString("number");
        String type = extras.getString("type");
        String title = extras.getString("title");
        String room = extras.getString("room");
        hid = extras.getString("h_id");
        newTime = extras.getString("newTime");
        Glide.with(this).load(room).into(ivRoom);
        tvNumber.setText("已入住" + number);
        tvTime.setText(time);
        tvTitle.setText(title);
        tvPrice.setText(price);
        // Must run before the first request below so that mAdapter exists by the time setData is
        // called.
        initRecycle();
        // Integer.parseInt throws if the "type" extra is null or not numeric; any value other than
        // 1, 2 or 3 leaves ivType with whatever the layout gives it.
        switch (Integer.parseInt(type)) {
            case 1:
                ivType.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hotel_quan));
                break;
            case 2:
                ivType.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hotel_zhong));
                break;
            case 3:
                ivType.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hotel_wei));
                break;
        }
        // The first page goes through getData, while the pull gestures use getDataRefresh.
        mPresenter.getData(newTime, hid, page + "");
    }

    private void initRecycle() {
        // The footer is 100 high and can be dragged to twice that height; a pull of one full
        // footer height triggers loading. Auto load-more is off, so more pages load only on an
        // explicit pull.
        refreshView.setFooterHeight(100);
        refreshView.setFooterMaxDragRate(2);
        refreshView.setFooterTriggerRate(1);
        refreshView.setEnableAutoLoadmore(false);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so that setData replaces the list instead of appending to it.
                page = 1;
                mPresenter.getDataRefresh(newTime, hid, page + "");
            }
        });
        refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the listener sends the next page; showError lowers
                // it again on failure. Example: on page 2 a pull asks for 3, and an empty reply
                // sets it back to 2.
                page++;
                mPresenter.getDataRefresh(newTime, hid, page + "");
            }
        });
        mAdapter = new HotelDayOrderAdapter(R.layout.item_hotel_every_day_order, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // HotelOrderDetailActivity reads this "oid" extra to fetch the order.
                bundle.putString("oid", mAdapter.getData().get(position).getOrder_id());
                startActivity(HotelOrderDetailActivity.class, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without the call permission the tap only requests it with code 100, and this
                // handler does not dial afterwards, so the user taps again once it is granted.
                if (AndPermission.hasPermission(HotelHistoryDetailActivity.this, Manifest.permission.CALL_PHONE)) {
                    // Rows with no mobile number are skipped silently.
                    if(mAdapter.getData().get(position).getMobile()!=null){
                        PhoneUtils.dial(mAdapter.getData().get(position).getMobile());
                    }
                } else {
                    AndPermission.with(HotelHistoryDetailActivity.this).requestCode(100).permission(Manifest.permission.CALL_PHONE).send();
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_history_detail;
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
    public void setData(HotelGetOrderBean hotelBean) {
        // Page 1 covers both the first load and a pull-to-refresh, so the list is replaced; any
        // later page is appended. Each branch ends only the matching refresh or load-more
        // indicator.
        if (page == 1) {
            refreshView.finishRefresh();
            mAdapter.setNewData(hotelBean.getSpecData());
        } else {
            refreshView.finishLoadmore();
            mAdapter.addData(hotelBean.getSpecData());
        }
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // The server's empty-data message is handled apart from other errors.
        if (responseThrowable.message.equals("数据为空")) {
            // An empty first page shows the error layout with the server message instead of an
            // empty list.
            if (page == 1) {
                refreshView.finishRefresh();
                loadingLayout.showError();
                loadingLayout.setErrorText(responseThrowable.message);
            } else {
                // An empty later page means no more data, so the page goes back to the last one
                // loaded. The rows already shown stay and a toast is shown.
                page--;
                refreshView.finishLoadmore();
                loadingLayout.showContent();
                ToastUtils.showShort("没有更多数据");
            }
        } else {
            if (page == 1) {
                refreshView.finishRefresh();
            } else {
                // Any other failure on a later page also rolls the page back so the next pull
                // retries the same page. The error layout then replaces the content on every page.
                page--;
                refreshView.finishLoadmore();
            }
            loadingLayout.showError();
            loadingLayout.setErrorText(responseThrowable.message);
        }
    }
}
