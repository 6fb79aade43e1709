/*
 * Collects and checks settlement bank-card details for the current agent, then submits them
 * through AgentSubmitPresenter. initView asks CurrentAgentPresenter for the agent, whose name and
 * ID number are shown masked and locked. Taps then drive the account-type popup, the city picker,
 * the bank-name lookup by card number and the branch lookup, and their results arrive through the
 * view callbacks or onActivityResult. The fields accountType, openCity, bankName, cnapsNo and
 * subBank are shared by these paths, and switching the account type resets most of them.
 * checkDatas stops at the first failed check before it builds submitParams.
 */
package com.albeza.albeza_v2.ui.activity.home;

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

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.CardInfoUtils;
import com.albeza.common.lib.utils.CityPickerUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditTextCleared;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.agent.presenter.AgentSubmitPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentSubmitView;
import com.albeza.albeza_v2.agent.presenter.CurrentAgentPresenter;
import com.albeza.albeza_v2.agent.presenter.CurrentAgentView;
import com.albeza.albeza_v2.mvp.bank.BankNamePresenter;
import com.albeza.albeza_v2.mvp.bank.BankAndCnapView;
import com.albeza.albeza_v2.mvp.bank.BankBranchPresenter;
import com.albeza.albeza_v2.mvp.bank.BankNameView;
import com.albeza.albeza_v2.ui.view.CommonSelectView;
import com.albeza.albeza_v2_szb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/BindingCardAct")
@RequiresPresenter(presenter = {CurrentAgentPresenter.class, AgentSubmitPresenter.class
        , BankBranchPresenter.class, BankNamePresenter.class})
public class BindingCardAct extends BaseMvpActivity implements
        View.OnClickListener, CurrentAgentView, AgentSubmitView, BankAndCnapView, BankNameView {

    @BindView(R.id.let_name) LabelEditTextCleared let_name;
    @BindView(R.id.let_id_number)  LabelEditTextCleared let_id_number;

    @BindView(R.id.hiv_account_type) HorizontalItemView hiv_account_type;

    @BindView(R.id.hiv_open_bank) HorizontalItemView hiv_open_bank;

    @BindView(R.id.let_open_bank_public)  LabelEditTextCleared let_open_bank_public;


    @BindView(R.id.let_card_no)  LabelEditTextCleared let_card_no;

    @BindView(R.id.let_open_phone)  LabelEditTextCleared let_open_phone;
    @BindView(R.id.hiv_open_area) HorizontalItemView hiv_open_area;
    @BindView(R.id.ll_open_zh) LinearLayout ll_open_zh;

    @BindView(R.id.let_open_zh)  EditText let_open_zh;


    @BindView(R.id.let_interbank_number) LabelEditTextCleared let_interbank_number;
    @BindView(R.id.iv_open_zh) ImageView iv_open_zh;

    @BindView(R.id.btn_confirm)  Button btn_confirm;

    private CommonSelectView accountTypeWindow;

    // TYPE_PUBLIC and TYPE_PRIVATE are compared against accountType throughout to choose between
    // typed public-account fields and picker-driven private-account fields.
    private final String TYPE_PUBLIC ="1";
    private final String TYPE_PRIVATE ="2";

    @InjectPresenter CurrentAgentPresenter agentInfoPresenter;
    @InjectPresenter
    AgentSubmitPresenter bindCardPresenter;
    @InjectPresenter private BankNamePresenter bankNamePresenter;
    @InjectPresenter private BankBranchPresenter bankBranchPresenter;
    // Reused for every branch lookup: it is cleared and refilled in showBankAndCnapInfo, then
    // handed to the branch chooser as a Serializable.
    private List<BankInfo> bankInfoList = new ArrayList<>();// 银行名称信息集合


    // Reused across submit attempts and cleared before each fill, so a key from an earlier attempt
    // never carries over.
    Map<String,String> submitParams = new HashMap<>();


    // agentAccountName and agentIdCardNo keep the unmasked values from the agent record, so
    // checkDatas submits them instead of the masked text shown in the locked fields.
    private String agentAccountName;
    // accountType starts as TYPE_PRIVATE to match the "对私" label set in initView.
    private String agentNo ,agentIdCardNo,cardNo,accountPhone,accountType = TYPE_PRIVATE,openProvince,openCity, bankName,cnapsNo , subBank;
    @Override
    protected String setTitle() {
        return "绑定结算卡";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_binding_card;
    }

    @Override
    protected void initView() {
        hiv_account_type.setRightText("对私");
        // The right-hand text view's tag mirrors accountType, and onAccountTypeSelected keeps the
        // two in step.
        hiv_account_type.getRightTv().setTag(accountType);
        let_interbank_number.getEditText().setInputType( InputType.TYPE_CLASS_NUMBER);
        // The agent arrives in showCurrentAgent, which fills and locks the name and ID fields.
        agentInfoPresenter.loadCurrentAgent();
    }

    @Override
    public void showCurrentAgent(CurrentAgentInfo currentAgentInfo) {
        // With no agent record, the name and ID fields stay editable, and checkDatas falls back to
        // whatever the user typed.
        if(currentAgentInfo == null){
            return;
        }
        agentAccountName = currentAgentInfo.getAccountName();
        agentNo = currentAgentInfo.getAgentNo();
        if(!TextUtils.isEmpty(agentAccountName)){
            // Only masked text is displayed, and editing is disabled so that text cannot be
            // changed; checkDatas submits the unmasked field values instead.
            let_name.setEditContent(CardInfoUtils.maskName(agentAccountName));
            let_name.setEnableEdit(false);
            let_name.showRight(false);
        }
        agentIdCardNo = currentAgentInfo.getIdCardNo();
        if(!TextUtils.isEmpty(agentIdCardNo)){
            let_id_number.setEditContent(CardInfoUtils.maskIdCard(agentIdCardNo));
            let_id_number.setEnableEdit(false);
            let_id_number.showRight(false);
        }
    }

    @Override
    protected void eventOnClick() {
          hiv_account_type.setOnClickListener(this);
          hiv_open_bank.setOnClickListener(this);
          hiv_open_area.setOnClickListener(this);
          // let_open_zh listens for clicks because, for private accounts, it acts as a picker
          // trigger rather than a text input.
          let_open_zh.setOnClickListener(this);
          btn_confirm.setOnClickListener(this);
    }
    /**
     * 展示保存结果
     * @param msg String
     */
    @Override
    public void showSubmitResult(String msg) {
        showError(msg);
        // Posts an EventData with message type 5 on AppBus before closing, so subscribers learn
        // that the submission finished.
        AppBus.getInstance().post(new EventData().setMessageType(5));
        finish();
    }

    @Override
    protected void initData() {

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
            case  R.id.let_open_zh://开户支行
                // Public accounts type the branch name directly, so a click on the field does
                // nothing.
                if (TextUtils.equals(TYPE_PUBLIC,accountType)){
                    return;
                }
                // The card number is read again at click time because the user may have edited it
                // since the last read.
                cardNo = let_card_no.getEditContent();
                if (!CardInfoUtils.isBankCardValid(cardNo)){
                    showError("请输入有效的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(openCity)){
                    showError("请选择开户地区");
                    return;
                }
                // The branch list comes back through showBankAndCnapInfo, which opens the chooser.
                getBankBranchNameInfo(cardNo,openCity);
                break;
            case  R.id.hiv_open_bank://开户银行
                cardNo = let_card_no.getEditContent();
                if (!CardInfoUtils.isBankCardValid(cardNo)){
                    showError("请输入有效的银行卡号");
                    return;
                }
                // Public accounts type the bank name into let_open_bank_public, so only private
                // accounts look it up by card number, after the same card check.
                if (TextUtils.equals(TYPE_PRIVATE,accountType)){
                    autogetBankSubNameInfo();
                }
                break;
            case R.id.btn_confirm://提交
                checkDatas();
                break;
        }
    }

    /**
     * 跳转到银行选择页面
     */
    public void JumpToSearchBank(){
        // The chosen bank comes back in onActivityResult under request code 102.
        goActivityForResult("/actCode/ChooseBanksAct",102);
    }
    private void selectAccountTypeWindow(){
        // The popup is built once on first use and reused afterwards; its listener sends the
        // picked item to onAccountTypeSelected.
        if(accountTypeWindow == null) {
            List<SelectItem> accountTypeList = new ArrayList<>();
            accountTypeList.add(new SelectItem("对公",TYPE_PUBLIC));
            accountTypeList.add(new SelectItem("对私",TYPE_PRIVATE));
            accountTypeWindow = new CommonSelectView(mContext,accountTypeList);
            accountTypeWindow.setDataSelectedListener(item ->{
                onAccountTypeSelected(item);
            });
        }
        accountTypeWindow.showAtLocation(hiv_account_type, Gravity.BOTTOM,0,0);
    }

    /**
     * 选择账户类型后
     * @param accountTypeBean SelectItem
     */
    private void onAccountTypeSelected(SelectItem accountTypeBean){
        // Besides storing the type, this swaps which bank and branch widgets are shown or
        // editable, then blanks every bank, area and branch value so nothing entered under the
        // previous type is submitted.
        accountType = accountTypeBean.getValue();//选择的类型
        hiv_account_type.setRightText(accountTypeBean.getName());//账户类型
        hiv_account_type.getRightTv().setTag(accountType);
        if(TextUtils.equals(TYPE_PUBLIC,accountType)){//对公户
            hiv_open_bank.setVisibility(View.GONE);
            let_open_bank_public.setVisibility(View.VISIBLE);
        }else{//对私户
            hiv_open_bank.setVisibility(View.VISIBLE);
            let_open_bank_public.setVisibility(View.GONE);
        }

        // The reserved phone number applies only to private accounts; for public accounts
        // accountPhone stays empty and is submitted that way.
        let_open_phone.setVisibility(TextUtils.equals(TYPE_PUBLIC,accountType) ? View.GONE : View.VISIBLE);
        let_open_zh.setHint(TextUtils.equals(TYPE_PRIVATE, accountType)?"请选择":"请输入开户支行");
        iv_open_zh.setVisibility(TextUtils.equals(TYPE_PUBLIC,accountType) ?View.GONE : View.VISIBLE );
        // For private accounts let_open_zh is not focusable, so a tap reaches onClick and opens
        // the branch lookup instead of the keyboard; for public accounts it is focused for typing.
        let_open_zh.setFocusable(TextUtils.equals(TYPE_PUBLIC,accountType));
        let_open_zh.setCursorVisible(TextUtils.equals(TYPE_PUBLIC,accountType));
        if (TextUtils.equals(TYPE_PUBLIC,accountType)){
            let_open_zh.setFocusableInTouchMode(true);
            let_open_zh.requestFocus();
            let_open_zh.findFocus();
        }
        // The interbank number is typed only for public accounts; for private accounts cnapsNo
        // comes from a branch or bank selection.
        let_interbank_number.setVisibility(TextUtils.equals(TYPE_PUBLIC,accountType)? View.VISIBLE:View.GONE);
        let_interbank_number.setEditContent("");//联行号
        hiv_open_bank.setRightText("");//银行名称
        let_open_bank_public.setEditContent("");//对公银行名称
        hiv_open_area.setRightText("");//开户地区
        accountPhone = "";
        openProvince="";
        openCity="";
        let_open_zh.setText("");//开户支行
        subBank = "";//开户支行名称
        cnapsNo = "";//联行号
    }


    /**
     * 显示地区选择器
     */
    private void showPopWindow(){
        // The keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);

        CityPickerUtils.showCityPicker(mContext,(province, city, district) -> {
            onAreaSelected(province,city,district);
        });

    }

    /**
     * 地区选择后
     * @param province String
     * @param city String
     * @param district String
     */
    private void onAreaSelected(String province,String city,String district){
        openProvince=province;
        openCity=city;
        // For example, "A", "B" and an empty district display "A-B", while district "C" gives
        // "A-B-C". Only the province and city are stored and submitted.
        String area = TextUtils.isEmpty(district)?String.format("%s-%s", province, city):
                String.format("%s-%s-%s",province,city,district);
        hiv_open_area.setRightText(area);
    }

    // 自动获取银行名称信息
    private void autogetBankSubNameInfo() {
        // 输入卡号是否正确,且可以判断其卡号所属银行
        String cardNo = let_card_no.getEditContent();
        // Repeats the card check from onClick so that this method also holds up on its own.
        if (!CardInfoUtils.isBankCardValid(cardNo)) {
            showError("请输入有效的银行卡号");
            return;
        }
        // 根据卡号调用接口自动获取银行名称
        this.getBankNameInfoReq(cardNo);
    }
    private void checkDatas(){
        // accountType starts as TYPE_PRIVATE and is always set from a popup item, so this check
        // only trips if an item carries an empty value.
        if(TextUtils.isEmpty(accountType)){
            showError("请选择账户类型");
            return;
        }
        if(TextUtils.isEmpty(let_name.getEditContent())){
            showError("请输入持卡人姓名");
            return;
        }

        if(TextUtils.isEmpty(let_id_number.getEditContent())){

            showError("请输入持卡人身份证号码");
            return;
        }
        cardNo = let_card_no.getEditContent();
        if(TextUtils.isEmpty(cardNo)){
            showError("请输入银行卡号");
            return;
        }

        if(TextUtils.equals(TYPE_PUBLIC,accountType)){
            bankName = let_open_bank_public.getEditContent();
            if(TextUtils.isEmpty(bankName)){
                showError("请输入开户银行");
                return;
            }
        }else{
            // For private accounts the bank name is the picker label, which showBankName or
            // request 102 fills.
            bankName = hiv_open_bank.getRightText();
            if(TextUtils.isEmpty(bankName)){
                showError("请选择开户银行");
                return;
            }
        }
        if(TYPE_PRIVATE.equals(accountType)){
            accountPhone = let_open_phone.getEditContent();
            if(TextUtils.isEmpty(accountPhone)){
                showError("请输入银行预留手机号码");
                return;
            }
            // At least 11 characters are required. The pattern then needs a leading 1, one or more
            // digits and nine more digits, so "13800138000" passes; any value that contains "*"
            // skips the pattern check.
            if (accountPhone.length() < 11) {
                showError("请输入合法银行预留手机号码");
                return;
            }
            if (!RegexUtils.matches(accountPhone, "^[1][0-9]+\\d{9}")
                    && !accountPhone.contains("*")) {
                showError("请输入合法银行预留手机号码");
                return;
            }
        }

        // Only the province is checked because onAreaSelected always sets openProvince and
        // openCity together.
        if(TextUtils.isEmpty(openProvince)){
            showError("请选择开户行地区");
            return;
        }
        subBank = let_open_zh.getText().toString().trim();
        if(TextUtils.equals(TYPE_PUBLIC,accountType)){
            // For public accounts cnapsNo is typed. For private accounts it keeps the value set by
            // the last branch selection (request 100) or bank selection (request 102).
            cnapsNo = let_interbank_number.getEditContent();
            if(TextUtils.isEmpty(subBank)){
                showError("请输入开户支行");
                return;
            }
            if(TextUtils.isEmpty(cnapsNo)){
                showError("请输入联行行号");
                return;
            }
        }else{
            if(TextUtils.isEmpty(subBank)){
                showError("请选择开户支行");
                return;
            }
        }
        submitParams.clear();
        // The unmasked value from the agent record is preferred; the field text is used only when
        // the record had none.
        submitParams.put("accountName", TextUtils.isEmpty(agentAccountName)?let_name.getEditContent():agentAccountName );//持卡人姓名
        submitParams.put("idCardNo", TextUtils.isEmpty(agentIdCardNo)?let_id_number.getEditContent():agentIdCardNo);//持卡人身份证

        submitParams.put("accountNo",cardNo);//卡号
        submitParams.put("accountPhone",accountPhone);//银行预留手机号码
        submitParams.put("accountProvince",openProvince);//开户行省
        submitParams.put("accountCity",openCity);//开户行市
        submitParams.put("accountType",accountType);//账户类型 1对公、2:对私
        submitParams.put("agentNo",agentNo);
        submitParams.put("bankName",bankName);//开户银行
        submitParams.put("cnapsNo",cnapsNo);//联行号

        submitParams.put("subBank",subBank);//开户支行名称
        // On success the presenter reports back through showSubmitResult, which closes the screen.
        bindCardPresenter.submit(submitParams);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored; resultCode itself is not checked.
        if(data == null){
            return;
        }
        switch (requestCode){
            // Request 100 is the branch chooser opened by showBankAndCnapInfo; it fills both the
            // branch text and cnapsNo.
            case 100:
                BankInfo result = (BankInfo) data.getSerializableExtra("TAG");
                if (result!=null) {
                    String branchName = result.getBank_name();
                    cnapsNo = result.getCnaps_no();
                    let_open_zh.setText(branchName);
                }
                break;
            // Request 102 is the bank chooser opened by JumpToSearchBank; it sets cnapsNo and the
            // bank label.
            case 102:
                ChooseBanksRsBean.DataBean dataBean= (ChooseBanksRsBean.DataBean) data.getSerializableExtra("DATA_BEAN");
                if(dataBean != null){
                    cnapsNo = dataBean.getCnapsNo();
                    hiv_open_bank.setRightText(dataBean.getBankName());
                }
                break;
        }
    }

    @Override
    public void showBankAndCnapInfo(BankAndCnapInfo.DataBean dataBean) {
        // The list is cleared before the empty check, so an empty response leaves it empty and
        // opens no chooser.
        bankInfoList.clear();
        List<BankAndCnapInfo.DataBean.ObjectMapBean> items=dataBean.getObjectMap();

        if (items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            BankAndCnapInfo.DataBean.ObjectMapBean item = items.get(i);
            BankInfo bankInfo = new BankInfo(item.getBank_name(),
                    String.valueOf(item.getCnaps_no()));
            bankInfoList.add(bankInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) bankInfoList);
        goActivityForResult("/bank/SelectBankActivity", bundle, 100);

    }

    @Override
    public void showBankName(String bankName) {
        // checkDatas rereads the private bank name from the label, so this field matters mainly
        // for display.
        this.bankName=bankName;
        hiv_open_bank.setRightText(bankName);
    }

    // 开户行支行信息
    private void getBankBranchNameInfo(String cardNo,String city){
        // The last character of the city name is dropped before the query, so "XY市" becomes "XY".
        // onClick checks openCity for emptiness first, so the length is at least one.
        String branchArea = city.substring(0, city.length()-1);
        bankBranchPresenter.getBankAndCnapInfo(branchArea,cardNo,"1","","");
    }
    // 根据卡号获取银行信息
    private void getBankNameInfoReq(String cardNo) {
        bankNamePresenter.getBankName(cardNo);
    }
}
