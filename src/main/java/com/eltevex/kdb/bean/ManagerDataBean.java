/*
 * List of ManagerData entries, each with id, manager_name and mobile strings and a public isSelect
 * flag. The flag starts false and changes by direct assignment or through setSelect; there is no
 * getter, so readers use the field itself.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ManagerDataBean {

    private List<ManagerData> managerData;

    public List<ManagerData> getManagerData() {
        return managerData;
    }

    public static class ManagerData {
        private String id;
        private String manager_name;
        private String mobile;
        public boolean isSelect;

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getId() {
            return id;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
