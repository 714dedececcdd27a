/*
 * Shows the hotel order list as three swipeable pages under a tab strip, and opens the order
 * search screen when the search bar is tapped. beforeInit runs once the views are bound. It builds
 * the tab titles, gives them to the page adapter, links the tab strip to the pager, and then
 * attaches the search click.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.persenter.hotelpresenter.GetAllOrderPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelOlderFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    SlidingTabLayout commonTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;

    @BindView(R.id.ll_search)
    LinearLayout linearLayout;

    private HotelOlderFragmentPageAdapter pageAdapter;

    @Override
    protected GetAllOrderPresenterImpl createPresenter() {
        return new GetAllOrderPresenterImpl();
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        initTablayout();
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HotelSearchOrderActivity.class);
            }
        });
    }

    /**
     * The arguments bundle is empty, so every instance starts identical and takes no parameters.
     */
    public static HotelOrderFragment newInstance() {
        Bundle args = new Bundle();
        HotelOrderFragment fragment = new HotelOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order of the titles fixes the page order, so index 0 is the first tab. The child
     * fragment manager is used so that the pages belong to this fragment. setViewPager comes after
     * setAdapter because the tab strip reads the page count and titles from the pager's adapter.
     */
    private void initTablayout() {
        List<String> list = new ArrayList<>();
        list.add("已接单");
        list.add("已拒单");
        list.add("已超时");
        commonTabLayout.setTextsize(14);
        pageAdapter = new HotelOlderFragmentPageAdapter(getChildFragmentManager(), list);
        mViewPage.setAdapter(pageAdapter);
        commonTabLayout.setViewPager(mViewPage);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_hotel_order;
    }
}
