/*
 * Carries the fields of a login result: a token, user and account identifiers, type strings and
 * two flags. Plain accessors store and return the values unchanged.
 */
package com.eltevex.kdb.bean;

public class LoginBean {

    private String token;
    private String a_id;
    private String username;
    /**
     * Primitive, so it reads false when never set. Its getter is named getIs_success rather than
     * with an is prefix.
     */
    private boolean is_success;
    /**
     * A string, not a boolean like is_success, so checks on it must compare text.
     */
    private String is_password;
    private String x_id;
    private String type;
    private String business_type;

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getX_id() {
        return x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getIs_password() {
        return is_password;
    }

    public void setIs_password(String is_password) {
        this.is_password = is_password;
    }

    public boolean getIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    /**
     * getBus_id and setBus_id read and write the field a_id; there is no field named bus_id.
     */
    public String getBus_id() {
        return a_id;
    }

    public void setBus_id(String bus_id) {
        this.a_id = bus_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
