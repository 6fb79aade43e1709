/*
 * Holds a team id and name, a list of group numbers and a map of String keys to
 * NewHappyGiveParentBean lists; its accessors just read or replace fields without any validation
 * or linking.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddHappyGiveBeanGroupAct implements Serializable {

    private List<String> GroupNo;
    private String teamId;
    private String teamName;
    /**
     * Initialized to an empty HashMap, so it is non-null unless set to null;
     * setStringListParentMap swaps the reference rather than copying the entries.
     */
    private Map<String,List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean>> stringListParentMap=new HashMap<>();

    public List<String> getGroupNo() {
        return GroupNo;
    }

    public Map<String, List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean>> getStringListParentMap() {
        return stringListParentMap;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setGroupNo(List<String> groupNo) {
        GroupNo = groupNo;
    }

    public void setStringListParentMap(Map<String, List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean>> stringListParentMap) {
        this.stringListParentMap = stringListParentMap;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
