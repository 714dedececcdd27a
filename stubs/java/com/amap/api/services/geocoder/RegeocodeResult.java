// Stand-in for the AMap SDK's reverse-geocoding result (its searches need AMap's servers): the stand-in
// GeocodeSearch does no reverse geocoding, so none is ever made.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeAddress address;

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
