/*
 * Wraps a list of GroupList rows, each a flat record of one group entry with names, sorts, prices,
 * usage limits, counters, timestamps, status, type and ids. Accessors only store or return fields,
 * and every field is a String, so counts and prices must be parsed before arithmetic and codes
 * compared as text. GroupList repeats many field names of GroupDetailBean, but the two types share
 * no code.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class GroupManageBean {
    /**
     * Null until setGroupList runs; the setter keeps the caller's list reference, so edits to that
     * list show through getGroupList.
     */
    private List<GroupList>  groupList;

    public void setGroupList(List<GroupList> groupList) {
        this.groupList = groupList;
    }

    public List<GroupList> getGroupList() {
        return groupList;
    }

    /**
     * Non-static inner class, so each row is created through an enclosing GroupManageBean as
     * outer.new GroupList().
     */
    public class GroupList{
        private String id;
        private String group_name;
        private String img_url;
        private String one_sort;
        private String two_sort;
        private String price;
        private String group_price;
        /**
         * use_min and use_max are Strings with no check that one is below the other.
         */
        private String use_min;
        private String use_max;
        private String group_type;
        /**
         * Compare the code as text, for example "2".equals(status), which also returns false on
         * null instead of throwing.
         */
        private String status; //0-下活动 1-上活动 2-过期 3-提醒上架
        /**
         * see_num and pay_num are String counters; parse them before comparing, since as text
         * "100" sorts before "99".
         */
        private String see_num;
        private String pay_num;
        private String description;
        /**
         * create_time, up_time and down_time are stored as given with no format or order check, so
         * nothing here ensures down_time follows up_time.
         */
        private String create_time;
        private String up_time;
        private String down_time;
        /**
         * A row marked for both kinds carries "2" as its own code, so a test for "1" alone misses
         * it.
         */
        private String type; //0-集团 1-推单 2-集团和推单 3-平台
        private String project_id; //商家平台id
        private String x_id; //主体id
        private String remarks; //备注

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setOne_sort(String one_sort) {
            this.one_sort = one_sort;
        }

        public String getOne_sort() {
            return one_sort;
        }

        public void setTwo_sort(String two_sort) {
            this.two_sort = two_sort;
        }

        public String getTwo_sort() {
            return two_sort;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getGroup_price() {
            return group_price;
        }

        public void setUse_min(String use_min) {
            this.use_min = use_min;
        }

        public String getUse_min() {
            return use_min;
        }

        public void setUse_max(String use_max) {
            this.use_max = use_max;
        }

        public String getUse_max() {
            return use_max;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public String getGroup_type() {
            return group_type;
        }

        public void setSee_num(String see_num) {
            this.see_num = see_num;
        }

        public String getSee_num() {
            return see_num;
        }

        public void setPay_num(String pay_num) {
            this.pay_num = pay_num;
        }

        public String getPay_num() {
            return pay_num;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setUp_time(String up_time) {
            this.up_time = up_time;
        }

        public String getUp_time() {
            return up_time;
        }

        public void setDown_time(String down_time) {
            this.down_time = down_time;
        }

        public String getDown_time() {
            return down_time;
        }

        /**
         * Stores the status String without checking it against the listed codes; any value,
         * including null, is kept.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }


    }
}
