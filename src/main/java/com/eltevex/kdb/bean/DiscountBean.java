/*
 * List of Discount options, each with id, name, dis_num and a selection flag. The constructor sets
 * only id and name, so dis_num stays null on entries built by hand.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class DiscountBean {
    private List<Discount> discount;

    public List<Discount> getDiscount() {
        return discount;
    }

    public static class Discount {
        private String id;
        private String name;
        private String dis_num;
        /**
         * This field is public and setSelect also writes it, so both paths change the same state.
         * There is no getter.
         */
        public boolean isSelect;

        public Discount(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDis_num() {
            return dis_num;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
