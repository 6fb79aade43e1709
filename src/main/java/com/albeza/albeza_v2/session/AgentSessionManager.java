package com.albeza.albeza_v2.session;

import com.albeza.albeza_v2.bean.AgentUserInfo;
import com.albeza.common.lib.utils.SpUtils;
import com.google.gson.Gson;

/**
 * The signed-in agent. Sign-in keeps it in the app's preferences as JSON under {@link #KEY_AGENT_INFO}; each
 * call reads it from there, so a screen always sees the current session.
 */
public final class AgentSessionManager {

    public static final String KEY_AGENT_INFO = "agent_info";

    private static final AgentSessionManager INSTANCE = new AgentSessionManager();

    private AgentSessionManager() {
    }

    public static AgentSessionManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in agent, or null when nobody is signed in. */
    public AgentUserInfo getUserInfo() {
        String json = SpUtils.getString(KEY_AGENT_INFO, null);
        return json == null ? null : new Gson().fromJson(json, AgentUserInfo.class);
    }

    public AgentUserInfo getAgentInfo() {
        return getUserInfo();
    }

    public String getAgentNo() {
        return getUserInfo().getAgent_no();
    }

    public String getUserNo() {
        return getUserInfo().getUser_no();
    }

    public String getLoginMobile() {
        return getUserInfo().getLogin_mobile();
    }
}
