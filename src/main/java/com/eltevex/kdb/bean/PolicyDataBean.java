/*
 * Wraps a single PolicyData record made of twenty string fields and one int. The outer bean only
 * stores and returns that record, and PolicyData only stores and returns its own fields. Nothing
 * is parsed, converted or validated, so every value comes back exactly as it was set, including
 * null.
 */
package com.eltevex.kdb.bean;

public class PolicyDataBean {

    /**
     * Null until setPolicyData is called. getPolicyData then returns that same object, so callers
     * that edit it change this bean's record.
     */
    private PolicyData policyData;

    public void setPolicyData(PolicyData policyData) {
        this.policyData = policyData;
    }

    public PolicyData getPolicyData() {
        return policyData;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to a PolicyDataBean, so code
     * outside the outer class must write outerBean.new PolicyData(). It does not implement
     * Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
     */
    public class PolicyData {
        /**
         * A plain string, not a list or a flag.
         */
        private String weekend;
        /**
         * Time values such as check_out_time, opening_time and the sleep_time pair are raw
         * strings. Nothing here checks their format or that a start comes before its end.
         */
        private String check_out_time;
        private String hotel_descriptions;
        private String deposit_type;
        private String last_fixture_time;
        private String hotel_type;
        /**
         * rom_number and floor_number are strings, so comparing them as numbers needs parsing
         * first; as text, "9" sorts after "10".
         */
        private String rom_number;
        private String floor_number;
        private String all_day_refund_end;
        private String add_time;
        private String sleep_time_end;
        private String invoice_type;
        private String opening_time;
        private String status;
        /**
         * The refund fields, hour_refund_type, all_day_refund_type and the all_day_refund start
         * and end, are independent strings. No rule linking the type to the start and end values
         * is enforced here.
         */
        private String hour_refund_type;
        private String id;
        private String all_day_refund_start;
        private String x_id;
        private String all_day_refund_type;
        private String sleep_time_start;
        /**
         * The only primitive field. It defaults to 0 when never set, so a 0 read back cannot tell
         * an unset value from an explicit 0.
         */
        private int day_select;

        public int getDay_select() {
            return day_select;
        }

        public void setDay_select(int day_select) {
            this.day_select = day_select;
        }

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

        public void setOpening_time(String opening_time) {
            this.opening_time = opening_time;
        }

        public String getOpening_time() {
            return opening_time;
        }

        public void setLast_fixture_time(String last_fixture_time) {
            this.last_fixture_time = last_fixture_time;
        }

        public String getLast_fixture_time() {
            return last_fixture_time;
        }

        public void setFloor_number(String floor_number) {
            this.floor_number = floor_number;
        }

        public String getFloor_number() {
            return floor_number;
        }

        public void setRom_number(String rom_number) {
            this.rom_number = rom_number;
        }

        public String getRom_number() {
            return rom_number;
        }

        public void setHotel_type(String hotel_type) {
            this.hotel_type = hotel_type;
        }

        public String getHotel_type() {
            return hotel_type;
        }

        public void setWeekend(String weekend) {
            this.weekend = weekend;
        }

        public String getWeekend() {
            return weekend;
        }

        public void setSleep_time_start(String sleep_time_start) {
            this.sleep_time_start = sleep_time_start;
        }

        public String getSleep_time_start() {
            return sleep_time_start;
        }

        public void setSleep_time_end(String sleep_time_end) {
            this.sleep_time_end = sleep_time_end;
        }

        public String getSleep_time_end() {
            return sleep_time_end;
        }

        public void setCheck_out_time(String check_out_time) {
            this.check_out_time = check_out_time;
        }

        public String getCheck_out_time() {
            return check_out_time;
        }

        public void setDeposit_type(String deposit_type) {
            this.deposit_type = deposit_type;
        }

        public String getDeposit_type() {
            return deposit_type;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public void setAll_day_refund_type(String all_day_refund_type) {
            this.all_day_refund_type = all_day_refund_type;
        }

        public String getAll_day_refund_type() {
            return all_day_refund_type;
        }

        public void setHour_refund_type(String hour_refund_type) {
            this.hour_refund_type = hour_refund_type;
        }

        public String getHour_refund_type() {
            return hour_refund_type;
        }

        public void setAll_day_refund_start(String all_day_refund_start) {
            this.all_day_refund_start = all_day_refund_start;
        }

        public String getAll_day_refund_start() {
            return all_day_refund_start;
        }

        public void setAll_day_refund_end(String all_day_refund_end) {
            this.all_day_refund_end = all_day_refund_end;
        }

        public String getAll_day_refund_end() {
            return all_day_refund_end;
        }

        public void setHotel_descriptions(String hotel_descriptions) {
            this.hotel_descriptions = hotel_descriptions;
        }

        public String getHotel_descriptions() {
            return hotel_descriptions;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

}
