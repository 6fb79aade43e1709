package com.albeza.albeza_v2.bean;

/** The signed-in agent as the card binding screen needs it. */
public class CurrentAgentInfo {

    private String accountName;
    private String agentNo;
    private String idCardNo;

    public String getAccountName() {
        return accountName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }
}
