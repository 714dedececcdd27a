/*
 * Holds a list of Child records, each with six string fields and one boolean flag, behind plain
 * getters and setters with no logic or checks. Child is an inner (non-static) class, so creating
 * one in code needs an enclosing instance, as in label.new Child().
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ServiceLabel {

    private List<Child> child;

    public List<Child> getChild() {
        return child;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getChild.
     */
    public void setChild(List<Child> child) {
        this.child = child;
    }

    public class Child {
        private String Id;
        private String industry_id;
        private String service_name;
        private String parent_id;
        private String icon_url;
        private String status;

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getId() {
            return Id;
        }

        public void setIndustry_id(String industry_id) {
            this.industry_id = industry_id;
        }

        public String getIndustry_id() {
            return industry_id;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_name() {
            return service_name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns false until setIs_curr is called, because the boolean field declared below
         * starts out false.
         */
        public boolean getIs_curr() {
            return is_curr;
        }

        public void setIs_curr(boolean is_curr) {
            this.is_curr = is_curr;
        }

        private boolean is_curr;
    }
}
