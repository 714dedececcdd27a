/*
 * Holds the detail of one room as three independent parts: a list of RoomImg entries, a RoomInfo
 * whose Facilities in turn hold a list of Bed_data, and a list of SpecData entries with price
 * fields. Data is reached only downward through getters, from RoomDetailBean to RoomInfo to
 * Facilities to Bed_data, and no method computes, checks or links values across parts. Every
 * nested class is non-static, so each must be created through an enclosing RoomDetailBean
 * instance, and every scalar, prices and counts included, is a String the caller must parse.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class RoomDetailBean {
    /**
     * List references are stored and returned exactly as given, so edits made through a getter's
     * result change this bean; null means the list was never set.
     */
    private List<RoomImg> roomImg;
    private RoomInfo roomInfo;
    private List<SpecData> specData;
    public List<RoomImg> getRoomImg() {
        return roomImg;
    }

    public void setRoomImg(List<RoomImg> roomImg) {
        this.roomImg = roomImg;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }
    public void setSpecData(List<SpecData> specData) {
        this.specData = specData;
    }
    public List<SpecData> getSpecData() {
        return specData;
    }
    /**
     * Carries four separate price strings, price, week_price, discount_price and
     * week_discount_price; nothing here chooses between them or compares them, so whichever code
     * displays a spec decides which one applies.
     */
    public class SpecData {
        private String spec_name;
        private String price;
        private String week_price;
        private String discount_price;
        private String week_discount_price;
        /**
         * Kept as raw strings with no decoding here, so whatever values the source supplies pass
         * through unchanged.
         */
        private String is_contain_breakfast;
        private String refund_type;
        private String activity;
        private String number;

        public String getWeek_discount_price() {
            return week_discount_price;
        }

        public void setWeek_discount_price(String week_discount_price) {
            this.week_discount_price = week_discount_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }
        public String getSpec_name() {
            return spec_name;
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
        public void setPrice(String price) {
            this.price = price;
        }
        public String getPrice() {
            return price;
        }
        public void setWeek_price(String week_price) {
            this.week_price = week_price;
        }
        public String getWeek_price() {
            return week_price;
        }
        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getActivity() {
            return activity;
        }
        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }
    /**
     * Three text fields plus Facilities; rate is a String, so no numeric range or format is
     * enforced.
     */
    public class RoomInfo {
        private String room_name;
        private String rate;
        private String sort_name;
        /**
         * Null until setFacilities is called, so callers must check it before reading bed_data or
         * the flag fields.
         */
        private Facilities facilities;
        public String getRate() {
            return rate;
        }
        public void setRate(String rate) {
            this.rate = rate;
        }
        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }
        public String getRoom_name() {
            return room_name;
        }
        public void setSort_name(String sort_name) {
            this.sort_name = sort_name;
        }
        public String getSort_name() {
            return sort_name;
        }
        public void setFacilities(Facilities facilities) {
            this.facilities = facilities;
        }
        public Facilities getFacilities() {
            return facilities;
        }
    }
    /**
     * The 1/2 flags for net_play, shower and window stay as strings, so testing them needs text
     * equality such as "1".equals(getShower()), not a numeric or boolean check.
     */
    public class Facilities {
        private String acreage;//面积
        private String floor_num;//楼层
        private List<Bed_data> bed_data;//床铺数据
        private String net_play;//是否上网（1是，2否）
        private String shower;//是否有淋浴（1是，2否）
        private String window;//是否有窗户（1是，2否）

        public void setNet_play(String net_play) {
            this.net_play = net_play;
        }
        public String getNet_play() {
            return net_play;
        }
        public void setShower(String shower) {
            this.shower = shower;
        }

        public String getShower() {
            return shower;
        }

        public void setWindow(String window) {
            this.window = window;
        }

        public String getWindow() {
            return window;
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

        /**
         * The fully qualified parameter type names the same nested Bed_data class the field uses,
         * so this setter and getBed_data agree on type.
         */
        public void setBed_data(List<com.eltevex.kdb.bean.RoomDetailBean.Bed_data> bed_data) {
            this.bed_data = bed_data;
        }
        public List<Bed_data> getBed_data() {
            return bed_data;
        }
    }
    /**
     * Width, length and number are strings with no unit recorded here, so any unit or format is
     * whatever the source supplied.
     */
    public class Bed_data{
        private String id;//主键id
        private String h_id;//酒店ID
        private String bed_type;//床类型
        private String bed_number;//床编号
        private String bed_width;//床宽度
        private String bed_length;//床长度
        private String create_time;//创建时间
        private String status;//状态:1正常，2隐藏

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public String getH_id() {
            return h_id;
        }

        public void setBed_type(String bed_type) {
            this.bed_type = bed_type;
        }

        public String getBed_type() {
            return bed_type;
        }

        public void setBed_number(String bed_number) {
            this.bed_number = bed_number;
        }

        public String getBed_number() {
            return bed_number;
        }

        public void setBed_width(String bed_width) {
            this.bed_width = bed_width;
        }

        public String getBed_width() {
            return bed_width;
        }

        public void setBed_length(String bed_length) {
            this.bed_length = bed_length;
        }

        public String getBed_length() {
            return bed_length;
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
     * Since type separates kinds of entries, code showing roomImg should check type rather than
     * assume every entry is a picture.
     */
    public class RoomImg{
        private String  id;//主键id
        private String  x_id;//酒店ID
        private String  h_id;//房间ID
        private String  type;//：1房屋,2：图片,3视频
        private String  img_url;//图片地址
        private String  desc;//描述
        private String  add_time;//更新时间
        private String  status;//状态1正常，2禁用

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
