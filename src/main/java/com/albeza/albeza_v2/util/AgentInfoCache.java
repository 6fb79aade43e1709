package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.BpListBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.HappyBackBean;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2.DataBean.NewHappyGiveBean;
import com.albeza.albeza_v2.bean.ErrorTipMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The unsaved edits of the sub-agent open on its detail screen, shared by the screen, its tabs and the settings
 * screens they open, until they are saved or dropped. Activity settings are kept by "teamId-groupNo-activityTypeNo".
 */
public final class AgentInfoCache {

    private static final AgentInfoCache INSTANCE = new AgentInfoCache();

    private String agentNo;
    /** The products on offer while the prices are edited; the ticked ones are the agent's. */
    private final List<BpListBean> offeredBps = new ArrayList<>();
    /** The ids of products the agent holds and is to drop. */
    private final List<String> removedBpIds = new ArrayList<>();
    private final Map<String, Object> happyBackMap = new LinkedHashMap<>();
    private final Map<String, Object> newHappyGiveMap = new LinkedHashMap<>();
    private boolean bpEdited;
    private boolean happyBackChanged;
    private boolean newHappyGiveChanged;
    private Map<String, ErrorTipMsg> bpErrorMap = new HashMap<>();
    private Map<String, ActivityErrorBeanInfo> activityErrorMap = new HashMap<>();

    private AgentInfoCache() {
    }

    public static AgentInfoCache getInstance() {
        return INSTANCE;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setOfferedBps(List<BpListBean> bps) {
        offeredBps.clear();
        offeredBps.addAll(bps);
    }

    /** The ticked products. */
    public List<BpListBean> getBpList() {
        List<BpListBean> ticked = new ArrayList<>();
        for (BpListBean bp : offeredBps) {
            if (bp.isChecked()) {
                ticked.add(bp);
            }
        }
        return ticked;
    }

    public List<String> getRemovedBpIds() {
        return removedBpIds;
    }

    public List<String> getBpIdList() {
        return removedBpIds;
    }

    public Map<String, Object> getHappyBackMap() {
        return happyBackMap;
    }

    /** The happy-back tab's activities with saved settings. */
    public Map<String, Object> getCheckedMap() {
        return happyBackMap;
    }

    public Map<String, Object> getNewHappyGiveMap() {
        return newHappyGiveMap;
    }

    public List<HappyBackBean> getHappyBackList() {
        return valuesOf(happyBackMap);
    }

    public List<NewHappyGiveBean> getNewHappyGiveList() {
        return valuesOf(newHappyGiveMap);
    }

    /** The settings saved in the map, in the order they were saved. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> valuesOf(Map<String, Object> settings) {
        List<T> list = new ArrayList<>();
        for (Object bean : settings.values()) {
            list.add((T) bean);
        }
        return list;
    }

    public void setEdited(boolean edited) {
        bpEdited = edited;
    }

    public boolean hasBpEdits() {
        return bpEdited;
    }

    public void setHappyBackChanged(boolean changed) {
        happyBackChanged = changed;
    }

    public boolean hasHappyBackEdits() {
        return happyBackChanged;
    }

    public void setDataChanged(boolean changed) {
        newHappyGiveChanged = changed;
    }

    public boolean hasNewHappyGiveEdits() {
        return newHappyGiveChanged;
    }

    public void setBpErrorMap(Map<String, ErrorTipMsg> errors) {
        bpErrorMap = errors == null ? new HashMap<>() : new HashMap<>(errors);
    }

    public Map<String, ActivityErrorBeanInfo> getActivityErrorMap() {
        return activityErrorMap;
    }

    public void setActivityErrorMap(Map<String, ActivityErrorBeanInfo> errors) {
        activityErrorMap = errors == null ? new HashMap<>() : new HashMap<>(errors);
    }

    public void clearErrors() {
        bpErrorMap = new HashMap<>();
        activityErrorMap = new HashMap<>();
    }

    /** Drops every edit, and the agent. */
    public void clear() {
        agentNo = null;
        offeredBps.clear();
        removedBpIds.clear();
        happyBackMap.clear();
        newHappyGiveMap.clear();
        bpEdited = false;
        happyBackChanged = false;
        newHappyGiveChanged = false;
        clearErrors();
    }
}
