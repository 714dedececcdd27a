/*
 * Describes one entry with eight string fields, an int selection count, a list of DishesDataBean
 * items and a transient int position. Getters and setters store and return values unchanged, with
 * no range or null checks.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ShoppingMBean {

    private String id;
    private String sort_name;
    private String icon_img;
    private String bus_id;
    private String level_num;
    /**
     * is_shopping is text, not a boolean, so callers test its string value.
     */
    private String is_shopping;
    /**
     * A string like the other descriptive fields, so no date parsing happens here.
     */
    private String careat_time;
    private String status;
    /**
     * Per-instance position, so setPosition on one instance does not change what getPosition
     * returns for the others.
     */
    private transient int position;
    /**
     * Defaults to 0; setSelectNumber accepts any int, negatives included.
     */
    private int selectNumber;
    /**
     * Set by reference through setProData, so the caller's list and this field are the same
     * object.
     */
    private List<DishesDataBean> proData;

    /**
     * Returns 0 until setPosition has been called on this instance, since int fields start at
     * zero.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Writes this instance's field. With two instances, setPosition(3) on one then setPosition(5)
     * on the other leaves them reporting 3 and 5.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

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

    public void setIcon_img(String icon_img) {
        this.icon_img = icon_img;
    }

    public String getIcon_img() {
        return icon_img;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setLevel_num(String level_num) {
        this.level_num = level_num;
    }

    public String getLevel_num() {
        return level_num;
    }

    public void setIs_shopping(String is_shopping) {
        this.is_shopping = is_shopping;
    }

    public String getIs_shopping() {
        return is_shopping;
    }

    public void setCareat_time(String careat_time) {
        this.careat_time = careat_time;
    }

    public String getCareat_time() {
        return careat_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setProData(List<DishesDataBean> proData) {
        this.proData = proData;
    }

    public List<DishesDataBean> getProData() {
        return proData;
    }
}
