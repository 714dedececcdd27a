/*
 * Read-only account header made of mobile, header_img and store_name strings.
 */
package com.eltevex.kdb.bean;

public class StoreAccountBean {

    private String mobile;
    private String header_img;
    private String store_name;

    public String getMobile() {
        return mobile;
    }

    public String getHeader_img() {
        return header_img;
    }

    public String getStore_name() {
        return store_name;
    }
}
