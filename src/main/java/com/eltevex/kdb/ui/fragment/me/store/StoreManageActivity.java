/*
 * Shows the store's profile and settings rows and opens the matching edit screen for each tapped
 * row. onResume asks the presenter for data, and FillViewData caches the received InfoData in
 * mInfoData and fills the header and rows from it. The click handler reads only that cached object
 * and copies the fields each edit screen needs into a Bundle. The shop type from UserUtils decides
 * the detail row's label, its value and which screen it opens, and it is read afresh each time.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreManageBean;
import com.eltevex.kdb.contract.StoreManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreManagePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.me.MyCodeActivity;
import com.eltevex.kdb.ui.hotel.HotelDetailActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

/**
 * 店铺管理: shows the store's data (personal/store-data.api) and opens the screen that edits each
 * row. The data is loaded again on every return, so an edit shows at once.
 */
public class StoreManageActivity extends BaseActivity<StoreManagePresenterImpl> implements StoreManageContract.MvpView {

    @BindView(R.id.tv_head_type)
    TextView mTvHeadType;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_store)
    ImageView mIvStore;
    @BindView(R.id.tv_head_name)
    TextView mTvHeadName;
    @BindView(R.id.tv_rating)
    TextView mTvRating;
    @BindView(R.id.rating_bar_head)
    RatingBar mRatingBarHead;
    @BindView(R.id.store_name)
    SuperTextView mStoreName;
    @BindView(R.id.store_address)
    SuperTextView mStoreAddress;
    @BindView(R.id.store_phone)
    SuperTextView mStorePhone;
    @BindView(R.id.store_status)
    SuperTextView mStoreStatus;
    @BindView(R.id.store_time)
    SuperTextView mStoreTime;
    @BindView(R.id.store_environment)
    SuperTextView mStoreEnvironment;
    @BindView(R.id.store_facility)
    SuperTextView mStoreFacility;
    @BindView(R.id.stv_main)
    SuperTextView mStoreMain;
    @BindView(R.id.store_detail)
    SuperTextView mStoreDetail;

    /**
     * Last non-null InfoData handed to FillViewData, replaced on each later load; it stays null
     * until then, and onViewClicked refuses to navigate while it is null.
     */
    private StoreManageBean.InfoData mInfoData;

    /**
     * equals is called on the literal, so a null shop type yields false instead of throwing.
     */
    private boolean isHotel() {
        return "2".equals(UserUtils.getShopType());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_manage;
    }

    @Override
    protected StoreManagePresenterImpl createPresenter() {
        return new StoreManagePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("店铺管理", true);
        // Hotels edit their description here, other shops their notice.
        mStoreDetail.setLeftString(isHotel() ? "店铺介绍" : "商家公告");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on every return, so this is the only place the screen
        // requests its data.
        mPresenter.storeManage();
    }

    @OnClick({R.id.store_name, R.id.store_address, R.id.store_phone, R.id.store_status, R.id.store_time,
            R.id.store_environment, R.id.store_facility, R.id.store_detail, R.id.iv_code, R.id.iv_to_code})
    public void onViewClicked(View view) {
        // Before the first successful load, a tap on any bound row or icon only shows a toast and
        // opens nothing.
        if (mInfoData == null) {
            ToastUtils.showShort("数据加载中，请稍后");
            return;
        }
        // A fresh Bundle for each click; the environment and facility screens are started without
        // it and so receive no extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.store_address:
                bundle.putString("title", mInfoData.getStore_name());
                bundle.putString("address", mInfoData.getAddress());
                bundle.putString("lat", mInfoData.getLat());
                bundle.putString("lng", mInfoData.getLng());
                startActivity(StoreAddressActivity.class, bundle);
                break;
            case R.id.store_phone:
                // A null mobile is sent as "", so the phone screen always gets a non-null string;
                // the other fields here are passed as they are, null included.
                bundle.putString("phone", mInfoData.getMobile() == null ? "" : mInfoData.getMobile());
                startActivity(StoreMobileActivity.class, bundle);
                break;
            case R.id.store_status:
                bundle.putString("status", mInfoData.getStatus());
                startActivity(StoreStatusActivity.class, bundle);
                break;
            case R.id.store_time:
                bundle.putString("start", mInfoData.getOpen_start());
                bundle.putString("end", mInfoData.getOpen_end());
                startActivity(StoreTimeActivity.class, bundle);
                break;
            case R.id.store_environment:
                startActivity(StorePhotoActivity.class);
                break;
            case R.id.store_facility:
                startActivity(StoreFacilityActivity.class);
                break;
            // Uses the same isHotel() test as beforeInit and FillViewData, so the label, the shown
            // value and the opened screen stay consistent.
            case R.id.store_detail:
                if (isHotel()) {
                    bundle.putString("descriptions", mInfoData.getDescriptions());
                    startActivity(HotelDetailActivity.class, bundle);
                } else {
                    bundle.putString("notice", mInfoData.getNotice());
                    startActivity(StoreNoticeActivity.class, bundle);
                }
                break;
            case R.id.iv_code:
            // Both code icons open the same screen with the header image, name, address and
            // coordinates.
            case R.id.iv_to_code:
                bundle.putString("imageUrl", mInfoData.getHeader_img());
                bundle.putString("title", mInfoData.getStore_name());
                bundle.putString("address", mInfoData.getAddress());
                bundle.putString("lat", mInfoData.getLat());
                bundle.putString("lng", mInfoData.getLng());
                startActivity(MyCodeActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void FillViewData(StoreManageBean bean) {
        // A response without InfoData is ignored whole: mInfoData and every view keep what the
        // previous load put there.
        StoreManageBean.InfoData info = bean.getInfoData();
        if (info == null) {
            return;
        }
        mInfoData = info;
        Glide.with(this).load(info.getHeader_img()).into(mIvStore);
        mTvHeadName.setText(info.getStore_name());
        // The raw score text is shown as received, while the rating bar needs a float.
        mTvRating.setText(info.getScore());
        try {
            // Float.parseFloat throws NumberFormatException on text like "" and
            // NullPointerException on null, and both set 0 stars; "4.5" gives 4.5.
            mRatingBarHead.setRating(Float.parseFloat(info.getScore()));
        } catch (NumberFormatException | NullPointerException e) {
            mRatingBarHead.setRating(0);
        }
        // Without sort data the header type keeps its previous text.
        StoreManageBean.SortData sort = bean.getSortData();
        if (sort != null) {
            // Builds "name" or "name-subname": "酒店" with a second-level "快捷" gives "酒店-快捷"; a null
            // top name with a subname gives "-快捷".
            StringBuilder type = new StringBuilder(sort.getName() == null ? "" : sort.getName());
            if (sort.getTwo_sort() != null && sort.getTwo_sort().getName() != null) {
                type.append("-").append(sort.getTwo_sort().getName());
            }
            mTvHeadType.setText(type.toString());
        }
        mStoreName.setRightString(info.getStore_name());
        mStoreAddress.setRightString(info.getAddress());
        mStorePhone.setRightString(info.getMobile());
        mStoreStatus.setRightString(statusText(info.getStatus()));
        // Joined with a dash, so "09:00" and "22:00" show as "09:00-22:00".
        mStoreTime.setRightString(info.getOpen_start() + "-" + info.getOpen_end());
        mStoreMain.setRightString(info.getDo_business());
        StringBuilder facility = new StringBuilder();
        // Lists only services whose is_exist is 1, joined by 、 with no leading separator: WiFi(1),
        // 停车(0), 早餐(1) gives "WiFi、早餐"; a null or empty list gives "".
        if (info.getService() != null) {
            for (StoreManageBean.Service service : info.getService()) {
                if (service.getIs_exist() == 1) {
                    facility.append(facility.length() > 0 ? "、" : "").append(service.getName());
                }
            }
        }
        mStoreFacility.setRightString(facility.toString());
        mStoreDetail.setRightString(isHotel() ? info.getDescriptions() : info.getNotice());
    }

    /**
     * The codes of StoreStatusActivity: 1 营业中, 2 暂停营业, 3 已关闭, 5 筹备中.
     */
    private String statusText(String status) {
        // Null maps to an empty string, and a code not listed below, such as "4", is shown
        // unchanged.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "1":
                return "营业中";
            case "2":
                return "暂停营业";
            case "3":
                return "已关闭";
            case "5":
                return "筹备中";
            default:
                return status;
        }
    }

    @Override
    public void showError(ResponseThrowable error) {
        // Shows the error's message field as a short toast.
        ToastUtils.showShort(error.message);
    }

    @Override
    public void showLoading() {
        // Both loading callbacks hand over to BaseActivity's loading view.
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }
}
