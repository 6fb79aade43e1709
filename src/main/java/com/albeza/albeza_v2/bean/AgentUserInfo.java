package com.albeza.albeza_v2.bean;

/**
 * The signed-in agent, as sign-in leaves it in the session.
 */
public class AgentUserInfo {

    private String agent_no;
    private String user_no;
    private String login_mobile;
    /** Empty while no safe phone is set. */
    private String agent_safe_phone;
    /** True while the pay password is still to be set. */
    private boolean is_safe_password;

    public String getAgent_no() {
        return agent_no;
    }

    public String getUser_no() {
        return user_no;
    }

    public String getLogin_mobile() {
        return login_mobile;
    }

    public String getAgent_safe_phone() {
        return agent_safe_phone;
    }

    public boolean isIs_safe_password() {
        return is_safe_password;
    }
}
