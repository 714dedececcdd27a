/*
 * Shows a merchant's verification records as a paged list in one of six categories picked by tab.
 * Tab selection, pull-to-refresh, load-more and the retry taps each build a request map and pass
 * it to the presenter. The presenter answers through setBusinessAdapterData or showError. Those
 * methods read the shared page and type fields to decide whether to append rows, replace them or
 * undo a page increment. Tapping a row opens one of two activities, chosen by the current type.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderHistoryBean;
import com.eltevex.kdb.bean.OrderListBusinessBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.contract.VerifyHistoryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.VerifyHistoryBusinessPresenterImpl;
import com.eltevex.kdb.ui.adapter.VerifyBusinessRvAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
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

public class VerifyBusinessFragment extends BaseFragment<VerifyHistoryBusinessPresenterImpl> implements VerifyHistoryContract.VerifyHistoryView {

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;


    private VerifyBusinessRvAdapter mAdapter;
    /**
     * Backing list handed to the adapter at creation; later results reach the adapter through
     * addData and setNewData instead.
     */
    private List<OrderListBusinessBean> mStrings = new ArrayList<>();
    /**
     * One-based page number. Load-more raises it before requesting, and an empty or no-data answer
     * lowers it again. The result callbacks treat page greater than 1 as "append" and page 1 as
     * "replace".
     */
    private int page = 1;
    /**
     * Select_type code sent to the server, set from the tab position. It starts at "1", matching
     * the first tab. Code "7" also switches the request to verifyActivity.
     */
    private String type = "1";


    public static VerifyBusinessFragment newInstance() {

        Bundle args = new Bundle();

        VerifyBusinessFragment fragment = new VerifyBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected VerifyHistoryBusinessPresenterImpl createPresenter() {
        return new VerifyHistoryBusinessPresenterImpl();
    }


    @Override
    protected void beforeInit(View contentView, Bundle savedInstanceState) {
        initDropDownMenu();

        initTablayout();
        initRecycleView();
        // The first load always asks for page 1 of type "1".
        initVerifyData(page + "", type);

        // Retry re-requests the current page without resetting it, so a failed load-more retries
        // that same page.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVerifyData(page + "", type);
            }
        });

        // A plain tap on the loading layout restarts from page 1.
        mLoadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                initVerifyData(page + "", type);
            }
        });
    }

    private void initTablayout() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabData("代金券"));
        mTabEntities.add(new TabData("团购"));
        mTabEntities.add(new TabData("买单"));
        mTabEntities.add(new TabData("购物车"));
        mTabEntities.add(new TabData("活动"));
        mTabEntities.add(new TabData("增值"));
        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setTextsize(14);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0–3 map to "1"–"4", position 4 to "7" and position 5 to "8"; codes "5"
                // and "6" are never produced. An unlisted position leaves type unchanged.
                switch (position) {
                    case 0:
                        type = "1";
                        break;
                    case 1:
                        type = "2";
                        break;
                    case 2:
                        type = "3";
                        break;
                    case 3:
                        type = "4";
                        break;
                    case 4:
                        type = "7";
                        break;
                    case 5:
                        type = "8";
                        break;
                }
                // a new tab starts its list from the first page
                page = 1;
                initVerifyData(page + "", type);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * For type "7" the map holds only x_id, page and select_type and goes to verifyActivity. Every
     * other type also gets token and a_id and goes to verifyDay.
     */
    private void initVerifyData(String page, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("x_id", UserUtils.getXId());
        map.put("page", page);
        map.put("select_type", type);
        if (type.equals("7")) {
            mPresenter.verifyActivity(map);
        } else {
            map.put("token", UserUtils.getToken());
            map.put("a_id", UserUtils.getBusId());
            mPresenter.verifyDay(map);
        }
    }

    private void initDropDownMenu() {
        // Auto load-more is off, so further pages load only when the footer is dragged past its
        // trigger height.
        mSmartRefreshLayout.setFooterHeight(100);
        mSmartRefreshLayout.setFooterMaxDragRate(2);
        mSmartRefreshLayout.setFooterTriggerRate(1);
        mSmartRefreshLayout.setEnableAutoLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always calls verifyRefresh with token and a_id, even for type "7", which
                // elsewhere uses verifyActivity.
                page = 1;
                Map<String, String> map = new HashMap<>();
                map.put("token", UserUtils.getToken());
                map.put("a_id", UserUtils.getBusId());
                map.put("x_id", UserUtils.getXId());
                map.put("page", page + "");
                map.put("select_type", type);
                mPresenter.verifyRefresh(map);
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: on page 2, dragging the footer requests page 3. If page 3 comes back
                // empty, the callbacks set page back to 2.
                page += 1;
                initVerifyData(page + "", type);
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new VerifyBusinessRvAdapter(R.layout.item_verify_business, mStrings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                //判断是打开详情还是核销
                if (Integer.parseInt(type) == 4 || Integer.parseInt(type) == 7 || Integer.parseInt(type) == 8) {
                    bundle.putString("verify_code", mAdapter.getData().get(position).getOrder_id());
                    startActivity(OrderDetailActivity.class, bundle);
                } else {
                    bundle.putString("type", mAdapter.getData().get(position).getType() + "");
                    // A row of type 3 sends its order_id; any other row type sends its p_id under
                    // the same key.
                    if (mAdapter.getData().get(position).getType() != 3) {
                        bundle.putString("order_id", mAdapter.getData().get(position).getP_id());
                    } else {
                        bundle.putString("order_id", mAdapter.getData().get(position).getOrder_id());
                    }
                    bundle.putString("name", mAdapter.getData().get(position).getName());
                    bundle.putString("price", mAdapter.getData().get(position).getActAmount());
                    bundle.putString("count", mAdapter.getData().get(position).getCounts() + "");
                    bundle.putString("dis", mAdapter.getData().get(position).getDis_num() + "");
                    bundle.putString("time", mAdapter.getData().get(position).getTime());
                    startActivity(BusinessHistoryTotalActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_verify_business;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view returned by super, so they exist only after
        // this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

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
    public void showError(ResponseThrowable e) {
        // Only this exact message is treated as "no data". On a load-more it undoes the increment
        // and keeps the rows. On page 1 it shows the empty state but leaves the adapter's rows as
        // they were.
        if (e.message.equals("数据为空")) {
            if (page > 1) {
                page -= 1;
                mLoadingLayout.showContent();
                mSmartRefreshLayout.finishLoadmore();
            } else {
                mSmartRefreshLayout.finishRefresh();
                mLoadingLayout.showEmpty();
            }
        } else {
            // Any other error stops both the refresh and the load-more indicators, because either
            // kind of request may have failed. It then shows the server's message.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
            mLoadingLayout.setErrorText(e.message);
            mLoadingLayout.showError();
        }
    }

    @Override
    public void backSuccess() {

    }

    /**
     * Does nothing here; this screen fills rows only through setBusinessAdapterData.
     */
    @Override
    public void setAdapterData(List<OrderHistoryBean> list) {

    }

    @Override
    public void setBusinessAdapterData(List<OrderListBusinessBean> list) {
        if (list.size() > 0) {
            // Rows from the activity query are stamped with type 7 before display.
            if (type.equals("7")) {
                for (OrderListBusinessBean bean : list) {
                    bean.setType(7);
                }
            }
            // Page greater than 1 means a load-more, so rows are appended. Page 1 replaces the
            // whole list.
            if (page > 1) {
                mSmartRefreshLayout.finishLoadmore();
                mLoadingLayout.showContent();
                mAdapter.addData(list);
            } else {
                mSmartRefreshLayout.finishRefresh();
                mLoadingLayout.showContent();
                mAdapter.setNewData(list);
            }
        } else {
            // An empty load-more keeps the rows shown and undoes the page increment. An empty
            // first page clears all rows.
            if (page > 1) {
                page -= 1;
                mSmartRefreshLayout.finishLoadmore();
                mLoadingLayout.showContent();
            } else {
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setNewData(null);
                mLoadingLayout.showEmpty();
            }
        }
    }


}
