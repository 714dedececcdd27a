/*
 * Wraps a list of id and type_title pairs under feedbackData. The list is returned exactly as
 * stored and is null if it was never filled.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class BankTypeBean {
    private List<FeedbackData> feedbackData;

    public List<FeedbackData> getFeedbackData() {
        return feedbackData;
    }

    public static class FeedbackData {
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
