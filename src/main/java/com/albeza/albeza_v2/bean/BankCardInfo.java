/*
 * Each DataBean is one card. Its bank, account, type and status fields have only getters. iconUrl,
 * bgUrl and selected also have setters, so a screen can attach pictures to a card after it is read
 * in and mark which card is picked.
 */
package com.albeza.albeza_v2.bean;

/**
 * The agent's settlement cards.
 */
public class BankCardInfo {

    public static class DataBean {
        private String id;
        private String bank_name;
        private String bank_code;
        private String account_name;
        private String account_no;
        /** "1" public (corporate), "2" private. */
        private String account_type;
        /** "1" for the default card. */
        private String status;
        private String cardType;
        private String iconUrl;
        private String bgUrl;
        /**
         * Defaults to false. Nothing here keeps only one card selected, so a list that allows a
         * single choice must clear the other cards' flags itself when it sets one.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_no() {
            return account_no;
        }

        public String getAccount_type() {
            return account_type;
        }

        public String getStatus() {
            return status;
        }

        public String getCardType() {
            return cardType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * Replaces any value the card was read in with.
         */
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
