/*
 * Holds one dish or product record: ids, name, image, prices and discount as strings, status flags
 * and counters as ints or strings, plus nested sort, discount and spec data and three spec lists.
 * All accessors store and return values unchanged. Two accessor pairs are aliases:
 * getBus_id/setBus_id work on a_id, and getPro_name/setPro_name work on dishes_name. The class and
 * its three nested types implement Serializable, so a whole record can go through Java
 * serialization provided the SpecGroup, SpecificationsBean and OneSpec objects it references are
 * serializable too.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class DishesDataBean implements Serializable{
    /**
     * isSelect starts false and is read through isSelect() and written through setSelect,
     * following the boolean bean pattern.
     */
    private boolean isSelect;
    private String id;
    private String a_id;
    private String d_id;
    private String dis_id;
    private String lib_id;
    /**
     * dishes_name is reachable under two names: setPro_name("X") followed by getDishes_name()
     * returns "X", and the reverse holds as well.
     */
    private String dishes_name;
    private String shop_sort_id;
    private String img_url;
    private String is_activity;
    private String price;
    private String dis_price;
    private String description;
    private String sales_num;
    private String level;
    private String is_hot; //是否热销
    private int is_spec;
    /**
     * is_spec and whether_spec are both ints with no link between them here; each defaults to 0
     * and changes only through its own setter.
     */
    private int whether_spec;
    private String status;
    private String browse_num;
    private int is_exists_shopping;
    private int is_exists_group;
    private String remarks;
    private String x_id;
    /**
     * token is stored with the record and returned as given, and nothing here checks it.
     */
    private String token;
    /**
     * maxNumber, selectNumber and count are separate ints that all start at 0. Nothing here keeps
     * selectNumber within maxNumber, so any limit is enforced by callers.
     */
    private int maxNumber;
    private int selectNumber;

    private SortData sortData;
    private DiscountData discountData;
    private specDataBean specData;

    /**
     * specGroup and specNexusData share the element type SpecGroup but are independent lists;
     * writing one does not touch the other.
     */
    private List<SpecGroup> specGroup;
    private List<SpecGroup> specNexusData;
    private List<SpecificationsBean> specDataList;

    /**
     * discount is a plain string separate from dis_price and discountData, and nothing here
     * derives one from the others.
     */
    private String discount;
    private int count;
    private int is_shop;

    public List<SpecGroup> getSpecNexusData() {
        return specNexusData;
    }

    public void setSpecNexusData(List<SpecGroup> specNexusData) {
        this.specNexusData = specNexusData;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    /**
     * The Bus_id accessors read and write the a_id field, and no accessor is named after a_id
     * itself.
     */
    public String getBus_id() {
        return a_id;
    }

    public void setBus_id(String a_id) {
        this.a_id = a_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getX_id() {
        return x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getIs_exists_shopping() {
        return is_exists_shopping;
    }

    public void setIs_exists_shopping(int is_exists_shopping) {
        this.is_exists_shopping = is_exists_shopping;
    }

    public int getIs_exists_group() {
        return is_exists_group;
    }

    public void setIs_exists_group(int is_exists_group) {
        this.is_exists_group = is_exists_group;
    }

    public int getWhether_spec() {
        return whether_spec;
    }

    public void setWhether_spec(int whether_spec) {
        this.whether_spec = whether_spec;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public int getIs_spec() {
        return is_spec;
    }

    public void setIs_spec(int is_spec) {
        this.is_spec = is_spec;
    }

    public String getShop_sort_id() {
        return shop_sort_id;
    }

    public void setShop_sort_id(String shop_sort_id) {
        this.shop_sort_id = shop_sort_id;
    }

    public specDataBean getSpecData() {
        return specData;
    }

    public void setSpecData(specDataBean specData) {
        this.specData = specData;
    }

    public List<SpecGroup> getSpecGroup() {
        return specGroup;
    }

    public void setSpecGroup(List<SpecGroup> specGroup) {
        this.specGroup = specGroup;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SortData getSortData() {
        return sortData;
    }

    public void setSortData(SortData sortData) {
        this.sortData = sortData;
    }

    public DiscountData getDiscountData() {
        return discountData;
    }

    public void setDiscountData(DiscountData discountData) {
        this.discountData = discountData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDis_id() {
        return dis_id;
    }

    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }

    public String getLib_id() {
        return lib_id;
    }

    public void setLib_id(String lib_id) {
        this.lib_id = lib_id;
    }

    public String getDishes_name() {
        return dishes_name;
    }

    public void setDishes_name(String dishes_name) {
        this.dishes_name = dishes_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDis_price() {
        return dis_price;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SpecificationsBean> getSpecDataList() {
        return specDataList;
    }

    public void setSpecDataList(List<SpecificationsBean> specDataList) {
        this.specDataList = specDataList;
    }

    public String getPro_name() {
        return dishes_name;
    }

    public void setPro_name(String pro_name) {
        this.dishes_name = pro_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * DiscountData and SortData are non-static inner classes, so each instance holds a reference
     * to its enclosing DishesDataBean, and serializing one also writes that enclosing record.
     */
    public class DiscountData implements Serializable {
        private String dis_num;
        private String dis_id;

        public void setDis_id(String dis_id) {
            this.dis_id = dis_id;
        }

        public String getDis_id() {
            return dis_id;
        }

        public void setDis_num(String dis_num) {
            this.dis_num = dis_num;
        }

        public String getDis_num() {
            return dis_num;
        }
    }

    public class SortData implements Serializable {
        private String sort_name;
        private String id;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSort_name(String sort_name) {
            this.sort_name = sort_name;
        }

        public String getSort_name() {
            return sort_name;
        }
    }

    /**
     * specDataBean is a static nested class, so it can be created without a DishesDataBean. Its
     * two slots, oneSpec and twoSpec, use the same OneSpec type.
     */
    public static class specDataBean implements Serializable {
        private OneSpec oneSpec;
        private OneSpec twoSpec;

        public OneSpec getOneSpec() {
            return oneSpec;
        }

        public void setOneSpec(OneSpec oneSpec) {
            this.oneSpec = oneSpec;
        }

        public OneSpec getTwoSpec() {
            return twoSpec;
        }

        public void setTwoSpec(OneSpec twoSpec) {
            this.twoSpec = twoSpec;
        }
    }



}
