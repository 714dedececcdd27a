/*
 * Shows a two-pane room-state screen: a left list of room types and a right, pageable list of
 * per-night states for the selected type. On start the presenter loads the types, and setHouseType
 * selects the first one and requests its nights; later type taps, resumes, pull-to-refresh and
 * load-more send the same token and account fields with a page and type id. The shared page
 * counter tells setHouse whether to replace or append rows, and tells showError which gesture to
 * finish and whether to step the page back. Tapping a night opens SingleChangeStateActivity with
 * that night's id, day and prices.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.bean.HotelStateRightBean;
import com.eltevex.kdb.contract.hotelcontract.HouseBusinessStateContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseBusinessStatePresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelEveryBusinessRoomStateAdapter;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelStateRVLeftAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：每间夜房态
 */
public class EveryBusinessRoomStateFragment extends BaseFragment<HouseBusinessStatePresenterImpl> implements HouseBusinessStateContract.MvpView {
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycle_view_type)
    RecyclerView mRecyclerViewType;
    HotelEveryBusinessRoomStateAdapter mAdapter;
    /**
     * Backing list for the right-hand adapter, which is built on it once and then updated only
     * through setNewData and addData.
     */
    List<HotelStateRightBean.NumberData> mStrings = new ArrayList<>();
    List<HotelStateLeftBean.RoomData> mLBeen = new ArrayList<>();
    HotelStateRVLeftAdapter leftAdapter;
    /**
     * Page being requested: reset to 1 for a new type, a refresh or a resume, raised by load-more,
     * and lowered again by showError when a later page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Selected room type id; it stays null until setHouseType runs, which is what onResume checks
     * before fetching.
     */
    private String sid;

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // setHouseType and setHouse write into the adapters, so the adapters are built before the
        // first request is sent.
        initRecycleView();
        mPresenter.getHouseType();
    }

    /**
     * Builds the query map (session token, the two account ids from UserUtils, page as text, room
     * type) and uses getBusinessHouse, whereas the refresh and load-more listeners send the same
     * fields through getBusinessHouseRefresh.
     */
    private void initVerifyData(String page, String sid) {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("a_id", UserUtils.getBusId());
        map.put("x_id", UserUtils.getXId());
        map.put("page", page);
        map.put("s_id", sid);
        ((HouseBusinessStatePresenterImpl) mPresenter).getBusinessHouse(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a resume before any room type has loaded there is nothing to fetch. Later resumes
        // reload the selected type from its first page.
        if (sid != null) {
            page = 1;
            initVerifyData(page + "", sid);
        }
    }

    @Override
    protected HouseBusinessStatePresenterImpl createPresenter() {
        return new HouseBusinessStatePresenterImpl();
    }

    private void initRecycleView() {
        //右侧
        mAdapter = new HotelEveryBusinessRoomStateAdapter(R.layout.item_every_business_room_state, mStrings);
        //线性布局
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //垂直
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        // Opens the single-night editor; every value is read from the adapter's current data at
        // the tapped position.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("s_id", mAdapter.getData().get(position).getS_id());
                bundle.putString("time", mAdapter.getData().get(position).getDays());
                bundle.putString("price", mAdapter.getData().get(position).getPrice());
                bundle.putString("old_price", mAdapter.getData().get(position).getOld_price());
                startActivity(SingleChangeStateActivity.class, bundle);
            }
        });
        //左侧
        leftAdapter = new HotelStateRVLeftAdapter(R.layout.item_room_state_left, mLBeen);
        //线性布局
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        //垂直
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewType.setLayoutManager(manager2);
        mRecyclerViewType.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerViewType.setAdapter(leftAdapter);

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resetting the page first makes setHouse replace the previous type's rows instead
                // of appending to them.
                page = 1;
                sid = leftAdapter.getData().get(position).getS_id();
                initVerifyData(page + "", leftAdapter.getData().get(position).getS_id());
                // Moves the highlight in the left list to the tapped type.
                leftAdapter.setSelectItem(position);
            }
        });
        mSmartRefreshLayout.setFooterHeight(100f);
        mSmartRefreshLayout.setFooterMaxDragRate(2.0f);//底部加载最大高度为内容高度的2倍
        mSmartRefreshLayout.setFooterTriggerRate(1.0f);//底部拉到100%时触发加载监听
        mSmartRefreshLayout.setEnableAutoLoadmore(false);//关闭自动加载更多
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 of the currently selected type.
                page = 1;
                Map<String, String> map = new HashMap<>();
                map.put("token", UserUtils.getToken());
                map.put("a_id", UserUtils.getBusId());
                map.put("x_id", UserUtils.getXId());
                map.put("page", "" + page);
                map.put("s_id", sid);
                ((HouseBusinessStatePresenterImpl) mPresenter).getBusinessHouseRefresh(map);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request: after page 2 is shown, load-more asks for page
                // 3, and if that comes back empty showError brings page back to 2.
                page++;
                Map<String, String> map = new HashMap<>();
                map.put("token", UserUtils.getToken());
                map.put("a_id", UserUtils.getBusId());
                map.put("x_id", UserUtils.getXId());
                map.put("page", "" + page);
                map.put("s_id", sid);
                ((HouseBusinessStatePresenterImpl) mPresenter).getBusinessHouseRefresh(map);
            }
        });

    }

    /**
     * Returns a fragment with an empty arguments bundle; nothing is read from it here.
     */
    public static EveryBusinessRoomStateFragment newInstance() {
        Bundle bundle = new Bundle();
        EveryBusinessRoomStateFragment fragment = new EveryBusinessRoomStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_every_business_room_state;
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
    public void showError(ResponseThrowable ex) {
        // With the empty-data message on a page above 1, the list has simply run out: the page is
        // stepped back so the next load-more asks for the same number again, and the rows already
        // shown stay. On page 1 the selected type has no nights, so the empty view is shown.
        if (ex.message.equals("数据为空")) {
            if (page > 1) {
                page--;
                mSmartRefreshLayout.finishLoadmore();
                mLoadingLayout.showContent();
                ToastUtils.showShort("没有更多数据");
            } else {
                mSmartRefreshLayout.finishRefresh();
                mLoadingLayout.showEmpty();
            }
        } else{
            // Any other error finishes the gesture that matches the page, undoes a load-more's
            // increment, and puts the message on the error view.
            if (page == 1) {
                mSmartRefreshLayout.finishRefresh();
            } else {
                page--;
                mSmartRefreshLayout.finishLoadmore();
            }
            mLoadingLayout.showError();
            mLoadingLayout.setErrorText(ex.message);
        }
    }

    @Override
    public void setHouse(HotelStateRightBean list) {
        // Page 1 results replace the list and end a refresh; any later page is appended and ends
        // load-more.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
            mAdapter.setNewData(list.getNumberData());
        } else {
            mSmartRefreshLayout.finishLoadmore();
            mAdapter.addData(list.getNumberData());
        }
    }

    @Override
    public void setHouseType(HotelStateLeftBean list) {
        leftAdapter.setNewData(list.getRoomData());
        // The first type becomes the selection, and its nights are requested with the current page
        // value, which starts at 1.
        sid = leftAdapter.getData().get(0).getS_id();
        initVerifyData(page + "", leftAdapter.getData().get(0).getS_id());
    }
}
