/*
 * Holds one room-type response: a list of week strings, a rate string, and two option lists,
 * TypeData and BedType, whose items each carry a title, an id and a selection flag. Callers fill
 * it through setters and read it back through getters with no copying or checks. The lists
 * returned are therefore the same objects that were stored, and they are null until set. The outer
 * class and both item classes implement Serializable.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class HouseTypeBean implements Serializable {
    private List<String> week;
    private List<TypeData> typeData;
    private List<BedType> bedType;
    private String rate;

    public List<String> getWeek() {
        return week;
    }

    public void setWeek(List<String> week) {
        this.week = week;
    }

    public void setTypeData(List<TypeData> typeData) {
        this.typeData = typeData;
    }

    public List<TypeData> getTypeData() {
        return typeData;
    }

    public void setBedType(List<BedType> bedType) {
        this.bedType = bedType;
    }

    public List<BedType> getBedType() {
        return bedType;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the HouseTypeBean that created
     * it. Code outside the outer class must build one with outer.new TypeData(), and serializing
     * an item also serializes that outer bean.
     */
    public class TypeData implements Serializable {
        private String sort_title;
        private String id;
        /**
         * Starts false and changes only through setSelect; it is independent of id and sort_title.
         */
        private boolean isSelect;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSort_title(String sort_title) {
            this.sort_title = sort_title;
        }

        public String getSort_title() {
            return sort_title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
    /**
     * Same shape as TypeData but a separate type, so a list of one cannot be assigned where the
     * other is expected.
     */
    public class BedType implements Serializable {
        private String sort_title;
        private String id;
        private boolean isSelect;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSort_title(String sort_title) {
            this.sort_title = sort_title;
        }

        public String getSort_title() {
            return sort_title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

}
