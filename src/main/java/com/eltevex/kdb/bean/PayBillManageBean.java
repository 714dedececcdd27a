/*
 * Only a chain of nested static classes, with no fields at the outer levels. The innermost
 * LimitTimeBean holds read-only start and end strings, like LimitTime but without setters and
 * without Serializable.
 */
package com.eltevex.kdb.bean;

public class PayBillManageBean {

    public static class CheckDataBean {
        public static class DisabledTimeBean {
            public static class LimitTimeBean {
                private String start;
                private String end;

                public String getStart() {
                    return start;
                }

                public String getEnd() {
                    return end;
                }
            }
        }
    }
}
