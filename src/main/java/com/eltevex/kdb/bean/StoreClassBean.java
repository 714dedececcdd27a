/*
 * Holds a two-level list of categories: each SortData has an id, a name and its own list of
 * SortDataTwoBean children, which carry only an id and name. There are no setters or constructors,
 * so values can only arrive by reflection, as Gson sets fields.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class StoreClassBean {

    /**
     * Null when the parsed data had no such list, so check before iterating.
     */
    private List<SortData> sortData;

    public List<SortData> getSortData() {
        return sortData;
    }

    public static class SortData {
        private String id;
        private String sort_name;
        private List<SortDataTwoBean> sortDataTwo;

        public String getId() {
            return id;
        }

        public String getSort_name() {
            return sort_name;
        }

        public List<SortDataTwoBean> getSortDataTwo() {
            return sortDataTwo;
        }
    }

    public static class SortDataTwoBean {
        private String id;
        private String sort_name;

        public String getId() {
            return id;
        }

        public String getSort_name() {
            return sort_name;
        }
    }
}
