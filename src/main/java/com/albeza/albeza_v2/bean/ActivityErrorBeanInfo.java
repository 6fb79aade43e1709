/*
 * Holds one activity's messages, one per section of its settings screen. Each section type is an
 * empty subclass of ErrorTipMsg, so every section carries just one msg, and the distinct types
 * only tell the sections apart. No setter or constructor sets the fields, so they keep whatever
 * they were read in with. ErrorTipMsg is Serializable, so the whole object can go through Java
 * serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The server's reasons against one activity's settings, by section of the settings screen; a section without
 * reasons is null.
 */
public class ActivityErrorBeanInfo implements Serializable {

    private CashBackBean cashBack;
    /**
     * The field has the same name as its type. Java keeps field names and type names apart, so the
     * getter's return type still means the nested class.
     */
    private rewardRateError rewardRateError;
    private fullPrizeAndNotFullError fullPrizeAndNotFullError;
    private merchantActiveError merchantActiveError;
    private scanError scanError;
    private FullPrizeBean fullPrize;
    private NotFullBean notFull;

    public CashBackBean getCashBack() {
        return cashBack;
    }

    public rewardRateError getRewardRateError() {
        return rewardRateError;
    }

    public fullPrizeAndNotFullError getFullPrizeAndNotFullError() {
        return fullPrizeAndNotFullError;
    }

    public merchantActiveError getMerchantActiveError() {
        return merchantActiveError;
    }

    public scanError getScanError() {
        return scanError;
    }

    public FullPrizeBean getFullPrize() {
        return fullPrize;
    }

    public NotFullBean getNotFull() {
        return notFull;
    }

    public static class CashBackBean extends ErrorTipMsg {
    }

    public static class rewardRateError extends ErrorTipMsg {
    }

    public static class fullPrizeAndNotFullError extends ErrorTipMsg {
    }

    public static class merchantActiveError extends ErrorTipMsg {
    }

    public static class scanError extends ErrorTipMsg {
    }

    public static class FullPrizeBean extends ErrorTipMsg {
    }

    public static class NotFullBean extends ErrorTipMsg {
    }
}
