package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The devices of the signed-in agent and of its sub-agents, as the server names their fields. */
public class DevicesManageListInfo {

    /** One device: its numbers, state ("1" handed to an agent, "2" used by a merchant), model, dates, holders. */
    public static class DataBean implements Serializable {

        private String SN;
        private String PSAM_NO;
        private String terminal_id;
        private String open_status;
        private String model;
        private String START_TIME;
        private String create_time;
        private String agent_no;
        private String agent_name;
        private String merchant_name;
        private String merchant_no;

        public String getSN() {
            return SN;
        }

        public String getPSAM_NO() {
            return PSAM_NO;
        }

        public String getTerminal_id() {
            return terminal_id;
        }

        public String getOpen_status() {
            return open_status;
        }

        public String getModel() {
            return model;
        }

        public String getSTART_TIME() {
            return START_TIME;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAgent_no() {
            return agent_no;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_no() {
            return merchant_no;
        }
    }
}
