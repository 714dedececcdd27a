/*
 * Holds one nested Top record of three text amounts (consume, deserved and refund) behind plain
 * accessors that do no checks.
 */
package com.eltevex.kdb.bean;

public class TopData {
    private Top list;

    public Top getList() {
        return list;
    }

    public void setList(Top list) {
        this.list = list;
    }



    /**
     * Top is a non-static inner class, so outside code must create it through an existing TopData,
     * as in data.new Top(), before passing it to setList.
     */
    public class Top{
        private String consume;
        private String deserved;
        private String refund;

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getConsume() {
            return consume;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getRefund() {
            return refund;
        }

        public void setDeserved(String deserved) {
            this.deserved = deserved;
        }

        public String getDeserved() {
            return deserved;
        }
    }
}
