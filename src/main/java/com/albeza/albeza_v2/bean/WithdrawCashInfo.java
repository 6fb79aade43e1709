package com.albeza.albeza_v2.bean;

import java.math.BigDecimal;

/**
 * An account's withdrawal figures: its balance, the amounts held back, and the fee parameters (a rate in percent
 * of the amount plus a fixed fee per withdrawal).
 */
public class WithdrawCashInfo {

    private BigDecimal avaliBalance;
    private String retain_amount;
    private BigDecimal freeze_amount;
    private BigDecimal pre_freeze_amount;
    private BigDecimal pre_adjust_account;
    private String pre_adjust_account_isShow;
    private String default_status;
    private BigDecimal fee_rate;
    private BigDecimal single_fee;

    public BigDecimal getAvaliBalance() {
        return avaliBalance;
    }

    public void setAvaliBalance(BigDecimal avaliBalance) {
        this.avaliBalance = avaliBalance;
    }

    public String getRetain_amount() {
        return retain_amount;
    }

    public BigDecimal getFreeze_amount() {
        return freeze_amount;
    }

    public BigDecimal getPre_freeze_amount() {
        return pre_freeze_amount;
    }

    public BigDecimal getPre_adjust_account() {
        return pre_adjust_account;
    }

    public String getPre_adjust_account_isShow() {
        return pre_adjust_account_isShow;
    }

    public String getDefault_status() {
        return default_status;
    }

    public BigDecimal getFee_rate() {
        return fee_rate;
    }

    public BigDecimal getSingle_fee() {
        return single_fee;
    }
}
