package com.albeza.albeza_v2.bean;

import java.util.List;

/** The branches of a card's bank in a city, each with its interbank (CNAPS) number. */
public class BankAndCnapInfo {

    public static class DataBean {
        private List<ObjectMapBean> objectMap;

        public List<ObjectMapBean> getObjectMap() {
            return objectMap;
        }

        public static class ObjectMapBean {
            private String bank_name;
            private String cnaps_no;

            public String getBank_name() {
                return bank_name;
            }

            public String getCnaps_no() {
                return cnaps_no;
            }
        }
    }
}
