package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A settlement price set for a new agent: the price entry, its cost and its share. */
public class ShareDataBeanInfo implements Serializable {

    private String id;
    private String cost;
    private String share;

    public ShareDataBeanInfo(String id, String cost, String share) {
        this.id = id;
        this.cost = cost;
        this.share = share;
    }
}
