/*
 * Three nested levels make up the tree: RegionData, then CityDataBean, then AreaDataBean, and each
 * level carries its own id and areaName. Each level's toString returns areaName, and it returns
 * null when that field was never filled.
 */
package com.eltevex.kdb.bean;

import java.util.List;

/**
 * Region tree read from assets/address.json. toString gives the name shown by the picker.
 */
public class CityBean {
    /**
     * Root wrapper. The regions sit one step down at data.regionData, so callers call getData
     * before getRegionData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RegionData> regionData;

        public List<RegionData> getRegionData() {
            return regionData;
        }
    }

    /**
     * Top level of the tree; its children are in cityData.
     */
    public static class RegionData {
        private String id;
        private String areaName;
        private List<CityDataBean> cityData;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<CityDataBean> getCityData() {
            return cityData;
        }

        @Override
        public String toString() {
            return areaName;
        }
    }

    /**
     * Middle level; its children are in countyData and are typed AreaDataBean.
     */
    public static class CityDataBean {
        private String id;
        private String areaName;
        private List<AreaDataBean> countyData;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<AreaDataBean> getCountyData() {
            return countyData;
        }

        @Override
        public String toString() {
            return areaName;
        }

        /**
         * Leaf level, with no list of children.
         */
        public static class AreaDataBean {
            private String id;
            private String areaName;

            public String getId() {
                return id;
            }

            public String getAreaName() {
                return areaName;
            }

            @Override
            public String toString() {
                return areaName;
            }
        }
    }
}
