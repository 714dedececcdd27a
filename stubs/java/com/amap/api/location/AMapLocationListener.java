// Stand-in for the AMap SDK's location listener (fixes need AMap's servers): receives the fix the stand-in
// AMapLocationClient reads from the system property kdb.location.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
