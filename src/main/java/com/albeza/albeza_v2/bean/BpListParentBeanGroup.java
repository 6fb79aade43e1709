package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One team of the signed-in agent's business products, its products grouped by group number (a product without one
 * stands alone, under its own id).
 */
public class BpListParentBeanGroup implements Serializable {

    private String teamId;
    private String teamName;
    private Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> stringListMap = new LinkedHashMap<>();

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public Map<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> getStringListMap() {
        return stringListMap;
    }

    public void setStringListMap(LinkedHashMap<String, List<SuperAgentDetailInfo.DataBean.BpListParentBean>> map) {
        stringListMap = map;
    }
}
