/*
 * Read-only figures, all held as text. Any sum or comparison must parse them first: as strings,
 * "9.00" sorts after "10.00".
 */
package com.albeza.albeza_v2.bean;

/**
 * The agent's income totals and account balances, each as text ("0.00").
 */
public class ProfitBalanceInfo {

    public static class DataBean {
        private String accumulated_income;
        private String month_income;
        private String share_account;
        private String activity_subsidy;
        /** "1" when the adjust account is shown. */
        private String adjust_account_isShow;
        /**
         * These two values belong with the flag above. They are read as given, whatever the flag
         * holds.
         */
        private String adjust_account_content;
        private String adjust_account;

        public String getAccumulated_income() {
            return accumulated_income;
        }

        public String getMonth_income() {
            return month_income;
        }

        public String getShare_account() {
            return share_account;
        }

        public String getActivity_subsidy() {
            return activity_subsidy;
        }

        public String getAdjust_account_isShow() {
            return adjust_account_isShow;
        }

        public String getAdjust_account_content() {
            return adjust_account_content;
        }

        public String getAdjust_account() {
            return adjust_account;
        }
    }
}
