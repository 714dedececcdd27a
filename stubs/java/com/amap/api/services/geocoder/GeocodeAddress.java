// Stand-in for the AMap SDK's geocoded address (its searches need AMap's servers): one match from the reply
// of the host of the system property kdb.api.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class GeocodeAddress {
    private final String formatAddress;
    private final LatLonPoint point;

    GeocodeAddress(String formatAddress, LatLonPoint point) {
        this.formatAddress = formatAddress;
        this.point = point;
    }

    public final String getFormatAddress() {
        return formatAddress;
    }

    public final LatLonPoint getLatLonPoint() {
        return point;
    }
}
