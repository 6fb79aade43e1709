/*
 * Keeps one process-wide AddAgentInfo that the add-agent screens read and fill through
 * getInstance(). setBasicInfo() comes first, then the card, product and activity lists as each
 * step is done. Non-transient fields form the data to send. Transient ones are left out by Java
 * serialization and by Gson's default settings, so the step flags, groupings, edits and error tips
 * never travel with it. Nothing is validated or copied here, and clear() replaces the shared
 * object rather than emptying it.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import com.albeza.albeza_v2.bean.AddHappyBackBeanGroupAct;
import com.albeza.albeza_v2.bean.AddHappyGiveBeanGroupAct;
import com.albeza.albeza_v2.bean.BpListParentBeanGroup;
import com.albeza.albeza_v2.bean.ErrorTipMsg;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.BpListParentBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.HappyBackParentBean;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The new sub-agent as the add-agent steps fill it in: its basic info (the first step, with the steps that follow:
 * settlement prices, happy-back, new-happy-give), its settlement card, its products with their prices, and its
 * activities. The whole is what the last step submits; the transient parts only remember a step's screen.
 */
public final class AddAgentInfo {

    /**
     * Created eagerly and replaced only by clear(). Nothing guards it across threads.
     */
    private static AddAgentInfo instance = new AddAgentInfo();

    private String agentName;
    private String mobilephone;
    private String idCardNo;
    /**
     * Step flags set by setBasicInfo(). All three are false until it is called.
     */
    private transient boolean showSettle;
    private transient boolean showHappyBack;
    private transient boolean showHappyGive;
    /**
     * Null until setAccountCard(). The same card object is kept, so edits made through it after
     * setting still count.
     */
    private AccountCard accountCard;
    private List<BpListParentBean> bpList;
    private List<HappyBackParentBean> happyBack;
    private List<NewHappyGiveParentBean> newHappyGive;
    /**
     * These are the screen-side forms of bpList: groupings, edited entries kept in insertion
     * order, and error tips by key. Each is whatever a screen last set, and null until then.
     */
    private transient List<BpListParentBeanGroup> bpListGrop;
    private transient LinkedHashMap<String, BpListParentBean> isEdited;
    private transient Map<String, ErrorTipMsg> bpErrorMap;
    /**
     * Screen state of the happy-back and new-happy-give steps, null until set.
     */
    private transient List<AddHappyBackBeanGroupAct> addHappyBackBeanGroupAct;
    private transient List<AddHappyGiveBeanGroupAct> addHappyGiveBeanGroupAct;

    /**
     * Private, so getInstance() is the only way to reach an AddAgentInfo.
     */
    private AddAgentInfo() {
    }

    public static AddAgentInfo getInstance() {
        return instance;
    }

    /** Forgets the new agent: the next one starts from nothing. */
    public void clear() {
        // Only the static field changes. This object keeps its data, so a caller holding an old
        // reference still sees the old agent and must call getInstance() again.
        instance = new AddAgentInfo();
    }

    /** The first step's part: who the new agent is, and which steps follow. */
    public void setBasicInfo(String agentName, String mobilephone, String idCardNo,
                             boolean showSettle, boolean showHappyBack, boolean showHappyGive) {
        // Overwrites all six fields at once. Calling it again, as when the first step is redone,
        // replaces the earlier answers and step flags alike.
        this.agentName = agentName;
        this.mobilephone = mobilephone;
        this.idCardNo = idCardNo;
        this.showSettle = showSettle;
        this.showHappyBack = showHappyBack;
        this.showHappyGive = showHappyGive;
    }

    public boolean isShowSettle() {
        return showSettle;
    }

    public boolean isShowHappyBack() {
        return showHappyBack;
    }

    public boolean isShowHappyGive() {
        return showHappyGive;
    }

    public AccountCard getAccountCard() {
        return accountCard;
    }

    public void setAccountCard(AccountCard accountCard) {
        this.accountCard = accountCard;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here, and passing null
     * clears the part. The same holds for the other list and map setters.
     */
    public void setBpList(List<BpListParentBean> bpList) {
        this.bpList = bpList;
    }

    public void setHappyBack(List<HappyBackParentBean> happyBack) {
        this.happyBack = happyBack;
    }

    public void setNewHappyGive(List<NewHappyGiveParentBean> newHappyGive) {
        this.newHappyGive = newHappyGive;
    }

    public List<BpListParentBeanGroup> getBpListGrop() {
        return bpListGrop;
    }

    public void setBpListGrop(List<BpListParentBeanGroup> bpListGrop) {
        this.bpListGrop = bpListGrop;
    }

    /**
     * Returns the map itself, so a caller that edits it edits the shared state.
     */
    public LinkedHashMap<String, BpListParentBean> getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(LinkedHashMap<String, BpListParentBean> isEdited) {
        this.isEdited = isEdited;
    }

    public Map<String, ErrorTipMsg> getBpErrorMap() {
        return bpErrorMap;
    }

    public void setBpErrorMap(Map<String, ErrorTipMsg> bpErrorMap) {
        this.bpErrorMap = bpErrorMap;
    }

    public List<AddHappyBackBeanGroupAct> getAddHappyBackBeanGroupAct() {
        return addHappyBackBeanGroupAct;
    }

    public void setAddHappyBackBeanGroupAct(List<AddHappyBackBeanGroupAct> list) {
        addHappyBackBeanGroupAct = list;
    }

    public List<AddHappyGiveBeanGroupAct> getAddHappyGiveBeanGroupAct() {
        return addHappyGiveBeanGroupAct;
    }

    public void setAddHappyGiveBeanGroupAct(List<AddHappyGiveBeanGroupAct> list) {
        addHappyGiveBeanGroupAct = list;
    }

    /** The new agent's settlement card: "1" public (corporate) or "2" private. */
    public static class AccountCard {
        /**
         * All fields are plain strings with no checks. The card's idCardNo is separate from the
         * agent's own idCardNo above.
         */
        private String accountType;
        private String accountName;
        private String idCardNo;
        private String accountNo;
        private String accountProvince;
        private String accountCity;
        private String accountPhone;
        private String bankName;
        private String subBank;
        private String cnapsNo;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getAccountProvince() {
            return accountProvince;
        }

        public void setAccountProvince(String accountProvince) {
            this.accountProvince = accountProvince;
        }

        public String getAccountCity() {
            return accountCity;
        }

        public void setAccountCity(String accountCity) {
            this.accountCity = accountCity;
        }

        public String getAccountPhone() {
            return accountPhone;
        }

        public void setAccountPhone(String accountPhone) {
            this.accountPhone = accountPhone;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSubBank() {
            return subBank;
        }

        public void setSubBank(String subBank) {
            this.subBank = subBank;
        }

        public String getCnapsNo() {
            return cnapsNo;
        }

        public void setCnapsNo(String cnapsNo) {
            this.cnapsNo = cnapsNo;
        }
    }
}
