package com.albeza.common.lib.view._tab.listener;

import java.util.HashMap;
import java.util.Map;

/** A bus event: what happened (its type) and the values that go with it. */
public class EventData {

    private int messageType;
    private Map<String, String> dataMap = new HashMap<>();

    public EventData setMessageType(int messageType) {
        this.messageType = messageType;
        return this;
    }

    public int getMessageType() {
        return messageType;
    }

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }
}
