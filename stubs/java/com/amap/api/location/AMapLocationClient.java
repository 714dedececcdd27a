// Stand-in for the AMap SDK's location client (its fixes need AMap's servers): startLocation reports one fix
// on the main thread, read from the system property kdb.location ("longitude,latitude,province,city,district,
// street,adCode"); with the property unset the fix is an error, as on a device with no fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation location = new AMapLocation();
        String fix = System.getProperty("kdb.location");
        if (fix == null) {
            location.errorCode = 12;
            location.errorInfo = "缺少定位权限或定位数据";
        } else {
            String[] parts = fix.split(",", -1);
            location.setLongitude(Double.parseDouble(parts[0]));
            location.setLatitude(Double.parseDouble(parts[1]));
            location.province = parts[2];
            location.city = parts[3];
            location.district = parts[4];
            location.street = parts[5];
            location.adCode = parts[6];
        }
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
