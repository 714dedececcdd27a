/*
 * Shows one store's location on an AMap 2D map, with its title and address as text. beforeInit
 * reads title, address, lat and lng strings from the intent extras, adds a draggable marker with a
 * mipmap icon, then centres the camera and zooms. The lifecycle overrides forward onResume,
 * onPause, onSaveInstanceState and onDestroy to the MapView, so the map follows the activity's
 * lifecycle.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class StoreAddressActivity extends BaseActivity {


    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.tv_title_store_address)
    TextView tvTitle;
    @BindView(R.id.tv_content_store_address)
    TextView tvAddress;
    @Override
    protected IPresenter createPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_address;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("查看地址", true);
        // Runs before getMap and takes the saved bundle, so any map state stored by
        // onSaveInstanceState is restored.
        mMapView.onCreate(savedInstanceState);
        AMap aMap = mMapView.getMap();
        // lat and lng must be decimal strings: a missing one makes parseDouble throw
        // NullPointerException, and a non-numeric one throws NumberFormatException.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        String address = bundle.getString("address");
        String lat = bundle.getString("lat");
        String lng = bundle.getString("lng");
        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position)))
                .draggable(true);
        aMap.addMarker(markerOptions);
        // Two camera moves: the first centres on the marker, the second sets zoom level 15 around
        // that centre.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        tvTitle.setText(title);
        tvAddress.setText(address);
    }

    @Override
    protected void onDestroy() {
        // Of the lifecycle callbacks, only this one checks mMapView for null before using it.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (mMapView != null)
            mMapView.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }
}
