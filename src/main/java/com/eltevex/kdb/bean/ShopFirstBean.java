/*
 * Wraps one Recommend object, which declares no fields.
 */
package com.eltevex.kdb.bean;

public class ShopFirstBean {

    private Recommend recommend;

    public Recommend getRecommend() {
        return recommend;
    }

    public static class Recommend {
    }
}
