package com.albeza.albeza_v2.bean;

/**
 * The income trend: one point per day (7 days) or per month (6 months), oldest first.
 */
public class ProfitTrendInfo {

    public static class DataBean {
        /** The day or month label. */
        private String x;
        /** The income of that day or month, as "0.00". */
        private String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }
}
