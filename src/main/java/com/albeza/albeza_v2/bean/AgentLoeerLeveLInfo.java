/*
 * Only the nested DataBean holds data: one lower-level agent per instance, with its number, name,
 * phone and creation date as text, read through getters. BeltSettingInfo.DataBean extends it to
 * add a to-be-set status.
 */
package com.albeza.albeza_v2.bean;

/** The agents under the signed-in one, as the list shows them. */
public class AgentLoeerLeveLInfo {

    public static class DataBean {

        private String agentNo;
        private String agentName;
        private String mobilephone;
        private String createDate;

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
