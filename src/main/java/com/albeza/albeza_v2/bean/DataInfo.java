package com.albeza.albeza_v2.bean;

/** A choice in a drop-down menu: its name, what it means, whether it is the one in use, and its query value. */
public class DataInfo {

    private final String dataName;
    private final String description;
    private final boolean selected;
    private String queryScope;

    public DataInfo(String dataName, String description, boolean selected) {
        this.dataName = dataName;
        this.description = description;
        this.selected = selected;
    }

    public String getDataName() {
        return dataName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getQueryScope() {
        return queryScope;
    }

    public void setQueryScope(String queryScope) {
        this.queryScope = queryScope;
    }
}
