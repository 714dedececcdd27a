// Stand-in for the AMap SDK's geocoding query (its searches need AMap's servers): the address and city the
// stand-in GeocodeSearch sends to the host of the system property kdb.api.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String name;
    final String city;

    public GeocodeQuery(String name, String city) {
        this.name = name;
        this.city = city;
    }
}
