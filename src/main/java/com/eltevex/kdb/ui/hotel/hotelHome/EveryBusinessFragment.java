/*
 * Shows a list of room records filtered by a three-tab bar, and opens a stay-history screen when a
 * row is tapped. beforeInit builds the tabs and the list, then asks the presenter for type "0".
 * Each tab selection stores its type and asks again. The presenter answers through the MvpView
 * callbacks: setData swaps the list contents, while showLoading, hideLoading and showError switch
 * the LoadingLayout between its states. The type field is shared by the tab listener and the row
 * click handler.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.contract.hotelcontract.HouseCheckBusinessContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseCheckBusinessPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelEveryBusinessOrderAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class EveryBusinessFragment extends BaseFragment<HouseCheckBusinessPresenterImpl> implements  HouseCheckBusinessContract.MvpView{

    HotelEveryBusinessOrderAdapter mAdapter;

    /**
     * Filled by EveryBusinessFragment_ViewBinding, which looks the view up by this id, as are the
     * two fields below.
     */
    @BindView(R.id.tab_layout)
    CommonTabLayout commonTabLayout;

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    /**
     * Filter sent to the presenter, equal to the selected tab index as a string; it starts at "0"
     * so the first load matches tab index 0.
     */
    private String type = "0";

    /**
     * Initial backing list handed to the adapter; later results reach the adapter through
     * setNewData rather than through this list.
     */
    List<HotelRoomBean.RoomData> mStrings = new ArrayList<>();

    @Override
    protected HouseCheckBusinessPresenterImpl createPresenter() {
        return new HouseCheckBusinessPresenterImpl();
    }

    @Override
    protected void beforeInit(View rootView, Bundle savedInstanceState) {

        initTablayout();
        initRecycleView();
        // Called last so the tabs and the adapter already exist when the reply reaches setData.
        mPresenter.getData(type);

    }

    private void initTablayout() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        mTabEntities.add(new TabData("全部"));
        mTabEntities.add(new TabData("全天房"));
        mTabEntities.add(new TabData("钟点房"));

        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setTextsize(14);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab index to the type string, so position 2 gives "2"; any other
                // position leaves type unchanged but still reloads.
                switch (position){
                    case 0:
                        type = "0";
                        break;
                    case 1:
                        type = "1";
                        break;
                    case 2:
                        type = "2";
                        break;
                }
                mPresenter.getData(type);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecycleView() {


        mAdapter = new HotelEveryBusinessOrderAdapter(R.layout.item_hotel_every_business,mStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, which setData replaced, not from
                // mStrings.
                HotelRoomBean.RoomData roomData = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();

                // When type is "3" the history screen always gets "3"; otherwise it gets the row's
                // is_all_pay value, so the screen's mode follows the room.
                if (type.equals("3")){
                    bundle.putString("type","3");
                }else {
                    bundle.putString("type",roomData.getIs_all_pay());
                }

                bundle.putString("h_id",roomData.getH_id());


                startActivity(HotelStayHistoryActivity.class,bundle);
            }
        });

    }

    public static EveryBusinessFragment newInstance() {

        // The bundle is empty, so the fragment starts from its field defaults.
        Bundle args = new Bundle();

        EveryBusinessFragment fragment = new EveryBusinessFragment();
        fragment.setArguments(args);
        return fragment;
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
    public void setData(HotelRoomBean roonData, String type) {


        // When the presenter reports type "3", each row's is_all_pay is overwritten with "3"
        // before display, so the rows carry that marker into the click handler.
        if (type.equals("3")){
            for (HotelRoomBean.RoomData data : roonData.getRoomData()) {
                data.setIs_all_pay("3");
            }
        }

        mAdapter.setNewData(roonData.getRoomData());


    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // The text is set first so it is in place for both outcomes: the empty-data message shows
        // the empty state without a toast, and any other message is toasted and shows the error
        // state.
        mLoadingLayout.setErrorText(throwable.message);
        if (throwable.message.equals("数据为空")){
            mLoadingLayout.showEmpty();
        }else {
            ToastUtils.showShort(throwable.message);
            mLoadingLayout.showError();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_every_business;
    }
}
