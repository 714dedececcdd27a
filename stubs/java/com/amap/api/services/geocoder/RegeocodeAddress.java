// Stand-in for the AMap SDK's reverse-geocoded address (its searches need AMap's servers): the stand-in
// GeocodeSearch does no reverse geocoding, so none is ever made.
package com.amap.api.services.geocoder;

public final class RegeocodeAddress {
    private String formatAddress;

    public final String getFormatAddress() {
        return formatAddress;
    }
}
