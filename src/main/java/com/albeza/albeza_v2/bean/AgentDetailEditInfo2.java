/*
 * Holds one agent record and its per-item settings as a tree of plain serializable beans, with no
 * logic beyond storing and returning values. The outer object carries a status envelope made of a
 * success flag, a numeric code, a message and a count, plus one DataBean. That DataBean holds one
 * AgentInfoBean and six independent lists. Values enter only through setters and leave through
 * getters, and nothing validates, copies or cross-checks them. Any field that is never set keeps
 * its Java default of null, 0 or false, and no order of calls is required.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 代理商信息修改数据
 */

public class AgentDetailEditInfo2 implements Serializable {

    /**
     * Root of the payload, and it stays null until setData runs because nothing here creates a
     * default DataBean. A chain such as getData().getBpList() therefore throws
     * NullPointerException on an envelope that never received data. Check for null before walking
     * down the tree.
     */
    private DataBean data;
    /**
     * This is a primitive flag, so an envelope that was never filled reads as false, exactly like
     * an explicit failure. There is no third state meaning unknown.
     */
    private boolean success;
    /**
     * This is a plain int that defaults to 0, so a code of zero cannot be told apart from a code
     * that was never set. No code in this class checks the value or maps it to a meaning.
     */
    private int code;
    /**
     * Free text stored exactly as given. It is null when unset, so guard it before calling String
     * methods on it or displaying it.
     */
    private String message;
    /**
     * This int is independent of the lists in data, and nothing ties it to any list size. For
     * example, a count of 5 and a bpList holding 3 items can coexist without any error being
     * raised.
     */
    private int count;

    /**
     * Returns the stored DataBean itself, not a copy. Setters called on the returned object
     * therefore change this envelope as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference with no null check. Passing null clears the payload, and any
     * later change the caller makes to the passed object is visible through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The accessor uses the is prefix, while the matching mutator is setSuccess. Both work on the
     * single primitive field, so an unset envelope reports false here.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    /**
     * Overwrites the code with no range check, so negative and very large values are stored
     * unchanged.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the reference as given; null and the empty string are both accepted and stay distinct
     * values.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    /**
     * Replaces the count without touching data, so the two can disagree after any update to
     * either.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Payload holder with one agent record and six lists whose element types differ in shape. Each
     * list field is typed as the List interface, and its concrete class is whatever object the
     * setter received. For the whole tree to go through Java serialization, that list object must
     * itself be serializable, as ArrayList is. The lists are never sized, sorted or matched
     * against each other here, so index 2 of bpList implies nothing about index 2 of bpListDetail.
     */
    public static class DataBean implements Serializable {

        /**
         * A single record rather than a list, and null until setAgentInfo runs.
         */
        private AgentInfoBean agentInfo;
        /**
         * Items of this list carry the isEdit and isChecked flags, both starting false. Their
         * share entries hold parentValue as a nested object with its own cost and share.
         */
        private List<BpListBean> bpList;
        /**
         * These items have the same fields as bpList items, except that they lack the isEdit and
         * isChecked flags. Their share entries also keep parentValue as a String rather than a
         * nested object. Values cannot be moved between the two lists without converting each
         * item.
         */
        private List<BpListDetailBean> bpListDetail;
        /**
         * Items here carry an isEdit flag and a parentValue object holding the widest set of
         * amount fields among the HappyBack types.
         */
        private List<HappyBackBean> happyBack;
        /**
         * Items here match happyBack items field for field, except that they have no isEdit flag.
         * Their parentValue type also holds a smaller set of amounts, without the all-reward,
         * merchant-active, sub-reward, repeat-register, repeat-rate and scan entries.
         */
        private List<HappyBackDetailBean> happyBackDetail;
        /**
         * Items here add five and six reward amounts and flags to the HappyBack field set, and
         * they carry an isEdit flag.
         */
        private List<NewHappyGiveBean> newHappyGive;
        /**
         * Items here lack the isEdit flag and the all-reward and scan-reward fields. They keep
         * repeatRegisterAmount as a String, while their other amounts stay BigDecimal.
         */
        private List<NewHappyGiveDetailBean> newHappyGiveDetail;

        /**
         * Returns the stored record itself, so edits made through it change this payload directly.
         */
        public AgentInfoBean getAgentInfo() {
            return agentInfo;
        }

        /**
         * Stores the reference without copying it, so later changes the caller makes to that
         * record show up here.
         */
        public void setAgentInfo(AgentInfoBean agentInfo) {
            this.agentInfo = agentInfo;
        }

        /**
         * Hands out the live list, so adding, removing or reordering items through the result
         * changes this payload. The result is null if setBpList was never called, so iterating
         * without a check throws.
         */
        public List<BpListBean> getBpList() {
            return bpList;
        }

        /**
         * Stores the list reference directly. An empty list and null are both accepted and remain
         * distinct, so code that tests only for null will still see zero items in the empty case.
         */
        public void setBpList(List<BpListBean> bpList) {
            this.bpList = bpList;
        }

        /**
         * Returns the same list object that was set, or null, and never creates an empty list on
         * demand.
         */
        public List<BpListDetailBean> getBpListDetail() {
            return bpListDetail;
        }

        /**
         * Keeps whatever list object is passed. If it is one the caller still modifies, those
         * modifications appear here with no copy in between.
         */
        public void setBpListDetail(List<BpListDetailBean> bpListDetail) {
            this.bpListDetail = bpListDetail;
        }

        /**
         * Live list of HappyBackBean items, or null when unset. Toggling an item's isEdit through
         * it changes the stored item itself.
         */
        public List<HappyBackBean> getHappyBack() {
            return happyBack;
        }

        /**
         * Stores the reference as is, with no check for null elements inside the list.
         */
        public void setHappyBack(List<HappyBackBean> happyBack) {
            this.happyBack = happyBack;
        }

        /**
         * Returns the stored list of HappyBackDetailBean items unchanged, or null.
         */
        public List<HappyBackDetailBean> getHappyBackDetail() {
            return happyBackDetail;
        }

        public void setHappyBackDetail(List<HappyBackDetailBean> happyBackDetail) {
            this.happyBackDetail = happyBackDetail;
        }

        /**
         * Live list of NewHappyGiveBean items. The same object is returned on every call until
         * setNewHappyGive replaces it.
         */
        public List<NewHappyGiveBean> getNewHappyGive() {
            return newHappyGive;
        }

        public void setNewHappyGive(List<NewHappyGiveBean> newHappyGive) {
            this.newHappyGive = newHappyGive;
        }

        /**
         * Returns the stored list of NewHappyGiveDetailBean items, or null if none was set.
         */
        public List<NewHappyGiveDetailBean> getNewHappyGiveDetail() {
            return newHappyGiveDetail;
        }

        /**
         * Replaces the previous list reference. Items held by the old list are not changed or
         * cleared.
         */
        public void setNewHappyGiveDetail(List<NewHappyGiveDetailBean> newHappyGiveDetail) {
            this.newHappyGiveDetail = newHappyGiveDetail;
        }

        /**
         * Flat record for one agent, holding identifiers, level, status texts, creation date and a
         * phone number. Every field is a String except id. Status values are kept as raw text, so
         * comparisons must match the exact strings supplied, because nothing here converts them to
         * enums or booleans.
         */
        public static class AgentInfoBean implements Serializable {

            /**
             * The level is text, not a number, so sorting by it is lexical. For example, "10"
             * sorts before "2" unless the values are parsed to integers first.
             */
            private String agentLevel;
            private String agentName;
            /**
             * Agent number kept as text. Fields with the same name exist on BpListBean and the
             * activity beans, but no code here links those items to this record.
             */
            private String agentNo;
            /**
             * Stored as unparsed text. A field with the same name appears on the HappyBack and
             * NewHappyGive items.
             */
            private String agentNode;
            /**
             * Kept as a string in whatever format it arrives. No parsing or time zone handling
             * happens here, so parse the value before sorting or comparing dates.
             */
            private String createDate;
            /**
             * An int identifier that defaults to 0. AgentShareBean.id is a String, so ids from the
             * two types need conversion before they can be compared.
             */
            private int id;
            /**
             * Raw status text, stored independently of status and toBeSetStatus. This class keeps
             * no rule about how the three relate.
             */
            private String lowerStatus;
            /**
             * Stored as text, so leading zeros and a plus sign survive. No format or length check
             * is done.
             */
            private String mobilephone;
            /**
             * Text identifier with no parsing.
             */
            private String oneLevelId;
            /**
             * Held as a String while id is an int, so matching a parent to another record needs
             * conversion. For example, parentId "12" matches an id of 12 only after
             * Integer.parseInt or String.valueOf.
             */
            private String parentId;
            /**
             * Current status as text, and null until set.
             */
            private String status;
            /**
             * Kept separate from status, and this class never copies a value from one to the
             * other.
             */
            private String toBeSetStatus;

            public String getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(String agentLevel) {
                this.agentLevel = agentLevel;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLowerStatus() {
                return lowerStatus;
            }

            public void setLowerStatus(String lowerStatus) {
                this.lowerStatus = lowerStatus;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public String getOneLevelId() {
                return oneLevelId;
            }

            public void setOneLevelId(String oneLevelId) {
                this.oneLevelId = oneLevelId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Overwrites the text with no check against a list of allowed values.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getToBeSetStatus() {
                return toBeSetStatus;
            }

            /**
             * Stores the value independently of status, so setting one leaves the other untouched.
             */
            public void setToBeSetStatus(String toBeSetStatus) {
                this.toBeSetStatus = toBeSetStatus;
            }
        }

        /**
         * One item of bpList, holding identifying text, a lock flag, team fields and a list of
         * AgentShareBean entries. It also has two flags, isEdit and isChecked, that are never
         * filled from any other field and start false on every new instance.
         */
        public static class BpListBean implements Serializable {

            private String agentNo;
            /**
             * Nested list that is null when unset. Each element has its own isEdit flag,
             * independent of this item's flag.
             */
            private List<AgentShareBean> agentShare;
            private String agentShowName;
            /**
             * Kept as text rather than a boolean, so callers must compare against the exact string
             * stored.
             */
            private String allowIndividualApply;
            /**
             * An int that defaults to 0, so an unset id and an id of zero look the same.
             */
            private int bpId;
            private String bpName;
            /**
             * Raw text with no conversion to a boolean or enum.
             */
            private String effectiveStatus;
            private String groupNo;
            /**
             * A primitive that defaults to false. It is read with getLockStatus(), because no
             * isLockStatus() accessor exists.
             */
            private boolean lockStatus;
            /**
             * A String here but an int on the HappyBack and NewHappyGive beans. Matching a team
             * across them needs conversion, for example "7" here equals 7 there only after
             * Integer.parseInt.
             */
            private String teamId;
            private String teamName;
            /**
             * Starts false. The accessors are isEdit() and setEdit(boolean), so JavaBeans
             * introspection reports a property named edit rather than isEdit.
             */
            private boolean isEdit = false;
            /**
             * Starts false on each new instance. Setting it on one item does not clear it on the
             * others, so any one-selected-at-a-time rule has to be kept by the caller.
             */
            private boolean isChecked = false;//是否是选择的本部组

            public boolean isEdit() {
                return isEdit;
            }

            /**
             * Changes only this item. Its AgentShareBean entries keep their own isEdit values.
             */
            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Affects this instance alone; other items in the same list keep their current
             * isChecked value.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public List<AgentShareBean> getAgentShare() {
                return agentShare;
            }

            /**
             * Stores the list reference itself, so entries added later through the caller's
             * reference appear here too.
             */
            public void setAgentShare(List<AgentShareBean> agentShare) {
                this.agentShare = agentShare;
            }

            public String getAgentShowName() {
                return agentShowName;
            }

            public void setAgentShowName(String agentShowName) {
                this.agentShowName = agentShowName;
            }

            public String getAllowIndividualApply() {
                return allowIndividualApply;
            }

            public void setAllowIndividualApply(String allowIndividualApply) {
                this.allowIndividualApply = allowIndividualApply;
            }

            public int getBpId() {
                return bpId;
            }

            public void setBpId(int bpId) {
                this.bpId = bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            public String getEffectiveStatus() {
                return effectiveStatus;
            }

            public void setEffectiveStatus(String effectiveStatus) {
                this.effectiveStatus = effectiveStatus;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            /**
             * Overwrites the flag. Nothing in this class reads it or blocks other setters when it
             * is true.
             */
            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public String getTeamId() {
                return teamId;
            }

            /**
             * Stores the text as given; it is not converted to the int form used by the activity
             * beans.
             */
            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * One share entry under a BpListBean, holding cost and share as BigDecimal, a
             * parentValue object with its own cost and share, and int status codes. The isEdit
             * flag is declared ahead of the other fields but behaves the same as them. It starts
             * false and changes only through setEdit.
             */
            public static class AgentShareBean implements Serializable {
                //是否可编辑
                private boolean isEdit = false;

                public boolean isEdit() {
                    return isEdit;
                }

                /**
                 * Updates only this entry's flag and does not read or change the enclosing
                 * BpListBean.
                 */
                public void setEdit(boolean edit) {
                    isEdit = edit;
                }

                /**
                 * An int code that defaults to 0. The set of valid values is not defined or
                 * checked here.
                 */
                private int cashOutStatus;
                /**
                 * BigDecimal keeps the scale it was given, so 1.20 and 1.2 compare as equal by
                 * compareTo, which returns 0, but not by equals. Use compareTo when checking
                 * whether a cost changed.
                 */
                private BigDecimal cost;
                /**
                 * Text id, unlike the int id on AgentInfoBean.
                 */
                private String id;
                /**
                 * Despite its boolean-like name this is an int, so any value can be stored. No
                 * mapping to true or false happens here.
                 */
                private int isPriceUpdate;
                /**
                 * Nested object that is null until set, so getParentValue().getCost() needs a null
                 * check first.
                 */
                private ParentValueBeanXX parentValue;
                private String serviceName;
                /**
                 * The same scale rules as cost apply. For example, new
                 * BigDecimal("0.50").equals(new BigDecimal("0.5")) is false even though the
                 * amounts match.
                 */
                private BigDecimal share;

                public int getCashOutStatus() {
                    return cashOutStatus;
                }

                public void setCashOutStatus(int cashOutStatus) {
                    this.cashOutStatus = cashOutStatus;
                }

                public BigDecimal getCost() {
                    return cost;
                }

                /**
                 * Stores the BigDecimal unchanged, with no rounding, scale setting or sign check.
                 */
                public void setCost(BigDecimal cost) {
                    this.cost = cost;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIsPriceUpdate() {
                    return isPriceUpdate;
                }

                /**
                 * Accepts any int, including values other than 0 and 1.
                 */
                public void setIsPriceUpdate(int isPriceUpdate) {
                    this.isPriceUpdate = isPriceUpdate;
                }

                public ParentValueBeanXX getParentValue() {
                    return parentValue;
                }

                public void setParentValue(ParentValueBeanXX parentValue) {
                    this.parentValue = parentValue;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public BigDecimal getShare() {
                    return share;
                }

                /**
                 * Stores the value without comparing it to parentValue's share. No bound between
                 * the two is enforced here.
                 */
                public void setShare(BigDecimal share) {
                    this.share = share;
                }

                /**
                 * Holds a cost and share pair under the same names as the enclosing entry's
                 * fields. Nothing here copies, compares or limits one pair against the other.
                 */
                public static class ParentValueBeanXX implements Serializable {

                    /**
                     * BigDecimal that is null until set. Do arithmetic only after checking for
                     * null.
                     */
                    private BigDecimal cost;
                    /**
                     * Independent of the enclosing entry's share, and null when unset.
                     */
                    private BigDecimal share;

                    public BigDecimal getCost() {
                        return cost;
                    }

                    public void setCost(BigDecimal cost) {
                        this.cost = cost;
                    }

                    public BigDecimal getShare() {
                        return share;
                    }

                    public void setShare(BigDecimal share) {
                        this.share = share;
                    }
                }
            }
        }

        /**
         * Has the same fields as BpListBean, but without the isEdit and isChecked flags, and its
         * share entries are AgentShareBeanX. The two classes share no supertype, so code handling
         * both has to read each one through its own getters.
         */
        public static class BpListDetailBean implements Serializable {

            private String agentNo;
            /**
             * Nested list of AgentShareBeanX entries, which is null when unset.
             */
            private List<AgentShareBeanX> agentShare;
            private String agentShowName;
            private String allowIndividualApply;
            private int bpId;
            private String bpName;
            private String effectiveStatus;
            private String groupNo;
            /**
             * A primitive that defaults to false and is read with getLockStatus().
             */
            private boolean lockStatus;
            /**
             * Kept as a String, matching BpListBean and differing from the int teamId on the
             * activity beans.
             */
            private String teamId;
            private String teamName;

            public String getAgentNo() {
                return agentNo;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            /**
             * Returns the live nested list, so changes through it alter this item directly.
             */
            public List<AgentShareBeanX> getAgentShare() {
                return agentShare;
            }

            public void setAgentShare(List<AgentShareBeanX> agentShare) {
                this.agentShare = agentShare;
            }

            public String getAgentShowName() {
                return agentShowName;
            }

            public void setAgentShowName(String agentShowName) {
                this.agentShowName = agentShowName;
            }

            public String getAllowIndividualApply() {
                return allowIndividualApply;
            }

            public void setAllowIndividualApply(String allowIndividualApply) {
                this.allowIndividualApply = allowIndividualApply;
            }

            public int getBpId() {
                return bpId;
            }

            public void setBpId(int bpId) {
                this.bpId = bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            public String getEffectiveStatus() {
                return effectiveStatus;
            }

            public void setEffectiveStatus(String effectiveStatus) {
                this.effectiveStatus = effectiveStatus;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public String getTeamId() {
                return teamId;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            /**
             * Has the same fields as AgentShareBean minus the isEdit flag, except that parentValue
             * is a plain String instead of a cost and share object.
             */
            public static class AgentShareBeanX implements Serializable {

                /**
                 * An int code defaulting to 0, with no range enforced.
                 */
                private int cashOutStatus;
                /**
                 * BigDecimal cost. Compare with compareTo, because equals also compares scale.
                 */
                private BigDecimal cost;
                private String id;
                /**
                 * An int, not a boolean, so any integer is stored as given.
                 */
                private int isPriceUpdate;
                /**
                 * Kept as raw text with no parsing. Unlike the parentValue on AgentShareBean, it
                 * has no cost or share accessors.
                 */
                private String parentValue;
                private String serviceName;
                private BigDecimal share;

                public int getCashOutStatus() {
                    return cashOutStatus;
                }

                public void setCashOutStatus(int cashOutStatus) {
                    this.cashOutStatus = cashOutStatus;
                }

                public BigDecimal getCost() {
                    return cost;
                }

                public void setCost(BigDecimal cost) {
                    this.cost = cost;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIsPriceUpdate() {
                    return isPriceUpdate;
                }

                public void setIsPriceUpdate(int isPriceUpdate) {
                    this.isPriceUpdate = isPriceUpdate;
                }

                public String getParentValue() {
                    return parentValue;
                }

                /**
                 * Stores the text unchanged, so no structure is checked or extracted.
                 */
                public void setParentValue(String parentValue) {
                    this.parentValue = parentValue;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public BigDecimal getShare() {
                    return share;
                }

                /**
                 * Stores the share unchanged, keeping whatever scale the caller supplied.
                 */
                public void setShare(BigDecimal share) {
                    this.share = share;
                }
            }
        }

        /**
         * One item of happyBack, holding activity type identifiers, many BigDecimal amounts each
         * paired with a boolean flag or switch, team fields, and a parentValue object with amounts
         * under matching names. Flags and amounts are separate fields, so an amount may be present
         * while its flag is false, or the reverse. No code here ties them together.
         */
        public static class HappyBackBean implements Serializable {

            /**
             * Display text kept separately from activityTypeNo, with no lookup between the two.
             */
            private String activityTypeName;
            /**
             * Type number kept as text, so it is compared as a string.
             */
            private String activityTypeNo;
            /**
             * A primitive flag read with getActivityValueSameStatus(). No
             * isActivityValueSameStatus() accessor exists.
             */
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            /**
             * Null until set. An unset amount and a zero amount are different values here, so
             * treat null explicitly.
             */
            private BigDecimal allRewardAmount;
            /**
             * Read with isAllRewardAmountFlag() on this class, while HappyBackDetailBean uses
             * getAllRewardAmountFlag() for the same field.
             */
            private boolean allRewardAmountFlag;
            private BigDecimal cashBackAmount;
            private String createTime;
            private BigDecimal deductionAmount;
            /**
             * Paired with deductionAmount by name and read with getDeductionStatus(). It defaults
             * to false.
             */
            private boolean deductionStatus;
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            /**
             * Named a switch rather than a flag but stored the same way, as a primitive boolean
             * that defaults to false.
             */
            private boolean fullPrizeSwitch;
            private String groupNo;
            /**
             * Defaults to false. No setter in this class checks it before changing other fields.
             */
            private boolean lockStatus;
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            /**
             * Paired with notFullDeductAmount by name and read with getNotFullDeductSwitch().
             * Nothing enforces that the amount is set when this is true.
             */
            private boolean notFullDeductSwitch;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            private BigDecimal oneSubRewardAmount;
            private boolean oneSubRewardFlag;
            /**
             * Typed ParentValueBeanXXX, which differs from HappyBackDetailBean's ParentValueBeanX,
             * so the two cannot be assigned to each other.
             */
            private ParentValueBeanXXX parentValue;
            /**
             * BigDecimal here, while NewHappyGiveDetailBean keeps the same-named field as a
             * String.
             */
            private BigDecimal repeatRegisterAmount;
            /**
             * Stored as given. Whether 0.5 or 50 means half is not fixed by this code, so keep the
             * convention of the source.
             */
            private BigDecimal repeatRegisterRatio;
            /**
             * An int that defaults to 0, and this class applies no bounds.
             */
            private int rewardLevel;
            /**
             * BigDecimal rate stored with its given scale. Compare it with compareTo.
             */
            private BigDecimal rewardRate;
            /**
             * Separate from rewardRate, and no relation between the two is kept here.
             */
            private BigDecimal rewardRateRepeat;
            private BigDecimal scanRewardAmount;
            private boolean scanRewardAmountFlag;
            private String subType;
            /**
             * Stored as given. No percentage or fraction convention is applied.
             */
            private BigDecimal taxRate;
            /**
             * An int here but a String on BpListBean and BpListDetailBean.
             */
            private int teamId;
            private String teamName;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            /**
             * Has no paired flag, unlike most amounts in this class.
             */
            private BigDecimal transAmount;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;
            //是否可编辑
            private boolean isEdit = false;

            public boolean isEdit() {
                return isEdit;
            }

            /**
             * Changes only this item's flag, and no other field reacts to it.
             */
            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            /**
             * The get prefix is used here for a boolean, unlike the is prefix on the reward flags
             * in the same class.
             */
            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public BigDecimal getAllRewardAmount() {
                return allRewardAmount;
            }

            public void setAllRewardAmount(BigDecimal allRewardAmount) {
                this.allRewardAmount = allRewardAmount;
            }

            /**
             * Named with the is prefix here, while the detail class names the same accessor
             * getAllRewardAmountFlag, so shared handling code must call a different method on each
             * type.
             */
            public boolean isAllRewardAmountFlag() {
                return allRewardAmountFlag;
            }

            public void setAllRewardAmountFlag(boolean allRewardAmountFlag) {
                this.allRewardAmountFlag = allRewardAmountFlag;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            /**
             * Boolean read with the get prefix. A JavaBeans introspector looking for
             * isDeductionStatus will not find it.
             */
            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            /**
             * Read with the get prefix, as on the BpList types.
             */
            public boolean getLockStatus() {
                return lockStatus;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            public boolean isOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            public void setOneSubRewardFlag(boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            /**
             * Returns the nested object itself or null, and never a fresh empty instance.
             */
            public ParentValueBeanXXX getParentValue() {
                return parentValue;
            }

            public void setParentValue(ParentValueBeanXXX parentValue) {
                this.parentValue = parentValue;
            }

            public BigDecimal getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public BigDecimal getScanRewardAmount() {
                return scanRewardAmount;
            }

            public void setScanRewardAmount(BigDecimal scanRewardAmount) {
                this.scanRewardAmount = scanRewardAmount;
            }

            public boolean isScanRewardAmountFlag() {
                return scanRewardAmountFlag;
            }

            public void setScanRewardAmountFlag(boolean scanRewardAmountFlag) {
                this.scanRewardAmountFlag = scanRewardAmountFlag;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            /**
             * Returns 0 when unset, which looks the same as a real team id of zero.
             */
            public int getTeamId() {
                return teamId;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Amount-only counterpart of the enclosing item. Each field name matches an amount on
             * HappyBackBean, with no flags and no identifiers. Every field is BigDecimal and null
             * until set, so arithmetic must check each operand first. For example,
             * getOneRewardAmount() on a fresh instance returns null, not zero.
             */
            public static class ParentValueBeanXXX implements Serializable {

                /**
                 * BigDecimal defaulting to null. No code here copies it to or from the outer
                 * allRewardAmount.
                 */
                private BigDecimal allRewardAmount;
                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal merchantActiveDeductAmount;
                private BigDecimal merchantActiveOneRewardAmount;
                private BigDecimal merchantActiveTwoRewardAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal oneSubRewardAmount;
                private BigDecimal repeatRegisterAmount;
                /**
                 * A ratio stored with the same convention as the outer field of the same name.
                 */
                private BigDecimal repeatRegisterRatio;
                private BigDecimal rewardRate;
                private BigDecimal rewardRateRepeat;
                private BigDecimal scanRewardAmount;
                /**
                 * Stored as given, with no rounding or range check.
                 */
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;

                public BigDecimal getAllRewardAmount() {
                    return allRewardAmount;
                }

                public void setAllRewardAmount(BigDecimal allRewardAmount) {
                    this.allRewardAmount = allRewardAmount;
                }

                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public BigDecimal getMerchantActiveDeductAmount() {
                    return merchantActiveDeductAmount;
                }

                public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                    this.merchantActiveDeductAmount = merchantActiveDeductAmount;
                }

                public BigDecimal getMerchantActiveOneRewardAmount() {
                    return merchantActiveOneRewardAmount;
                }

                public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                    this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
                }

                public BigDecimal getMerchantActiveTwoRewardAmount() {
                    return merchantActiveTwoRewardAmount;
                }

                public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                    this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public BigDecimal getOneSubRewardAmount() {
                    return oneSubRewardAmount;
                }

                public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                    this.oneSubRewardAmount = oneSubRewardAmount;
                }

                public BigDecimal getRepeatRegisterAmount() {
                    return repeatRegisterAmount;
                }

                public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                    this.repeatRegisterAmount = repeatRegisterAmount;
                }

                public BigDecimal getRepeatRegisterRatio() {
                    return repeatRegisterRatio;
                }

                public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                    this.repeatRegisterRatio = repeatRegisterRatio;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public BigDecimal getRewardRateRepeat() {
                    return rewardRateRepeat;
                }

                public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                    this.rewardRateRepeat = rewardRateRepeat;
                }

                public BigDecimal getScanRewardAmount() {
                    return scanRewardAmount;
                }

                public void setScanRewardAmount(BigDecimal scanRewardAmount) {
                    this.scanRewardAmount = scanRewardAmount;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }

        /**
         * Has the same fields as HappyBackBean, but without the isEdit flag and with parentValue
         * typed as the smaller ParentValueBeanX. Two flag accessors use the get prefix here where
         * HappyBackBean uses is, so code reading both types must call different method names.
         */
        public static class HappyBackDetailBean implements Serializable {

            private String activityTypeName;
            private String activityTypeNo;
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            private BigDecimal allRewardAmount;
            private boolean allRewardAmountFlag;
            private BigDecimal cashBackAmount;
            private String createTime;
            private BigDecimal deductionAmount;
            private boolean deductionStatus;
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            private boolean fullPrizeSwitch;
            private String groupNo;
            private boolean lockStatus;
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            private BigDecimal oneSubRewardAmount;
            private boolean oneSubRewardFlag;
            /**
             * ParentValueBeanX holds ten amounts, fewer than the ParentValueBeanXXX used by
             * HappyBackBean.
             */
            private ParentValueBeanX parentValue;
            private BigDecimal repeatRegisterAmount;
            private BigDecimal repeatRegisterRatio;
            private int rewardLevel;
            private BigDecimal rewardRate;
            private BigDecimal rewardRateRepeat;
            private BigDecimal scanRewardAmount;
            private boolean scanRewardAmountFlag;
            private String subType;
            private BigDecimal taxRate;
            /**
             * An int that defaults to 0, as on HappyBackBean.
             */
            private int teamId;
            private String teamName;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            private BigDecimal transAmount;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public BigDecimal getAllRewardAmount() {
                return allRewardAmount;
            }

            public void setAllRewardAmount(BigDecimal allRewardAmount) {
                this.allRewardAmount = allRewardAmount;
            }

            /**
             * Uses the get prefix, whereas HappyBackBean exposes the same field through
             * isAllRewardAmountFlag().
             */
            public boolean getAllRewardAmountFlag() {
                return allRewardAmountFlag;
            }

            public void setAllRewardAmountFlag(boolean allRewardAmountFlag) {
                this.allRewardAmountFlag = allRewardAmountFlag;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            /**
             * Uses the is prefix, which matches HappyBackBean's accessor for this flag.
             */
            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            public boolean isOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            public void setOneSubRewardFlag(boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            /**
             * Returns the nested object or null, so check it before reading amounts.
             */
            public ParentValueBeanX getParentValue() {
                return parentValue;
            }

            public void setParentValue(ParentValueBeanX parentValue) {
                this.parentValue = parentValue;
            }

            public BigDecimal getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public BigDecimal getScanRewardAmount() {
                return scanRewardAmount;
            }

            public void setScanRewardAmount(BigDecimal scanRewardAmount) {
                this.scanRewardAmount = scanRewardAmount;
            }

            /**
             * Uses the get prefix, whereas HappyBackBean reads the same field with
             * isScanRewardAmountFlag().
             */
            public boolean getScanRewardAmountFlag() {
                return scanRewardAmountFlag;
            }

            public void setScanRewardAmountFlag(boolean scanRewardAmountFlag) {
                this.scanRewardAmountFlag = scanRewardAmountFlag;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public int getTeamId() {
                return teamId;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * A ten-field subset of the amounts on the enclosing item, with cash-back, deduction,
             * one to four reward, full-prize, not-full-deduct, reward-rate and tax-rate entries.
             * All are BigDecimal and null until set. This class has the same fields as
             * ParentValueBean but is a distinct type, so values must be copied field by field to
             * move between them.
             */
            public static class ParentValueBeanX implements Serializable {

                /**
                 * Null until set, and it is independent of the outer cashBackAmount.
                 */
                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal rewardRate;
                /**
                 * Stored as given, with no scale applied.
                 */
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;

                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }

        /**
         * One item of newHappyGive. It extends the HappyBack field set with five and six reward
         * amounts and their flags, and adds an isEdit flag that starts false. Its parentValue is
         * ParentValueBeanXXXX, which carries the matching five and six amounts.
         */
        public static class NewHappyGiveBean implements Serializable {

            private String activityTypeName;
            private String activityTypeNo;
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            private BigDecimal allRewardAmount;
            private boolean allRewardAmountFlag;
            private BigDecimal cashBackAmount;
            private String createTime;
            private BigDecimal deductionAmount;
            private boolean deductionStatus;
            /**
             * A new amount compared with HappyBackBean, paired by name with fiveRewardFlag. It is
             * null until set.
             */
            private BigDecimal fiveRewardAmount;
            /**
             * A primitive flag defaulting to false, read with isFiveRewardFlag().
             */
            private boolean fiveRewardFlag;
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            private boolean fullPrizeSwitch;
            private String groupNo;
            private boolean lockStatus;
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            private BigDecimal oneSubRewardAmount;
            private boolean oneSubRewardFlag;
            /**
             * Typed ParentValueBeanXXXX, which is not assignable to the ParentValueBean used by
             * the detail variant.
             */
            private ParentValueBeanXXXX parentValue;
            private BigDecimal repeatRegisterAmount;
            private BigDecimal repeatRegisterRatio;
            private int rewardLevel;
            private BigDecimal rewardRate;
            private BigDecimal rewardRateRepeat;
            private BigDecimal scanRewardAmount;
            private boolean scanRewardAmountFlag;
            /**
             * Another amount not present on the HappyBack types, and null until set.
             */
            private BigDecimal sixRewardAmount;
            /**
             * Defaults to false and is not linked to sixRewardAmount by any code here.
             */
            private boolean sixRewardFlag;
            private String subType;
            private BigDecimal taxRate;
            /**
             * An int, unlike the String teamId on BpListBean.
             */
            private int teamId;
            private String teamName;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            private BigDecimal transAmount;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;
            //是否可编辑
            private boolean isEdit = false;

            public boolean isEdit() {
                return isEdit;
            }

            /**
             * Sets only this item's flag, leaving the parentValue amounts untouched.
             */
            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public BigDecimal getAllRewardAmount() {
                return allRewardAmount;
            }

            public void setAllRewardAmount(BigDecimal allRewardAmount) {
                this.allRewardAmount = allRewardAmount;
            }

            public boolean isAllRewardAmountFlag() {
                return allRewardAmountFlag;
            }

            public void setAllRewardAmountFlag(boolean allRewardAmountFlag) {
                this.allRewardAmountFlag = allRewardAmountFlag;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            /**
             * Read with the get prefix, matching the HappyBack types.
             */
            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            public BigDecimal getFiveRewardAmount() {
                return fiveRewardAmount;
            }

            public void setFiveRewardAmount(BigDecimal fiveRewardAmount) {
                this.fiveRewardAmount = fiveRewardAmount;
            }

            public boolean isFiveRewardFlag() {
                return fiveRewardFlag;
            }

            public void setFiveRewardFlag(boolean fiveRewardFlag) {
                this.fiveRewardFlag = fiveRewardFlag;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            public boolean isOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            public void setOneSubRewardFlag(boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            /**
             * Returns the nested object or null, and never an empty default.
             */
            public ParentValueBeanXXXX getParentValue() {
                return parentValue;
            }

            public void setParentValue(ParentValueBeanXXXX parentValue) {
                this.parentValue = parentValue;
            }

            public BigDecimal getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public BigDecimal getScanRewardAmount() {
                return scanRewardAmount;
            }

            public void setScanRewardAmount(BigDecimal scanRewardAmount) {
                this.scanRewardAmount = scanRewardAmount;
            }

            public boolean isScanRewardAmountFlag() {
                return scanRewardAmountFlag;
            }

            public void setScanRewardAmountFlag(boolean scanRewardAmountFlag) {
                this.scanRewardAmountFlag = scanRewardAmountFlag;
            }

            /**
             * Returns null when unset, so check before calling BigDecimal methods on the result.
             */
            public BigDecimal getSixRewardAmount() {
                return sixRewardAmount;
            }

            public void setSixRewardAmount(BigDecimal sixRewardAmount) {
                this.sixRewardAmount = sixRewardAmount;
            }

            public boolean isSixRewardFlag() {
                return sixRewardFlag;
            }

            public void setSixRewardFlag(boolean sixRewardFlag) {
                this.sixRewardFlag = sixRewardFlag;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            public int getTeamId() {
                return teamId;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Superset of ParentValueBeanXXX that also carries five and six reward amounts. Every
             * field is BigDecimal and null until set, with no flags. Nothing here compares these
             * values with the enclosing item's amounts.
             */
            public static class ParentValueBeanXXXX implements Serializable {

                private BigDecimal allRewardAmount;
                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                /**
                 * Present here but not on ParentValueBeanXXX or ParentValueBeanX.
                 */
                private BigDecimal fiveRewardAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal merchantActiveDeductAmount;
                private BigDecimal merchantActiveOneRewardAmount;
                private BigDecimal merchantActiveTwoRewardAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal oneSubRewardAmount;
                private BigDecimal repeatRegisterAmount;
                private BigDecimal repeatRegisterRatio;
                private BigDecimal rewardRate;
                private BigDecimal rewardRateRepeat;
                private BigDecimal scanRewardAmount;
                /**
                 * Like fiveRewardAmount, this exists only on this ParentValue type, and it
                 * defaults to null.
                 */
                private BigDecimal sixRewardAmount;
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;

                public BigDecimal getAllRewardAmount() {
                    return allRewardAmount;
                }

                public void setAllRewardAmount(BigDecimal allRewardAmount) {
                    this.allRewardAmount = allRewardAmount;
                }

                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public BigDecimal getFiveRewardAmount() {
                    return fiveRewardAmount;
                }

                public void setFiveRewardAmount(BigDecimal fiveRewardAmount) {
                    this.fiveRewardAmount = fiveRewardAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public BigDecimal getMerchantActiveDeductAmount() {
                    return merchantActiveDeductAmount;
                }

                public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                    this.merchantActiveDeductAmount = merchantActiveDeductAmount;
                }

                public BigDecimal getMerchantActiveOneRewardAmount() {
                    return merchantActiveOneRewardAmount;
                }

                public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                    this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
                }

                public BigDecimal getMerchantActiveTwoRewardAmount() {
                    return merchantActiveTwoRewardAmount;
                }

                public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                    this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public BigDecimal getOneSubRewardAmount() {
                    return oneSubRewardAmount;
                }

                public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                    this.oneSubRewardAmount = oneSubRewardAmount;
                }

                public BigDecimal getRepeatRegisterAmount() {
                    return repeatRegisterAmount;
                }

                public void setRepeatRegisterAmount(BigDecimal repeatRegisterAmount) {
                    this.repeatRegisterAmount = repeatRegisterAmount;
                }

                public BigDecimal getRepeatRegisterRatio() {
                    return repeatRegisterRatio;
                }

                public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                    this.repeatRegisterRatio = repeatRegisterRatio;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public BigDecimal getRewardRateRepeat() {
                    return rewardRateRepeat;
                }

                public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                    this.rewardRateRepeat = rewardRateRepeat;
                }

                public BigDecimal getScanRewardAmount() {
                    return scanRewardAmount;
                }

                public void setScanRewardAmount(BigDecimal scanRewardAmount) {
                    this.scanRewardAmount = scanRewardAmount;
                }

                public BigDecimal getSixRewardAmount() {
                    return sixRewardAmount;
                }

                public void setSixRewardAmount(BigDecimal sixRewardAmount) {
                    this.sixRewardAmount = sixRewardAmount;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    return twoRewardAmount;
                }

                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }

        /**
         * One item of newHappyGiveDetail. Unlike NewHappyGiveBean, it has no isEdit flag and no
         * all-reward or scan-reward fields, and it keeps repeatRegisterAmount as a String. Its
         * parentValue is the ten-field ParentValueBean, so the five and six amounts have no nested
         * counterpart here.
         */
        public static class NewHappyGiveDetailBean implements Serializable {

            private String activityTypeName;
            private String activityTypeNo;
            private boolean activityValueSameStatus;
            private String agentNo;
            private String agentNode;
            private BigDecimal cashBackAmount;
            private String createTime;
            private BigDecimal deductionAmount;
            private boolean deductionStatus;
            private BigDecimal fiveRewardAmount;
            private boolean fiveRewardFlag;
            private BigDecimal fourRewardAmount;
            private boolean fourRewardFlag;
            private BigDecimal fullPrizeAmount;
            private boolean fullPrizeSwitch;
            private String groupNo;
            private boolean lockStatus;
            private BigDecimal merchantActiveDeductAmount;
            private boolean merchantActiveDeductAmountFlag;
            private BigDecimal merchantActiveOneRewardAmount;
            private boolean merchantActiveOneRewardAmountFlag;
            private BigDecimal merchantActiveTwoRewardAmount;
            private boolean merchantActiveTwoRewardAmountFlag;
            private BigDecimal notFullDeductAmount;
            private boolean notFullDeductSwitch;
            private BigDecimal oneRewardAmount;
            private boolean oneRewardFlag;
            private BigDecimal oneSubRewardAmount;
            private boolean oneSubRewardFlag;
            /**
             * ParentValueBean has the same ten amounts as ParentValueBeanX but is a separate type.
             */
            private ParentValueBean parentValue;
            /**
             * A String here while every other type keeps this field as BigDecimal. Convert it with
             * new BigDecimal(text) before doing arithmetic, which throws NumberFormatException if
             * the text is not numeric.
             */
            private String repeatRegisterAmount;
            private BigDecimal repeatRegisterRatio;
            private int rewardLevel;
            private BigDecimal rewardRate;
            private BigDecimal rewardRateRepeat;
            /**
             * Present on this detail variant but with no nested counterpart in ParentValueBean.
             */
            private BigDecimal sixRewardAmount;
            private boolean sixRewardFlag;
            private String subType;
            private BigDecimal taxRate;
            /**
             * An int that defaults to 0.
             */
            private int teamId;
            private String teamName;
            private BigDecimal threeRewardAmount;
            private boolean threeRewardFlag;
            private BigDecimal transAmount;
            private BigDecimal twoRewardAmount;
            private boolean twoRewardFlag;

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public boolean getActivityValueSameStatus() {
                return activityValueSameStatus;
            }

            public void setActivityValueSameStatus(boolean activityValueSameStatus) {
                this.activityValueSameStatus = activityValueSameStatus;
            }

            public String getAgentNo() {
                return agentNo;
            }

            public void setAgentNo(String agentNo) {
                this.agentNo = agentNo;
            }

            public String getAgentNode() {
                return agentNode;
            }

            public void setAgentNode(String agentNode) {
                this.agentNode = agentNode;
            }

            public BigDecimal getCashBackAmount() {
                return cashBackAmount;
            }

            public void setCashBackAmount(BigDecimal cashBackAmount) {
                this.cashBackAmount = cashBackAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public BigDecimal getDeductionAmount() {
                return deductionAmount;
            }

            public void setDeductionAmount(BigDecimal deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public boolean getDeductionStatus() {
                return deductionStatus;
            }

            public void setDeductionStatus(boolean deductionStatus) {
                this.deductionStatus = deductionStatus;
            }

            public BigDecimal getFiveRewardAmount() {
                return fiveRewardAmount;
            }

            public void setFiveRewardAmount(BigDecimal fiveRewardAmount) {
                this.fiveRewardAmount = fiveRewardAmount;
            }

            public boolean isFiveRewardFlag() {
                return fiveRewardFlag;
            }

            public void setFiveRewardFlag(boolean fiveRewardFlag) {
                this.fiveRewardFlag = fiveRewardFlag;
            }

            public BigDecimal getFourRewardAmount() {
                return fourRewardAmount;
            }

            public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                this.fourRewardAmount = fourRewardAmount;
            }

            public boolean isFourRewardFlag() {
                return fourRewardFlag;
            }

            public void setFourRewardFlag(boolean fourRewardFlag) {
                this.fourRewardFlag = fourRewardFlag;
            }

            public BigDecimal getFullPrizeAmount() {
                return fullPrizeAmount;
            }

            public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                this.fullPrizeAmount = fullPrizeAmount;
            }

            public boolean getFullPrizeSwitch() {
                return fullPrizeSwitch;
            }

            public void setFullPrizeSwitch(boolean fullPrizeSwitch) {
                this.fullPrizeSwitch = fullPrizeSwitch;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public boolean getLockStatus() {
                return lockStatus;
            }

            public void setLockStatus(boolean lockStatus) {
                this.lockStatus = lockStatus;
            }

            public BigDecimal getMerchantActiveDeductAmount() {
                return merchantActiveDeductAmount;
            }

            public void setMerchantActiveDeductAmount(BigDecimal merchantActiveDeductAmount) {
                this.merchantActiveDeductAmount = merchantActiveDeductAmount;
            }

            public boolean isMerchantActiveDeductAmountFlag() {
                return merchantActiveDeductAmountFlag;
            }

            public void setMerchantActiveDeductAmountFlag(boolean merchantActiveDeductAmountFlag) {
                this.merchantActiveDeductAmountFlag = merchantActiveDeductAmountFlag;
            }

            public BigDecimal getMerchantActiveOneRewardAmount() {
                return merchantActiveOneRewardAmount;
            }

            public void setMerchantActiveOneRewardAmount(BigDecimal merchantActiveOneRewardAmount) {
                this.merchantActiveOneRewardAmount = merchantActiveOneRewardAmount;
            }

            public boolean isMerchantActiveOneRewardAmountFlag() {
                return merchantActiveOneRewardAmountFlag;
            }

            public void setMerchantActiveOneRewardAmountFlag(boolean merchantActiveOneRewardAmountFlag) {
                this.merchantActiveOneRewardAmountFlag = merchantActiveOneRewardAmountFlag;
            }

            public BigDecimal getMerchantActiveTwoRewardAmount() {
                return merchantActiveTwoRewardAmount;
            }

            public void setMerchantActiveTwoRewardAmount(BigDecimal merchantActiveTwoRewardAmount) {
                this.merchantActiveTwoRewardAmount = merchantActiveTwoRewardAmount;
            }

            public boolean isMerchantActiveTwoRewardAmountFlag() {
                return merchantActiveTwoRewardAmountFlag;
            }

            public void setMerchantActiveTwoRewardAmountFlag(boolean merchantActiveTwoRewardAmountFlag) {
                this.merchantActiveTwoRewardAmountFlag = merchantActiveTwoRewardAmountFlag;
            }

            public BigDecimal getNotFullDeductAmount() {
                return notFullDeductAmount;
            }

            public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                this.notFullDeductAmount = notFullDeductAmount;
            }

            public boolean getNotFullDeductSwitch() {
                return notFullDeductSwitch;
            }

            public void setNotFullDeductSwitch(boolean notFullDeductSwitch) {
                this.notFullDeductSwitch = notFullDeductSwitch;
            }

            public BigDecimal getOneRewardAmount() {
                return oneRewardAmount;
            }

            public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                this.oneRewardAmount = oneRewardAmount;
            }

            public boolean isOneRewardFlag() {
                return oneRewardFlag;
            }

            public void setOneRewardFlag(boolean oneRewardFlag) {
                this.oneRewardFlag = oneRewardFlag;
            }

            public BigDecimal getOneSubRewardAmount() {
                return oneSubRewardAmount;
            }

            public void setOneSubRewardAmount(BigDecimal oneSubRewardAmount) {
                this.oneSubRewardAmount = oneSubRewardAmount;
            }

            public boolean isOneSubRewardFlag() {
                return oneSubRewardFlag;
            }

            public void setOneSubRewardFlag(boolean oneSubRewardFlag) {
                this.oneSubRewardFlag = oneSubRewardFlag;
            }

            public ParentValueBean getParentValue() {
                return parentValue;
            }

            public void setParentValue(ParentValueBean parentValue) {
                this.parentValue = parentValue;
            }

            /**
             * Returns the raw text, so the result can be null, empty or any string, and no numeric
             * check is made here.
             */
            public String getRepeatRegisterAmount() {
                return repeatRegisterAmount;
            }

            /**
             * Stores the text without parsing, so a non-numeric value is accepted silently.
             */
            public void setRepeatRegisterAmount(String repeatRegisterAmount) {
                this.repeatRegisterAmount = repeatRegisterAmount;
            }

            public BigDecimal getRepeatRegisterRatio() {
                return repeatRegisterRatio;
            }

            public void setRepeatRegisterRatio(BigDecimal repeatRegisterRatio) {
                this.repeatRegisterRatio = repeatRegisterRatio;
            }

            public int getRewardLevel() {
                return rewardLevel;
            }

            public void setRewardLevel(int rewardLevel) {
                this.rewardLevel = rewardLevel;
            }

            public BigDecimal getRewardRate() {
                return rewardRate;
            }

            public void setRewardRate(BigDecimal rewardRate) {
                this.rewardRate = rewardRate;
            }

            public BigDecimal getRewardRateRepeat() {
                return rewardRateRepeat;
            }

            public void setRewardRateRepeat(BigDecimal rewardRateRepeat) {
                this.rewardRateRepeat = rewardRateRepeat;
            }

            public BigDecimal getSixRewardAmount() {
                return sixRewardAmount;
            }

            public void setSixRewardAmount(BigDecimal sixRewardAmount) {
                this.sixRewardAmount = sixRewardAmount;
            }

            public boolean isSixRewardFlag() {
                return sixRewardFlag;
            }

            public void setSixRewardFlag(boolean sixRewardFlag) {
                this.sixRewardFlag = sixRewardFlag;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public BigDecimal getTaxRate() {
                return taxRate;
            }

            public void setTaxRate(BigDecimal taxRate) {
                this.taxRate = taxRate;
            }

            /**
             * Returns 0 for an item whose team id was never set.
             */
            public int getTeamId() {
                return teamId;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public BigDecimal getThreeRewardAmount() {
                return threeRewardAmount;
            }

            public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                this.threeRewardAmount = threeRewardAmount;
            }

            public boolean isThreeRewardFlag() {
                return threeRewardFlag;
            }

            public void setThreeRewardFlag(boolean threeRewardFlag) {
                this.threeRewardFlag = threeRewardFlag;
            }

            public BigDecimal getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(BigDecimal transAmount) {
                this.transAmount = transAmount;
            }

            public BigDecimal getTwoRewardAmount() {
                return twoRewardAmount;
            }

            public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                this.twoRewardAmount = twoRewardAmount;
            }

            public boolean isTwoRewardFlag() {
                return twoRewardFlag;
            }

            public void setTwoRewardFlag(boolean twoRewardFlag) {
                this.twoRewardFlag = twoRewardFlag;
            }

            /**
             * Ten BigDecimal amounts with the same names as ParentValueBeanX, each null until set.
             * There are no five or six reward fields, even though the enclosing item has them.
             */
            public static class ParentValueBean implements Serializable {

                /**
                 * Null until set, and it is never filled from the outer cashBackAmount.
                 */
                private BigDecimal cashBackAmount;
                private BigDecimal deductionAmount;
                private BigDecimal fourRewardAmount;
                private BigDecimal fullPrizeAmount;
                private BigDecimal notFullDeductAmount;
                private BigDecimal oneRewardAmount;
                private BigDecimal rewardRate;
                /**
                 * Stored as given, with no scale or range enforced.
                 */
                private BigDecimal taxRate;
                private BigDecimal threeRewardAmount;
                private BigDecimal twoRewardAmount;

                public BigDecimal getCashBackAmount() {
                    return cashBackAmount;
                }

                public void setCashBackAmount(BigDecimal cashBackAmount) {
                    this.cashBackAmount = cashBackAmount;
                }

                public BigDecimal getDeductionAmount() {
                    return deductionAmount;
                }

                public void setDeductionAmount(BigDecimal deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public BigDecimal getFourRewardAmount() {
                    return fourRewardAmount;
                }

                public void setFourRewardAmount(BigDecimal fourRewardAmount) {
                    this.fourRewardAmount = fourRewardAmount;
                }

                public BigDecimal getFullPrizeAmount() {
                    return fullPrizeAmount;
                }

                public void setFullPrizeAmount(BigDecimal fullPrizeAmount) {
                    this.fullPrizeAmount = fullPrizeAmount;
                }

                public BigDecimal getNotFullDeductAmount() {
                    return notFullDeductAmount;
                }

                public void setNotFullDeductAmount(BigDecimal notFullDeductAmount) {
                    this.notFullDeductAmount = notFullDeductAmount;
                }

                public BigDecimal getOneRewardAmount() {
                    return oneRewardAmount;
                }

                public void setOneRewardAmount(BigDecimal oneRewardAmount) {
                    this.oneRewardAmount = oneRewardAmount;
                }

                public BigDecimal getRewardRate() {
                    return rewardRate;
                }

                public void setRewardRate(BigDecimal rewardRate) {
                    this.rewardRate = rewardRate;
                }

                public BigDecimal getTaxRate() {
                    return taxRate;
                }

                public void setTaxRate(BigDecimal taxRate) {
                    this.taxRate = taxRate;
                }

                public BigDecimal getThreeRewardAmount() {
                    return threeRewardAmount;
                }

                public void setThreeRewardAmount(BigDecimal threeRewardAmount) {
                    this.threeRewardAmount = threeRewardAmount;
                }

                public BigDecimal getTwoRewardAmount() {
                    // Returns the stored BigDecimal, which may be null. Compare it with compareTo,
                    // because equals also compares scale, so 3.0 and 3.00 differ.
                    return twoRewardAmount;
                }

                /**
                 * Stores the value unchanged, with no rounding or sign check.
                 */
                public void setTwoRewardAmount(BigDecimal twoRewardAmount) {
                    this.twoRewardAmount = twoRewardAmount;
                }
            }
        }
    }
}
