/*
 * Groups two records, LicenseData and OtherLicense, each a flat set of string fields with plain
 * getters and setters. Both are inner classes, so their instances belong to a StoreAptitudeBean,
 * and nothing links the two records beyond sharing that parent. No field is parsed, checked or
 * given a default: every value stays as the string it was set to, and each getter returns null
 * until its setter runs.
 */
package com.eltevex.kdb.bean;

public class StoreAptitudeBean {

    /**
     * Null until setLicenseData runs; callers reading nested fields need to check it first.
     */
    private LicenseData licenseData;
    /**
     * Set and read independently of licenseData; either may be present without the other.
     */
    private OtherLicense otherLicense;

    public void setLicenseData(LicenseData licenseData) {
        this.licenseData = licenseData;
    }

    public LicenseData getLicenseData() {
        return licenseData;
    }

    public OtherLicense getOtherLicense() {
        return otherLicense;
    }

    public void setOtherLicense(OtherLicense otherLicense) {
        this.otherLicense = otherLicense;
    }

    /**
     * Thirteen string fields; it shares id, x_id, license_img, create_time and status with
     * OtherLicense but has its own card_ and license_ fields.
     */
    public class LicenseData{
        private String id;
        private String x_id;
        private String card_just_img;
        private String card_back_img;
        private String card_name;
        private String card_number;
        private String license_img;
        /**
         * Kept as text, so leading zeros and separators survive exactly as set.
         */
        private String license_number;
        private String license_title;
        private String license_person_name;
        /**
         * effective_time and create_time are plain strings, so any date format is left to the code
         * that sets and reads them.
         */
        private String effective_time;
        private String create_time;
        /**
         * A string, so comparisons must match its exact text; "1" and "01" are different values.
         */
        private String status;

        /**
         * Like every setter in this file, stores the value as given, null or empty included.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getX_id() {
            return x_id;
        }

        public void setCard_just_img(String card_just_img) {
            this.card_just_img = card_just_img;
        }

        public String getCard_just_img() {
            return card_just_img;
        }

        public void setCard_back_img(String card_back_img) {
            this.card_back_img = card_back_img;
        }

        public String getCard_back_img() {
            return card_back_img;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLicense_number(String license_number) {
            this.license_number = license_number;
        }

        public String getLicense_number() {
            return license_number;
        }

        public void setLicense_title(String license_title) {
            this.license_title = license_title;
        }

        public String getLicense_title() {
            return license_title;
        }

        public void setLicense_person_name(String license_person_name) {
            this.license_person_name = license_person_name;
        }

        public String getLicense_person_name() {
            return license_person_name;
        }

        public void setEffective_time(String effective_time) {
            this.effective_time = effective_time;
        }

        public String getEffective_time() {
            return effective_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Nine string fields; where its names match LicenseData, the two are still separate types, and
     * one cannot stand in for the other.
     */
    public class OtherLicense{
        private String id;
        private String x_id;
        private String license_img;
        private String legal_person;
        private String license_name;
        /**
         * Free text, with no format rule in this class.
         */
        private String place;
        /**
         * Held as text, so leading zeros and separators are kept as set.
         */
        private String number;
        private String create_time;
        private String status;

        /**
         * Same pattern as LicenseData: no checks, and values are kept unchanged.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getX_id() {
            return x_id;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLicense_name(String license_name) {
            this.license_name = license_name;
        }

        public String getLicense_name() {
            return license_name;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getPlace() {
            return place;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
}
