package com.albeza.albeza_v2.bean;

/** The direct sub-agents still to be set up: "1" not verified nor priced yet, "2" not priced yet. */
public class BeltSettingInfo {

    public static class DataBean extends AgentLoeerLeveLInfo.DataBean {

        private String toBeSetStatus;

        public String getToBeSetStatus() {
            return toBeSetStatus;
        }
    }
}
