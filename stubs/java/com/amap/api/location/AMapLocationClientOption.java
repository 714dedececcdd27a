// Stand-in for the AMap SDK's location options (fixes need AMap's servers): the stand-in client always
// reports a single fix from the system property kdb.location, so the options are taken and not used.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}
