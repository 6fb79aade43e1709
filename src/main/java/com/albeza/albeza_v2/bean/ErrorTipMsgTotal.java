package com.albeza.albeza_v2.bean;

import java.util.Map;

/**
 * The server's verdict on settings it checked or stored: code 200 when all passed, else the message and the
 * reasons, by settlement price entry id and by activity type number.
 */
public class ErrorTipMsgTotal {

    private int code;
    private String message;
    private Map<String, ErrorTipMsg> bpErrorMap;
    private Map<String, ActivityErrorBeanInfo> activityErrorMap;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, ErrorTipMsg> getBpErrorMap() {
        return bpErrorMap;
    }

    public Map<String, ActivityErrorBeanInfo> getActivityErrorMap() {
        return activityErrorMap;
    }
}
