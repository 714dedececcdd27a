/*
 * Gathers the request values for creating a room type: the user token, store, enterprise,
 * room-type and spec ids, descriptive room fields, image URLs, a bed list and a spec list. Specs
 * can be given in two forms: the specData list of Specification objects, or the flat single-spec
 * fields on this class, which repeat every Specification field, is_all_pay included. Nothing
 * copies values between the two forms, so whichever form a caller does not fill stays null. Bed
 * and Specification are static nested classes, so they can be created without an AddHouseParams
 * instance.
 */
package com.eltevex.kdb.bean.params;

import java.io.Serializable;
import java.util.List;

/**
 * description: 创建新房型参数
 */
public class AddHouseParams {
    /**
     * The ids and the token are stored exactly as given; an empty or null value passes through
     * unchanged.
     */
    private String token;	//用户Token
    private String x_id;//店铺id
    private String a_id;	//企业id
    private String h_id;//房型id
    private String s_id;//标准规格id
    private String house_title;     //房型标题
    private String sys_id;       //系统分类标签id
    private String acreage;      //房型面积
    private String floor_num;    //楼层
    /**
     * is_window, is_toilef, is_wifi and is_yx are strings, not booleans, so any test on them is a
     * string comparison with equals rather than a boolean check.
     */
    private String is_window;    //窗户信息
    private String is_toilef;    //卫浴信息
    private String is_wifi;      //有线宽带信息
    private String is_yx;        //游戏设备信息
    /**
     * imgData keeps the caller's list object itself, so its order is whatever the caller built,
     * and later changes to that list show up here too.
     */
    private List<String> imgData;      //轮播图url数组
    /**
     * bedAll starts as null; an empty list and null remain distinct, and getBedAll returns
     * whichever was set.
     */
    private List<Bed> bedAll;

    //标准规格列表
    private List<Specification> specData;

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getH_id() {
        return h_id;
    }

    public void setH_id(String h_id) {
        this.h_id = h_id;
    }

    //以下为单个规格字段
    private String spec_title;
    /**
     * These flat fields mirror Specification one for one, and is_all_pay is declared further down
     * after the nested classes; setting them does not add an entry to specData.
     */
    private String is_contain_breakfast;
    private String refund_type;
    private String max_room_number;
    /**
     * Prices such as peacetime_price and pea_discount_price are text; nothing here checks that
     * they are numeric or that a discount price is below its base price.
     */
    private String peacetime_price;
    private String weekend_price;
    private String pea_discount_price;
    private String week_discount_price;
    /**
     * use_start, use_end and duration are independent strings; the class does not derive duration
     * from the start and end, nor check their order.
     */
    private String use_start;
    private String use_end;
    private String duration;

    public String getSpec_title() {
        return spec_title;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title;
    }

    public String getIs_contain_breakfast() {
        return is_contain_breakfast;
    }

    public void setIs_contain_breakfast(String is_contain_breakfast) {
        this.is_contain_breakfast = is_contain_breakfast;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getMax_room_number() {
        return max_room_number;
    }

    public void setMax_room_number(String max_room_number) {
        this.max_room_number = max_room_number;
    }

    public String getPeacetime_price() {
        return peacetime_price;
    }

    public void setPeacetime_price(String peacetime_price) {
        this.peacetime_price = peacetime_price;
    }

    public String getWeekend_price() {
        return weekend_price;
    }

    public void setWeekend_price(String weekend_price) {
        this.weekend_price = weekend_price;
    }

    public String getPea_discount_price() {
        return pea_discount_price;
    }

    public void setPea_discount_price(String pea_discount_price) {
        this.pea_discount_price = pea_discount_price;
    }

    public String getWeek_discount_price() {
        return week_discount_price;
    }

    public void setWeek_discount_price(String week_discount_price) {
        this.week_discount_price = week_discount_price;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Specification is a static nested class that implements Serializable, so it can be built on
     * its own with new AddHouseParams.Specification(); AddHouseParams itself does not implement
     * Serializable.
     */
    public static class Specification implements Serializable{
        private String spec_title;
        private String is_contain_breakfast;
        private String refund_type;
        private String max_room_number;
        private String peacetime_price;
        private String weekend_price;
        private String pea_discount_price;
        private String week_discount_price;
        private String use_start;
        private String use_end;
        private String duration;
        /**
         * A field named is_all_pay exists both here, once per spec, and once on AddHouseParams,
         * and the two are not linked.
         */
        private String is_all_pay;

        public String getIs_all_pay() {
            return is_all_pay;
        }

        public void setIs_all_pay(String is_all_pay) {
            this.is_all_pay = is_all_pay;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public String getIs_contain_breakfast() {
            return is_contain_breakfast;
        }

        public void setIs_contain_breakfast(String is_contain_breakfast) {
            this.is_contain_breakfast = is_contain_breakfast;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getMax_room_number() {
            return max_room_number;
        }

        public void setMax_room_number(String max_room_number) {
            this.max_room_number = max_room_number;
        }

        public String getPeacetime_price() {
            return peacetime_price;
        }

        public void setPeacetime_price(String peacetime_price) {
            this.peacetime_price = peacetime_price;
        }

        public String getWeekend_price() {
            return weekend_price;
        }

        public void setWeekend_price(String weekend_price) {
            this.weekend_price = weekend_price;
        }

        public String getPea_discount_price() {
            return pea_discount_price;
        }

        public void setPea_discount_price(String pea_discount_price) {
            this.pea_discount_price = pea_discount_price;
        }

        public String getWeek_discount_price() {
            return week_discount_price;
        }

        public void setWeek_discount_price(String week_discount_price) {
            this.week_discount_price = week_discount_price;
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

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Bed holds two sets of size and count fields (len, width and number alongside bed_length,
     * bed_width and bed_number) plus name and bed_type_name next to bed_type. Each field has its
     * own accessors and none sets another, so a caller that fills len leaves bed_length null.
     */
    public static class Bed implements Serializable{
        private String name;
        private String bed_type_name;
        private String len;
        private String width;
        private String number;
        private String bed_length;
        private String bed_width;
        private String bed_number;
        private String bed_type;

        public String getBed_number() {
            return bed_number;
        }

        public void setBed_number(String bed_number) {
            this.bed_number = bed_number;
        }

        public String getBed_width() {
            return bed_width;
        }

        public void setBed_width(String bed_width) {
            this.bed_width = bed_width;
        }

        public String getBed_length() {
            return bed_length;
        }

        public void setBed_length(String bed_length) {
            this.bed_length = bed_length;
        }

        public String getBed_type_name() {
            return bed_type_name;
        }

        public void setBed_type_name(String bed_type_name) {
            this.bed_type_name = bed_type_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBed_type() {
            return bed_type;
        }

        public void setBed_type(String bed_type) {
            this.bed_type = bed_type;
        }

        public String getLen() {
            return len;
        }

        public void setLen(String len) {
            this.len = len;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIs_all_pay() {
        return is_all_pay;
    }

    public void setIs_all_pay(String is_all_pay) {
        this.is_all_pay = is_all_pay;
    }

    /**
     * is_all_pay is declared after its accessors and the nested classes, which Java permits; it is
     * separate from the field of the same name in each Specification.
     */
    private String is_all_pay;

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(String floor_num) {
        this.floor_num = floor_num;
    }

    public String getIs_window() {
        return is_window;
    }

    public void setIs_window(String is_window) {
        this.is_window = is_window;
    }

    public String getIs_toilef() {
        return is_toilef;
    }

    public void setIs_toilef(String is_toilef) {
        this.is_toilef = is_toilef;
    }

    public String getIs_wifi() {
        return is_wifi;
    }

    public void setIs_wifi(String is_wifi) {
        this.is_wifi = is_wifi;
    }

    public String getIs_yx() {
        return is_yx;
    }

    public void setIs_yx(String is_yx) {
        this.is_yx = is_yx;
    }

    public List<String> getImgData() {
        return imgData;
    }

    public void setImgData(List<String> imgData) {
        this.imgData = imgData;
    }

    public List<Bed> getBedAll() {
        return bedAll;
    }

    /**
     * setBedAll and setSpecData keep the given list objects rather than copies, so adding to a
     * list after the call changes what this object holds.
     */
    public void setBedAll(List<Bed> bedAll) {
        this.bedAll = bedAll;
    }

    public List<Specification> getSpecData() {
        return specData;
    }

    public void setSpecData(List<Specification> specData) {
        this.specData = specData;
    }

    public String getX_id() {
        return x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }
}
