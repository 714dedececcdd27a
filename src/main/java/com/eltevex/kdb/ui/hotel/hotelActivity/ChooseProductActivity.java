/*
 * Shows a product-choosing screen whose only content is a vertical, divided list of house type
 * entries. beforeInit sets the toolbar title and then builds the list. The list is drawn by
 * DropDownMenuHotelAdapter with the drop_item_hotel_view row layout, and an item click listener is
 * registered on it.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HouseTypeBean;
import com.eltevex.kdb.ui.adapter.hoteladapter.DropDownMenuHotelAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.view.HorizontalLineItemDecoration;

import java.util.List;

public class ChooseProductActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    private DropDownMenuHotelAdapter mAdapter;
    /**
     * List handed to the adapter as its data when the adapter is constructed in initRecycleView.
     */
    private List<HouseTypeBean.TypeData> mUnits;

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_choose_product;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("选择产品", true);
        initRecycleView();
    }

    /**
     * Creates the adapter first, because setAdapter and setOnItemClickListener both need the
     * instance. The layout manager goes on before the adapter so rows can be measured as soon as
     * data arrives.
     */
    private void initRecycleView() {
        mAdapter = new DropDownMenuHotelAdapter(R.layout.drop_item_hotel_view, mUnits);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new HorizontalLineItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);

        // BaseQuickAdapter calls this with the adapter, the clicked row view and the row's
        // position in the data list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


}
