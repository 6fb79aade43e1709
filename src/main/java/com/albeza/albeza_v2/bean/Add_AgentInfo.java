package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A new agent's basic info, handed along the steps of the happy-return flow. */
public class Add_AgentInfo implements Serializable {

    private String agentName;
    private String mobilephone;
    private String idCardNo;

    public Add_AgentInfo(String agentName, String mobilephone, String idCardNo) {
        this.agentName = agentName;
        this.mobilephone = mobilephone;
        this.idCardNo = idCardNo;
    }
}
