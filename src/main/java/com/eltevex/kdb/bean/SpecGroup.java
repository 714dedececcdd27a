/*
 * Holds one pairing of two spec values with a price, a discount price, ids and a checked flag. The
 * three-argument constructor fills both specOne/specTwo and the name fields specName/specNexusName
 * from the same two arguments. After that, each copy changes on its own, because each setter
 * touches only one field.
 */
package com.eltevex.kdb.bean;

public class SpecGroup {
    private boolean is_checked;

    /**
     * Named is_checked rather than isChecked; returns false until setIs_checked(true) is called.
     */
    public boolean is_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public SpecGroup(String specOne,String specTwo,String price) {
        this.specOne = specOne;
        this.specTwo = specTwo;
        this.specName = specOne;
        this.specNexusName = specTwo;
        this.price = price;
    }

    /**
     * Leaves every string field null and is_checked false.
     */
    public SpecGroup() {

    }

    private String specOne;
    private String specTwo;
    private String specName;
    private String specNexusName;
    private String id;
    private String spec_id;
    private String nexus_spec_id;
    private String price;
    private String discount_price;

    public void setSpecOne(String specOne) {
        this.specOne = specOne;
    }

    public void setSpecTwo(String specTwo) {
        this.specTwo = specTwo;
    }

    /**
     * Reads specName, so after new SpecGroup("Red","L","9") followed by setSpecOne("Blue"), this
     * still returns "Red".
     */
    public String getSpec_one_name() {
        return specName;
    }

    public void setSpec_one_name(String specOne) {
        this.specName = specOne;
    }

    /**
     * Reads specNexusName, which setSpecTwo does not change.
     */
    public String getSpec_two_name() {
        return specNexusName;
    }

    public void setSpec_two_name(String specTwo) {
        this.specNexusName = specTwo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getNexus_spec_id() {
        return nexus_spec_id;
    }

    public void setNexus_spec_id(String nexus_spec_id) {
        this.nexus_spec_id = nexus_spec_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }
}
