// Stand-in for the AMap SDK's search point (its searches need AMap's servers): a latitude and longitude, as
// the stand-in GeocodeSearch reads them from the geocoding reply.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
