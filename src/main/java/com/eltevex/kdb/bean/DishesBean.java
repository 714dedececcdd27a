/*
 * Holds a rate string, a list of DishesData categories and a list of SelectCount entries. Each
 * DishesData groups DishesDataBean items under a category id and sort_name, with two int counters.
 * Each SelectCount pairs a count with an int type. The inner classes are non-static, so each
 * instance needs an enclosing DishesBean.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class DishesBean {
    private String rate;
    private List<DishesData> dishesData;
    private List<SelectCount> selectCount;

    public List<SelectCount> getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(List<SelectCount> selectCount) {
        this.selectCount = selectCount;
    }

    public List<DishesData> getDishesData() {
        return dishesData;
    }

    public void setDishesData(List<DishesData> dishesData) {
        this.dishesData = dishesData;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public class DishesData {
        private String id;
        private String sort_name;//分类名称
        private int count;
        private int selectNumber;
        /**
         * child has a getter, but no method in this class assigns it, so here it stays null after
         * construction; items given to setProData go to proData only.
         */
        private List<DishesDataBean> child;
        private List<DishesDataBean> proData;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public List<DishesDataBean> getProData() {
            return proData;
        }

        public void setSort_name(String sort_name) {
            this.sort_name = sort_name;
        }

        public String getSort_name() {
            return sort_name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setProData(List<DishesDataBean> child) {
            this.proData = child;
        }

        public List<DishesDataBean> getChild() {
            return child;
        }

        public int getSelectNumber() {
            return selectNumber;
        }

        public void setSelectNumber(int selectNumber) {
            this.selectNumber = selectNumber;
        }
    }

    /**
     * Both ints default to 0, so an entry that was never set reads as type 0 with count 0, which
     * cannot be told apart from one explicitly set to those values.
     */
    public class SelectCount {
        private int count;
        private int type;

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
