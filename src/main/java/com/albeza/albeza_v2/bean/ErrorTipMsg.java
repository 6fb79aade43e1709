package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A reason the server gives against one entry. */
public class ErrorTipMsg implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
