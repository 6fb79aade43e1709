package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A bank branch handed to the branch list screen and back. */
public class BankInfo implements Serializable {

    private final String bank_name;
    private final String cnaps_no;

    public BankInfo(String bank_name, String cnaps_no) {
        this.bank_name = bank_name;
        this.cnaps_no = cnaps_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCnaps_no() {
        return cnaps_no;
    }
}
