/*
 * Shows a two-pane room library: categories on the left and the rooms of the selected category on
 * the right. beforeInit builds both lists, registers with EventBus and requests the library.
 * comboLibrary keeps the whole response in dataSource and selects the first category. Tapping
 * choose or cancel on a room swaps the buttons, sets is_cancel to "1" or "2", and posts a
 * RoomLibraryBean.RoomData holding the category title and that single room. setUnChecked receives
 * HotelRoomBean.RoomData events and sets is_cancel to "2" on every room with the same s_id in all
 * categories.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.bean.RoomLibraryBean;
import com.eltevex.kdb.contract.hotelcontract.MyRoomLibraryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.MyRoomLibraryPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.MyRoomLibraryLeftRvAdapter;
import com.eltevex.kdb.ui.adapter.hoteladapter.MyRoomLibraryRightRvAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRoomLibraryFragment extends BaseFragment<MyRoomLibraryPresenterImpl> implements MyRoomLibraryContract.MvpView {

    @BindView(R.id.left_recycle)
    RecyclerView mLeftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView mRightRecycle;

    private MyRoomLibraryLeftRvAdapter leftAdapter;
    private MyRoomLibraryRightRvAdapter rightAdapter;
    /**
     * Initial data for the left adapter before the library is loaded.
     */
    private List<RoomLibraryBean.RoomData> mOneBeen = new ArrayList<>();
    /**
     * Empty list used as the right adapter's initial data and as its data when a tapped category
     * has no rooms.
     */
    private List<HotelRoomBean.RoomData> mTwoBeen = new ArrayList<>();
    /**
     * Scratch holder for the event being posted; it is rebuilt for each click and set back to null
     * after posting.
     */
    private RoomLibraryBean.RoomData data;
    /**
     * Whole library response, kept so setUnChecked can search every category and not only the one
     * on screen.
     */
    private RoomLibraryBean dataSource;
    /**
     * Index of the selected category; the child click handler uses it to find the tapped room in
     * the left adapter's data.
     */
    private int position_ = 0;

    public static MyRoomLibraryFragment newInstance() {
        Bundle bundle = new Bundle();
        MyRoomLibraryFragment fragment = new MyRoomLibraryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyRoomLibraryPresenterImpl createPresenter() {
        return new MyRoomLibraryPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_combo_library;
    }

    @Override
    protected void beforeInit(View rootView, Bundle savedInstanceState) {
        initRecycle();
        EventBus.getDefault().register(this);
        mPresenter.roomLibrary();
    }

    private void initRecycle() {
        leftAdapter = new MyRoomLibraryLeftRvAdapter(R.layout.item_left_combo_lib, mOneBeen);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mLeftRecycle.setLayoutManager(manager);
        mLeftRecycle.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mLeftRecycle.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped category as selected in the left adapter.
                leftAdapter.setSelectItem(position);
                if (EmptyUtils.isNotEmpty(leftAdapter.getData().get(position).getRoomData())) {
                    rightAdapter.setNewData(leftAdapter.getData().get(position).getRoomData());
                } else {
                    rightAdapter.setNewData(mTwoBeen);
                }
                // Scrolls back to the top so a newly chosen category starts at its first room.
                mRightRecycle.scrollToPosition(0);
                position_ = position;
            }
        });
        rightAdapter = new MyRoomLibraryRightRvAdapter(R.layout.item_right_room_lib, mTwoBeen);
        LinearLayoutManager rightManager = new LinearLayoutManager(getActivity());
        rightManager.setOrientation(RecyclerView.VERTICAL);
        mRightRecycle.setLayoutManager(rightManager);
        mRightRecycle.setAdapter(rightAdapter);
        rightAdapter.setEmptyView(R.layout.empty_view, mLeftRecycle);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(rightAdapter.getData().get(position).getSpec_title());
            }
        });

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_combo_choose:
                        // getViewByPosition looks up a view inside that row of the right list;
                        // showing one button and hiding the other swaps choose and cancel in
                        // place.
                        rightAdapter.getViewByPosition(mRightRecycle, position, R.id.btn_combo_choose).setVisibility(View.GONE);
                        rightAdapter.getViewByPosition(mRightRecycle, position, R.id.btn_combo_cancel).setVisibility(View.VISIBLE);
                        // "1" marks the room as chosen; cancel below sets "2", the same value
                        // setUnChecked uses.
                        rightAdapter.getData().get(position).setIs_cancel("1");
                        break;
                    case R.id.btn_combo_cancel:
                        rightAdapter.getViewByPosition(mRightRecycle, position, R.id.btn_combo_cancel).setVisibility(View.GONE);
                        rightAdapter.getViewByPosition(mRightRecycle, position, R.id.btn_combo_choose).setVisibility(View.VISIBLE);
                        rightAdapter.getData().get(position).setIs_cancel("2");
                        break;
                }

                // The room is read from the selected category, position_, at the tapped row index,
                // position.
                HotelRoomBean.RoomData data1 = leftAdapter.getItem(position_).getRoomData().get(position);

                // A new wrapper is built for each click, so subscribers receive the category title
                // with only the room that changed. For example, tapping choose on row 2 of
                // category 0 posts category 0's title with a one-element list holding that room.
                data = new RoomLibraryBean.RoomData();
                data.setSort_title(leftAdapter.getData().get(position_).getSort_title());
                List<HotelRoomBean.RoomData> list = new ArrayList<>();
                list.add(data1);
                data.setRoomData(list);
                EventBus.getDefault().post(data);
                data = null;
            }
        });

    }


    @Override
    public void comboLibrary(RoomLibraryBean bean) {
        dataSource = bean;
        leftAdapter.setNewData(bean.getRoomData());
        // The first category is highlighted to match the right list, which is filled from index 0.
        leftAdapter.setSelectItem(0);
        // Guards against an empty library or an empty first category before reading index 0;
        // otherwise the right list shows the empty view.
        if (EmptyUtils.isNotEmpty(bean.getRoomData()) && EmptyUtils.isNotEmpty(bean.getRoomData().get(0).getRoomData())) {
            rightAdapter.setNewData(bean.getRoomData().get(0).getRoomData());
        } else {
            rightAdapter.setEmptyView(R.layout.empty_view, mRightRecycle);
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    /**
     * Delivered on the main thread, so the adapter can be refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUnChecked(HotelRoomBean.RoomData data) {

        for (RoomLibraryBean.RoomData roomData : dataSource.getRoomData()) {
            for (HotelRoomBean.RoomData data1 : roomData.getRoomData()) {
                if (data1.getS_id().equals(data.getS_id())) {
                    // Matches by s_id across all categories, so every room with that id is reset,
                    // not only the first match.
                    data1.setIs_cancel("2");
                }
            }
        }
        // Rebinds the rows on screen so they reflect the updated is_cancel values.
        rightAdapter.notifyDataSetChanged();

    }


    /**
     * No loading indicator is shown for this screen; both loading callbacks do nothing.
     */
    @Override
    public void showLoadingView() {
    }

    @Override
    public void hideLoadingView() {
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in beforeInit so the fragment stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
