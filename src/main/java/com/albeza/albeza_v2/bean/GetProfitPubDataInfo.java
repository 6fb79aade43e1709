/*
 * Models a response envelope: a numeric code, a message, a success flag, a count and one nested
 * DataBean holding balance, amount and rate fields. Every value inside DataBean is kept as a
 * String, so any arithmetic or comparison needs parsing by whoever reads it. Accessors only read
 * and replace fields; the class does no conversion or validation.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetProfitPubDataInfo implements Serializable {

    /**
     * Primitive int and boolean fields start at 0 and false, so an envelope whose values were
     * never set reads as code 0, not successful, count 0.
     */
    private int code;
    private String message;
    /**
     * A single object, not a list; it is null until setData is called, so readers must check it
     * before calling its getters.
     */
    private DataBean data;
    private boolean success;
    private int count;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Static nested and Serializable itself, so an outer instance can be serialized together with
     * its data, and it can be created without an outer instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Amounts are Strings: a value like "12.50" stays text here, and null or empty text must
         * be handled wherever it is parsed.
         */
        private String balance;
        private String pre_freeze_amount;
        private String freeze_amount;
        private String available_balance;
        private String safe_line;
        private String retain_amount;
        private String single_num_amount;
        private String capping;
        private String rate_type;
        /**
         * Four numbered Max fields and, below, four numbered rate fields plus a plain rate; the
         * class enforces no ordering between the levels and no link to rate_type. The Max fields
         * start in uppercase, and their accessors keep that spelling.
         */
        private String Ladder1_Max;
        private String Ladder2_Max;
        private String Ladder3_Max;
        private String Ladder4_Max;
        private String rate;
        private String ladder1_rate;
        private String ladder2_rate;
        private String ladder3_rate;
        private String ladder4_rate;
        /**
         * Declared without private, so code in this package can read or write these two fields
         * directly, bypassing the accessors below.
         */
        String pre_adjust_account;
        String pre_adjust_account_isShow;
        /**
         * Like the other fields, a String rather than a boolean or int, so any check on it is a
         * text comparison.
         */
        private String default_status;

        public String getBalance() {
            return balance;
        }

        public String getPre_freeze_amount() {
            return pre_freeze_amount;
        }

        public String getFreeze_amount() {
            return freeze_amount;
        }

        public String getAvailable_balance() {
            return available_balance;
        }

        public String getSafe_line() {
            return safe_line;
        }

        public String getRetain_amount() {
            return retain_amount;
        }

        public String getSingle_num_amount() {
            return single_num_amount;
        }

        public String getCapping() {
            return capping;
        }

        public String getRate_type() {
            return rate_type;
        }

        public String getLadder1_Max() {
            return Ladder1_Max;
        }

        public String getLadder2_Max() {
            return Ladder2_Max;
        }

        public String getLadder3_Max() {
            return Ladder3_Max;
        }

        public String getLadder4_Max() {
            return Ladder4_Max;
        }

        public String getRate() {
            return rate;
        }

        public String getLadder1_rate() {
            return ladder1_rate;
        }

        public String getLadder2_rate() {
            return ladder2_rate;
        }

        public String getLadder3_rate() {
            return ladder3_rate;
        }

        public String getLadder4_rate() {
            return ladder4_rate;
        }

        /**
         * Returns the package-visible field, so a direct assignment made by same-package code is
         * seen here as well.
         */
        public String getPre_adjust_account() {
            return pre_adjust_account;
        }

        public String getPre_adjust_account_isShow() {
            return pre_adjust_account_isShow;
        }

        public String getDefault_status() {
            return default_status;
        }

        /**
         * Setters store the given reference as is; passing null clears a value, and nothing else
         * in the object changes in response.
         */
        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setPre_freeze_amount(String pre_freeze_amount) {
            this.pre_freeze_amount = pre_freeze_amount;
        }

        public void setFreeze_amount(String freeze_amount) {
            this.freeze_amount = freeze_amount;
        }

        public void setAvailable_balance(String available_balance) {
            this.available_balance = available_balance;
        }

        public void setSafe_line(String safe_line) {
            this.safe_line = safe_line;
        }

        public void setRetain_amount(String retain_amount) {
            this.retain_amount = retain_amount;
        }

        public void setSingle_num_amount(String single_num_amount) {
            this.single_num_amount = single_num_amount;
        }

        public void setCapping(String capping) {
            this.capping = capping;
        }

        public void setRate_type(String rate_type) {
            this.rate_type = rate_type;
        }

        /**
         * The parameter has the same uppercase name as the field, so this. is needed to assign the
         * field rather than the parameter.
         */
        public void setLadder1_Max(String Ladder1_Max) {
            this.Ladder1_Max = Ladder1_Max;
        }

        public void setLadder2_Max(String Ladder2_Max) {
            this.Ladder2_Max = Ladder2_Max;
        }

        public void setLadder3_Max(String Ladder3_Max) {
            this.Ladder3_Max = Ladder3_Max;
        }

        public void setLadder4_Max(String Ladder4_Max) {
            this.Ladder4_Max = Ladder4_Max;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setLadder1_rate(String ladder1_rate) {
            this.ladder1_rate = ladder1_rate;
        }

        public void setLadder2_rate(String ladder2_rate) {
            this.ladder2_rate = ladder2_rate;
        }

        public void setLadder3_rate(String ladder3_rate) {
            this.ladder3_rate = ladder3_rate;
        }

        public void setLadder4_rate(String ladder4_rate) {
            this.ladder4_rate = ladder4_rate;
        }

        public void setPre_adjust_account(String pre_adjust_account) {
            this.pre_adjust_account = pre_adjust_account;
        }

        public void setPre_adjust_account_isShow(String pre_adjust_account_isShow) {
            this.pre_adjust_account_isShow = pre_adjust_account_isShow;
        }

        public void setDefault_status(String default_status) {
            this.default_status = default_status;
        }
    }
}
