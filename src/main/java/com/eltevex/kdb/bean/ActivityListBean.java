/*
 * Holds a list of ActivityModel rows plus a separate count string. The count is not derived from
 * the list, so it can differ from list.size(), and it must be parsed before any numeric use. Rows
 * are non-static inner-class instances made of plain accessors: every field is a String except one
 * int.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ActivityListBean {

  private List<ActivityModel> list;
  /**
   * Stored apart from the list: a count of "25" with a list of 10 rows is accepted as it is, and
   * nothing here reconciles the two.
   */
  private String count;

  public void setList(List<ActivityModel> list) {
    this.list = list;
  }

  public void setCount(String count) {
    this.count = count;
  }

  /**
   * Returns the stored list itself, or null before setList, so callers that iterate it should
   * check for null.
   */
  public List<ActivityModel> getList() {
    return list;
  }

  public String getCount() {
    return count;
  }


  /**
   * Non-static inner class, so building one needs an ActivityListBean instance: bean.new
   * ActivityModel().
   */
  public class ActivityModel {
    private String gid;
    private String x_id;
    private String product_name;
    private String img;
    /**
     * sale_price and min_consume are text, and as strings "100" sorts before "20", so sort or
     * compare them only after parsing.
     */
    private String sale_price;
    private String min_consume;
    private String number;
    private String library;
    private String create_time;
    /**
     * give_status sits beside status and examine_status; the three are independent strings with no
     * rule tying them together.
     */
    private String give_status;
    private String examine_status;
    private String give_category;
    private String expire;
    /**
     * The only non-String field. It is an int that reads 0 until set, so 0 cannot be told apart
     * from never set.
     */
    private int days;


    private String status;
    private String online_time;
    private String offline_time;
    private String update_time;

    /**
     * expire, expire_sign and expire_status are three separate strings, and none is computed from
     * another.
     */
    private String expire_sign;
    private String library_sign;
    private String pro_id;
    private String expire_status;


    public void setExpire_status(String expire_status) {
      this.expire_status = expire_status;
    }

    public String getExpire_status() {
      return expire_status;
    }

    /**
     * setDays takes a plain int, so a value held as text must be converted before it is stored.
     */
    public void setDays(int days) {
      this.days = days;
    }

    public int getDays() {
      return days;
    }

    public void setGive_status(String give_status) {
      this.give_status = give_status;
    }

    public String getGive_status() {
      return give_status;
    }

    public void setProduct_name(String product_name) {
      this.product_name = product_name;
    }

    public String getProduct_name() {
      return product_name;
    }

    public void setGid(String gid) {
      this.gid = gid;
    }

    public String getGid() {
      return gid;
    }

    public void setX_id(String x_id) {
      this.x_id = x_id;
    }

    public String getX_id() {
      return x_id;
    }

    public void setSale_price(String sale_price) {
      this.sale_price = sale_price;
    }

    public String getSale_price() {
      return sale_price;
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

    public void setOnline_time(String online_time) {
      this.online_time = online_time;
    }

    public String getOnline_time() {
      return online_time;
    }

    public void setOffline_time(String offline_time) {
      this.offline_time = offline_time;
    }

    public String getOffline_time() {
      return offline_time;
    }

    public void setUpdate_time(String update_time) {
      this.update_time = update_time;
    }

    public String getUpdate_time() {
      return update_time;
    }

    public void setExpire(String expire) {
      this.expire = expire;
    }

    public String getExpire() {
      return expire;
    }

    public void setExpire_sign(String expire_sign) {
      this.expire_sign = expire_sign;
    }

    public String getExpire_sign() {
      return expire_sign;
    }

    public void setLibrary_sign(String library_sign) {
      this.library_sign = library_sign;
    }

    public String getLibrary_sign() {
      return library_sign;
    }

    public void setPro_id(String pro_id) {
      this.pro_id = pro_id;
    }

    public String getPro_id() {
      return pro_id;
    }

    public void setImg(String img) {
      this.img = img;
    }

    public String getImg() {
      return img;
    }

    public void setNumber(String number) {
      this.number = number;
    }

    public String getNumber() {
      return number;
    }

    public void setLibrary(String library) {
      this.library = library;
    }

    public String getLibrary() {
      return library;
    }

    public void setMin_consume(String min_consume) {
      this.min_consume = min_consume;
    }

    public String getMin_consume() {
      return min_consume;
    }

    public void setExamine_status(String examine_status) {
      this.examine_status = examine_status;
    }

    public String getExamine_status() {
      return examine_status;
    }

    public void setGive_category(String give_category) {
      this.give_category = give_category;
    }

    public String getGive_category() {
      return give_category;
    }

  }


}
