package com.albeza.albeza_v2.event;

import java.util.Map;

/** New filters for the list of agents: agentNo, createDateBegin, createDateEnd, lowerStatus, mobilephone. */
public class ParamsEvent {

    private final Map<String, String> params;

    public ParamsEvent(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
