package com.albeza.albeza_v2.bean;

/** A choice: the name shown and the value it stands for. */
public class SelectItem {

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
