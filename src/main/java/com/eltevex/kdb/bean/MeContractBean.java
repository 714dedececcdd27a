/*
 * List of read-only ContractData records holding name, type, number, create_time and contract_url
 * strings plus an int is_take.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class MeContractBean {

    private List<ContractData> contractData;

    public List<ContractData> getContractData() {
        return contractData;
    }

    public static class ContractData {
        private String name;
        private String type;
        private String number;
        private String create_time;
        /**
         * This is an int, not a boolean, and it reads 0 when it was never filled.
         */
        private int is_take;
        private String contract_url;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_take() {
            return is_take;
        }

        public String getContract_url() {
            return contract_url;
        }
    }
}
