/*
 * Holds the full detail of one dish as strings, including ids, prices, discount, flags, counts and
 * creation time, plus a list of SpecData and a list of SpecGroup. Each SpecData names a spec and
 * holds its Child options, and each Child keeps the name of the spec it belongs to. Unlike
 * DishesDataBean, whether_spec is a String here, so code copying between the two types has to
 * convert it. The outer class is not Serializable while its two static nested classes are, so a
 * SpecData or Child can be serialized on its own without any DishesDetailBean.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class DishesDetailBean {

    private String id;
    private String x_id;
    private String dishes_name;
    private String lib_id;
    private String cli_id;
    private String price;
    private String dis_id;
    private String discount;
    private String dis_price;
    private String unit_id;
    private String is_activity;
    private String is_hot;
    private String description;
    private String img_url;
    private String browse_num;
    private String sales_num;
    private String whether_spec;
    private String sort_name;
    /**
     * create_time is kept as the string received, and no date parsing happens here, so its format
     * is whatever the setter was given.
     */
    private String create_time;
    private String status;
    /**
     * Both lists stay null until set and are stored by reference, so edits to a caller's list show
     * up through the getters.
     */
    private List<SpecData> specData;
    private List<SpecGroup> specGroup;

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getX_id() {
        return x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getDishes_name() {
        return dishes_name;
    }

    public void setDishes_name(String dishes_name) {
        this.dishes_name = dishes_name;
    }

    public String getLib_id() {
        return lib_id;
    }

    public void setLib_id(String lib_id) {
        this.lib_id = lib_id;
    }

    public String getCli_id() {
        return cli_id;
    }

    public void setCli_id(String cli_id) {
        this.cli_id = cli_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDis_id() {
        return dis_id;
    }

    public void setDis_id(String dis_id) {
        this.dis_id = dis_id;
    }

    public String getDis_price() {
        return dis_price;
    }

    public void setDis_price(String dis_price) {
        this.dis_price = dis_price;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getWhether_spec() {
        return whether_spec;
    }

    public void setWhether_spec(String whether_spec) {
        this.whether_spec = whether_spec;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SpecGroup> getSpecGroup() {
        return specGroup;
    }

    public void setSpecGroup(List<SpecGroup> specGroup) {
        this.specGroup = specGroup;
    }

    public List<SpecData> getSpecData() {
        return specData;
    }

    public void setSpecData(List<SpecData> specData) {
        this.specData = specData;
    }

    /**
     * SpecData forms the upper level of a two-level tree: its spec_name labels the group and child
     * lists the options, each a Child.
     */
    public static class SpecData implements Serializable {

        private String id;
        private String spec_name;
        private List<Child> child;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setChild(List<Child> child) {
            this.child = child;
        }

        public List<Child> getChild() {
            return child;
        }
    }

    /**
     * Child is static and Serializable, and its only constructor needs a parent name, so there is
     * no no-argument way to create one; tools that require a no-argument constructor cannot build
     * it that way.
     */
    public static class Child implements Serializable {
        private String id;
        private String parentName;//父类的规格名
        private String spec_name;
        private String x_id;
        private String d_id;
        /**
         * parent_spec_id is a separate string from parentName; setting one leaves the other
         * unchanged, so the id and the name are not kept in step here.
         */
        private String parent_spec_id;
        private String create_time;
        /**
         * status and create_time are plain strings whose values are not checked here.
         */
        private String status;

        /**
         * The constructor copies parentName into spec_name as well: new Child("Size") gives
         * getParentName() and getSpec_name() both "Size", until setSpec_name replaces the second.
         */
        public Child(String parentName) {
            this.parentName = parentName;
            this.spec_name = parentName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getParentName() {
            return parentName;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getX_id() {
            return x_id;
        }

        public void setD_id(String d_id) {
            this.d_id = d_id;
        }

        public String getD_id() {
            return d_id;
        }

        public void setParent_spec_id(String parent_spec_id) {
            this.parent_spec_id = parent_spec_id;
        }

        public String getParent_spec_id() {
            return parent_spec_id;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_name() {
            return spec_name;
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
}
