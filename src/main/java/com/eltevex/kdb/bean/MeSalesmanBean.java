/*
 * Pairs one person record, kept in the field managerData with type SalesmanDataBean, with a list
 * of ReportData entries.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class MeSalesmanBean {

    private SalesmanDataBean managerData;
    private List<ReportData> reportData;

    public SalesmanDataBean getManagerData() {
        return managerData;
    }

    public List<ReportData> getReportData() {
        return reportData;
    }

    /**
     * Person record with id, manager_name, mobile, duties and managerBusiness strings, all
     * read-only.
     */
    public static class SalesmanDataBean {
        private String id;
        private String manager_name;
        private String mobile;
        private String duties;
        private String managerBusiness;

        public String getId() {
            return id;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDuties() {
            return duties;
        }

        public String getManagerBusiness() {
            return managerBusiness;
        }
    }

    /**
     * An id and type_title pair, the same shape as BankTypeBean.FeedbackData but declared
     * separately.
     */
    public static class ReportData {
        private String id;
        private String type_title;

        public String getId() {
            return id;
        }

        public String getType_title() {
            return type_title;
        }
    }
}
