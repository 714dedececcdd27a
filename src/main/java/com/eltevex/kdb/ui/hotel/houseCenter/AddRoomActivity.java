/*
 * Drives the screen for adding a new hotel room listing or editing an existing one, collecting
 * everything into one AddHouseParams before sending it through the presenter. beforeInit reads the
 * type, s_id and h_id extras. A non-null s_id loads the saved room via getDetail, which comes back
 * in setDetail, and getHouseType fills the category sheet, bed types, rate and week text via
 * setHouseType. Photos, facility settings and specifications come back from other screens in
 * onActivityResult and are copied into params. On submit the fields are checked, the images are
 * uploaded first, and updateSuccess then calls addHouse or change. addSuccess and changeSuccess
 * return RESULT_OK and close the screen.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.CenterlHomeDetailBean;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.bean.HouseTypeBean;
import com.eltevex.kdb.bean.params.AddHouseParams;
import com.eltevex.kdb.contract.hotelcontract.AddHouseContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.HouseTypePresenterImpl;
import com.eltevex.kdb.ui.adapter.StorePhotoRvAdapter;
import com.eltevex.kdb.ui.adapter.hoteladapter.DropDownMenuHotelAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;
import com.eltevex.kdb.view.MRecycleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRoomActivity extends BaseActivity<HouseTypePresenterImpl> implements AddHouseContract.MvpView {
    @BindView(R.id.recycle_view)
    MRecycleView mRecycleView;
    /**
     * Photo grid adapter backed by mList, so setDetail can append to mList directly and then
     * notify this adapter.
     */
    private StorePhotoRvAdapter mRvAdapter;
    private List<LocalMedia> mList = new ArrayList<>();
    @BindView(R.id.tv_room_type)
    TextView tvType;
    @BindView(R.id.tv_bed)
    TextView tvBed;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * Bottom sheet holding the room category list; it is built once in initTypeRecycleView and
     * shown on each tv_room_type click.
     */
    BottomSheetDialog mTypeSheetDialog;
    private RecyclerView mTypeRecyclerView;
    private DropDownMenuHotelAdapter mTypeAdapter;
    /**
     * Bed types delivered by setHouseType; the tv_bed click refuses to open RoomSetActivity while
     * this is null or empty.
     */
    private List<HouseTypeBean.BedType> bedData;
    /**
     * Numeric form of the selected category id; Integer.parseInt throws NumberFormatException if
     * an id is not a number.
     */
    private int typeId;
    /**
     * Comma-joined weekday names built in setHouseType and passed to both specification screens;
     * it stays null until that callback runs.
     */
    private String week;
    private AddHouseParams params;
    /**
     * Request code for RoomSetActivity, whose result holds the facility and bed settings.
     */
    private static final int BED_TYPE = 1001;
    /**
     * Request code for HotelSpecificationsActivity, which returns a list of specifications.
     */
    private static final int SPE_TYPE = 1002;
    /**
     * Request code for SingleSpecificationActivity, which returns one specification when an
     * existing room is edited.
     */
    private static final int SPE_TYPE_CHANGE = 1003;
    /**
     * Passed to params as is_all_pay; after the image upload a non-null value sends addHouse, a
     * null one sends change.
     */
    private String type;
    /**
     * A non-null value means facility settings already exist, from a RoomSetActivity result or
     * from setDetail, and is the cue to pre-fill RoomSetActivity.
     */
    private String is_toilef;
    /**
     * Both network flags start at "2"; setDetail sets exactly one of them to "1".
     */
    private String is_wifi = "2";
    private String is_yx = "2";
    private String is_window;
    private String floor_num;
    private String acreage;
    /**
     * Single specification of an existing room. While it is non-null, the specifications click
     * opens SingleSpecificationActivity instead of the list screen.
     */
    private AddHouseParams.Specification specData;
    private List<AddHouseParams.Bed> bedDetailData;
    /**
     * Non-null means edit mode: the detail is loaded, the title says edit, and submit checks the
     * flat spec fields instead of the spec list.
     */
    private String s_id;
    private String h_id;
    /**
     * Backing list of mTypeAdapter; setHouseType replaces the adapter data through setNewData.
     */
    private List<HouseTypeBean.TypeData> mUnits = new ArrayList<>();
    /**
     * Selected system category id, set by a sheet click or by setDetail; submit requires it and
     * sends it as sys_id.
     */
    private String roomType;


    @Override
    protected HouseTypePresenterImpl createPresenter() {
        return new HouseTypePresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_room;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // params must exist before the setters below and before any presenter callback writes into
        // it.
        params = new AddHouseParams();
        // getExtras() is assumed non-null, so the starting intent must carry extras; any of the
        // three strings may be null.
        type = getIntent().getExtras().getString("type");
        s_id = getIntent().getExtras().getString("s_id");
        h_id = getIntent().getExtras().getString("h_id");
        params.setIs_all_pay(type);
        params.setH_id(h_id);
        params.setS_id(s_id);
        if (s_id != null) {
            mPresenter.getDetail(s_id, h_id);
            setToolbarTitle("修改房源", true);
        } else {
            setToolbarTitle("新增房源", true);
        }
        // The two adapters are created here, and setDetail and setHouseType both use them.
        initRecycle();
        initTypeRecycleView();
        mPresenter.getHouseType();
    }

    /**
     * Builds a vertical, divided list over mUnits inside the bottom sheet. Tapping a row marks it
     * selected, records its id as typeId and roomType, shows its sort_title, and closes the sheet.
     */
    private void initTypeRecycleView() {

        mTypeSheetDialog = new BottomSheetDialog(this);
        //使用recyclerView,并自定义视图
        mTypeRecyclerView = new RecyclerView(this);
        mTypeRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        mTypeAdapter = new DropDownMenuHotelAdapter(R.layout.drop_item_hotel_view, mUnits);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTypeRecyclerView.setLayoutManager(layoutManager);
        mTypeRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mTypeRecyclerView.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mTypeAdapter.setSelectPosition(position);
                typeId = (Integer.parseInt(mTypeAdapter.getData().get(position).getId()));
                tvType.setText(mTypeAdapter.getData().get(position).getSort_title());
                roomType = mTypeAdapter.getData().get(position).getId();
                mTypeSheetDialog.dismiss();

            }
        });
        mTypeSheetDialog.setContentView(mTypeRecyclerView);

    }


    /**
     * Sets up a 4-column photo grid whose footer tile opens the image picker. The picker result
     * comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST. The footer is removed
     * once 9 photos are reached and added back when a delete leaves fewer than 9.
     */
    private void initRecycle() {
        View footView = LayoutInflater.from(this).inflate(R.layout.view_store_photo_foot, null);
        mRvAdapter = new StorePhotoRvAdapter(R.layout.item_store_shopo, mList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecycleView.addItemDecoration(new DividerGridItemDecoration(this, 4, R.color.white));
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mRvAdapter);
        mRvAdapter.setFooterView(footView);
        // Lays the footer out as a grid cell after the photos rather than as a full-width row.
        mRvAdapter.setFooterViewAsFlow(true);
        // Turns off the grid's own nested scrolling.
        mRecycleView.setNestedScrollingEnabled(false);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-image picker with camera, free-form cropping and compression at crop
                // quality 70; submit later uploads each item's compressed path.
                PictureSelector.create(AddRoomActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(3)
                        .maxSelectNum(9)// 最大图片选择数量
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .imageFormat(".JPEG")
                        .enableCrop(true)// 是否裁剪
                        .compress(true)
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .previewEggs(true)
                        .cropCompressQuality(70)// 裁剪压缩质量
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                //结果回调onActivityResult code
            }
        });
        mRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Deleting a photo removes it from the adapter data. For example, at 9 photos
                    // the footer is gone, and deleting one leaves 8, so the footer is restored.
                    case R.id.iv_photo_delete:
                        mRvAdapter.notifyItemRemoved(position);
                        mRvAdapter.getData().remove(position);
                        int size = mRvAdapter.getData().size();
                        if (size < 9) {
                            mRvAdapter.setFooterView(footView);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Handles the four bound clicks; the bundle is filled per case and carried to the started
     * screen.
     */
    @OnClick({R.id.ll_specifications, R.id.tv_room_type, R.id.tv_bed, R.id.spv_manage})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_specifications:
                bundle.putString("type", type);
                bundle.putString("week", week);
                // Three routes: an existing room's single spec goes to SingleSpecificationActivity
                // for editing, an earlier list result goes back to HotelSpecificationsActivity for
                // pre-filling, and otherwise the list screen opens empty.
                if (specData != null) {
                    bundle.putSerializable("specData", specData);
                    startActivityForResult(SingleSpecificationActivity.class, bundle, SPE_TYPE_CHANGE);
                } else if (null != params.getSpecData()) {
                    bundle.putSerializable("specData", (Serializable) params.getSpecData());
                    startActivityForResult(HotelSpecificationsActivity.class, bundle, SPE_TYPE);
                } else {
                    startActivityForResult(HotelSpecificationsActivity.class, bundle, SPE_TYPE);
                }

                break;
            case R.id.tv_room_type:
                mTypeSheetDialog.show();
                break;
            case R.id.tv_bed:
                bundle = new Bundle();
                // Bed types arrive asynchronously in setHouseType, so until then only a toast
                // saying data is loading is shown.
                if (EmptyUtils.isEmpty(bedData)) {
                    ToastUtils.showShort("数据加载中，请稍后");
                    return;
                }
                // The current facility values and bed list are sent back only once some exist, so
                // RoomSetActivity can pre-fill them.
                if (null != is_toilef) {
                    bundle.putString("is_toilef", is_toilef);
                    bundle.putString("is_wifi", is_wifi);
                    bundle.putString("is_yx", is_yx);
                    bundle.putString("is_window", is_window);
                    bundle.putString("floor_num", floor_num);
                    bundle.putString("acreage", acreage);
                    bundle.putSerializable("bedDetailData", (Serializable) bedDetailData);
                }

                bundle.putSerializable("bedData", (Serializable) bedData);
                startActivityForResult(RoomSetActivity.class, bundle, BED_TYPE);
                break;
            // Submit checks title, category, at least one photo, bed settings, then
            // specifications, in that order. The first failure shows a toast and returns before
            // any request is made.
            case R.id.spv_manage:
                if (EmptyUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtils.showShort("请填写房间名称");
                    return;
                }
                params.setHouse_title(etTitle.getText().toString());

                if (EmptyUtils.isEmpty(roomType)) {
                    ToastUtils.showShort("请选择系统分类");
                    return;
                }
                params.setSys_id(roomType);
                List<String> strings = new ArrayList<>();
                // Photos loaded by setDetail hold their remote URL in compressPath, so this list
                // can mix remote URLs with local compressed files.
                for (LocalMedia media : mRvAdapter.getData()) {
                    String photo = media.getCompressPath();
                    strings.add(photo);
                }
                if (strings.size() == 0) {
                    ToastUtils.showShort("请添加房间环境图片");
                    return;
                }


                if (EmptyUtils.isEmpty(params.getBedAll())) {
                    ToastUtils.showShort("请添加房间设置信息");
                    return;
                }
                // In edit mode each flat spec field filled by setDetail or a SPE_TYPE_CHANGE
                // result must be non-empty; a new room needs the spec list from SPE_TYPE instead.
                if (s_id != null) {
                    if (EmptyUtils.isEmpty(params.getSpec_title()) ||
                            EmptyUtils.isEmpty(params.getRefund_type()) ||
                            EmptyUtils.isEmpty(params.getMax_room_number()) ||
                            EmptyUtils.isEmpty(params.getPeacetime_price()) ||
                            EmptyUtils.isEmpty(params.getWeekend_price()) ||
                            EmptyUtils.isEmpty(params.getPea_discount_price()) ||
                            EmptyUtils.isEmpty(params.getWeek_discount_price()) ||
                            EmptyUtils.isEmpty(params.getUse_start()) ||
                            EmptyUtils.isEmpty(params.getUse_end()) ||
                            EmptyUtils.isEmpty(params.getDuration())) {
                        ToastUtils.showShort("请完善房间规格信息");
                        return;
                    }
                } else {
                    if (EmptyUtils.isEmpty(params.getSpecData())) {
                        ToastUtils.showShort("请添加房间规格信息");
                        return;
                    }
                }

                // Account ids and token are read at submit time, not when the screen starts.
                params.setA_id(UserUtils.getBusId());
                params.setX_id(UserUtils.getXId());
                params.setToken(UserUtils.getToken());


                // Only the images are sent here; params themselves go out in updateSuccess after
                // the upload finishes.
                mPresenter.updateImg(strings);
                break;
        }


    }

    /**
     * Only RESULT_OK results with non-null extras are handled; data itself must be non-null in
     * that case, or getExtras() throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // The footer is removed once the total reaches 9. For example, 7 existing
                        // plus 2 picked gives 9, so the add tile goes away.
                        if (mRvAdapter.getData().size() + selectList.size() >= 9) {
                            mRvAdapter.removeAllFooterView();
                        }
                        //新增图片更新列表
                        mRvAdapter.addData(selectList);
                        break;
                    case SPE_TYPE_CHANGE:
                        // Copies the returned single spec into params' flat fields, which the
                        // edit-mode submit check reads; it also replaces specData, so the next
                        // click reopens the single-spec screen.
                        AddHouseParams.Specification spec = (AddHouseParams.Specification) bundle.getSerializable("spec");
                        specData = spec;
                        params.setSpec_title(specData.getSpec_title());
                        params.setRefund_type(specData.getRefund_type());
                        params.setMax_room_number(specData.getMax_room_number());
                        params.setPeacetime_price(specData.getPeacetime_price());
                        params.setWeekend_price(specData.getWeekend_price());
                        params.setPea_discount_price(specData.getPea_discount_price());
                        params.setWeek_discount_price(specData.getWeek_discount_price());
                        params.setUse_start(specData.getUse_start());
                        params.setUse_end(specData.getUse_end());
                        params.setDuration(specData.getDuration());
                        break;
                    case SPE_TYPE:
                        // Stores the whole list in params; only a new room's submit check reads
                        // it, and the label changes to show specs were chosen.
                        List<AddHouseParams.Specification> spe = (List<AddHouseParams.Specification>) bundle.getSerializable("spec");
                        params.setSpecData(spe);
                        tvSpecification.setText("规格已选");
                        break;
                    case BED_TYPE:

                        // Values are kept both in fields, to pre-fill the next RoomSetActivity
                        // visit, and in params, for submit.
                        is_toilef = bundle.getString("is_toilef");
                        is_wifi = bundle.getString("is_wifi");
                        is_yx = bundle.getString("is_yx");
                        is_window = bundle.getString("is_window");
                        floor_num = bundle.getString("floor_num");
                        acreage = bundle.getString("acreage");
                        bedDetailData = (List<AddHouseParams.Bed>) bundle.getSerializable("bed_type");//床的类型和大小
                        params.setBedAll(bedDetailData);
                        params.setIs_toilef(is_toilef);
                        params.setIs_wifi(is_wifi);
                        params.setIs_yx(is_yx);
                        params.setIs_window(is_window);
                        params.setAcreage(acreage);
                        params.setFloor_num(floor_num);
                        tvBed.setText("设施已选");
                        break;
                    default:
                        break;
                }

            }
        }
    }


    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    /**
     * Fills the category sheet, rate text and bed types, then turns each week entry, a number from
     * 1 to 7, into a day name from Monday to Sunday. Other numbers are skipped, and non-numeric
     * entries throw NumberFormatException. For example, ["1","6"] builds "周一,周六,", and the
     * trailing comma is cut off below.
     */
    @Override
    public void setHouseType(HouseTypeBean data) {
        mTypeAdapter.setNewData(data.getTypeData());
        tvRate.setText(data.getRate());
        bedData = data.getBedType();
        StringBuilder sb = new StringBuilder();
        for (String x : data.getWeek()) {
            switch (Integer.parseInt(x)) {
                case 1:
                    sb.append("周一");
                    sb.append(",");
                    break;
                case 2:
                    sb.append("周二");
                    sb.append(",");
                    break;
                case 3:
                    sb.append("周三");
                    sb.append(",");
                    break;
                case 4:
                    sb.append("周四");
                    sb.append(",");
                    break;
                case 5:
                    sb.append("周五");
                    sb.append(",");
                    break;
                case 6:
                    sb.append("周六");
                    sb.append(",");
                    break;
                case 7:
                    sb.append("周日");
                    sb.append(",");
                    break;
            }
        }
        // An empty builder gives "" and avoids substring(0, -1).
        week = sb.length() > 0 ? sb.toString().substring(0, sb.toString().length() - 1) : "";


    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Every error is shown as a toast; only the message saying the room is online and must be
        // taken offline before editing also closes the screen.
        ToastUtils.showShort(throwable.message);
        if (throwable.message.equals("该房间处于上线状态，请先下线再修改")) {
            finishAct();
        }
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("添加房间成功");
        setResult(RESULT_OK, new Intent());
        finishAct();
    }

    /**
     * Stores the uploaded image URLs when a bean comes back; with a null bean, params keeps
     * whatever imgData it already had, such as the URLs from setDetail. The same add-or-change
     * choice as in the list overload follows.
     */
    @Override
    public void updateSuccess(FeedbackImgBean bean) {
        if (bean != null) {
            params.setImgData(bean.getImg_url());
        }
        if (type != null) {
            mPresenter.addHouse(params);
        } else {
            mPresenter.change(params);
        }
    }

    /**
     * Same as the bean overload, but the uploaded URL list replaces imgData without a null check.
     */
    @Override
    public void updateSuccess(List<String> data) {
        params.setImgData(data);
        if (type != null) {
            mPresenter.addHouse(params);
        } else {
            mPresenter.change(params);
        }
    }

    /**
     * Pre-fills an existing room into the form fields and into params, so a submit without changes
     * still passes validation. Each saved image URL becomes a LocalMedia whose compressPath is
     * that URL, so it shows in the grid and is uploaded again like a picked file.
     */
    @Override
    public void setDetail(CenterlHomeDetailBean data) {
        etTitle.setText(data.getRooInfo().getHouse_title());
        tvType.setText(data.getRooInfo().getSysName());
        roomType = data.getRooInfo().getSys_id();
        List<String> imgData = new ArrayList<>();
        for (CenterlHomeDetailBean.ImgData imgData1 : data.getImgData()) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(imgData1.getImg_url());
            imgData.add(imgData1.getImg_url());
            mList.add(media);
        }
        mRvAdapter.notifyDataSetChanged();
        is_toilef = data.getService().getIs_toilef();
        // A net_play_type of "1" sets is_yx, and any other value sets is_wifi; the other flag
        // keeps its default "2".
        if (data.getService().getNet_play_type().equals("1")) {
            is_yx = "1";
        } else {
            is_wifi = "1";
        }
        is_window = data.getRooInfo().getIs_window();
        floor_num = data.getRooInfo().getFloor_num();
        acreage = data.getRooInfo().getAcreage();
        bedDetailData = data.getBedData();
        specData = data.getSpecData();
        if (bedDetailData != null) {
            tvBed.setText("设施已选");
        }
        if (specData != null) {
            tvSpecification.setText("规格已选");
        }
        // Copies bed_number, bed_width and bed_length into number, width and len on the same bed
        // objects, which are then stored in params and passed on to RoomSetActivity.
        if (bedDetailData != null) {
            for (AddHouseParams.Bed x : bedDetailData) {
                x.setNumber(x.getBed_number());
                x.setWidth(x.getBed_width());
                x.setLen(x.getBed_length());
            }
        }
        params.setImgData(imgData);
        params.setBedAll(bedDetailData);
        params.setIs_toilef(is_toilef);
        params.setIs_wifi(is_wifi);
        params.setIs_yx(is_yx);
        params.setIs_window(is_window);
        params.setAcreage(acreage);
        params.setFloor_num(floor_num);
        // The flat spec fields are exactly the ones the edit-mode submit check requires.
        if (specData != null) {
            params.setSpec_title(data.getSpecData().getSpec_title());
            params.setRefund_type(data.getSpecData().getRefund_type());
            params.setMax_room_number(data.getSpecData().getMax_room_number());
            params.setPeacetime_price(data.getSpecData().getPeacetime_price());
            params.setWeekend_price(data.getSpecData().getWeekend_price());
            params.setPea_discount_price(data.getSpecData().getPea_discount_price());
            params.setWeek_discount_price(data.getSpecData().getWeek_discount_price());
            params.setUse_start(data.getSpecData().getUse_start());
            params.setUse_end(data.getSpecData().getUse_end());
            params.setDuration(data.getSpecData().getDuration());
        }
    }

    @Override
    public void changeSuccess() {
        // Mirrors addSuccess: a toast, RESULT_OK with an empty intent, then the screen closes.
        ToastUtils.showShort("修改成功");
        setResult(RESULT_OK, new Intent());
        finishAct();
    }
}
