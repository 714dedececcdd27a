/*
 * Holds a list of RoomData groups, each with an id, a title, a count and a list of Child_data
 * entries. Child_data orders itself by level, highest first, so sorting a child list puts the
 * highest level at the front. RoomData is a static nested class and can be built alone, while
 * Child_data is an inner class that needs an enclosing HomeCenterBean. Every field except count
 * and level is a String.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class HomeCenterBean {
    /**
     * Null until setRoomData runs; the setter stores the caller's list without copying it.
     */
    private List<RoomData> roomData;

    public void setRoomData(List<RoomData> roomData) {
        this.roomData = roomData;
    }

    public List<RoomData> getRoomData() {
        return roomData;
    }

    /**
     * Static nested class, so it can be created as new HomeCenterBean.RoomData() without an outer
     * instance.
     */
    public static class RoomData {
        private String id;
        private String sort_title;
        /**
         * count is stored on its own; nothing keeps it equal to the size of child_data, so a
         * caller may see them differ.
         */
        private int count;
        private List<Child_data> child_data;
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSort_title(String sort_title) {
            this.sort_title = sort_title;
        }

        public String getSort_title() {
            return sort_title;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setChild_data(List<Child_data> child_data) {
            this.child_data = child_data;
        }

        public List<Child_data> getChild_data() {
            return child_data;
        }
    }

    /**
     * Non-static inner class: unlike RoomData, creating one needs an enclosing HomeCenterBean
     * (outer.new Child_data()). compareTo looks only at level, so two entries with equal level
     * compare as 0 even when every other field differs.
     */
    public class Child_data implements Comparable<Child_data>{
        private String spec_title; //房型标题
        private String h_id;
        private String s_id; //房型t_id
        private String imgData; //房型标题图
        private String original; //房间原价
        private String price; //现价
        private String status; //0-隐藏 1-显示 -1-房型暂无库存
        private String weekend_price; //周六周天等于周五现价
        private String week_discount_price; //周一到周四
        private String is_all_pay; //是否需要提前支付 0-否 1-是
        private String use_start; //入住时间开始点
        private String use_end; //入住时间结束点
        /**
         * Kept as text; parse it before arithmetic, since "12" + "6" as Strings joins to "126".
         */
        private String duration; //时长 e.g. 6,12,24,36（小时）
        private String refund_type; //0不可退款 1不需要担保 2需要担保
        private String is_contain_breakfast; //是否含早 0-无 1-有
        private String house_title;
        /**
         * A long that reads 0 until set, so entries never given a level sort after any entry with
         * a positive level.
         */
        private long level;

        public long getLevel() {
            return level;
        }

        public void setLevel(long level) {
            this.level = level;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getUse_start() {
            return use_start;
        }

        public void setUse_start(String use_start) {
            this.use_start = use_start;
        }

        public String getUse_end() {
            return use_end;
        }

        public void setUse_end(String use_end) {
            this.use_end = use_end;
        }

        public String getIs_all_pay() {
            return is_all_pay;
        }

        public void setIs_all_pay(String is_all_pay) {
            this.is_all_pay = is_all_pay;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public String getH_id() {
            return h_id;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public String getS_id() {
            return s_id;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setIs_contain_breakfast(String is_contain_breakfast) {
            this.is_contain_breakfast = is_contain_breakfast;
        }

        public String getIs_contain_breakfast() {
            return is_contain_breakfast;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setWeek_discount_price(String week_discount_price) {
            this.week_discount_price = week_discount_price;
        }

        public String getWeek_discount_price() {
            return week_discount_price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setWeekend_price(String weekend_price) {
            this.weekend_price = weekend_price;
        }

        public String getWeekend_price() {
            return weekend_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public String getOriginal() {
            return original;
        }

        public void setImgData(String imgData) {
            this.imgData = imgData;
        }

        public String getImgData() {
            return imgData;
        }


        // Higher level sorts first
        @Override
        public int compareTo(Child_data o) {
            // Only the sign of the difference is used: with levels 5 and 3, 5 - 3 = 2 > 0 returns
            // -1 and 5 goes first; 3 against 5 gives -2 and returns 1; equal levels return 0, and
            // a stable sort such as Collections.sort keeps their list order. A null argument
            // throws a NullPointerException at o.getLevel().
            return this.getLevel() - o.getLevel() > 0 ? -1 : this.getLevel() - o.getLevel() < 0 ? 1 : 0;
        }
    }
}
