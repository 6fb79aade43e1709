package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A name shown and the value it stands for: a choice, or a term of a product. */
public class SelectItem implements Serializable {

    private final String name;
    private final String value;

    public SelectItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
