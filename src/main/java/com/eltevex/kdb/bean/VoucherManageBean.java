/*
 * Holds a list of ListData rows, each summarising one voucher with its name, prices, browse and
 * sale counts, status, and create, online and offline times, all as text. ListData is a non-static
 * inner class, so each row must be created from a VoucherManageBean instance, as in bean.new
 * ListData(). Fields are declared between and after their accessors; Java allows this, and because
 * none has an initializer, where they sit has no effect.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class VoucherManageBean {


    /**
     * The list is stored and returned by reference with no copy, and it stays null until
     * setListData is called.
     */
    private List<ListData> listData;

    public void setListData(List<ListData> listData) {
        this.listData = listData;
    }

    public List<ListData> getListData() {
        return listData;
    }

    public class ListData{
        private String id;

        private String vouchers_name;
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        private String buy_price;

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public String getBuy_price() {
            return buy_price;
        }
        private String face_val;

        public void setFace_val(String face_val) {
            this.face_val = face_val;
        }

        public String getFace_val() {
            return face_val;
        }
        private String browse_num;

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }
        private String sale_num;

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getSale_num() {
            return sale_num;
        }
        private String create_time;

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVouchers_name() {
            return vouchers_name;
        }

        public void setVouchers_name(String vouchers_name) {
            this.vouchers_name = vouchers_name;
        }

        public String getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(String offline_time) {
            this.offline_time = offline_time;
        }

        public String getOnline_time() {
            return online_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        private String online_time;
        private String offline_time;

        /**
         * validate is held like the other fields, as unparsed text with no link to online_time or
         * offline_time.
         */
        public String getValidate() {
            return validate;
        }

        public void setValidate(String validate) {
            this.validate = validate;
        }

        private String validate;
    }
}
