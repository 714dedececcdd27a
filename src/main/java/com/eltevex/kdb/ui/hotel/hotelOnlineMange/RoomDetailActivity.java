/*
 * Shows one hotel room. beforeInit reads the h_id and s_id extras, sets up the banner and the spec
 * list, and asks the presenter for details by h_id. The presenter answers through the MvpView
 * callbacks, where roomDetail fills the text views, banner images and spec rows. When s_id is
 * present, a right toolbar button requests details with both ids, and getDetailSuccess then opens
 * AddRoomActivity with request code 1001. A RESULT_OK return from there reloads the details by
 * h_id.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.RoomDetailBean;
import com.eltevex.kdb.contract.hotelcontract.RoomDetailContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.RoomDetailPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelRoomDetailAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.hotel.houseCenter.AddRoomActivity;
import com.eltevex.kdb.utils.GlideImageLoader;
import com.eltevex.kdb.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/*
* 房间详情
* */
public class RoomDetailActivity extends BaseActivity<RoomDetailPresenterImpl> implements RoomDetailContract.MvpView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_wifi)
    TextView tvWifi;
    @BindView(R.id.tv_rash)
    TextView tvRash;
    @BindView(R.id.tv_window)
    TextView tvWindow;
    @BindView(R.id.tv_bed)
    TextView tvBed;
    @BindView(R.id.tv_mm)
    TextView tvMM;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    /**
     * h_id keys every detail load; a non-null s_id turns on the edit button and is passed on to
     * AddRoomActivity.
     */
    private String h_id, s_id;

    private HotelRoomDetailAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter once in initRecycleView; later rows arrive through
     * setNewData.
     */
    List<RoomDetailBean.SpecData> mStrings = new ArrayList<>();

    @Override
    protected RoomDetailPresenterImpl createPresenter() {
        return new RoomDetailPresenterImpl();
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("房间详情", true);
        // The banner's loader and indicator are set once here, before roomDetail supplies images
        // and starts it.
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // getExtras() is read without a null check, so the activity expects to be started with a
        // bundle holding these ids.
        h_id = getIntent().getExtras().getString("h_id");
        s_id = getIntent().getExtras().getString("s_id");

        // Without s_id the room cannot be edited, so no toolbar button is added.
        if (s_id != null) {
            setToolbarRight("修改");
            getToolbarRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到添加房间
                    mPresenter.getDetail(s_id, h_id);
                }
            });
        }
        // The adapter must exist before the first load, because roomDetail calls
        // mAdapter.setNewData.
        initRecycleView();
        mPresenter.getDetail(h_id);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_room_detail;
    }

    private void initRecycleView() {
        // Each spec row uses item_room_detail; rows stack vertically with divider lines between
        // them.
        mAdapter = new HotelRoomDetailAdapter(R.layout.item_room_detail, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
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
    public void roomDetail(RoomDetailBean roomDetailBean) {
        //解析
        tvTitle.setText(roomDetailBean.getRoomInfo().getRoom_name());
        tvType.setText(roomDetailBean.getRoomInfo().getSort_name());
        tvRate.setText(roomDetailBean.getRoomInfo().getRate());
        tvWifi.setText("上网：" + roomDetailBean.getRoomInfo().getFacilities().getNet_play());
        tvWindow.setText("窗户：" + roomDetailBean.getRoomInfo().getFacilities().getWindow());
        tvMM.setText("面积：" + roomDetailBean.getRoomInfo().getFacilities().getAcreage());
        tvRash.setText("卫浴：" + roomDetailBean.getRoomInfo().getFacilities().getShower());
        // Only the first bed_data entry is shown, so the list must hold at least one. ".00" is
        // stripped from the size strings: length "2.00", width "1.50" and number "1" give
        // "床型：2*1.50 1张".
        tvBed.setText("床型："+
                roomDetailBean.getRoomInfo().getFacilities().getBed_data().get(0).getBed_length().replace(".00", "")
                        + "*" +
                roomDetailBean.getRoomInfo().getFacilities().getBed_data().get(0).getBed_width().replace(".00", "") +
                " " +
                roomDetailBean.getRoomInfo().getFacilities().getBed_data().get(0).getBed_number() + "张");
        tvFloor.setText("楼层：" + roomDetailBean.getRoomInfo().getFacilities().getFloor_num());
        //图片
        List<String> stringList = new ArrayList<>();
        // Image URLs keep the order of getRoomImg, which becomes the banner's slide order.
        for (RoomDetailBean.RoomImg roomImg : roomDetailBean.getRoomImg()) {
            stringList.add(roomImg.getImg_url());
        }
        banner.setImages(stringList);
        //开始轮播
        banner.start();
        // Hands the room's spec list to the adapter for the rows below the banner.
        mAdapter.setNewData(roomDetailBean.getSpecData());
    }

    @Override
    public void showError(ResponseThrowable e) {
        // A failure only shows a short toast of the message; the screen keeps whatever it showed
        // before.
        ToastUtils.showShort(e.message);
    }

    @Override
    public void getDetailSuccess() {
        // Both ids go to AddRoomActivity so it works on this room; onActivityResult does not check
        // request code 1001.
        Bundle bundle = new Bundle();
        bundle.putString("h_id", h_id);
        bundle.putString("s_id", s_id);
        startActivityForResult(AddRoomActivity.class, bundle, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return reloads the details, whatever the request code.
        if (resultCode == RESULT_OK) {
            //刷新
            mPresenter.getDetail(h_id);
        }
    }
}
