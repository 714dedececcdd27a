// Stand-in for the AMap SDK's geocoding result (its searches need AMap's servers): the matches the stand-in
// GeocodeSearch parsed from the reply of the host of the system property kdb.api.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> list;

    GeocodeResult(List<GeocodeAddress> list) {
        this.list = list;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return list;
    }
}
