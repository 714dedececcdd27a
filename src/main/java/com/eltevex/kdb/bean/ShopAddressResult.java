/*
 * Mutable, Serializable address record built up through setters: province, city and area names
 * with matching ids, a street address, and longitude and latitude. No setter touches a second
 * field, so setting a name leaves its id as it was.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class ShopAddressResult implements Serializable {

    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Coordinates are held as text; Double.parseDouble turns "116.39" into 116.39 before any
     * numeric use.
     */
    private String longitude;
    private String latitude;
    /**
     * Ids are stored apart from the names above; for example, setProvince leaves provinceId
     * unchanged.
     */
    private String provinceId;
    private String cityId;
    private String areaId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
