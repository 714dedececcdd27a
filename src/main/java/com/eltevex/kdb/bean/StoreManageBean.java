/*
 * Models a store as an InfoData block and a SortData block. InfoData nests a ManagerData contact
 * and a list of Service entries. SortData starts a three-level chain: SortData holds a Two_sort,
 * and Two_sort holds a Three_Sort, each level with its own id and name. All nested types are inner
 * classes, so each needs an enclosing StoreManageBean instance. Code walking the sort chain must
 * check each level for null, since nothing fills in a missing level.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class StoreManageBean {

    /**
     * Null until setInfoData runs; store details, manager and services all sit under it.
     */
    private InfoData infoData;

    /**
     * Top of the sort chain; getSortData().getTwo_sort().getThree_Sort() reaches the third level
     * only when all three are set.
     */
    private SortData sortData;

    public void setSortData(SortData sortData) {
        this.sortData = sortData;
    }

    public SortData getSortData() {
        return sortData;
    }

    public void setInfoData(InfoData infoData) {
        this.infoData = infoData;
    }

    public InfoData getInfoData() {
        return infoData;
    }

    /**
     * type and is_exist are ints and read 0 until set, so an unset entry looks the same as one
     * whose values were set to 0.
     */
    public class Service{
        private int type;
        private String name;
        private int is_exist;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIs_exist(int is_exist) {
            this.is_exist = is_exist;
        }

        public int getIs_exist() {
            return is_exist;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public class InfoData{
        private String store_name;
        private String header_img;
        private String status;
        /**
         * lat and lng are strings, so they must be parsed, for example with Double.parseDouble,
         * before any distance or map math; a malformed value fails at that parse, not here.
         */
        private String lat;
        private String lng;
        private String mobile;
        /**
         * The field is spelled Notice with a capital N, while its accessors are setNotice and
         * getNotice.
         */
        private String Notice;
        private String do_business;
        private String address;
        /**
         * A string, so ordering stores by it needs numeric parsing; compared as text, "10" sorts
         * before "9".
         */
        private String score;
        private String x_id;
        /**
         * open_start and open_end are separate strings, with no check that one comes before the
         * other.
         */
        private String open_start;
        private String open_end;
        private String descriptions;
        private ManagerData managerData;

        /**
         * setService stores the caller's list reference as given, so edits to that list show
         * through getService.
         */
        private List<Service> service;

        public String getDo_business() {
            return do_business;
        }

        public void setDo_business(String do_business) {
            this.do_business = do_business;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getX_id() {
            return x_id;
        }

        public void setHeader_img(String header_img) {
            this.header_img = header_img;
        }

        public String getHeader_img() {
            return header_img;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore() {
            return score;
        }

        public void setNotice(String notice) {
            Notice = notice;
        }

        public String getNotice() {
            return Notice;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setService(List<Service> service) {
            this.service = service;
        }

        public List<Service> getService() {
            return service;
        }

        public void setOpen_start(String open_start) {
            this.open_start = open_start;
        }

        public String getOpen_start() {
            return open_start;
        }

        public void setOpen_end(String open_end) {
            this.open_end = open_end;
        }


        public String getOpen_end() {
            return open_end;
        }
        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLat() {
            return lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLng() {
            return lng;
        }

        /**
         * The parameter shares the type's name ManagerData; inside this method that name refers to
         * the parameter.
         */
        public void setManagerData(ManagerData ManagerData) {
            this.managerData = ManagerData;
        }

        public ManagerData getManagerData() {
            return managerData;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Holds id, name and mobile; a different type from ShopStepBean.ManagerData, which has no id.
     */
    public class ManagerData{
        private String id;
        private String manager_name;
        private String mobile;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

    }

    public class SortData{

        private String id;
        private String name;
        /**
         * Null until setTwo_sort runs, so a one-level sort has no Two_sort.
         */
        private Two_sort two_sort;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setTwo_sort(Two_sort two_sort) {
            this.two_sort = two_sort;
        }

        public Two_sort getTwo_sort() {
            return two_sort;
        }
    }

    public class Two_sort{

        private String id;
        private String name;
        /**
         * The field three_Sort and the accessors getThree_Sort and setThree_Sort keep the capital
         * S of the type name.
         */
        private Three_Sort three_Sort;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setThree_Sort(Three_Sort three_Sort) {
            this.three_Sort = three_Sort;
        }

        public Three_Sort getThree_Sort() {
            return three_Sort;
        }
    }

    /**
     * The last level of the chain; it holds no child reference.
     */
    public class Three_Sort{
        private String id;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

}
