/*
 * Collects the settlement bank account for a new agent, as one step of a multi-step flow whose
 * shared state is the AddAgentInfo singleton. initData refills the form from an AccountCard saved
 * on an earlier visit. The account-type picker switches the form between the public ("1") and
 * private ("2") layouts. For private cards, the card number drives BankNamePresenter (bank name)
 * and BankBranchPresenter (branch list, opened as a selection screen whose result returns through
 * onActivityResult). checkDatas validates the form and writes the AccountCard. Public accounts
 * move straight to step 3; private ones first go through AccountCheckPresenter, and onCheckResult
 * stores the card and navigates.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.CityPickerUtils;
import com.albeza.common.lib.utils.CardInfoUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditTextCleared;
import com.albeza.albeza_v2.agent.presenter.AccountCheckPresenter;
import com.albeza.albeza_v2.agent.presenter.AccountCheckView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankAndCnapView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.ui.view.CommonSelectView;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增代理商 结算账户信息
 */
@Route(path = "/agent/AddAgentNewStep2Act")
@RequiresPresenter(presenter = {AccountCheckPresenter.class, BankBranchPresenter.class, BankNamePresenter.class})
public class AddAgentNewStep2Act extends BaseMvpActivity implements View.OnClickListener,AccountCheckView, BankNameView, BankAndCnapView{
    // initData makes these step-indicator views visible when AddAgentInfo reports isShowHappyBack
    // or isShowHappyGive.
    @BindView(R.id.iv_step3_line)
    ImageView iv_step3_line;
    @BindView(R.id.ctl_step4)
    ConstraintLayout ctl_step4;

    @BindView(R.id.let_name)
    LabelEditTextCleared let_name;
    @BindView(R.id.let_id_number)
    LabelEditTextCleared let_id_number;

    @BindView(R.id.hiv_account_type)
    HorizontalItemView hiv_account_type;
    @BindView(R.id.hiv_open_bank)
    HorizontalItemView hiv_open_bank;
    @BindView(R.id.let_card_no)
    LabelEditTextCleared let_card_no;
    @BindView(R.id.let_open_bank_public)
    LabelEditTextCleared let_open_bank_public;
    @BindView(R.id.let_open_phone)
    LabelEditTextCleared let_open_phone;

    @BindView(R.id.hiv_open_area)
    HorizontalItemView hiv_open_area;
    @BindView(R.id.ll_open_zh)
    LinearLayout ll_open_zh;
    @BindView(R.id.let_open_zh)
    EditText let_open_zh;
    @BindView(R.id.let_interbank_number)
    LabelEditTextCleared let_interbank_number;
    @BindView(R.id.iv_open_zh)
    ImageView iv_open_zh;

    @BindView(R.id.btn_next)
    Button btn_next;

    //检查代理商银行卡信息Presenter
    @InjectPresenter
    AccountCheckPresenter checkAgentCardPresenter;

    // Fetches branches and their CNAPS numbers for a card number and city; the answer arrives in
    // showBankAndCnapInfo.
    @InjectPresenter
    BankBranchPresenter mGetBankAndCnapPresenter;

    // Looks up the bank name for a card number; the answer arrives in showBankName.
    @InjectPresenter
    BankNamePresenter bankNamePresenter;

    // Account type codes shared by the picker, the saved AccountCard and every branch below.
    private final String ACCOUNT_TYPE_PUBLIC = "1"; // 对公
    private final String ACCOUNT_TYPE_PRIVATE = "2"; // 对私

    //开户银行查询列表
    private List<BankInfo> bankList = new ArrayList<>();
    /**
     * 账户类型
     */
    private CommonSelectView subAccoutTypePicker;
    // accountType starts as private to match the "对私" label set in initView; accountPhone is the
    // only other field given a starting value, and the rest stay null until read from the form or
    // a saved card.
    private String accountType = ACCOUNT_TYPE_PRIVATE, idCardNo ,accountName, accountNo ,accountCity, accountProvince,accountPhone = "" ,subBank ,cnapsNo,bankName,area;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_agent_new_step_2;
    }

    @Override
    protected String setTitle() {
        return "新增代理商";
    }

    @Override
    protected void eventOnClick() {
        hiv_account_type.setOnClickListener(this);
        hiv_open_bank.setOnClickListener(this);
        hiv_open_area.setOnClickListener(this);
        let_open_zh.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }
    // accountCard is taken from the singleton when one was saved and is mutated in place by
    // checkDatas, so edits reach the same object the singleton holds.
    private AddAgentInfo addAgentInfo = null;
    private AddAgentInfo.AccountCard accountCard;
    @Override
    protected void initData() {
        addAgentInfo = AddAgentInfo.getInstance();
        // 展示快乐背和返的
        if (addAgentInfo.isShowHappyBack() || addAgentInfo.isShowHappyGive()){
            ctl_step4.setVisibility(View.VISIBLE);
            iv_step3_line.setVisibility(View.VISIBLE);
        }

        accountCard = addAgentInfo.getAccountCard();
        // Restores a previously saved card, including which of the two bank inputs and which phone
        // and CNAPS fields are shown for its account type.
        if (accountCard != null){
            accountType = accountCard.getAccountType();
            hiv_account_type.setRightText(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? "对公" : "对私");
            let_name.setEditContent(accountCard.getAccountName());
            let_id_number.setEditContent(accountCard.getIdCardNo());
            let_card_no.setEditContent(accountCard.getAccountNo());
            bankName = accountCard.getBankName();
            if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)){
                hiv_open_bank.setVisibility(View.GONE);
                let_open_bank_public.setVisibility(View.VISIBLE);
                let_open_bank_public.setEditContent(bankName);
            }else {
                hiv_open_bank.setRightText(bankName);
                hiv_open_bank.setVisibility(View.VISIBLE);
                let_open_bank_public.setVisibility(View.GONE);
            }
            accountPhone = accountCard.getAccountPhone();
            let_open_phone.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.GONE : View.VISIBLE);
            let_open_phone.setEditContent(accountPhone);
            accountProvince = accountCard.getAccountProvince();
            accountCity = accountCard.getAccountCity();
            // The district is not part of AccountCard, so a restored area always reads as
            // province-city even if a district was picked before.
            hiv_open_area.setRightText(accountProvince+"-"+accountCity);
            hiv_open_area.setRightTextColor(mContext.getResources().getColor(R.color.lrt_textColor));
            subBank = accountCard.getSubBank();
             let_open_zh.setHint(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? "请输入开户支行" : "请选择");
            let_open_zh.setText(subBank);
            cnapsNo = accountCard.getCnapsNo();
            let_interbank_number.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.VISIBLE : View.GONE);
            let_interbank_number.setEditContent(cnapsNo);
        }
    }

    @Override
    protected void initView() {
        let_open_phone.setHintText("请输入预留手机号");
        hiv_account_type.setRightText("对私");
        let_open_zh.setHint("请选择");
        // The right-hand TextView carries the current type code as its tag; the picker listener
        // keeps it in step with accountType.
        hiv_account_type.getRightTv().setTag(accountType);
        // Restricts the CNAPS number input to the numeric keypad.
        let_interbank_number.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        hiv_open_area.setRightTextColor(mContext.getResources().getColor(R.color.color_333333));
    }

    // Only a non-null Intent is handled and ResultCode is not checked. Request 100 comes from the
    // branch list opened by showBankAndCnapInfo; request 102 comes from JumpToSearchBank. Both
    // replace cnapsNo.
    @Override
    protected void onActivityResult(int RequestCode, int ResultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (RequestCode) {
            case 100:
                BankInfo mBankInfoInside = (BankInfo) data.getSerializableExtra("TAG");
                if (mBankInfoInside != null) {
                    // This local shadows the bankName field, so a chosen branch only fills the
                    // branch box and cnapsNo and leaves the bank name unchanged.
                    String bankName = mBankInfoInside.getBank_name();
                    cnapsNo = mBankInfoInside.getCnaps_no();
                    let_open_zh.setText(bankName);
                }
                break;
            case 102:
                ChooseBanksRsBean.DataBean dataBean = (ChooseBanksRsBean.DataBean) data.getSerializableExtra("DATA_BEAN");
                if (dataBean != null) {
                    cnapsNo = dataBean.getCnapsNo();
                    hiv_open_bank.setRightText(dataBean.getBankName());
                }
                break;
            default:
                break;
        }
    }

    // Called from AccountCheckPresenter after checkAccountCard; the data string is ignored, and
    // the card stored is the one checkDatas just filled.
    @Override
    public void onCheckResult(String data) {
        AddAgentInfo.getInstance().setAccountCard(accountCard);
        ActivityUtils.addActivity(this);
        goActivity("/agent/AddAgentNewStep3Act");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.hiv_account_type:
                selectAccountTypeWindow();
                break;
            case R.id.hiv_open_area:
                showPopWindow();
                break;
            // The bank-name lookup runs only for private accounts and needs a card number that
            // passes CardInfoUtils.isBankCardValid; for public accounts the click does nothing.
            case R.id.hiv_open_bank:
                accountNo = let_card_no.getEditContent();
                if (!CardInfoUtils.isBankCardValid(accountNo) && TextUtils.equals(ACCOUNT_TYPE_PRIVATE, accountType)){
                    showError("请输入有效的银行卡号");
                    return;
                }
                if (TextUtils.equals(ACCOUNT_TYPE_PRIVATE, accountType)){
                    autogetBankSubNameInfo();
                }
            break;
            // For public accounts the branch is typed by hand, so the tap is ignored. For private
            // accounts a valid card number and a chosen city are required before the branch lookup
            // starts.
            case R.id.let_open_zh:
                if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
                    return;
                }
                accountNo = let_card_no.getEditContent();
                if (!CardInfoUtils.isBankCardValid(accountNo)) {
                    showError("请输入有效的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(accountCity)) {
                    showError("请选择开户地区");
                    return;
                }
               getBankBranchNameInfo(accountNo, accountCity);
                break;
            case R.id.btn_next:
                checkDatas();
                break;
        }
    }

    /**
     * 选择 账户类型
     */
    private void selectAccountTypeWindow() {
        // The picker is built once and reused, so its listener is attached only the first time.
        if (subAccoutTypePicker == null) {

            List<SelectItem> statuses = new ArrayList<>();
            statuses.add(new SelectItem("对公", ACCOUNT_TYPE_PUBLIC));
            statuses.add(new SelectItem("对私", ACCOUNT_TYPE_PRIVATE));

            subAccoutTypePicker = new CommonSelectView(mContext, statuses);
            // Every selection, even re-picking the current type, clears bank, area, branch and
            // CNAPS values so data entered for one account type is not submitted under the other.
            // Name, ID number, card number and phone are kept.
            subAccoutTypePicker.setDataSelectedListener(item -> {
                accountType = item.getValue();
                hiv_account_type.setRightText(item.getName());
                hiv_account_type.getRightTv().setTag(accountType);
                if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
                    hiv_open_bank.setVisibility(View.GONE);
                    let_open_bank_public.setVisibility(View.VISIBLE);
                }else {
                    hiv_open_bank.setVisibility(View.VISIBLE);
                    let_open_bank_public.setVisibility(View.GONE);
                }
                let_open_phone.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.GONE : View.VISIBLE);

                let_open_zh.setHint(TextUtils.equals(ACCOUNT_TYPE_PRIVATE, accountType) ? "请选择" : "请输入开户支行");
                iv_open_zh.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.GONE : View.VISIBLE);
                // A public branch is typed directly. For private accounts the box is not
                // focusable, so a tap reaches onClick and opens the branch lookup instead of the
                // keyboard.
                let_open_zh.setFocusable(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType));
                let_open_zh.setCursorVisible(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType));
                if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
                    let_open_zh.setFocusableInTouchMode(true);
                    let_open_zh.requestFocus();
                    let_open_zh.findFocus();
                }
                let_interbank_number.setVisibility(TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType) ? View.VISIBLE : View.GONE);
                let_interbank_number.setEditContent("");
                hiv_open_bank.setRightText("");
                let_open_bank_public.setEditContent("");
                hiv_open_area.setRightText("");
                accountProvince = "";
                accountCity = "";
                area = "";
                let_open_zh.setText("");
                subBank = "";
                cnapsNo = "";
            });
        }
        subAccoutTypePicker.showAtLocation(hiv_account_type, Gravity.BOTTOM, 0, 0);
    }
    /**
     * 选择地区
     */
    private void showPopWindow() {
        // The soft keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        // Stores province, city and district. An empty district shows only two parts, e.g.
        // province P, city C, district "" gives "P-C", while district D gives "P-C-D".
        CityPickerUtils.showCityPicker(mContext, (province1, city1, area1) -> {
                accountProvince = province1;
                accountCity = city1;
                area = area1;
                // 区级可能为空，为空时只显示省-市
                String address = TextUtils.isEmpty(area) ? String.format("%s-%s", province1, city1)
                        : String.format("%s-%s-%s", province1, city1, area);
                hiv_open_area.setRightText(address);
        });
    }
    // Checks run in a fixed order and stop at the first failure, showing its message: type, name,
    // ID number, card number, bank, phone (private only), area, then branch and CNAPS.
    private void checkDatas() {
        accountName = let_name.getEditContent();
        if (TextUtils.isEmpty(accountType)) {
            showError("请选择账户类型");
            return;
        }
        if (TextUtils.isEmpty(accountName))  {
            showError("请输入持卡人姓名");
            return;
        }
        idCardNo = let_id_number.getEditContent();
        if (TextUtils.isEmpty(idCardNo)) {
            showError("请输入持卡人身份证号码");
            return;
        }
        accountNo = let_card_no.getEditContent();
        if (TextUtils.isEmpty(accountNo)) {
            showError("请输入银行卡号");
            return;
        }

        if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
            bankName = let_open_bank_public.getEditContent();
            if (TextUtils.isEmpty(bankName)) {
                showError("请输入开户银行");
                return;
            }
        }else {
            bankName = hiv_open_bank.getRightText();
            if (TextUtils.isEmpty(bankName)) {
                showError("请选择开户银行");
                return;
            }
        }

        // A private phone must be at least 11 characters and either match a leading 1 followed by
        // at least ten more digits, or contain "*". With the "*" rule, a masked value such as
        // "138****0000" restored from a saved card passes.
        if (ACCOUNT_TYPE_PRIVATE.equals(accountType)) {
            accountPhone = let_open_phone.getEditContent();
            if (TextUtils.isEmpty(accountPhone)) {
                showError("请输入银行预留手机号码");
                return;
            } else if (accountPhone.length() < 11) {
                showError("请输入合法银行预留手机号码");
                return;
            }else if (!(RegexUtils.matches(accountPhone, "^[1][0-9]+\\d{9}") || accountPhone.contains("*"))) {
                showError("请输入合法银行预留手机号码");
                return;
            }
        }
        // The area is tested through the displayed text, not accountCity.
        if (TextUtils.isEmpty(hiv_open_area.getRightText())) {
            showError("请选择开户地区");
            return;
        }

        subBank = let_open_zh.getText().toString().trim();
        // Public accounts need a typed branch and CNAPS number. For private accounts only the
        // branch text is checked; cnapsNo comes from the branch or bank selection results.
        if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)) {
            cnapsNo = let_interbank_number.getEditContent();
            if (TextUtils.isEmpty(subBank)) {
                showError("请输入开户支行");
                return;
            }
            if (TextUtils.isEmpty(cnapsNo)) {
                showError("请输入联行行号");
                return;
            }
        }else {
            if (TextUtils.isEmpty(subBank)) {
                showError("请选择开户支行");
                return;
            }
        }
        // Creates a card only when none was saved, so a returning user updates the existing one.
        if (accountCard == null) {
            accountCard = new AddAgentInfo.AccountCard();
        }
        accountCard.setAccountType(accountType);
        accountCard.setAccountName(accountName);
        accountCard.setIdCardNo(idCardNo);
        accountCard.setAccountNo(accountNo);
        accountCard.setAccountProvince(accountProvince);
        accountCard.setAccountCity(accountCity);
        accountCard.setAccountPhone(accountPhone);
        accountCard.setBankName(bankName);
        accountCard.setSubBank(subBank);
        accountCard.setCnapsNo(cnapsNo);
        // Public accounts skip the server-side check and move on immediately.
        if (TextUtils.equals(ACCOUNT_TYPE_PUBLIC, accountType)){
            AddAgentInfo.getInstance().setAccountCard(accountCard);
            ActivityUtils.addActivity(this);
            goActivity("/agent/AddAgentNewStep3Act");
        }else {
            // Private cards are sent as JSON; navigation waits for onCheckResult.
            checkAgentCardPresenter.checkAccountCard(new Gson().toJson(accountCard));
        }
    }

    // The list is cleared first so repeated lookups do not pile up entries. An empty result
    // returns without opening anything. Otherwise each branch becomes a BankInfo, with its CNAPS
    // number turned into text, and the list is passed to SelectBankActivity under request code
    // 100.
    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean dataBean) {
        bankList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> objectMap = dataBean.getObjectMap();
        if (objectMap.isEmpty()) return;
        for (int i = 0; i < objectMap.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean objectMapBean = objectMap.get(i);
            BankInfo bankInfo = new BankInfo(objectMapBean.getBank_name(), String.valueOf(objectMapBean.getCnaps_no()));
            bankList.add(bankInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) bankList);
        goActivityForResult("/bank/SelectBankActivity",bundle, 100);
    }
    /**
     * 请求支行及联行号
     */
    private void getBankBranchNameInfo(String accountNo, String cityBank) {
        // Drops the last character of the city name, e.g. "C市" becomes "C". The onClick caller has
        // already rejected an empty city, which would make the substring end index -1.
        String city = cityBank.substring(0, cityBank.length() - 1);
        mGetBankAndCnapPresenter.getBankAndCnapInfo(city,accountNo,"1","", "");
    }

    /**
     * 自动查询所属银行
     */
    private void autogetBankSubNameInfo() {
        // Repeats the card check made in onClick before the lookup is sent.
        String bankcardNo = let_card_no.getEditContent();
        if (!CardInfoUtils.isBankCardValid(bankcardNo)) {
            showError("请输入有效的银行卡号");
            return;
        }
        getBankNameInfoReq(bankcardNo);
    }
    /**
     * 请求银行名称
     */
    private void getBankNameInfoReq(String settleAccountNo) {
        bankNamePresenter.getBankName(settleAccountNo);
    }
    @Override
    public void showBankName(String bankName) {
        this.bankName = bankName;
        hiv_open_bank.setRightText(bankName);
    }

    // Opens the bank search screen; its choice returns under request code 102 and sets both the
    // bank label and cnapsNo.
    public void JumpToSearchBank(){
        goActivityForResult("/actCode/ChooseBanksAct", 102);
    }
}
