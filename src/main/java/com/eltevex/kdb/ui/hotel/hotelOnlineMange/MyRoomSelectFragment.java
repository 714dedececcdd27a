/*
 * Keeps the rooms the user has picked for sale, grouped by room type, and submits them. Picks
 * arrive as EventBus events: addRoom toggles a room in dataSource, rebuilds the flat
 * header-and-row list mLibOneBeen and hands it to the section adapter, while removeItem drops the
 * room at an adapter position from both dataSource and the adapter. Pressing btn_ok turns every
 * selected room into an AddRoomPostBean and passes the list to the presenter, whose addSuccess
 * callback finishes the host activity. Registration with EventBus is made in beforeInit and undone
 * in onDestroy.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.AddRoomPostBean;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.bean.RoomLibraryBean;
import com.eltevex.kdb.bean.RoomSelect;
import com.eltevex.kdb.contract.hotelcontract.RoomSelectContract;
import com.eltevex.kdb.event.RoomDelEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.RoomSelectPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.MyRoomSectionAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRoomSelectFragment extends BaseFragment<RoomSelectPresenterImpl> implements RoomSelectContract.MvpView {


    @BindView(R.id.btn_un_select)
    SuperButton mBtnUnSelect;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.ll_combo)
    LinearLayout mLlCombo;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    /**
     * Section adapter that draws header entries with view_my_room_head and room entries with
     * item_my_room_select.
     */
    private MyRoomSectionAdapter mComboSectionAdapter;
    /**
     * Flat list the adapter shows: for each type group one header entry carrying the sort title,
     * followed by one entry per selected room; rebuilt in full from dataSource on every addRoom.
     */
    private List<RoomSelect> mLibOneBeen = new ArrayList<>();
    /**
     * Request payload, replaced by a fresh list on each press of btn_ok.
     */
    private List<AddRoomPostBean> postdata = new ArrayList<>();
    /**
     * Selections grouped by room type: at most one entry per sort title, each holding the selected
     * rooms of that type in its getRoomData list.
     */
    private List<RoomLibraryBean.RoomData> dataSource = new ArrayList<>();

    public static MyRoomSelectFragment newInstance() {
        Bundle bundle = new Bundle();
        MyRoomSelectFragment fragment = new MyRoomSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RoomSelectPresenterImpl createPresenter() {
        return new RoomSelectPresenterImpl();
    }


    @Override
    protected void beforeInit(View contentView, Bundle savedInstanceState) {
        // Registering here, before the list is set up, lets addRoom and removeItem events reach
        // this fragment; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mBtnUnSelect.setText("还未选择房间,点击我的房源选择");
        mBtnOk.setText("确定上架出售");
        tvCount.setText("确认后，24小时内将会自动上架");
        tvPrice.setVisibility(View.GONE);
        initRecycle();
    }

    private void initRecycle() {
        // The adapter is given mLibOneBeen itself, and addRoom later clears and refills this same
        // list before calling setNewData with it.
        mComboSectionAdapter = new MyRoomSectionAdapter(R.layout.item_my_room_select, R.layout.view_my_room_head, mLibOneBeen);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mComboSectionAdapter);
        // A click on any child view of a row opens the same explanatory dialog; the position is
        // not used.
        mComboSectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showDialog();
            }
        });
    }

    private void showDialog() {
        // A new title-less dialog is built on each call; the tv_know button dismisses it.
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvKnow = view.findViewById(R.id.tv_know);
        tvTitle.setText("提示");
        tvContent.setText("每日可售房间数：平均每天可以销售当前房间类型数量");
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }


    @OnClick({R.id.btn_un_select, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_un_select:
                ((OnlineNewRoomActivity) getActivity()).switchFragment(1);
                break;
            case R.id.btn_ok:
                // Any room with a select number of 0 aborts the whole submission: a toast is
                // shown, the partial list is cleared and the presenter is not called. Example:
                // rooms with counts 2 and 0, where the first is added, the second triggers the
                // toast and nothing is sent.
                postdata = new ArrayList<>();
                for (RoomLibraryBean.RoomData RoomData : dataSource) {
                    List<HotelRoomBean.RoomData> roomData = RoomData.getRoomData();
                    for (HotelRoomBean.RoomData roomData1 : roomData) {
                        if (roomData1.getSelectNumber() == 0) {
                            ToastUtils.showShort("请添加房间数量");
                            postdata.clear();
                            return;
                        }
                        postdata.add(new AddRoomPostBean(roomData1.getS_id(), roomData1.getSelectNumber()));
                    }
                }
                // With an empty dataSource the loops add nothing, and an empty list is passed on.
                mPresenter.addRoom(postdata);
                break;
        }
    }


    /**
     * The event position indexes the adapter's flat list; the room at that position is removed
     * from every type group, and any group left with no rooms is dropped from dataSource.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeItem(RoomDelEvent event) {
        Iterator<RoomLibraryBean.RoomData> iterator = dataSource.iterator();
        while (iterator.hasNext()) {
            RoomLibraryBean.RoomData RoomData = iterator.next();
            List<HotelRoomBean.RoomData> roomData = RoomData.getRoomData();
            roomData.remove(mComboSectionAdapter.getData().get(event.getPosition()).t);
            if (roomData.size() == 0) {
                iterator.remove();
            }
        }
        // When the row is the only room under its header, the header at position - 1 is removed,
        // then the row, which has shifted to position - 1. Example: for [H1, A, H2, B] at position
        // 1, both neighbours are headers, so index 0 is removed twice, leaving [H2, B].
        if (mComboSectionAdapter.getData().size() > event.getPosition() + 1) {
            if (mComboSectionAdapter.getData().get(event.getPosition() + 1).isHeader && mComboSectionAdapter.getData().get(event.getPosition() - 1).isHeader) {
                mComboSectionAdapter.remove(event.getPosition() - 1);
                mComboSectionAdapter.remove(event.getPosition() - 1);
            } else {
                mComboSectionAdapter.remove(event.getPosition());
            }
        } else if (mComboSectionAdapter.getData().size() == event.getPosition() + 1) {
            if (mComboSectionAdapter.getData().get(event.getPosition() - 1).isHeader) {
                mComboSectionAdapter.remove(event.getPosition() - 1);
                mComboSectionAdapter.remove(event.getPosition() - 1);
            } else {
                mComboSectionAdapter.remove(event.getPosition());
            }
        }
    }

    /**
     * The incoming roomData carries its room as element 0 of getRoomData. A sort title already
     * present toggles that room: a matching s_id removes it (and the group if it empties),
     * otherwise it is appended with a select number of 1. A new sort title appends the whole
     * roomData as a new group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRoom(RoomLibraryBean.RoomData roomData) {
        if (dataSource.size() == 0) {
            dataSource.add(roomData);
        } else {
            boolean isSameType = false;//同类型标记
            boolean isSameItem = false;//同类型同项目标记
            Iterator<RoomLibraryBean.RoomData> iterator = dataSource.iterator();
            while (iterator.hasNext()) {
                RoomLibraryBean.RoomData RoomData = iterator.next();
                if (RoomData.getSort_title().equals(roomData.getSort_title())) {
                    isSameType = true;
                    for (int i = 0; i < RoomData.getRoomData().size(); i++) {
                        HotelRoomBean.RoomData roomItme = RoomData.getRoomData().get(i);
                        if (roomItme.getS_id().equals(roomData.getRoomData().get(0).getS_id())) {
                            isSameItem = true;
                            RoomData.getRoomData().remove(roomItme);
                            if (RoomData.getRoomData().size() == 0) {
                                iterator.remove();
                            }
                        }
                    }
                    if (!isSameItem) {
                        roomData.getRoomData().get(0).setSelectNumber(1);
                        RoomData.getRoomData().add(roomData.getRoomData().get(0));
                    }
                }
            }
            if (!isSameType) {
                dataSource.add(roomData);
            }
        }
        // The display list is rebuilt from dataSource every time, so the adapter order follows
        // group order, then room order within each group.
        mLibOneBeen.clear();
        for (RoomLibraryBean.RoomData RoomData : dataSource) {
            RoomSelect libOneBeen = new RoomSelect(true, RoomData.getSort_title());
            mLibOneBeen.add(libOneBeen);
            for (HotelRoomBean.RoomData roomData1 : RoomData.getRoomData()) {
                RoomSelect libOneBeen1 = new RoomSelect(roomData1);
                mLibOneBeen.add(libOneBeen1);
            }
        }
        // Once there is at least one entry, the placeholder button is hidden and the bottom bar
        // with the OK button is shown.
        if (mLibOneBeen.size() > 0) {
            mBtnUnSelect.setVisibility(View.GONE);
            mLlCombo.setVisibility(View.VISIBLE);
        }
        mComboSectionAdapter.setNewData(mLibOneBeen);
    }


    @Override
    public void showLoadingView() {
        ShowLoadingView();
    }

    @Override
    public void hideLoadingView() {
        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);
    }

    @Override
    public void addSuccess() {
        // Finishing the host activity after a successful add closes both tabs and returns to the
        // previous screen.
        getActivity().finish();
        ToastUtils.showShort("添加成功");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_combo_select;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
