/*
 * Holds one activity's settings as flat fields: identifying code, type name and number, many
 * monetary or ratio values kept as Strings, and five boolean flags. Getters list every String
 * value first and the boolean is-getters after, followed by setters in alphabetical order. Nothing
 * here ties a flag to an amount, computes a value or validates input; callers read each field on
 * its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Serializable with only String and boolean fields, all of which serialize, so an instance can be
 * passed whole wherever Java serialization is used.
 */
public class HappyBackInfo implements Serializable {

    /**
     * activityCode and activityTypeNo are separate Strings; the class never derives one from the
     * other.
     */
    private String activityCode;
    private String activityTypeName;
    private String activityTypeNo;
    /**
     * Money-like values are text: "10.00" is stored as that String, so summing two amounts needs
     * parsing first, and null or empty text must be handled by whoever parses it.
     */
    private String cashBackAmount;
    private String fullPrizeAmount;
    /**
     * Booleans default to false, so an instance whose flags were never set behaves as if every
     * flag is off.
     */
    private boolean fullPrizeLevelFlag;
    private String merchantActiveDeductionAmount;
    private boolean merchantActiveDeductionFlag;
    /**
     * The One/Two and plain/Repeat amounts are independent fields; setting one never updates its
     * counterpart.
     */
    private String merchantActiveOneRepeatRewardAmount;
    private String merchantActiveOneRewardAmount;
    private String merchantActiveRepeatDeductionAmount;
    private String merchantActiveTwoRepeatRewardAmount;
    private String merchantActiveTwoRewardAmount;
    private String notFullDeductAmount;
    private boolean notFullDeductLevelFlag;
    private String repeatFullPrizeAmount;
    private String repeatNotFullDeductAmount;
    private String repeatRegisterAmount;
    /**
     * Ratio and rate fields such as repeatRegisterRatio, rewardRate, rewardRateRepeat and taxRate
     * are also Strings, so both "0.6" and "60" can be stored; the class fixes no scale.
     */
    private String repeatRegisterRatio;
    private boolean rewardFlag;
    private String rewardRate;
    private String rewardRateRepeat;
    private String taxRate;
    /**
     * transAmount is a plain String like the other amounts, and no check links it to any reward or
     * deduction value.
     */
    private String transAmount;
    private boolean twoRewardFlag;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public String getActivityTypeNo() {
        return activityTypeNo;
    }

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public String getFullPrizeAmount() {
        return fullPrizeAmount;
    }

    public String getMerchantActiveDeductionAmount() {
        return merchantActiveDeductionAmount;
    }

    public String getMerchantActiveOneRepeatRewardAmount() {
        return merchantActiveOneRepeatRewardAmount;
    }

    public String getMerchantActiveOneRewardAmount() {
        return merchantActiveOneRewardAmount;
    }

    public String getMerchantActiveRepeatDeductionAmount() {
        return merchantActiveRepeatDeductionAmount;
    }

    public String getMerchantActiveTwoRepeatRewardAmount() {
        return merchantActiveTwoRepeatRewardAmount;
    }

    public String getMerchantActiveTwoRewardAmount() {
        return merchantActiveTwoRewardAmount;
    }

    public String getNotFullDeductAmount() {
        return notFullDeductAmount;
    }

    public String getRepeatFullPrizeAmount() {
        return repeatFullPrizeAmount;
    }

    public String getRepeatNotFullDeductAmount() {
        return repeatNotFullDeductAmount;
    }

    public String getRepeatRegisterAmount() {
        return repeatRegisterAmount;
    }

    public String getRepeatRegisterRatio() {
        return repeatRegisterRatio;
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public String getRewardRateRepeat() {
        return rewardRateRepeat;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTransAmount() {
        return transAmount;
    }

    /**
     * Boolean getters use the is- prefix, so JavaBeans-style tools see these as properties named
     * fullPrizeLevelFlag and so on.
     */
    public boolean isFullPrizeLevelFlag() {
        return fullPrizeLevelFlag;
    }

    public boolean isMerchantActiveDeductionFlag() {
        return merchantActiveDeductionFlag;
    }

    public boolean isNotFullDeductLevelFlag() {
        return notFullDeductLevelFlag;
    }

    public boolean isRewardFlag() {
        return rewardFlag;
    }

    public boolean isTwoRewardFlag() {
        return twoRewardFlag;
    }

    /**
     * Setters assign the given value directly, with no trimming, parsing or null check.
     */
    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setActivityTypeNo(String activityTypeNo) {
        this.activityTypeNo = activityTypeNo;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public void setFullPrizeAmount(String fullPrizeAmount) {
        this.fullPrizeAmount = fullPrizeAmount;
    }

    public void setFullPrizeLevelFlag(boolean fullPrizeLevelFlag) {
        this.fullPrizeLevelFlag = fullPrizeLevelFlag;
    }

    public void setMerchantActiveDeductionAmount(String merchantActiveDeductionAmount) {
        this.merchantActiveDeductionAmount = merchantActiveDeductionAmount;
    }

    public void setMerchantActiveDeductionFlag(boolean merchantActiveDeductionFlag) {
        this.merchantActiveDeductionFlag = merchantActiveDeductionFlag;
    }

    public void setMerchantActiveOneRepeatRewardAmount(String merchantActiveOneRepeatRewardAmount) {
        this.merchantActiveOneRepeatRewardAmount = merchantActiveOneRepeatRewardAmount;
    }

    public void setMerchantActiveOneRewardAmount(String merchantActiveOneRewardAmount) {
        this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
    }

    public void setMerchantActiveRepeatDeductionAmount(String merchantActiveRepeatDeductionAmount) {
        this.merchantActiveRepeatDeductionAmount = merchantActiveRepeatDeductionAmount;
    }

    public void setMerchantActiveTwoRepeatRewardAmount(String merchantActiveTwoRepeatRewardAmount) {
        this.merchantActiveTwoRepeatRewardAmount = merchantActiveTwoRepeatRewardAmount;
    }

    public void setMerchantActiveTwoRewardAmount(String merchantActiveTwoRewardAmount) {
        this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
    }

    public void setNotFullDeductAmount(String notFullDeductAmount) {
        this.notFullDeductAmount = notFullDeductAmount;
    }

    public void setNotFullDeductLevelFlag(boolean notFullDeductLevelFlag) {
        this.notFullDeductLevelFlag = notFullDeductLevelFlag;
    }

    public void setRepeatFullPrizeAmount(String repeatFullPrizeAmount) {
        this.repeatFullPrizeAmount = repeatFullPrizeAmount;
    }

    public void setRepeatNotFullDeductAmount(String repeatNotFullDeductAmount) {
        this.repeatNotFullDeductAmount = repeatNotFullDeductAmount;
    }

    public void setRepeatRegisterAmount(String repeatRegisterAmount) {
        this.repeatRegisterAmount = repeatRegisterAmount;
    }

    public void setRepeatRegisterRatio(String repeatRegisterRatio) {
        this.repeatRegisterRatio = repeatRegisterRatio;
    }

    /**
     * rewardFlag and twoRewardFlag are set independently, so both may be true at once.
     */
    public void setRewardFlag(boolean rewardFlag) {
        this.rewardFlag = rewardFlag;
    }

    public void setRewardRate(String rewardRate) {
        this.rewardRate = rewardRate;
    }

    public void setRewardRateRepeat(String rewardRateRepeat) {
        this.rewardRateRepeat = rewardRateRepeat;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    /**
     * Last setter; the class defines no equals, hashCode or toString, so two instances holding the
     * same values still compare by identity.
     */
    public void setTwoRewardFlag(boolean twoRewardFlag) {
        this.twoRewardFlag = twoRewardFlag;
    }
}
