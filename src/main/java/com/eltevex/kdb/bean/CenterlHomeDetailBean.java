/*
 * Mutable holder for one detail record: a RooInfo, a Service, a list of ImgData, a specification
 * and a bed list whose types come from AddHouseParams, and an int is_update. RooInfo, Service and
 * ImgData are non-static inner classes, so each needs an enclosing CenterlHomeDetailBean instance.
 * Apart from is_update, every leaf value is a String that is not parsed or validated. Every getter
 * hands back the stored reference, so lists and nested objects are shared with the caller.
 */
package com.eltevex.kdb.bean;

import com.eltevex.kdb.bean.params.AddHouseParams;

import java.util.List;

public class CenterlHomeDetailBean {

    private RooInfo rooInfo;
    /**
     * Uses AddHouseParams.Specification rather than a local class, so any change to that type
     * changes this bean's shape too.
     */
    private AddHouseParams.Specification specData;
    /**
     * Null until setService runs. It is independent of rooInfo, even though both carry x_id and
     * h_id.
     */
    private Service service;
    /**
     * May be null or empty. Each entry keeps its own h_id, which nothing here compares with
     * rooInfo.
     */
    private List<ImgData> imgData;
    /**
     * The element type comes from AddHouseParams, so a Bed built for that class fits this list
     * directly.
     */
    private List<AddHouseParams.Bed> bedData;

    public int getIs_update() {
        return is_update;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    /**
     * The only primitive field: it reads 0 until set, so 0 and never-set look the same.
     */
    private int is_update;

    public RooInfo getRooInfo() {
        return rooInfo;
    }

    public void setRooInfo(RooInfo rooInfo) {
        this.rooInfo = rooInfo;
    }

    public AddHouseParams.Specification getSpecData() {
        return specData;
    }

    public void setSpecData(AddHouseParams.Specification specData) {
        this.specData = specData;
    }

    /**
     * The return type spells out CenterlHomeDetailBean.ImgData, which is the same type as the
     * field's List<ImgData>; the list itself is returned, not a copy.
     */
    public List<CenterlHomeDetailBean.ImgData> getImgData() {
        return imgData;
    }

    public void setImgData(List<ImgData> imgData) {
        this.imgData = imgData;
    }

    public List<AddHouseParams.Bed> getBedData() {
        return bedData;
    }

    public void setBedData(List<AddHouseParams.Bed> bedData) {
        this.bedData = bedData;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    /**
     * Non-static inner class: create it as detail.new RooInfo(), and each instance keeps a
     * reference to that outer bean.
     */
    public class RooInfo {
        private String id;
        /**
         * id and h_id are separate strings, and this class never checks that one relates to the
         * other.
         */
        private String h_id;

        private String x_id;
        /**
         * sys_id and sysName are stored apart. Setting one never updates the other, so both must
         * be filled for them to match.
         */
        private String sys_id;
        private String house_title;
        /**
         * acreage, floor_num and max_live_num are text, so parse them before arithmetic: as
         * strings, "9" compares greater than "12".
         */
        private String acreage;
        private String floor_num;
        private String is_window;
        private String max_live_num;
        private String is_weekend;
        /**
         * Five price fields, all text and all independent. No method here derives a discount price
         * from the others, so each must be set directly.
         */
        private String original_price;
        private String peacetime_price;
        private String weekend_price;
        private String pea_discount_price;
        private String week_discount_price;
        private String number;
        /**
         * is_window, is_weekend and is_plus_bed hold flag values as strings, and their allowed
         * values are not defined here.
         */
        private String is_plus_bed;
        private String feature_descriptions;
        /**
         * feature_descriptions and unified_facilities are each kept as a single string; nothing
         * here splits them into items.
         */
        private String unified_facilities;
        private String create_time;
        private String status;

        private String sysName;


        public String getSysName() {
            return sysName;
        }

        public void setSysName(String sysName) {
            this.sysName = sysName;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public String getH_id() {
            return h_id;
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

        public void setSys_id(String sys_id) {
            this.sys_id = sys_id;
        }

        public String getSys_id() {
            return sys_id;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public String getHouse_title() {
            return house_title;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setFloor_num(String floor_num) {
            this.floor_num = floor_num;
        }

        public String getFloor_num() {
            return floor_num;
        }

        public void setIs_window(String is_window) {
            this.is_window = is_window;
        }

        public String getIs_window() {
            return is_window;
        }

        public void setMax_live_num(String max_live_num) {
            this.max_live_num = max_live_num;
        }

        public String getMax_live_num() {
            return max_live_num;
        }

        public void setIs_weekend(String is_weekend) {
            this.is_weekend = is_weekend;
        }

        public String getIs_weekend() {
            return is_weekend;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setPeacetime_price(String peacetime_price) {
            this.peacetime_price = peacetime_price;
        }

        public String getPeacetime_price() {
            return peacetime_price;
        }

        public void setWeekend_price(String weekend_price) {
            this.weekend_price = weekend_price;
        }

        public String getWeekend_price() {
            return weekend_price;
        }

        public void setPea_discount_price(String pea_discount_price) {
            this.pea_discount_price = pea_discount_price;
        }

        public String getPea_discount_price() {
            return pea_discount_price;
        }

        public void setWeek_discount_price(String week_discount_price) {
            this.week_discount_price = week_discount_price;
        }

        public String getWeek_discount_price() {
            return week_discount_price;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setIs_plus_bed(String is_plus_bed) {
            this.is_plus_bed = is_plus_bed;
        }

        public String getIs_plus_bed() {
            return is_plus_bed;
        }

        public void setFeature_descriptions(String feature_descriptions) {
            this.feature_descriptions = feature_descriptions;
        }

        public String getFeature_descriptions() {
            return feature_descriptions;
        }

        public void setUnified_facilities(String unified_facilities) {
            this.unified_facilities = unified_facilities;
        }

        public String getUnified_facilities() {
            return unified_facilities;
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
     * The second non-static inner class. It holds string flags, net_play_type, ids and a
     * timestamp, none of which is validated here.
     */
    public class Service {

        private String id;
        private String x_id;
        private String h_id;
        /**
         * The field and its accessors both use the spelling is_toilef, so renaming only one side
         * breaks the pair.
         */
        private String is_toilef;
        private String is_rinse;
        private String is_shower;
        private String is_hot_water;
        private String is_blower;
        /**
         * net_play_type is stored as any string; no set of allowed values is enforced.
         */
        private String net_play_type;
        private String is_purifier;
        /**
         * create_time and status appear in RooInfo, Service and ImgData alike, each stored
         * separately with no shared source.
         */
        private String create_time;
        private String status;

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

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public String getH_id() {
            return h_id;
        }

        public void setIs_toilef(String is_toilef) {
            this.is_toilef = is_toilef;
        }

        public String getIs_toilef() {
            return is_toilef;
        }

        public void setIs_rinse(String is_rinse) {
            this.is_rinse = is_rinse;
        }

        public String getIs_rinse() {
            return is_rinse;
        }

        public void setIs_shower(String is_shower) {
            this.is_shower = is_shower;
        }

        public String getIs_shower() {
            return is_shower;
        }

        public void setIs_hot_water(String is_hot_water) {
            this.is_hot_water = is_hot_water;
        }

        public String getIs_hot_water() {
            return is_hot_water;
        }

        public void setIs_blower(String is_blower) {
            this.is_blower = is_blower;
        }

        public String getIs_blower() {
            return is_blower;
        }

        public void setNet_play_type(String net_play_type) {
            this.net_play_type = net_play_type;
        }

        public String getNet_play_type() {
            return net_play_type;
        }

        public void setIs_purifier(String is_purifier) {
            this.is_purifier = is_purifier;
        }

        public String getIs_purifier() {
            return is_purifier;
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
     * The third non-static inner class, with one instance per entry in imgData; its fields are
     * text and are not checked.
     */
    public class ImgData {

        private String id;
        private String x_id;
        private String h_id;
        private String type;
        /**
         * img_url is a plain string; its URL form is not parsed or checked here.
         */
        private String img_url;
        private String desc;
        private String add_time;
        private String status;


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

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public String getH_id() {
            return h_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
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
