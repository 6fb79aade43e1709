package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A business product chosen for a new agent. */
public class AgentBpInfo implements Serializable {

    private String bp_id;

    public AgentBpInfo(String bp_id) {
        this.bp_id = bp_id;
    }

    public String getBp_id() {
        return bp_id;
    }
}
