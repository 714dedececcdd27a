/*
 * Wraps a ShopLicenseBean set once in the constructor, so it travels as a single message.
 */
package com.eltevex.kdb.event;

import com.eltevex.kdb.bean.ShopLicenseBean;

public class ShopLicenseEvent {
    private ShopLicenseBean licenseBean;

    public ShopLicenseEvent(ShopLicenseBean licenseBean) {
        this.licenseBean = licenseBean;
    }

    public ShopLicenseBean getLicenseBean() {
        return licenseBean;
    }
}
