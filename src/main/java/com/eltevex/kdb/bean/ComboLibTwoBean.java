/*
 * Mutable item holding name, price and specification strings and an int selectNumber that starts
 * at 0. Every field has a setter, so instances can be built or edited in code. MySection wraps
 * this type as the content of its non-header rows.
 */
package com.eltevex.kdb.bean;

public class ComboLibTwoBean {
    private String name;
    private String price;
    private String specification;
    private int selectNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }
}
