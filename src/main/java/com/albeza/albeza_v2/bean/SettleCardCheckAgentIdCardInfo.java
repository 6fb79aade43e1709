package com.albeza.albeza_v2.bean;

/**
 * Whether the card holder's ID-card photos are on file ({@code uploaded} "true"/"false"), with the server's
 * explanation; the whole answer is handed to the screen.
 */
public class SettleCardCheckAgentIdCardInfo {

    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uploaded;

        public String getUploaded() {
            return uploaded;
        }
    }
}
