/*
 * Shows a hotel's rooms for one status tab and lets the user act on each room. lazyLoad reads the
 * status argument and asks the presenter for rooms. The presenter answers through the ManageView
 * callbacks: setAdapter fills the list or shows an empty state, and showError shows the message
 * with a retry that reloads the same status. Each row's more button opens a popup whose options
 * depend on that room's status text. An option either opens another screen or asks the presenter
 * to change the online state or delete the room, and each success callback reloads the list.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.contract.hotelcontract.HotelOnlineManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HotelOnlineManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelOnlineManageAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.ui.dialog.VoucherManagePopup;
import com.eltevex.kdb.ui.hotel.houseCenter.AddRoomActivity;
import com.eltevex.kdb.ui.hotel.hotelState.SingleChangeStateActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class HotelOnlineManageFragment extends BaseLazyFragment<HotelOnlineManagePresenterImpl> implements HotelOnlineManageContract.ManageView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    /**
     * Backing list given to the adapter at construction; setNewData later replaces the adapter's
     * data with each loaded list.
     */
    private List<HotelRoomBean.RoomData> mVoucherBeen = new ArrayList<>();
    private HotelOnlineManageAdapter mTypeAdapter;
    private VoucherManagePopup mManagePopup;
    /**
     * Status tab this fragment shows, 1 when the argument is missing; retry and both success
     * callbacks reload with this same value.
     */
    int status;

    /**
     * Puts the status into the arguments Bundle so lazyLoad can read it back under the same
     * "status" key.
     */
    public static HotelOnlineManageFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        HotelOnlineManageFragment fragment = new HotelOnlineManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HotelOnlineManagePresenterImpl createPresenter() {
        return new HotelOnlineManagePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_online_manage;
    }

    @Override
    protected void lazyLoad() {
        // The adapter must exist before the presenter is asked for data, because setAdapter calls
        // mTypeAdapter.setNewData when the answer arrives.
        initRecycle();
        status=getArguments().getInt("status",1);
        mPresenter.getManageData(status);
        initPopup();
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getManageData(status);
            }
        });
    }

    private void initPopup() {
        mManagePopup = new VoucherManagePopup(getActivity());
    }

    private void initRecycle() {
        mTypeAdapter = new HotelOnlineManageAdapter(R.layout.item_hotel_online_manage, mVoucherBeen);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // Inflated against the list's parent only for layout params and not attached (false); the
        // adapter adds it as a footer below the rows.
        View view = getActivity().getLayoutInflater().inflate(R.layout.footview, (ViewGroup) mRecycleView.getParent(), false);
        mTypeAdapter.addFooterView(view);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mTypeAdapter);
        // Until data arrives the adapter's data is empty, so this loading layout fills the list
        // area.
        mTypeAdapter.setEmptyView(R.layout.loading_view, mRecycleView);
        mRecycleView.setNestedScrollingEnabled(true);
        mRecycleView.setHasFixedSize(true);

        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A tap on a row opens RoomDetailActivity with that room's h_id.
                bundle.putString("h_id", mTypeAdapter.getData().get(position).getH_id());
                startActivity(RoomDetailActivity.class, bundle);
            }
        });


        mTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_more:
                        // This local String holds the room's status text and shadows the int field
                        // of the same name inside this case.
                        String status = mTypeAdapter.getData().get(position).getStatus();
                        TextView popupAnchor = view.findViewById(R.id.tv_more);
                        List<String> mList = new ArrayList<>();
                        // Pending rooms offer change state and cancel going online; rejected rooms
                        // offer delete and modify; offline rooms offer delete and re-list; online
                        // rooms offer request offline and change state. Any other status leaves
                        // the list empty.
                        if (status.equals("待上线")) {
                            mList.add("修改房态");
                            mList.add("取消上线");
                        } else if (status.equals("审核被拒")) {
                            mList.add("删除");
                            mList.add("修改");
                        } else if (status.equals("已下线")) {
                            mList.add("删除");
                            mList.add("重新上线");
                        } else if (status.equals("已上线")) {
                            mList.add("申请下线");
                            mList.add("修改房态");
                        }
                        // The options are set before the popup is shown, and the click listener is
                        // replaced on every tap so it captures this row's position and this mList.
                        mManagePopup.setPopupData(mList);
                        mManagePopup.showPopupWindow(popupAnchor);
                        mManagePopup.setOnPopupClickItem(new VoucherManagePopup.ClickPopupItem() {
                            @Override
                            public void OnPopupItemClick(int p) {
                                // Options are dispatched by comparing their text, so these labels
                                // must match the ones added above exactly.
                                if (mList.get(p).equals("修改房态")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("s_id", mTypeAdapter.getData().get(position).getS_id());
                                    bundle.putString("time", mTypeAdapter.getData().get(position).getTime());
                                    bundle.putString("price", mTypeAdapter.getData().get(position).getDiscount_price());
                                    bundle.putString("old_price", mTypeAdapter.getData().get(position).getPrice());
                                    startActivity(SingleChangeStateActivity.class,bundle);
                                } else if (mList.get(p).equals("申请下线") || mList.get(p).equals("取消上线")) {
                                    // Requesting offline and cancelling going online both send
                                    // "3"; re-listing sends "4".
                                    mPresenter.upDownOnlineRoom("3", mTypeAdapter.getData().get(position).getS_id());
                                } else if (mList.get(p).equals("重新上线")) {
                                    mPresenter.upDownOnlineRoom("4", mTypeAdapter.getData().get(position).getS_id());
                                } else if (mList.get(p).equals("删除")) {
                                    mPresenter.delRoom(mTypeAdapter.getData().get(position).getS_id());
                                } else if (mList.get(p).equals("修改")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("h_id", mTypeAdapter.getData().get(position).getH_id());
                                    bundle.putString("s_id", mTypeAdapter.getData().get(position).getS_id());
                                    startActivity(AddRoomActivity.class, bundle);
                                }
                            }
                        });
                        break;

                }
            }
        });

    }


    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // The error text comes from the throwable's message field and is shown by the loading
        // layout, whose retry listener reloads the list.
        mLoadingLayout.setErrorText(throwable.message);
        mLoadingLayout.showError();
    }

    @Override
    public void setAdapter(List<HotelRoomBean.RoomData> list) {
        // For an empty list the method returns before setNewData, so the adapter keeps whatever
        // data it held and only the empty state with its text is shown.
        if (list.size()==0){
            mLoadingLayout.setEmptyText("暂时没有数据");
            mLoadingLayout.showEmpty();
            return;
        }
        mLoadingLayout.showContent();
        mTypeAdapter.setNewData(list);
    }

    @Override
    public void upDownOnlineRoomSuccess(String msg) {
        ToastUtils.showShort("修改成功");
        mPresenter.getManageData(status);
    }

    @Override
    public void delPackSucceed(String msg) {
        ToastUtils.showShort("删除成功");
        mPresenter.getManageData(status);
    }
}
