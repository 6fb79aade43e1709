package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A page of the bank list. */
public class ChooseBanksRsBean {

    /** A bank, handed back to the screen that asked for it. */
    public static class DataBean implements Serializable {
        private String bankName;
        private String cnapsNo;

        public String getBankName() {
            return bankName;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }
    }
}
