/*
 * Pairs one TopData summary with a list of RatioData rows, all exposed through plain getters and
 * setters without checks. TopData keeps its four values as strings, while RatioData holds an int
 * type next to three strings. Both are inner classes, so each instance is tied to an enclosing
 * ShareRatioBean.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class ShareRatioBean {

    private TopData topData;
    private List<RatioData> ratioData;

    public void setTopData(TopData topData) {
        this.topData = topData;
    }

    public TopData getTopData() {
        return topData;
    }

    /**
     * Stores the given list reference as it is; the list is not copied, and null is accepted.
     */
    public void setRatioData(List<RatioData> ratioData) {
        this.ratioData = ratioData;
    }

    public List<RatioData> getRatioData() {
        return ratioData;
    }

    /**
     * Every value is a string, so any sum or comparison needs parsing by the caller.
     */
    public class TopData{
        private String shareNum;
        private String sharePayNum;
        private String totalProfit;
        private String writeUse;

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setSharePayNum(String sharePayNum) {
            this.sharePayNum = sharePayNum;
        }

        public String getSharePayNum() {
            return sharePayNum;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setWriteUse(String writeUse) {
            this.writeUse = writeUse;
        }

        public String getWriteUse() {
            return writeUse;
        }
    }

    /**
     * Marked Serializable, unlike the outer class and TopData.
     */
    public class RatioData implements Serializable {
        /**
         * An int, so it reads 0 when never set, while the three string fields read null.
         */
        private int type;
        private String rate;
        private String name;
        private String power;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRate() {
            return rate;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getPower() {
            return power;
        }
    }
}
