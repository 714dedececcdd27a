/*
 * Carries a QR code link, store name, total, payment code and an other_price value as strings,
 * each stored and returned unchanged with no parsing of the amounts.
 */
package com.eltevex.kdb.bean;

public class CodeBean {

    private String qrCodeLink;
    private String store_name;
    private String total;
    private String pay_code;

    public String getQrCodeLink() {
        return qrCodeLink;
    }

    public void setQrCodeLink(String qrCodeLink) {
        this.qrCodeLink = qrCodeLink;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    /**
     * other_price sits apart from the other fields but is an ordinary string property like total,
     * and both stay null until set.
     */
    private String other_price;

    public void setOther_price(String other_price) {
        this.other_price = other_price;
    }

    public String getOther_price() {
        return other_price;
    }
}
