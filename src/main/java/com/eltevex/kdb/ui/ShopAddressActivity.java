/*
 * Lets the user pick a store address: a province/city/district triple, a street text and
 * coordinates, all gathered into one ShopAddressResult that is returned to the caller on submit.
 * The triple comes from the launching intent's extras, from a one-shot AMap fix, or from a
 * three-level picker built from the presenter's region data. The street text comes from the
 * extras, the fix, or AddressSearchActivity, whose result is geocoded to coordinates, and dragging
 * the map marker overrides those coordinates. The fields province, city, area and area_id mirror
 * parts of the result and are read by picker preselection, geocoding and the submit bundle.
 */
package com.eltevex.kdb.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.CityBean;
import com.eltevex.kdb.bean.ShopAddressResult;
import com.eltevex.kdb.contract.StoreAddressContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreAddressPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class ShopAddressActivity extends BaseActivity<StoreAddressPresenterImpl> implements
        AMapLocationListener, LocationSource, StoreAddressContract.StoreAddressView {
    @BindView(R.id.edit_street)
    TextView mEditStreet;
    private AMap mAMap;
    /**
     * Raw region tree from setCityData; it is null until the presenter delivers it, so a location
     * fix that arrives earlier leaves the province, city and area ids unset.
     */
    private List<CityBean.RegionData> list;
    /**
     * The three option lists are parallel: index i of options1List is a province,
     * options2List.get(i) holds its cities, and options3List.get(i).get(c) holds the districts of
     * city c, which is how the picker's three indices are resolved.
     */
    private List<CityBean.RegionData> options1List = new ArrayList<>();//省级地址

    //所有市级地址
    private List<List<CityBean.CityDataBean>> options2List = new ArrayList<>();
    //所有地区
    private List<ArrayList<ArrayList<CityBean.CityDataBean.AreaDataBean>>> options3List = new ArrayList<>();
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null.
     */
    private com.amap.api.maps2d.LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate, so it exists only while the map's location layer is active;
     * deactivate and onDestroy release it.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mClientOption;
    /**
     * Created in beforeInit and filled field by field from the extras, the location fix, the
     * picker, the geocoder and marker drags; whichever writes a field last wins.
     */
    private ShopAddressResult mAddressResult;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    MyLocationStyle myLocationStyle;
    private OptionsPickerView pvOptions;
    private GoogleApiClient client;

    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Becomes true once setCityData has built the lists and pvOptions; until then a city picker
     * click only shows a toast, because pvOptions is still null.
     */
    private boolean cityData = false;
    /**
     * Kept apart from mAddressResult's area id and sent on its own as the "area" extra on submit.
     */
    private String area_id;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_address;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("选择地址", true);
        // isOPen is satisfied by either the GPS or the network provider; the GPS-only check
        // further down decides whether locating starts.
        if(!isOPen(this)){
            ToastUtils.setGravity(Gravity.CENTER,0,0);
            ToastUtils.showLong("请打开GPS定位功能");
        }
        // Created before the extras are read, because they are copied straight into it.
        mAddressResult = new ShopAddressResult();
        // Region data arrives later through setCityData, and the picker stays unusable until then.
        mPresenter.getCityData(this);
        // Extras mean an existing address is being edited: the fields are prefilled, a marker is
        // placed at its coordinates, and automatic locating is skipped below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            province = bundle.getString("province");
            city = bundle.getString("city");
            area = bundle.getString("area");
            address = bundle.getString("address");
            // The defaults apply only when the key is absent, and the value must parse as a
            // double, or parseDouble below throws NumberFormatException.
            String lat = bundle.getString("lat", "34.341574");
            String lng = bundle.getString("lng", "108.93977");
            area_id = bundle.getString("areaID");
            // The parts are concatenated directly, so a missing part appears as the text "null".
            mTvCity.setText(province + city + area);
            mEditStreet.setText(address);
            mAddressResult.setProvince(province);
            mAddressResult.setCity(city);
            mAddressResult.setArea(area);
            mAddressResult.setLongitude(lng);
            mAddressResult.setLatitude(lat);
            mAddressResult.setAreaId(area_id);
            mAddressResult.setProvinceId(bundle.getString("pid"));
            mAddressResult.setCityId(bundle.getString("cid"));
            // mAMap is still null at this point, so moveMap fetches the map from mMapView itself.
            moveMap(new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng)));
        }
        // App-indexing client, connected in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        // Zoom 15 matches the zoom that moveMap and the marker drag apply afterwards.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {   //判断GPS是否正常启动
            // Either location permission is enough to start, but the request below asks only for
            // fine location; its answer is handled in onRequestPermissionsResult under code 100.
            if (AndPermission.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) || AndPermission.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // With extras present, the passed-in address is kept and no location fix
                // overwrites it.
                if (bundle == null) {
                    initLocation();
                }
            } else {
                AndPermission.with(this)
                        .requestCode(100)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .send();
            }
        } else {
            ToastUtils.showShort("请开启定位服务");
        }

        //门店地址点击
        mEditStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An area is required first, because the search screen is given the chosen city
                // and the current coordinates to work with.
                if (mAddressResult.getArea() == null) {
                    ToastUtils.showShort("请先选择地区");
                    return;
                }

                Intent intent = new Intent(ShopAddressActivity.this, AddressSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("address", mEditStreet.getText().toString());
                bundle.putString("city", mAddressResult.getCity());
                // Coordinates are passed longitude first, then latitude, joined by a comma.
                bundle.putString("latlng", mAddressResult.getLongitude() + "," + mAddressResult.getLatitude());
                intent.putExtras(bundle);
                // The chosen address comes back through onActivityResult.
                startActivityForResult(intent, 1002);
            }
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken to be a street address picked on the search screen.
        if (resultCode == RESULT_OK) {

            // Turning the location layer off makes AMap call deactivate, so mListener becomes null
            // and a late fix can no longer overwrite the searched address.
            mAMap.setMyLocationEnabled(false);
            //填入详细地址
            String address = data.getExtras().getString("address");
            // The city field, which is set from the extras, the fix or the picker, limits the
            // geocoding to that city.
            mEditStreet.setText(address);
            //获取地址对应的经纬度
                getPositons(city, address);
        }
    }

    /**
     * Enables AMap's my-location layer with this activity as its LocationSource, which makes AMap
     * call activate and start a one-shot fix; it runs only when no extras were passed.
     */
    private void initLocation() {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(2);
        // Update interval in milliseconds for the layer; the client built in activate is still set
        // to a single fix.
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        BitmapDescriptor des = BitmapDescriptorFactory.fromResource(R.mipmap.position);
        myLocationStyle.myLocationIcon(des);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
        mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Registering this activity as the source is what lets AMap call activate once the layer
        // is enabled.
        mAMap.setLocationSource(this);// 设置定位监听
        mAMap.setMyLocationEnabled(true);
    }


    /**
     * MapView needs each lifecycle event of the activity forwarded to it, so pause and resume are
     * passed on here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Both onSaveInstanceState overloads forward to the map, so its state is saved on either path.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is null if activate never ran or deactivate has already released it.
        mMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts locating only when fine location was granted and no extras were passed, the same
        // condition beforeInit uses when permission is already held.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && getIntent().getExtras() == null) {
            initLocation();
        }
    }


    /**
     * Called by AMap when the location layer is enabled; the client is created only when none
     * exists, so a repeated activate keeps the current one.
     */
    @Override
    public void activate(com.amap.api.maps2d.LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mClientOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            mClientOption.setOnceLocation(true);
            //设置定位参数
            mLocationClient.setLocationOption(mClientOption);
            mLocationClient.startLocation();//启动定位
        }
    }

    /**
     * Stops and destroys the client and nulls it, so a later activate builds a fresh one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    /**
     * Handles the one-shot fix: only with a listener present and error code 0 does it move the map
     * dot and update the shown region, street text and coordinates; other codes are only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                province = amapLocation.getProvince();
                String adCode = amapLocation.getAdCode();//地区编码
                mTvCity.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                // Matches province, then city, then district by exact name equality with AMap's
                // names; the area id is set only if all three match. Example: for a fix in
                // province P, city C, district D where the tree has P and C but not D, the
                // province and city ids are set and the area id keeps its old value.
                if (list != null)
                for (CityBean.RegionData region : list) {
                    if (region.getAreaName().equals(amapLocation.getProvince())) {         //当前定位所在的省
                        mAddressResult.setProvinceId(region.getId());
                        for (CityBean.CityDataBean cityBean : region.getCityData()) {
                            if (cityBean.getAreaName().equals(amapLocation.getCity())) {     //当前定位所在的市
                                mAddressResult.setCityId(cityBean.getId());
                                for (CityBean.CityDataBean.AreaDataBean areaData : cityBean.getCountyData()) {
                                    if (areaData.getAreaName().equals(amapLocation.getDistrict())) {       //当前定位所在的区
                                        area_id = areaData.getId();
                                        mAddressResult.setAreaId(areaData.getId());
                                    }
                                }
                            }
                        }
                    }
                }


                // Names are written even when no id matched, so names and ids in the result can
                // come from different sources.
                mAddressResult.setProvince(amapLocation.getProvince());
                mAddressResult.setCity(amapLocation.getCity());
                mAddressResult.setArea(amapLocation.getDistrict());
                city = amapLocation.getCity();
                area = amapLocation.getDistrict();
                // Only the street part of the fix goes into the street text, not the full address.
                String address = amapLocation.getStreet();
                mEditStreet.setText(address);
                mAddressResult.setLongitude(""+amapLocation.getLongitude());
                mAddressResult.setLatitude(""+amapLocation.getLatitude());
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * Shared handler for the city text and the submit button, told apart by view id.
     */
    @OnClick({R.id.tv_city, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:   //城市选择器
                //所有地区数据加载完成才可以点击
                if (!cityData) {
                    ToastUtils.showShort("正在加载城市数据");
                    return;
                }
                // Preselects the province whose name equals the province field; with no match or a
                // null province the index stays 0, and with duplicate names the last match wins.
                int index=0;
                for(int i=0;i<options1List.size();i++){
                    if(options1List.get(i).getAreaName().equals(province)){
                        index=i;
                    }
                }
                // Only the first column is preselected; city and district start from the picker's
                // defaults.
                pvOptions.setSelectOptions(index);
                pvOptions.show();
                break;
            case R.id.btn_submit:
                String street = mEditStreet.getText().toString();
                // Checks run in order: area id, street text, then latitude, which must already
                // have been set from the extras, a fix, geocoding or a marker drag.
                if (EmptyUtils.isEmpty(mAddressResult.getAreaId())) {
                    ToastUtils.showShort("请选择您所在的区域");
                    return;
                }
                if (EmptyUtils.isEmpty(street)) {
                    ToastUtils.showShort("门店详细地址不能为空");
                    return;
                }
                if (EmptyUtils.isEmpty(mAddressResult.getLatitude())){
                    ToastUtils.showShort("坐标转换中，请稍后");
                    return;
                }

                // Only the street text is written here; every other field of the result was filled
                // earlier.
                mAddressResult.setAddress(street);

                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // The result object travels as a Serializable extra, with area_id also sent under
                // "area".
                bundle.putSerializable("store_address",mAddressResult);
                bundle.putString("area",area_id);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);

                finishAct();
                break;
        }
    }

    /**
     * beforeInit calls mPresenter.getCityData, which relies on this presenter having been created
     * first.
     */
    @Override
    protected StoreAddressPresenterImpl createPresenter() {
        return new StoreAddressPresenterImpl();
    }

    /**
     * Geocodes the street address within the given city asynchronously; the first match moves the
     * marker and replaces the stored coordinates, while no match leaves them unchanged.
     */
    private void getPositons(String city, String address) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(address, city);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                Log.e("Shunxu", "获得请求结果");
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // 地址无法解析时没有结果
                if (geocodeResult == null || geocodeResult.getGeocodeAddressList() == null
                        || geocodeResult.getGeocodeAddressList().isEmpty()) {
                    return;
                }
                List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                // When several addresses match, only the first candidate is used.
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                // moveMap only places the marker, so the match's coordinates are kept here; they
                // change again when that marker is dragged.
                moveMap(geocodeAddress.getLatLonPoint());
                mAddressResult.setLongitude(""+geocodeAddress.getLatLonPoint().getLongitude());
                mAddressResult.setLatitude(""+geocodeAddress.getLatLonPoint().getLatitude());
            }
        });
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Adds a draggable marker at the point and centres the map on it at zoom 15; each call adds
     * another marker and sets one drag listener that copies the drop position into the stored
     * coordinates.
     */
    private void moveMap(LatLonPoint latLonPoint) {
        // Sets the style to hide the location dot, so the marker alone shows the chosen point.
        if (myLocationStyle != null) {
            myLocationStyle.showMyLocation(false);
        }
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        // AMap's LatLng takes latitude first, so the point's getters are read in that order.
        LatLng ll = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        mAMap.addMarker(new MarkerOptions().position(ll)
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position))).draggable(true));
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(ll));
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(15f));

        // The drag listener is set on the map, not on the marker, and setting it again replaces
        // the one from an earlier call.
        mAMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Recentres on the drop point and stores its coordinates; names and region ids
                // stay as they were and are not worked out again from the new position.
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
                mAddressResult.setLongitude(""+marker.getPosition().longitude);
                mAddressResult.setLatitude(""+marker.getPosition().latitude);
            }
        });
    }

    /**
     * Shows the presenter's failure message; cityData stays false, so the city picker keeps
     * showing the loading toast.
     */
    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);

    }


    /**
     * Flattens the region tree into the three parallel option lists, marks the data as loaded and
     * builds the three-level picker.
     */
    @Override
    public void setCityData(CityBean cityBean) {

        list = cityBean.getData().getRegionData();
        // Appends to the option lists, which start empty from their initializers.
        for (int j = 0; j < list.size(); j++) {
            //添加省份
            options1List.add(list.get(j));
            //创建城市列表
            ArrayList<CityBean.CityDataBean> cityList = new ArrayList<>();
            //创建地区
            ArrayList<ArrayList<CityBean.CityDataBean.AreaDataBean>> area_2 = new ArrayList<>();
            for (int c = 0; c < list.get(j).getCityData().size(); c++) {
                //添加城市
                cityList.add(list.get(j).getCityData().get(c));
                //创建地区列表
                ArrayList<CityBean.CityDataBean.AreaDataBean> city = new ArrayList<>();
                // A city with no districts gets one empty AreaDataBean, so every city has at least
                // one entry and the picker's third index always resolves.
                if (list.get(j).getCityData().get(c).getCountyData() == null || list.get(j).getCityData().get(c).getCountyData().size() == 0) {
                    CityBean.CityDataBean.AreaDataBean areaDataBean = new CityBean.CityDataBean.AreaDataBean();
                    city.add(areaDataBean);
                } else {
                    for (int d2 = 0; d2 < list.get(j).getCityData().get(c).getCountyData().size(); d2++) {
                        city.add(list.get(j).getCityData().get(c).getCountyData().get(d2));
                    }
                }
                area_2.add(city);
            }
            options2List.add(cityList);
            options3List.add(area_2);
        }
        cityData = true;//地址数据加载完毕
        /*
         * @describe 弹出地址选择弹框
         * @describe 针对城市三级联动初始化
         */
        // 创建 OptionsPickerView对象
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvCity.setText(options1List.get(options1) + " " + options2List.get(options1).get(option2) + " " + options3List.get(options1).get(option2).get(options3));
                mAddressResult.setProvince(options1List.get(options1).getAreaName());
                mAddressResult.setProvinceId(options1List.get(options1).getId());
                mAddressResult.setCity(options2List.get(options1).get(option2).getAreaName());
                mAddressResult.setCityId(options2List.get(options1).get(option2).getId());
                mAddressResult.setArea(options3List.get(options1).get(option2).get(options3).getAreaName());
                mAddressResult.setAreaId(options3List.get(options1).get(option2).get(options3).getId());
                area_id = options3List.get(options1).get(option2).get(options3).getId();
                city = options2List.get(options1).get(option2).getAreaName();
                area = options3List.get(options1).get(option2).get(options3).getAreaName();
            }
        }).setTitleText("城市选择")
                .setDividerColor(R.color.bar_background)
                .setTextColorCenter(R.color.bar_background)
                .setContentTextSize(16)
                .setTitleSize(15).build();
        // The lists must stay parallel, or the linked columns would point at the wrong cities and
        // districts.
        pvOptions.setPicker(options1List, options2List, options3List);//三级选择器


    }

    /**
     * Describes the page view that onStart and onStop report to app indexing.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("ShopAddress Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connects before starting the indexing action; onStop ends the action before
        // disconnecting, in reverse order.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    /**
     *  判断是否打开gps
     * @param context
     * @return false 表示没打开   true 表示打开了
     */
    public boolean isOPen(final Context context) {
        // Returns true when either the GPS or the network provider is enabled, so one enabled
        // provider is enough.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {//有可用的提供者
            return true;
        }
        return false;
    }
}
