package com.albeza.albeza_v2.bean;

/**
 * Whether the agent may withdraw now: "1", or another value with the reason.
 */
public class GetWithdrawFunctionSwitchRsBean {

    public static class DataBean {
        private String withdrawSwitch;
        private String msg;

        public String getWithdrawSwitch() {
            return withdrawSwitch;
        }

        public String getMsg() {
            return msg;
        }
    }
}
