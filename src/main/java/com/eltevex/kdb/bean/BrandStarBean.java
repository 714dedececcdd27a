/*
 * Two-level list: each BrandStar entry carries a list of ChildData, and each child has an id, a
 * name and a selection flag.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class BrandStarBean {
    private List<BrandStar> brandStar;

    public List<BrandStar> getBrandStar() {
        return brandStar;
    }

    public static class BrandStar {
        private List<ChildData> childData;

        public List<ChildData> getChildData() {
            return childData;
        }
    }

    public static class ChildData {
        private String id;
        private String name;
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The selection flag starts false and changes only through setSelect; the id and name stay
         * as they were read.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
