/*
 * Read-only licence record: license, bus_name, address, license_principal, license_name and
 * reg_number, all strings. The class has no setter or constructor that assigns them.
 */
package com.eltevex.kdb.bean;

public class AptitudeDetailsBean {
    private String license;
    private String bus_name;
    private String address;
    private String license_principal;
    private String license_name;
    private String reg_number;

    public String getLicense() {
        return license;
    }

    public String getBus_name() {
        return bus_name;
    }

    public String getAddress() {
        return address;
    }

    public String getLicense_principal() {
        return license_principal;
    }

    public String getLicense_name() {
        return license_name;
    }

    public String getReg_number() {
        return reg_number;
    }
}
