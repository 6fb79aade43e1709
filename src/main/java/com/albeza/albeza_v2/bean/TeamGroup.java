package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One team's entries of an agent's details, by group number (an entry without one stands alone): the sub-agent's
 * own entries, and the signed-in agent's entries it may be given.
 */
public class TeamGroup<D, P> implements Serializable {

    private String teamName;
    private Map<String, List<D>> stringListMap = new LinkedHashMap<>();
    private Map<String, List<P>> stringListParentMap = new LinkedHashMap<>();

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public Map<String, List<D>> getStringListMap() {
        return stringListMap;
    }

    public Map<String, List<P>> getStringListParentMap() {
        return stringListParentMap;
    }
}
