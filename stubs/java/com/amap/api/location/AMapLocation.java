// Stand-in for the AMap SDK's location fix (fixes need AMap's servers): filled by the stand-in
// AMapLocationClient from the system property kdb.location.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo;
    String province;
    String city;
    String district;
    String street;
    String adCode;

    AMapLocation() {
        super("gps");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }
}
