/*
 * Shows registered entries filtered by status, with four tabs above a refresh layout and a
 * vertical divided list. beforeInit builds the tabs before the list. Selecting a tab turns its
 * position into a type code and passes that code with the current page to initVerifyData, which
 * puts the query values into a parameter map. The tab listener and initVerifyData share the type
 * and page fields.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelEveryBusinessOrderAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.HorizontalLineItemDecoration;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisteredFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    HotelEveryBusinessOrderAdapter mAdapter;
    /**
     * Status code for the selected tab, "0" to "3", matching tab positions 0 to 3. It starts at
     * "0", the first tab.
     */
    private String type = "0";
    /**
     * Page number. It starts at 1 and no code in this class changes it.
     */
    private int page = 1;
    List<String> mStrings = new ArrayList<>();

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_every_business;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        initTablayout();
        initRecycleView();
    }

    private void initTablayout() {
        // The order of the four entries fixes the positions that onTabSelect turns into type
        // codes.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabData("进行中"));
        tabEntities.add(new TabData("未开始"));
        tabEntities.add(new TabData("已取消"));
        tabEntities.add(new TabData("已结束"));
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The type code equals the position, so tab 2 sets type "2". A position outside 0
                // to 3 leaves the previous type in place.
                switch (position) {
                    case 0:
                        type = "0";
                        break;
                    case 1:
                        type = "1";
                        break;
                    case 2:
                        type = "2";
                        break;
                    case 3:
                        type = "3";
                        break;
                }
                // page + "" turns the int into its decimal text. With page 1, the call passes "1"
                // together with the new type.
                initVerifyData(page + "", type);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Fills the map with the token and the two ids from UserUtils, plus the page and type
     * arguments. select_type is fixed to "2". The parameters shadow the fields of the same names,
     * so the caller's values are the ones put in the map.
     */
    private void initVerifyData(String page, String type) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserUtils.getToken());
        paramsMap.put("a_id", UserUtils.getBusId());
        paramsMap.put("x_id", UserUtils.getXId());
        paramsMap.put("page", page);
        paramsMap.put("select_type", "2");
        paramsMap.put("type", type);

    }

    /**
     * Sets the layout manager and the divider decoration before the adapter, the same order
     * CanJoinFragment uses.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new HorizontalLineItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Gives the fragment an empty argument Bundle. Join_Activity calls this on the first selection
     * of the second tab.
     */
    public static RegisteredFragment newInstance() {
        Bundle args = new Bundle();
        RegisteredFragment fragment = new RegisteredFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
