/*
 * Shows a paged verification history for one order, one row per entry, under a header filled from
 * intent extras. beforeInit wires up the list, reads the extras, requests page 1, styles the
 * header by type, and installs pull-to-refresh and load-more handlers. Both handlers change page
 * before requesting again. setHistory and showError read page to decide whether to append,
 * replace, roll back or show the empty view. Tapping a row passes the header extras, plus that
 * row's time, on to BusinessHistoryDayActivity.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.BusinessHistoryTotalBean;
import com.eltevex.kdb.contract.BusinessHistoryTotalContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.BusinessHistoryTotalPresenterImpl;
import com.eltevex.kdb.ui.adapter.BusinessHistoryTotalAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessHistoryTotalActivity extends BaseActivity<BusinessHistoryTotalPresenterImpl> implements BusinessHistoryTotalContract.MvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout      loadingLayout;
    private String order_id;
    private String type;
    private BusinessHistoryTotalAdapter mAdapter;
    private List<BusinessHistoryTotalBean> mStrings = new ArrayList<>();
    /**
     * The 1-based page sent with every request. Refresh resets it to 1, load-more increments it,
     * and showError undoes an increment that returned no data.
     */
    private int page = 1;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvPrice;
    private ImageView imageView;
    private SuperButton btnCount;
    private String dis;
    private String price;
    private String count;
    private String otime;
    private String name;

    @Override
    protected BusinessHistoryTotalPresenterImpl createPresenter() {
        return new BusinessHistoryTotalPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_business_history_total;
    }

    /**
     * Here the header views live in the activity layout and are found with findViewById, so
     * initRecycleView can run before the extras are read. The extras must still be present,
     * because they are dereferenced without a check.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("验证历史",true);
        initRecycleView();
        Bundle extras = getIntent().getExtras();
        order_id = extras.getString("order_id");
        type = extras.getString("type");
        name = extras.getString("name");
        count = extras.getString("count");
        price = extras.getString("price");
        // The incoming time extra is stored as otime and forwarded under the key otime. The day
        // screen's own time key is filled from the tapped row instead.
        otime = extras.getString("time");
        dis = extras.getString("dis");
        initVerifyData(order_id,type);
        tvTitle.setText(name);
        tvTime.setText(otime);
        // parseInt throws on a null or non-numeric type. Types 1 and 2 show the price and the
        // verified count. Type 3 shows the discount and hides the count button. Any other value,
        // including 4, leaves the header's price, icon and button unchanged.
        switch (Integer.parseInt(type)){
            case 1:
                imageView.setImageResource(R.mipmap.ic_item_big_voucher);
                tvPrice.setText("¥"+price);
                btnCount.setText("已验证"+count);
                break;
            case 2:
                tvPrice.setText("¥"+price);
                imageView.setImageResource(R.mipmap.ic_item_big_group);
                btnCount.setText("已验证"+count);
                break;

            case 3:
                tvPrice.setText("折扣:"+dis);
                imageView.setImageResource(R.mipmap.ic_item_big_buy);
                btnCount.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The footer is 100 tall, can be dragged to twice that height, and triggers at its full
        // height. Auto load-more is off, so a new page is requested only when the user pulls up.
        refreshLayout.setFooterHeight(100);
        refreshLayout.setFooterMaxDragRate(2f);
        refreshLayout.setFooterTriggerRate(1f);
        refreshLayout.setEnableAutoLoadmore(false);
        // Resetting page to 1 makes setHistory replace the rows. finishRefresh(2000) ends the
        // animation after 2000 ms whether or not a response has arrived.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            initVerifyData(order_id,type);
            refreshlayout.finishRefresh(2000);

        });
        // page is incremented before the request. For example, from page 1 this asks for page 2
        // and appends its rows. If page 2 comes back empty, showError steps page back to 1, so the
        // next pull asks for page 2 again.
        refreshLayout.setOnLoadmoreListener(refreshlayout ->{
            page++;
            initVerifyData(order_id,type);
            refreshlayout.finishLoadmore(2000);
        });
    }

    private void initVerifyData(String order_id,String type) {
        Map<String,String> map = new HashMap<>();
        map.put("token",UserUtils.getToken());
        map.put("a_id",UserUtils.getBusId());
        map.put("x_id",UserUtils.getXId());
        map.put("order_id",order_id);
        map.put("select_type",type);
        map.put("page",""+page);
        mPresenter.getHistory(map);
    }

    private void initRecycleView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTime= findViewById(R.id.tv_time);
        tvPrice= findViewById(R.id.tv_price);
        imageView = findViewById(R.id.head_image);
        btnCount = findViewById(R.id.btn_count);
        mAdapter = new BusinessHistoryTotalAdapter(R.layout.item_business_history,mStrings);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        // The header extras are forwarded unchanged. The time key is set to the tapped row's
        // getTime, which the day screen uses both as its title prefix and as its request filter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("type",type);
            bundle.putString("name",name);
            bundle.putString("otime",otime);
            bundle.putString("price",price);
            bundle.putString("count",count);
            bundle.putString("dis",dis);
            bundle.putString("time",mAdapter.getData().get(position).getTime());
            startActivity(BusinessHistoryDayActivity.class,bundle);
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

    /**
     * An empty list leaves the current rows as they are. A non-empty list is appended when page >
     * 1 and replaces the rows otherwise.
     */
    @Override
    public void setHistory(List<BusinessHistoryTotalBean> mList) {
        loadingLayout.showContent();
        if(mList.size()>0){
            if(page > 1){
                mAdapter.addData(mList);
            }else {
                mAdapter.setNewData(mList);
            }
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // An empty result on a later page only rolls page back, so the loaded rows stay visible.
        // On page 1 it shows the empty view. Any other message is toasted and shows the error
        // view.
        if (throwable.message.equals("数据为空")) {
            if(page > 1){
                page--;
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            ToastUtils.showShort(throwable.message);
            loadingLayout.showError();
        }
    }


}
