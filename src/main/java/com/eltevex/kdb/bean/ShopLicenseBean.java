/*
 * Read-only pair of a LicenseData record (person, name, reg_num) and an img_url string, which sits
 * beside that record rather than inside it.
 */
package com.eltevex.kdb.bean;

public class ShopLicenseBean {

    private LicenseData licenseData;
    private String img_url;

    public LicenseData getLicenseData() {
        return licenseData;
    }

    public String getImg_url() {
        return img_url;
    }

    public static class LicenseData {
        private String person;
        private String name;
        private String reg_num;

        public String getPerson() {
            return person;
        }

        public String getName() {
            return name;
        }

        public String getReg_num() {
            return reg_num;
        }
    }
}
