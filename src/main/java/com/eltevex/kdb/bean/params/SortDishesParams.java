/*
 * Carries the token, the a_id and x_id ids, and a list of SortData pairs, each giving an s_id with
 * its level.
 */
package com.eltevex.kdb.bean.params;

import java.util.List;

public class SortDishesParams {
    private String token;//	用户Token
    private String a_id;//	商圈ID
    private String x_id;//	店铺ID
    private List<SortData> sortLevel;//排序数据


    public static class SortData{
        /**
         s_id	 主键ID
         level	 分类排序
         */

        private String s_id;
        private String level;

        /**
         * The constructor takes s_id first and level second and assigns them in the reverse order,
         * which makes no difference: new SortData("5", "2") gives s_id "5" and level "2".
         * Declaring it removes the implicit no-argument constructor, so every SortData needs both
         * values.
         */
        public SortData(String s_id,String level){
            this.level = level;
            this.s_id = s_id;
        }

        public String getS_id() {
            return s_id;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The Bus_id and Store_id accessors read and write the a_id and x_id fields, and no accessors
     * are named after those fields.
     */
    public String getBus_id() {
        return a_id;
    }

    public void setBus_id(String a_id) {
        this.a_id = a_id;
    }

    public String getStore_id() {
        return x_id;
    }

    public void setStore_id(String x_id) {
        this.x_id = x_id;
    }

    public List<SortData> getSortLevel() {
        return sortLevel;
    }

    public void setSortLevel(List<SortData> sortLevel) {
        this.sortLevel = sortLevel;
    }
}
