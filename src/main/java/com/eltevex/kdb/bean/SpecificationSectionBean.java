/*
 * A named group, spec_name, holding a list of SpecTwoBean options. Each option has an id, a
 * spec_name, a price string and a check flag, and both the price and the flag can be changed after
 * reading.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class SpecificationSectionBean {

    private String spec_name;
    private List<SpecTwoBean> spec_two;

    public String getSpec_name() {
        return spec_name;
    }

    public List<SpecTwoBean> getSpec_two() {
        return spec_two;
    }

    public static class SpecTwoBean {
        private String id;
        private String spec_name;
        private String price;
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Paired with setIsCheck; the flag starts false until it is set.
         */
        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
