/*
 * List of pois entries, each a name and address string pair. The list is returned as stored and is
 * null if it was never filled.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ShopAddressBean {

    private List<Pois> pois;

    public List<Pois> getPois() {
        return pois;
    }

    public static class Pois {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
