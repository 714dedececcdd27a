/*
 * Shows a fragment holding a loading layout and a vertical list with a divider line between rows.
 * getLayoutRes names the layout, beforeInit sets up the list inside the inflated view, and
 * newInstance is the factory the hosting tab activity calls to create it.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelEveryBusinessOrderAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.view.HorizontalLineItemDecoration;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CanJoinFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    HotelEveryBusinessOrderAdapter mAdapter;
    private String type = "0";
    private int page = 1;
    List<String> mStrings = new ArrayList<>();

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_can_join;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        initRecycleView();
    }

    /**
     * Orders the setup as layout manager, then divider decoration, then adapter. RecyclerView lays
     * out no rows until a layout manager is set, and the decoration draws a
     * HorizontalLineItemDecoration line between rows, top to bottom.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new HorizontalLineItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Attaches an empty Bundle, so the fragment always has an arguments object, even though
     * nothing here reads from it.
     */
    public static CanJoinFragment newInstance() {
        Bundle args = new Bundle();
        CanJoinFragment fragment = new CanJoinFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
