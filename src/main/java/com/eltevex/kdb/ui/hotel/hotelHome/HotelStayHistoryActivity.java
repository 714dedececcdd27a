/*
 * Shows a room's stay history as a paged, pull-to-refresh list under a header of room details,
 * with data arriving from a presenter through the MvpView callbacks. beforeInit requests page 1,
 * and after that pull-to-refresh resets the page and load-more advances it, both through
 * getMoreData. setData replaces or appends rows depending on the page counter and rewrites the
 * header. showError steps the counter back when a later page fails. Tapping a row opens the detail
 * screen with the cached room fields.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelVerifyData;
import com.eltevex.kdb.contract.hotelcontract.HouseStayHistoryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseStayHistoryPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelHistoryAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HotelStayHistoryActivity extends BaseActivity<HouseStayHistoryPresenterImpl> implements HouseStayHistoryContract.MvpView {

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
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Room details cached by setData for the item click handler; all but hid stay null until the
     * first response arrives.
     */
    private String hid, title, number, time, price, room, type;
    HotelHistoryAdapter mAdapter;
    /**
     * 1-based page number, sent as a string. setData and showError both read it to choose between
     * replacing and appending, and between refresh and load-more cleanup.
     */
    private int page = 1;
    List<HotelVerifyData.VerifyData> mData = new ArrayList<>();

    @Override
    protected HouseStayHistoryPresenterImpl createPresenter() {
        return new HouseStayHistoryPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_stay_history;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("入住历史", true);
        // Only seeds the first request, because setData replaces hid with the id from each
        // response.
        hid = getIntent().getExtras().getString("h_id");
        initRecyclerView();
        mPresenter.getData(page + "", hid);
    }

    private void initRecyclerView() {
        mAdapter = new HotelHistoryAdapter(R.layout.item_hotel_history, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped row supplies only the time; every other extra is a header value from
                // the last response.
                String mTime = mAdapter.getData().get(i).getTime();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("time", time);
                bundle.putString("price", price);
                bundle.putString("number", number);
                bundle.putString("room", room);
                bundle.putString("type", type);
                bundle.putString("h_id",hid);
                bundle.putString("newTime", mTime);
                startActivity(HotelHistoryDetailActivity.class, bundle);
            }
        });
        // Auto load-more is off, so onLoadmore fires only when the user drags the footer far
        // enough (trigger rate 1 of its 100 height).
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setFooterMaxDragRate(2);
        smartRefreshLayout.setFooterTriggerRate(1);
        smartRefreshLayout.setEnableAutoLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getMoreData(page + "",hid);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and showError steps it back on failure.
                // For example, if page 3 fails the counter returns to 2, so the next pull asks for
                // page 3 again.
                page++;
                mPresenter.getMoreData(page + "",hid);
            }
        });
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
    public void setData(HotelVerifyData data) {
        // Page 1 means either the first load or a refresh, so the list is replaced; any later page
        // is appended. Each branch stops its own indicator.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            mAdapter.setNewData(data.getVerifyData());
        } else {
            mAdapter.addData(data.getVerifyData());
            smartRefreshLayout.finishLoadmore();
        }
        // Rewritten on every page, so the newest response wins, including the hid used by the next
        // request.
        hid = data.getRoomData().getH_id();
        number = data.getRoomData().getCount();
        time = data.getRoomData().getTime();
        title = data.getRoomData().getName();
        price = data.getRoomData().getPrice();
        room = data.getRoomData().getImgData();
        type = data.getRoomData().getIs_all_day();
        tvNumber.setText("已入住" + number);
        tvTime.setText(time);
        tvTitle.setText(title);
        tvPrice.setText("￥" + price);

        Glide.with(this).load(room).into(ivRoom);

        // A non-numeric type makes parseInt throw. The values 1, 2 and 3 each pick a badge, and
        // any other value leaves the current image.
        switch (Integer.parseInt(type)) {
            case 1:
                ivType.setImageDrawable(ContextCompat.getDrawable(HotelStayHistoryActivity.this, R.mipmap.hotel_quan));
                break;
            case 2:
                ivType.setImageDrawable(ContextCompat.getDrawable(HotelStayHistoryActivity.this, R.mipmap.hotel_zhong));
                break;
            case 3:
                ivType.setImageDrawable(ContextCompat.getDrawable(HotelStayHistoryActivity.this, R.mipmap.hotel_wei));
                break;
        }

    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // An empty-data message on page 1 shows the empty view. On a later page it only rolls the
        // counter back and keeps the existing list.
        if (throwable.message.equals("数据为空")) {
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                loadingLayout.showEmpty();
            } else {
                page--;
                smartRefreshLayout.finishLoadmore();
                loadingLayout.showContent();
            }
        } else {
            // Other errors roll back only pages above 1, so the counter never drops below 1. Both
            // indicators are then stopped, since either could be running.
            if (page > 1) {
                page--;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
            loadingLayout.showError();
            loadingLayout.setErrorText(throwable.message);
            ToastUtils.showShort(throwable.message);
        }

    }
}
