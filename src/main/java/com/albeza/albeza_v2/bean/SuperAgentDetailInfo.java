/*
 * Holds one detail result as plain data objects: an outer record with a code, a textual count, a
 * message, a success flag and one DataBean, whose three lists carry the rule records. Every method
 * either stores its argument or returns the stored reference, except the two no-argument
 * setParentValue methods. Those copy a fixed set of their record's current amounts into a nested
 * ParentValueBean, so they must run after those amounts are filled, and they freeze them at that
 * moment. BpListParentBean instead nests a list of AgentShareBean rows with cost and share values.
 * All classes are static nested and Serializable, so each can be built and serialized without an
 * outer instance.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level envelope. Nothing here checks that code, success and data agree with each other. No
 * serialVersionUID is declared, so Java derives one from each class's shape. Adding, removing or
 * retyping a field in any class below changes that value, and copies serialized before the change
 * will no longer deserialize.
 */
public class SuperAgentDetailInfo implements Serializable {
    /**
     * Text rather than a number, so callers compare it as a String; it stays null until setCode is
     * called.
     */
    private String code;
    /**
     * A count held as text: a caller that sums or compares counts must parse it, and must decide
     * what null or blank text means before doing so.
     */
    private String count;
    /**
     * Null until setData runs. Each list inside it may also be null, so readers check both levels
     * before iterating.
     */
    private DataBean data;
    /**
     * Free text returned unchanged; no default message is supplied when it is left unset.
     */
    private String message;
    /**
     * Primitive, so an envelope whose success was never set reads as false, the same as an
     * explicit failure.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    /**
     * Returns the raw text; for example "12" comes back as the String "12", not as the number 12.
     */
    public String getCount() {
        return count;
    }

    /**
     * Returns the held DataBean itself, not a copy, so changes made through the returned object
     * are seen by every other holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; false both when unset and when
     * set false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Stores the reference as given; null is accepted and simply replaces any earlier DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Groups the three rule lists. The lists are stored and returned as given, with no copy, sort
     * or deduplication, so duplicate or empty entries from the source stay as they are.
     * Serializing a DataBean also writes these lists, which succeeds only if the list objects
     * themselves are serializable, as ArrayList is.
     */
    public static class DataBean implements Serializable {


        /**
         * Null until setBpListParent is called; an empty list and a null list are distinct states
         * here.
         */
        private List<BpListParentBean> bpListParent;
        /**
         * Same null-versus-empty rule as the list above; no method here fills it on its own.
         */
        private List<HappyBackParentBean> happyBackParent;
        /**
         * 新乐返
         */
        private List<NewHappyGiveParentBean> newHappyGiveParent;

        /**
         * Hands back the stored list itself, so adding or removing through the result changes this
         * DataBean's contents.
         */
        public List<BpListParentBean> getBpListParent() {
            return bpListParent;
        }

        public List<HappyBackParentBean> getHappyBackParent() {
            return happyBackParent;
        }

        /**
         * May return null; the records inside are live objects, so editing one edits the data this
         * bean holds.
         */
        public List<NewHappyGiveParentBean> getNewHappyGiveParent() {
            return newHappyGiveParent;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here too.
         */
        public void setBpListParent(List<BpListParentBean> bpListParent) {
            this.bpListParent = bpListParent;
        }

        public void setHappyBackParent(List<HappyBackParentBean> happyBackParent) {
            this.happyBackParent = happyBackParent;
        }

        /**
         * Replaces the whole list; there is no merge with entries held before.
         */
        public void setNewHappyGiveParent(List<NewHappyGiveParentBean> newHappyGiveParent) {
            this.newHappyGiveParent = newHappyGiveParent;
        }

        /**
         * Rule record with many money fields. Most amounts are BigDecimal and stay null until set,
         * most switches are primitive booleans that read false until set, and setParentValue()
         * copies ten of the amounts into a separate snapshot. Any arithmetic on an amount must
         * check it for null first, since calling a BigDecimal method on a null field throws
         * NullPointerException.
         */
        public static class HappyBackParentBean implements Serializable {

            /**
             * Primitive int, so an unset count reads as 0 and cannot be told apart from a real
             * zero.
             */
            private int actCount;
            /**
             * Display text kept as given; no lookup from activityTypeNo to this name happens here.
             */
            private String activityTypeName;
            private String activityTypeNo;
            /**
             * Read through getActivityValueSameStatus, with a get rather than an is prefix; false
             * when unset.
             */
            private boolean activityValueSameStatus;
            /**
             * Identifier kept as text; it is not linked to agentNode or checked against it.
             */
            private String agentNo;
            private String agentNode;
            /**
             * Not part of the snapshot built by setParentValue(); null when absent.
             */
            private BigDecimal allRewardAmount; // 全返金额
            /**
             * Primitive, so an absent flag reads false; its getter is isAllRewardAmountFlag.
             */
            private boolean allRewardAmountFlag; // 0自动1手动 flag
            private BigDecimal cashBackAmount; // 上级分润金额
            /**
             * Standalone flag with no link to any other field; false until setChecked(true) is
             * called.
             */
            private boolean checked;
            /**
             * Time kept as text; no parsing or format check is applied, so any string is stored as
             * given.
             */
            private String createTime; // 创建时间
            /**
             * Copied into parentValue by setParentValue(). The switch beside it is stored
             * separately and is never consulted by that copy.
             */
            private BigDecimal deductionAmount; // 不满额减免
            private boolean deductionStatus; // 减免设置开关是否为开
            private BigDecimal fourRewardAmount; // 四次有效奖励
            private boolean fourRewardFlag; // 0自动1手动 flag
            /**
             * Copied into parentValue. The fullPrizeSwitch below is not read by any method here to
             * decide whether this amount applies.
             */
            private BigDecimal fullPrizeAmount; // 全返额
            private boolean fullPrizeSwitch; // 全返额设置开关是否为开
            private String groupNo;
            private String headerTitle;
            /**
             * The field carries the is prefix while its accessors are isEdited() and setEdited().
             * A mapper that works from accessor names therefore sees a property called edited,
             * while one that works from field names sees isEdited.
             */
            private boolean isEdited;
            /**
             * Boolean read through getLockStatus rather than an is-getter; false when unset.
             */
            private boolean lockStatus; // 0开 1关
            /**
             * The three merchantActive amounts and their flags are not copied into parentValue, so
             * the snapshot has no record of them.
             */
            private BigDecimal merchantActiveDeductAmount; // 买断商户激活不满额减免
            private boolean merchantActiveDeductAmountFlag; // 0自动1手动 flag
            private BigDecimal merchantActiveOneRewardAmount; // 买断商户激活一次奖励
            private boolean merchantActiveOneRewardAmountFlag; // 0自动1手动 flag
            private BigDecimal merchantActiveTwoRewardAmount; // 买断商户激活2次奖励
            private boolean merchantActiveTwoRewardAmountFlag; // 0自动1手动 flag
            private BigDecimal notFullDeductAmount; // 下级不满额减免
            private boolean notFullDeductSwitch; // 下级不满额减免设置开关是否为开
            private BigDecimal oneRewardAmount; // 一次有效奖励
            /**
             * Primitive like the other reward flags and read through isOneRewardFlag; false when
             * unset.
             */
            private boolean oneRewardFlag;
            /**
             * Not included in this class's parentValue snapshot. NewHappyGiveParentBean copies its
             * field of the same name.
             */
            private BigDecimal oneSubRewardAmount;
            /**
             * Unlike every other flag in this class, this is a Boolean object and can be null.
             * Assigning getOneSubRewardFlag() to a boolean, or using it directly in an if, throws
             * NullPointerException when it was never set.
             */
            private Boolean oneSubRewardFlag;
            /**
             * No method in this class assigns this field other than setParentValue(), so it is
             * null until that call has run.
             */
            private ParentValueBean parentValue;
            /**
             * The three repeat-register values here are not copied into parentValue. The
             * NewHappyGiveParentBean version does copy them.
             */
            private BigDecimal repeatRegisterAmount; // 注册返现金额
            private BigDecimal repeatRegisterRatio; // 注册返现比例
            /**
             * Held as a String here, while NewHappyGiveParentBean holds rewardLevel as an int.
             * Code handling both records must compare "1" in one and 1 in the other.
             */
            private String rewardLevel;//奖励等级:0-不奖励,1-奖励上一级,2-奖励上两级
            /**
             * Copied into parentValue, alongside the amounts, even though it is a rate rather than
             * an amount.
             */
            private BigDecimal rewardRate; // 上级奖励比例
            private BigDecimal rewardRateRepeat; // 注册返现奖励比例
            private BigDecimal scanRewardAmount; // 开启扫码注册
            private boolean scanRewardAmountFlag; // 开启扫码注册 0开1管
            private String subType;
            /**
             * Copied into parentValue; null is copied as null.
             */
            private BigDecimal taxRate; // 税率
            /**
             * Kept apart from teamName; nothing here keeps the id and the name consistent.
             */
            private String teamId;
            private String teamName;
            private BigDecimal threeRewardAmount; // 三次有效奖励
            private boolean threeRewardFlag; // 0自动1手动 flag
            /**
             * Text rather than BigDecimal, unlike the other money fields. Comparing it with an
             * amount needs new BigDecimal(transAmount), which throws NullPointerException on null
             * and NumberFormatException on non-numeric text.
             */
            private String transAmount; // 量大于等于
            private BigDecimal twoRewardAmount; // 二次有效奖励
            private boolean twoRewardFlag; // 0自动1手动 flag
            /**
             * Primitive int, so an unset view type reads 0; any int is accepted without a range
             * check.
             */
            private int viewType; // 0是B1直属代理商制定规则 1代理商自主添加规则

            public int getActCount() {
                return actCount;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            /**
             * Five booleans here use get accessors: activityValueSameStatus, deductionStatus,
             * fullPrizeSwitch, lockStatus and notFullDeductSwitch. The rest use is accessors.
             * Renaming one changes the property name an accessor-based mapper sees.
             */
            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            /**
             * May return null; callers must check before calling add, compareTo or similar.
             */
            public BigDecimal getAllRewardAmount() {
                return allRewardAmount;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            /**
             * Returns the stored switch only. The deductionAmount it sits beside is returned
             * unchanged whatever this flag says.
             */
            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHeaderTitle() {
                return headerTitle;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            /**
             * Can return null, as the field is a Boolean object. Compare with
             * Boolean.TRUE.equals(...) rather than unboxing it.
             */
            public Boolean getOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            /**
             * Null until setParentValue() has run. Afterwards it returns the same snapshot each
             * time, until the next setParentValue() call puts a new one in place.
             */
            public ParentValueBean getParentValue() {
                return parentValue;
            }

            public BigDecimal getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public String getRewardLevel() {
                return rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public BigDecimal getScanRewardAmount() {
                return scanRewardAmount;
            }

            public String getSubType() {
                return subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            /**
             * Returns 0 both for an unset value and for an explicit 0.
             */
            public int getViewType() {
                return viewType;
            }

            public boolean isAllRewardAmountFlag() {
                return allRewardAmountFlag;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Reads the isEdited field; pairs with setEdited below.
             */
            public boolean isEdited() {
                return isEdited;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public boolean isScanRewardAmountFlag() {
                return scanRewardAmountFlag;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public void setAllRewardAmount(BigDecimal allRewardAmount) {
                this.allRewardAmount = allRewardAmount;
            }

            public void setAllRewardAmountFlag(boolean allRewardAmountFlag) {
                this.allRewardAmountFlag = allRewardAmountFlag;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            /**
             * Writes the isEdited field; the parameter is named edited, so no this prefix is
             * needed to tell them apart.
             */
            public void setEdited(boolean edited) {
                isEdited = edited;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setHeaderTitle(String headerTitle) {
                this.headerTitle = headerTitle;
            }

            /**
             * Stores the boolean as given; no other switch or amount changes with it.
             */
            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            /**
             * Accepts null, which then makes any unboxing read of getOneSubRewardFlag() throw.
             */
            public void setOneSubRewardFlag(Boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            /**
             * Takes no argument, so it does not follow the usual setter shape. It builds a new
             * ParentValueBean from ten current fields: cashBackAmount, taxRate, fullPrizeAmount,
             * notFullDeductAmount, the one to four reward amounts, deductionAmount and rewardRate.
             * BigDecimal is immutable, so later changes do not reach the snapshot. For example, if
             * oneRewardAmount is 5 when this runs, a later setOneRewardAmount(8) leaves
             * getParentValue().getOneRewardAmount() at 5 until this is called again.
             */
            public void setParentValue() {
                // A new holder is made on every call. Callers that kept an earlier
                // getParentValue() result keep the older values.
                ParentValueBean parentValueBean = new ParentValueBean();
                parentValueBean.setCashBackAmount(cashBackAmount);
                parentValueBean.setTaxRate(taxRate);
                parentValueBean.setFullPrizeAmount(fullPrizeAmount);
                parentValueBean.setNotFullDeductAmount(notFullDeductAmount);
                parentValueBean.setOneRewardAmount(oneRewardAmount);
                parentValueBean.setTwoRewardAmount(twoRewardAmount);
                parentValueBean.setThreeRewardAmount(threeRewardAmount);
                parentValueBean.setFourRewardAmount(fourRewardAmount);
                parentValueBean.setDeductionAmount(deductionAmount);
                parentValueBean.setRewardRate(rewardRate);
                // The field is switched only after every copy above is done, so it moves straight
                // from the old holder to a fully filled one.
                this.parentValue = parentValueBean;
            }

            public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public void setRewardLevel(String rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public void setScanRewardAmount(BigDecimal scanRewardAmount) {
                this.scanRewardAmount = scanRewardAmount;
            }

            public void setScanRewardAmountFlag(boolean scanRewardAmountFlag) {
                this.scanRewardAmountFlag = scanRewardAmountFlag;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            /**
             * Any string, including blank text, is stored without parsing.
             */
            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Any int is accepted; values other than the two named beside the field are not
             * rejected.
             */
            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            /**
             * Plain holder for the ten copied amounts, with no link back to the record that filled
             * it. Within this code, the only place that creates one is the enclosing class's
             * setParentValue().
             */
            public static class ParentValueBean implements Serializable {
                /**
                 * cashBackAmount : 0
                 * deductionAmount : 0
                 * fourRewardAmount : 0
                 * fullPrizeAmount : 0
                 * notFullDeductAmount : 0
                 * oneRewardAmount : 0
                 * rewardRate : 0
                 * taxRate : 0
                 * threeRewardAmount : 0
                 * twoRewardAmount : 0
                 */

                private BigDecimal cashBackAmount;
                /**
                 * All ten holder fields are BigDecimal and stay null unless the enclosing
                 * setParentValue() passes a value in.
                 */
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal rewardRate;
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;

                /**
                 * Returns the value captured when setParentValue() ran, not the enclosing record's
                 * current cashBackAmount.
                 */
                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                /**
                 * Holds the rewardRate captured at snapshot time.
                 */
                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                /**
                 * Inside this code, only the enclosing setParentValue() calls these setters. A
                 * value set directly on a holder is not written back to the enclosing record.
                 */
                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }

        /**
         * Rule record keyed by bpId and bpName. It holds identifiers and names as Strings, state
         * as ints and booleans, and a list of per-service AgentShareBean rows. Unlike the other
         * two records, it builds no parentValue snapshot.
         */
        public static class BpListParentBean implements Serializable {

            private int actCount;
            private String agentNo;
            private String agentShowName;
            /**
             * Kept as text, not boolean; compare it against the exact strings the source sends
             * rather than treating it as true or false.
             */
            private String allowIndividualApply;
            private String bpId;
            private String bpName;
            private String groupNo;
            private String headerTitle;
            private String teamId;
            private String teamName;
            private boolean checked;
            /**
             * Here the field is named edited, unlike HappyBackParentBean's isEdited, but the
             * accessor pair isEdited/setEdited is the same.
             */
            private boolean edited;
            /**
             * Read through getLockStatus, like the other rule records; false when unset.
             */
            private boolean lockStatus;
            private int effectiveStatus;
            /**
             * Primitive int, so an unset value reads 0.
             */
            private int relyHardware;
            private int viewType; // 0是B1直属代理商制定规则 1代理商自主添加规则
            /**
             * Null until set. The list is stored and returned by reference, never copied.
             */
            private List<AgentShareBean> agentShare;

            /**
             * Returns 0 for an unset count.
             */
            public int getActCount() {
                return actCount;
            }

            public String getAgentNo() {
                return agentNo;
            }

            /**
             * Returns the stored list itself, so changes through it alter this record's rows.
             */
            public List<AgentShareBean> getAgentShare() {
                return agentShare;
            }

            public String getAgentShowName() {
                return agentShowName;
            }

            public String getAllowIndividualApply() {
                return allowIndividualApply;
            }

            public String getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public boolean isChecked() {
                return checked;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHeaderTitle() {
                return headerTitle;
            }

            /**
             * Named with get rather than is, matching the other records' lockStatus accessors.
             */
            public boolean getLockStatus() {
                return lockStatus;
            }

            public int getRelyHardware() {
                return relyHardware;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public int getViewType() {
                return viewType;
            }

            public boolean isEdited() {
                return edited;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            /**
             * Keeps the caller's list; edits the caller later makes to that list appear here as
             * well.
             */
            public void setAgentShare(List<AgentShareBean> agentShare) {
                this.agentShare = agentShare;
            }

            public void setAgentShowName(String agentShowName) {
                this.agentShowName = agentShowName;
            }

            public void setAllowIndividualApply(String allowIndividualApply) {
                this.allowIndividualApply = allowIndividualApply;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Writes the edited field directly; no other field changes.
             */
            public void setEdited(boolean edited) {
                this.edited = edited;
            }

            public void setEffectiveStatus(int effectiveStatus) {
                this.effectiveStatus = effectiveStatus;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setHeaderTitle(String headerTitle) {
                this.headerTitle = headerTitle;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            /**
             * Any int is stored without a range check.
             */
            public void setRelyHardware(int relyHardware) {
                this.relyHardware = relyHardware;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * Stores the int as given, with no check against particular values.
             */
            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            /**
             * One service row under a BpListParentBean: id and serviceName identify it, cost and
             * share are amounts, and two int fields act as switches. None of its methods compares
             * share with cost or checks the switches.
             */
            public static class AgentShareBean implements Serializable {

                /**
                 * An int rather than a boolean, reading 0 when never set; values other than those
                 * named beside it are not rejected.
                 */
                private int cashOutStatus; // 前台是否必选 0不能修改 1可修改
                /**
                 * Null until set. Check for null before subtracting it from share or comparing the
                 * two.
                 */
                private BigDecimal cost; // 通道成本
                private String id;
                /**
                 * A plain int despite the is prefix. Its accessors are getIsPriceUpdate and
                 * setIsPriceUpdate, not a boolean is-getter.
                 */
                private int isPriceUpdate; // 是否可修改价格 0表示不能修改 默认 1 可以修改
                private String serviceName;
                /**
                 * Compare share and cost with compareTo, not equals: BigDecimal.equals also
                 * compares scale, so new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false
                 * while compareTo returns 0.
                 */
                private BigDecimal share; // 分润金额

                /**
                 * Returns 0 when the value was never set.
                 */
                public int getCashOutStatus() {
                    return cashOutStatus;
                }

                public BigDecimal getCost() {
                    return cost;
                }

                public String getId() {
                    return id;
                }

                public int getIsPriceUpdate() {
                    return isPriceUpdate;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public BigDecimal getShare() {
                    return share;
                }

                public void setCashOutStatus(int cashOutStatus) {
                    this.cashOutStatus = cashOutStatus;
                }

                public void setCost(BigDecimal cost) {
                    this.cost = cost;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * Stores any int, so a caller can set a value outside 0 and 1.
                 */
                public void setIsPriceUpdate(int isPriceUpdate) {
                    this.isPriceUpdate = isPriceUpdate;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                /**
                 * Stores the reference; BigDecimal is immutable, so later code cannot change the
                 * stored amount through it.
                 */
                public void setShare(BigDecimal share) {
                    this.share = share;
                }
            }
        }


        /**
         * Larger variant of HappyBackParentBean. It adds fifth and sixth reward pairs, keeps
         * oneSubRewardFlag as a primitive boolean and holds rewardLevel as an int. Its
         * setParentValue() copies fourteen amounts into its own ParentValueBean type.
         */
        public static class NewHappyGiveParentBean implements Serializable {

            /**
             * Same identifier role as in the other records, and equally unchecked against
             * agentNode.
             */
            private String agentNo; // 所属代理商编号
            private BigDecimal cashBackAmount; // 上级分润（元/次）
            private boolean checked;
            private String createTime;
            private BigDecimal deductionAmount; // 不满额减免
            private boolean deductionStatus;
            /**
             * The fifth and sixth reward amounts are not copied into parentValue, so the snapshot
             * has no field for them.
             */
            private BigDecimal fiveRewardAmount; // 奖励金额
            private boolean fiveRewardFlag; // 0自动1手动
            private BigDecimal fourRewardAmount; // 奖励金额
            private boolean fourRewardFlag; // 0自动1手动
            private BigDecimal fullPrizeAmount; // 全返额（元）
            private boolean fullPrizeSwitch;
            private String groupNo;
            private String headerTitle;
            private BigDecimal merchantActiveDeductAmount; // 商户激活不满额减免（元）
            private boolean merchantActiveDeductAmountFlag; // 0自动1手动
            private BigDecimal merchantActiveOneRewardAmount; // 商户激活一次奖励固定值（元）
            private boolean merchantActiveOneRewardAmountFlag; // 0自动1手动
            private BigDecimal merchantActiveTwoRewardAmount; // 商户激活二次奖励固定值（元）
            private boolean merchantActiveTwoRewardAmountFlag; // 0自动1手动
            /**
             * Named edited, with isEdited/setEdited accessors, as in BpListParentBean.
             */
            private boolean edited; // 是否为编辑属性
            private BigDecimal notFullDeductAmount; // 下级不满额减免（元/次）
            private boolean notFullDeductSwitch; // 是否开关
            private BigDecimal oneRewardAmount; // 奖励金额 先用来装一级奖励固定值
            private boolean oneRewardFlag;
            /**
             * Copied into parentValue here, unlike in HappyBackParentBean.
             */
            private BigDecimal oneSubRewardAmount; // 奖励金额 先用来装唯一奖励固定值
            /**
             * Primitive, so it reads false when unset and cannot hold the null that
             * HappyBackParentBean's Boolean version can.
             */
            private boolean oneSubRewardFlag;
            private BigDecimal allRewardAmount; // 全返金额（元）
            private boolean allRewardAmountFlag; // 0自动1手动
            /**
             * Refers to the ParentValueBean declared inside this class, not to
             * HappyBackParentBean's type of the same name. The two are separate classes and cannot
             * be assigned to each other.
             */
            private ParentValueBean parentValue;
            /**
             * Primitive int defaulting to 0. The other record holds the same name as a String.
             */
            private int rewardLevel; // 奖励等级
            private BigDecimal rewardRate; // 上级奖励（bp设置时）
            /**
             * Boolean read through getLockStatus; false when unset.
             */
            private boolean lockStatus; // 开关 默认0开 1关
            private String teamId;
            private String teamName;
            private BigDecimal threeRewardAmount; // 三次奖励固定值（元）
            private boolean threeRewardFlag; // 0自动1手动
            private BigDecimal twoRewardAmount; // 二次奖励固定值（元）
            private boolean twoRewardFlag; // 0自动1手动
            /**
             * Sixth reward pair, stored and returned but not included in setParentValue()'s copy.
             */
            private BigDecimal sixRewardAmount;
            private boolean sixRewardFlag;
            /**
             * Copied into parentValue; null is copied as null.
             */
            private BigDecimal taxRate;
            private String activityTypeNo; // 编号
            private String activityTypeName; // 名称
            private boolean activityValueSameStatus; // 值一样的状态
            /**
             * Any int is accepted; 0 is also what an unset value reads.
             */
            private int viewType; //0是手动编辑 1是自动编辑
            private int actCount;
            private String agentNode;
            private BigDecimal repeatRegisterRatio;
            private BigDecimal repeatRegisterAmount;
            /**
             * Copied into parentValue together with both repeat-register fields above.
             */
            private BigDecimal rewardRateRepeat; // 注册返现（比例）
            /**
             * Text, not BigDecimal; it must be parsed before any numeric use, and null or
             * non-numeric text makes that parse throw.
             */
            private String transAmount;
            private BigDecimal scanRewardAmount; // 开启扫码注册固定金额
            private boolean scanRewardAmountFlag; // 0自动1手动
            /**
             * A String stored and returned with no interpretation here.
             */
            private String subType; //# 此字段为前端使用

            public int getActCount() {
                return actCount;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public BigDecimal getAllRewardAmount() {
                return allRewardAmount;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public BigDecimal getFiveRewardAmount() {
                return fiveRewardAmount;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHeaderTitle() {
                return headerTitle;
            }

            /**
             * Get-prefixed boolean accessor, matching the other records.
             */
            public boolean getLockStatus() {
                return lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            public ParentValueBean getParentValue() {
                return parentValue;
            }

            public BigDecimal getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            /**
             * Returns the int level; 0 when never set.
             */
            public int getRewardLevel() {
                return rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public BigDecimal getScanRewardAmount() {
                return scanRewardAmount;
            }

            public BigDecimal getSixRewardAmount() {
                return sixRewardAmount;
            }

            public String getSubType() {
                return subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public int getViewType() {
                return viewType;
            }

            public boolean isAllRewardAmountFlag() {
                return allRewardAmountFlag;
            }

            /**
             * Standalone flag; setting it changes no other field.
             */
            public boolean isChecked() {
                return checked;
            }

            public boolean isEdited() {
                return edited;
            }

            public boolean isFiveRewardFlag() {
                return fiveRewardFlag;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            /**
             * An is-getter on a primitive, so it never returns null, unlike getOneSubRewardFlag in
             * HappyBackParentBean.
             */
            public boolean isOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            public boolean isScanRewardAmountFlag() {
                return scanRewardAmountFlag;
            }

            public boolean isSixRewardFlag() {
                return sixRewardFlag;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public void setAllRewardAmount(BigDecimal allRewardAmount) {
                this.allRewardAmount = allRewardAmount;
            }

            public void setAllRewardAmountFlag(boolean allRewardAmountFlag) {
                this.allRewardAmountFlag = allRewardAmountFlag;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            /**
             * Writes edited only; no other field depends on it.
             */
            public void setEdited(boolean edited) {
                this.edited = edited;
            }

            public void setFiveRewardAmount(BigDecimal fiveRewardAmount) {
                this.fiveRewardAmount = fiveRewardAmount;
            }

            public void setFiveRewardFlag(boolean fiveRewardFlag) {
                this.fiveRewardFlag = fiveRewardFlag;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setHeaderTitle(String headerTitle) {
                this.headerTitle = headerTitle;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            /**
             * Takes a primitive, so null cannot be passed in, unlike the Boolean setter in
             * HappyBackParentBean.
             */
            public void setOneSubRewardFlag(boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            /**
             * Builds a new holder from fourteen current fields: the ten HappyBackParentBean copies
             * plus oneSubRewardAmount, repeatRegisterAmount, repeatRegisterRatio and
             * rewardRateRepeat. Call it after those setters, or null is copied. For example, with
             * cashBackAmount 2 and fiveRewardAmount 3, the snapshot carries 2, and the 3 has no
             * field to go to. Later changes to this record leave the snapshot unchanged until this
             * runs again.
             */
            public void setParentValue() {
                ParentValueBean parentValueBean = new ParentValueBean();
                parentValueBean.setCashBackAmount(cashBackAmount);
                parentValueBean.setTaxRate(taxRate);
                parentValueBean.setFullPrizeAmount(fullPrizeAmount);
                parentValueBean.setNotFullDeductAmount(notFullDeductAmount);
                parentValueBean.setOneRewardAmount(oneRewardAmount);
                parentValueBean.setOneSubRewardAmount(oneSubRewardAmount);
                parentValueBean.setTwoRewardAmount(twoRewardAmount);
                parentValueBean.setThreeRewardAmount(threeRewardAmount);
                parentValueBean.setFourRewardAmount(fourRewardAmount);
                parentValueBean.setDeductionAmount(deductionAmount);
                parentValueBean.setRewardRate(rewardRate);
                parentValueBean.setRepeatRegisterAmount(repeatRegisterAmount);
                parentValueBean.setRepeatRegisterRatio(repeatRegisterRatio);
                parentValueBean.setRewardRateRepeat(rewardRateRepeat);
                // Assigned only after all fourteen copies are made, so the field moves straight to
                // a complete holder.
                this.parentValue = parentValueBean;
            }

            public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            /**
             * Takes an int, so a textual level must be parsed before it is passed in.
             */
            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public void setScanRewardAmount(BigDecimal scanRewardAmount) {
                this.scanRewardAmount = scanRewardAmount;
            }

            public void setScanRewardAmountFlag(boolean scanRewardAmountFlag) {
                this.scanRewardAmountFlag = scanRewardAmountFlag;
            }

            public void setSixRewardAmount(BigDecimal sixRewardAmount) {
                this.sixRewardAmount = sixRewardAmount;
            }

            public void setSixRewardFlag(boolean sixRewardFlag) {
                this.sixRewardFlag = sixRewardFlag;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            /**
             * Holder for the fourteen copied amounts; every field it declares is filled by the
             * enclosing setParentValue(). It has no link back to the record, so edits to either
             * one do not reach the other.
             */
            public static class ParentValueBean implements Serializable {
                /**
                 * cashBackAmount : 0
                 * deductionAmount : 0
                 * fourRewardAmount : 0
                 * fullPrizeAmount : 0
                 * notFullDeductAmount : 0
                 * oneRewardAmount : 0
                 * oneSubRewardAmount: 0
                 * rewardRate : 0
                 * taxRate : 0
                 * threeRewardAmount : 0
                 * twoRewardAmount : 0
                 * repeatRegisterAmount :0
                 * repeatRegisterRatio :0
                 * rewardRateRepeat: 0
                 */

                private BigDecimal cashBackAmount;
                /**
                 * Each field stays null unless the matching value was non-null when
                 * setParentValue() ran.
                 */
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal oneSubRewardAmount;
                private BigDecimal rewardRate;
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;
                private BigDecimal repeatRegisterAmount;
                private BigDecimal repeatRegisterRatio;
                private BigDecimal rewardRateRepeat;

                /**
                 * Returns the cashBackAmount captured at snapshot time, not the record's current
                 * value.
                 */
                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public BigDecimal getOneSubRewardAmount() {
                    return oneSubRewardAmount;
                }

                /**
                 * Present only in this holder type; HappyBackParentBean's holder has no
                 * repeat-register fields.
                 */
                public BigDecimal getRepeatRegisterAmount() {
                    return repeatRegisterAmount;
                }

                public BigDecimal getRepeatRegisterRatio() {
                    return repeatRegisterRatio;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public BigDecimal getRewardRateRepeat() {
                    return rewardRateRepeat;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                /**
                 * Inside this code, only the enclosing setParentValue() calls these setters.
                 */
                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                    this.oneSubRewardAmount = oneSubRewardAmount;
                }

                public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                    this.repeatRegisterAmount = repeatRegisterAmount;
                }

                public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                    this.repeatRegisterRatio = repeatRegisterRatio;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                /**
                 * A value set directly on a holder is lost from the record's view when the next
                 * setParentValue() puts a new holder in its place.
                 */
                public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                    this.rewardRateRepeat = rewardRateRepeat;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                /**
                 * Last of the fourteen setters; each stores its argument, including null, without
                 * any check.
                 */
                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }
    }
}
