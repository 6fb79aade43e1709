/*
 * Lets the user edit one activity's settings for a subordinate agent and send them back.
 * setttingHappyBackBean reads a serialized bean and a mode ("intent_flag": cash_back,
 * reward_deduce or activity, default activity) from the launch bundle. It fills the form and shows
 * or hides sections from the bean's switches and flags, then lets the mode override that. On
 * confirm, checkValue validates the form, and setHappyBackBeanData writes the values into the same
 * bean and sends it as JSON through the presenter's modifyRecord. The reply arrives in showTipMsg,
 * which either returns the bean as the activity result or shows per-section errors.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2.agent.presenter.AddAgentActivityView;
import com.albeza.albeza_v2.agent.presenter.ModifyRecordPresenter;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.util.AmountInputFilter;
import com.albeza.albeza_v2.util.RateInputFilter;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/agent/AddAgentHappyBackSettingAct")
@RequiresPresenter(presenter = ModifyRecordPresenter.class)
public class AddAgentHappyBackSettingAct extends BaseMvpActivity implements View.OnClickListener, AddAgentActivityView {

    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;
    @BindView(R.id.slet_repeatregistration_amount)
    SuperLabelEditText slet_repeatregistration_amount;
    @BindView(R.id.slet_repeatregistration_Cashback)
    SuperLabelEditText slet_repeatregistration_Cashback;
    @BindView(R.id.stv_rewardRate)
    SuperLabelEditText stv_rewardRate;
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;
    @BindView(R.id.slet_fullPrizeAmount)
    SuperLabelEditText slet_fullPrizeAmount;
    @BindView(R.id.slet_notFullDeductAmount)
    SuperLabelEditText slet_notFullDeductAmount;
    @BindView(R.id.stv_scanRewardAmount)
    SuperLabelEditText stv_scanRewardAmount;
    @BindView(R.id.slet_allRewardAmount)
    SuperLabelEditText slet_allRewardAmount;
    @BindView(R.id.ll_rewardDeduce)
    LinearLayout ll_rewardDeduce;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperLabelEditText stv_merchantActiveOneRewardAmount;
    @BindView(R.id.slet_merchantActiveTwoRewardAmount)
    SuperLabelEditText slet_merchantActiveTwoRewardAmount;
    @BindView(R.id.slet_deductionAmount)
    SuperLabelEditText slet_deductionAmount;
    @BindView(R.id.stv_title)
    SuperTextView stv_title;
    @BindView(R.id.stv_title4)
    SuperTextView stv_title4;
    @BindView(R.id.stv_title5)
    SuperTextView stv_title5;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.ll_cashback)
    LinearLayout ll_cashback;
    @BindView(R.id.ll_view2)
    LinearLayout ll_view2;
    @BindView(R.id.ll_view4)
    LinearLayout ll_view4;
    @BindView(R.id.ll_view5)
    LinearLayout ll_view5;

    @BindView(R.id.tv_errortips1)
    TextView tv_errortips1;
    @BindView(R.id.tv_errortips2)
    TextView tv_errortips2;
    @BindView(R.id.tv_errortips3)
    TextView tv_errortips3;
    @BindView(R.id.tv_errortips4)
    TextView tv_errortips4;
    @BindView(R.id.tv_errortips5)
    TextView tv_errortips5;

    /**
     * Comes from the "Serializable_obj" bundle entry. setHappyBackBeanData mutates this object in
     * place, and showTipMsg returns the same object on success, so the caller gets the edited
     * values.
     */
    SuperAgentDetailInfo.DataBean.HappyBackParentBean happyBackBean;
    /**
     * Read in initView with "activity" as the fallback. It picks which sections and tips appear
     * and which code modifyRecord receives.
     */
    private String intentFlag;//跳转标记
    @InjectPresenter
    ModifyRecordPresenter mCheckAgentActivityAddPresenter;
    //满奖设置开关  false为关闭  true为打开
    boolean fullPrizeSwitch;
    //不满扣设置开关   false为关闭  true为打开
    boolean notFullDeductSwitch;
    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    String agentNo;

    /**
     * Tip lines joined into tv_tips. msg2_1 and msg2_2 hold the same text, but msg2_1 is used only
     * in activity mode when the reward/deduct block is hidden, and msg2_2 only in reward_deduce
     * mode.
     */
    String msg1 = " 下级代理商获得的返现金额=返现金额*返现比例";
    String msg2_1 = " 下级代理商获得的奖励金额=奖励金额*奖励比例";
    String msg2_2 = " 下级代理商获得的奖励金额=奖励金额*奖励比例";
    /**
     * Carries its own leading spaces and an inner line break, so it is always appended last and
     * without a trailing newline.
     */
    String msg2_3 = " 重复注册的商户，奖励或扣款金额默认取本级，\n 可配置重复注册的奖励比例；";

    /**
     * 检测校验
     * 返现金额、返现比例、重复注册返现金额、重复注册返现比例必输
     * 奖励区域显示时，奖励比例、重复注册奖励比例必输
     * 比例最多小数点前3位小数点后2位
     */
    private boolean checkValue() {
        // Reads the field texts itself instead of using the ones onClick collected; the full-prize
        // and not-full-deduct amounts are read here but not tested.
        String return_amount = slet_return_amount.getEditContent();//返现金额
        String return_scale = slet_return_scale.getEditContent();//返现比例
        String repeatregistration_amount = slet_repeatregistration_amount.getEditContent();//重复注册返现金额
        String repeatregistration_Cashback = slet_repeatregistration_Cashback.getEditContent();//重复注册返现比例
        String rewardRate = stv_rewardRate.getEditContent();//奖励比例
        String fullPrizeAmount = slet_fullPrizeAmount.getEditContent();//满奖金额
        String notFullDeductAmount = slet_notFullDeductAmount.getEditContent();//不满扣金额
        String repeatregistration_reward = slet_repeatregistration_reward.getEditContent();//重复注册奖励比例

        // Checks run in a fixed order and return at the first failure, so only one message appears
        // per tap. All four empty-field checks for the cash-back block come before any format
        // check.
        if (TextUtils.isEmpty(return_amount)) {
            showError("请输入返现金额");
            return false;
        }
        if (TextUtils.isEmpty(return_scale)) {
            showError("请输入返现比例");
            return false;
        }
        if (TextUtils.isEmpty(repeatregistration_amount)) {
            showError("请输入重复注册返现金额");
            return false;
        }
        if (TextUtils.isEmpty(repeatregistration_Cashback)) {
            showError("请输入重复注册返现比例");
            return false;
        }

        // The formatted string, not the raw input, must match one to three digits, a dot and one
        // or two digits. Any value of 1000 or more can't match, because at most three digits may
        // precede the dot. The repeat-registration ratio is tested before the plain ratio, so when
        // both are malformed its message wins.
        if (!RegexUtils.matches(AmountFormatter.formatAmount(repeatregistration_Cashback), "\\d{1,3}\\.\\d{1,2}")) {
            showError("重复注册返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }
        if (!RegexUtils.matches(AmountFormatter.formatAmount(return_scale), "\\d{1,3}\\.\\d{1,2}")) {
            showError("返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }
        // The two reward ratios are required only while ll_view2 is shown. That visibility comes
        // from setttingHappyBackBean, and cash_back mode forces it off, so in that mode these
        // fields are skipped.
        if (ll_view2.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(rewardRate)) {
                showError("请输入奖励比例");
                return false;
            }
            if (TextUtils.isEmpty(repeatregistration_reward)) {
                showError("请输入重复注册奖励比例");
                return false;
            }

            if (!RegexUtils.matches(AmountFormatter.formatAmount(rewardRate), "\\d{1,3}\\.\\d{1,2}")) {
                showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
            if (!RegexUtils.matches(AmountFormatter.formatAmount(repeatregistration_reward), "\\d{1,3}\\.\\d{1,2}")) {
                showError("重复注册奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
        }
        return true;
    }

    /**
     * 根据满奖/不满扣开关和跳转标记设置显示、提示文案及各区域标题
     * type = reward_deduce
     * type = activity
     */
    private void setActivity() {
        // The reward/deduct block is shown when either switch is on, and each amount field follows
        // its own switch, regardless of the earlier visibility set in setttingHappyBackBean.
        ll_rewardDeduce.setVisibility((fullPrizeSwitch || notFullDeductSwitch) ? View.VISIBLE : View.GONE);
        slet_fullPrizeAmount.setVisibility(fullPrizeSwitch ? View.VISIBLE : View.GONE);
        slet_notFullDeductAmount.setVisibility(notFullDeductSwitch ? View.VISIBLE : View.GONE);
        StringBuffer stringBuffer = new StringBuffer();
        // Taken after the line above, so it is true exactly when both switches are off; in
        // activity mode only then is the msg2_1 reward tip added.
        boolean gone = ll_rewardDeduce.getVisibility() == View.GONE;
        // cash_back, and any value not listed, leave the buffer empty, so tv_tips is cleared when
        // this runs for them.
        switch (intentFlag) {
            case "cash_back":
                break;
            case "reward_deduce":

                stringBuffer.append("注：\n")
                        .append(msg2_2+"\n" )
                        .append(msg2_3);
                break;
            case "activity":
                stringBuffer.append("注：\n")
                        .append(msg1+"\n" )
                        .append(gone ? (msg2_1+"\n") : "")
                        .append(msg2_3);
                break;
        }
        tv_tips.setText(stringBuffer);
        // The title text depends on the switches. Both on gives "满奖不满扣设置(选填)", only
        // not-full-deduct gives "不满扣设置(选填)", and both off leaves just "设置(选填)".
        SpannableStringBuilder stringBuilder =
                new SpanUtils().append(fullPrizeSwitch ? "满奖" : "")
                        .append((notFullDeductSwitch ? "不满扣" : "") + "设置")
                        .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                        .setFontSize(15,true)
                        .append(String.format("(选填)"))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                        .setFontSize(15,true)
                        .create();
        // The other two section titles are fixed texts with the same grey "(选填)" suffix.
        stv_title.setLeftString(stringBuilder);
        stringBuilder =
                new SpanUtils().append("活跃商活动设置")
                        .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                        .setFontSize(15,true)
                        .append(String.format("(选填)"))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                        .setFontSize(15,true)
                        .create();
        stv_title4.setLeftString(stringBuilder);
        stringBuilder =
                new SpanUtils().append("奖励活动设置")
                        .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                        .setFontSize(15,true)
                        .append(String.format("(选填)"))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                        .setFontSize(15,true)
                        .create();
        stv_title5.setLeftString(stringBuilder);


    }

    /**
     * 更新HappyBack  DataBean 对象并提交
     */
    private void setHappyBackBeanData(String return_amount, String return_scale, String rewardRate, String fullPrizeAmount, String notFullDeductAmount, String repeatRegisterRatio, String rewardRateRepeat) {
        // Every value passes through AmountFormatter.formatAmount before new BigDecimal. If the
        // formatted text is not a decimal number, BigDecimal throws NumberFormatException, which
        // is not caught here. The return ratio is stored in the bean's taxRate field.
        happyBackBean.setCashBackAmount(new BigDecimal(AmountFormatter.formatAmount(return_amount)));
        happyBackBean.setTaxRate(new BigDecimal(AmountFormatter.formatAmount(return_scale)));

        // The repeat-registration amount is read straight from its field here rather than passed
        // in like the other values.
        String repeatregistration_amount = slet_repeatregistration_amount.getEditContent();//重复注册返现金额
        happyBackBean.setRepeatRegisterAmount(new BigDecimal(AmountFormatter.formatAmount(repeatregistration_amount)));
        happyBackBean.setRepeatRegisterRatio(new BigDecimal(AmountFormatter.formatAmount(repeatRegisterRatio)));

        // Tied to the same visibility test as checkValue, so the reward ratios are written only
        // when they were validated; otherwise the bean keeps its incoming reward values.
        if (ll_view2.getVisibility() == View.VISIBLE) {
            happyBackBean.setRewardRate(new BigDecimal(AmountFormatter.formatAmount(rewardRate)));
            happyBackBean.setRewardRateRepeat(new BigDecimal(AmountFormatter.formatAmount(rewardRateRepeat)));
        }
        // The two amounts follow the switches, not the views, matching which fields setActivity
        // shows.
        if (fullPrizeSwitch) {
            happyBackBean.setFullPrizeAmount(new BigDecimal(AmountFormatter.formatAmount(fullPrizeAmount)));
        }
        if (notFullDeductSwitch) {
            happyBackBean.setNotFullDeductAmount(new BigDecimal(AmountFormatter.formatAmount(notFullDeductAmount)));
        }

        String merchantActiveOneRewardAmount = stv_merchantActiveOneRewardAmount.getEditContent();
        String merchantActiveTwoRewardAmount = slet_merchantActiveTwoRewardAmount.getEditContent();
        String merchantActiveDeductAmount = slet_deductionAmount.getEditContent();
        // The active-merchant and scan amounts are written only when the bean's own flags are on.
        // Those flags, not view visibility, decide: in cash_back mode the sections are hidden, yet
        // a flagged field's prefilled text is still written back.
        boolean merchantActiveOneRewardAmountFlag = happyBackBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = happyBackBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = happyBackBean.isMerchantActiveDeductAmountFlag();

        if (merchantActiveOneRewardAmountFlag) {
            happyBackBean.setMerchantActiveOneRewardAmount(new BigDecimal(AmountFormatter.formatAmount(merchantActiveOneRewardAmount)));
        }
        if (merchantActiveTwoRewardAmountFlag) {
            happyBackBean.setMerchantActiveTwoRewardAmount(new BigDecimal(AmountFormatter.formatAmount(merchantActiveTwoRewardAmount)));
        }
        if (merchantActiveDeductAmountFlag) {
            happyBackBean.setMerchantActiveDeductAmount(new BigDecimal(AmountFormatter.formatAmount(merchantActiveDeductAmount)));

        }

        boolean scanRewardAmountFlag = happyBackBean.isScanRewardAmountFlag();
        boolean allRewardAmountFlag = happyBackBean.isAllRewardAmountFlag();

        String scanRewardAmount = stv_scanRewardAmount.getEditContent();
        String allRewardAmount = slet_allRewardAmount.getEditContent();

        if (scanRewardAmountFlag) {
            happyBackBean.setScanRewardAmount(new BigDecimal(AmountFormatter.formatAmount(scanRewardAmount)));
        }
        if (allRewardAmountFlag) {
            happyBackBean.setAllRewardAmount(new BigDecimal(AmountFormatter.formatAmount(allRewardAmount)));
        }
        // Marks the bean as changed; the flag travels both in the request JSON and in the result
        // intent.
        happyBackBean.setEdited(true);
        // The property value is itself a JSON string of a one-element array, so the body looks
        // like {"happyBack":"[{...}]"}, with the array escaped inside a string, and the whole
        // object is serialized once more.
        JsonObject jsonObject = new JsonObject();
        List<SuperAgentDetailInfo.DataBean.HappyBackParentBean> list = new ArrayList<>();
        list.add(happyBackBean);
        jsonObject.addProperty("happyBack", GSON.toJson(list));
        // Mode-to-code mapping: cash_back sends "2", reward_deduce sends "3", and activity or
        // anything else sends "1". The server's answer comes back through showTipMsg.
        if ("cash_back".equals(intentFlag)) {
            mCheckAgentActivityAddPresenter.modifyRecord("2", GSON.toJson(jsonObject));
        } else if ("reward_deduce".equals(intentFlag)) {
            mCheckAgentActivityAddPresenter.modifyRecord("3", GSON.toJson(jsonObject));
        } else {
            mCheckAgentActivityAddPresenter.modifyRecord("1", GSON.toJson(jsonObject));
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_happyback_lower_setting;
    }

    /**
     * Only the two footer buttons are wired; onClick tells them apart by view id.
     */
    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // `bundle` is provided by the base class. intentFlag must be set before
        // setttingHappyBackBean, whose final switch reads it.
        intentFlag = bundle.getString("intent_flag", "activity");
        agentNo = bundle.getString("agentNo", "");
        // Default title; cash_back mode later replaces it with "设置返现".
        setTitle("活动参数设置");
        setttingHappyBackBean();
    }

    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    /**
     * 解析 bundle  SuperAgentDetailInfo.DataBean.HappyBackParentBean 变量
     */
    private void setttingHappyBackBean() {
        // When the bundle has no bean, the method stops here, so the form keeps its layout
        // defaults and both switches stay false.
        happyBackBean = (SuperAgentDetailInfo.DataBean.HappyBackParentBean) bundle.getSerializable("Serializable_obj");
        if (happyBackBean == null) return;

        //满奖设置开关  false为关闭  true为打开
        fullPrizeSwitch = happyBackBean.getFullPrizeSwitch();
        //不满扣设置开关   false为关闭  true为打开
        notFullDeductSwitch = happyBackBean.getNotFullDeductSwitch();

        stv_activityTypeName.setLeftString(happyBackBean.getActivityTypeName());
        // Shows the transaction amount, formatted, with a 元 suffix, e.g. "100.00元" if the
        // formatter yields "100.00".
        stv_actamount.setRightString(String.format("%s元", AmountFormatter.formatAmount(happyBackBean.getTransAmount())));//"交易金额";


        // A null cash-back amount or reward ratio is shown as "0.00". The other fields use string
        // concatenation, so a null value appears as the text "null".
        slet_return_amount.setEditContent(happyBackBean.getCashBackAmount() == null ? "0.00" : happyBackBean.getCashBackAmount().toString());
        slet_return_scale.setEditContent(happyBackBean.getTaxRate() + "");
        slet_repeatregistration_amount.setEditContent(happyBackBean.getRepeatRegisterAmount() + "");
        slet_repeatregistration_Cashback.setEditContent(happyBackBean.getRepeatRegisterRatio() + "");

        stv_rewardRate.setEditContent(happyBackBean.getRewardRate() == null ? "0.00" : happyBackBean.getRewardRate().toString());
        slet_repeatregistration_reward.setEditContent(happyBackBean.getRewardRateRepeat() == null ? "0.00" : happyBackBean.getRewardRateRepeat().toString());

        slet_fullPrizeAmount.setEditContent(happyBackBean.getFullPrizeAmount().toString());
        slet_notFullDeductAmount.setEditContent(happyBackBean.getNotFullDeductAmount().toString());

        ll_rewardDeduce.setVisibility(slet_fullPrizeAmount.getVisibility() == View.GONE
                && slet_notFullDeductAmount.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);


        boolean scanRewardAmountFlag = happyBackBean.isScanRewardAmountFlag();
        boolean allRewardAmountFlag = happyBackBean.isAllRewardAmountFlag();
        boolean merchantActiveOneRewardAmountFlag = happyBackBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = happyBackBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = happyBackBean.isMerchantActiveDeductAmountFlag();

        // The active-merchant section appears when any of its three amounts is flagged.
        ll_view4.setVisibility((merchantActiveOneRewardAmountFlag || merchantActiveTwoRewardAmountFlag || merchantActiveDeductAmountFlag) ? View.VISIBLE : View.GONE);

        // The reward section is hidden only when the full-prize switch and all four reward flags
        // are off; the deduct flag and the not-full-deduct switch don't count. For example, with
        // only merchantActiveDeductAmountFlag on, ll_view4 shows and ll_view2 hides. This choice
        // also decides whether checkValue requires, and setHappyBackBeanData saves, the reward
        // ratios.
        if (!fullPrizeSwitch && !scanRewardAmountFlag && !allRewardAmountFlag && !merchantActiveOneRewardAmountFlag && !merchantActiveTwoRewardAmountFlag) {
            ll_view2.setVisibility(View.GONE);
        } else {
            ll_view2.setVisibility(View.VISIBLE);
        }

        stv_merchantActiveOneRewardAmount.setVisibility(merchantActiveOneRewardAmountFlag ? View.VISIBLE : View.GONE);
        slet_merchantActiveTwoRewardAmount.setVisibility(merchantActiveTwoRewardAmountFlag ? View.VISIBLE : View.GONE);
        slet_deductionAmount.setVisibility(merchantActiveDeductAmountFlag ? View.VISIBLE : View.GONE);

        // Filled even when hidden, so the views always hold the bean's current values.
        stv_merchantActiveOneRewardAmount.setEditContent(happyBackBean.getMerchantActiveOneRewardAmount() + "");
        slet_merchantActiveTwoRewardAmount.setEditContent(happyBackBean.getMerchantActiveTwoRewardAmount() + "");
        slet_deductionAmount.setEditContent(happyBackBean.getMerchantActiveDeductAmount() + "");

        // The scan section appears when either scan amount is flagged, each field by its own flag.
        ll_view5.setVisibility((scanRewardAmountFlag || allRewardAmountFlag) ? View.VISIBLE : View.GONE);
        stv_scanRewardAmount.setVisibility(scanRewardAmountFlag ? View.VISIBLE : View.GONE);
        slet_allRewardAmount.setVisibility(allRewardAmountFlag ? View.VISIBLE : View.GONE);
        stv_scanRewardAmount.setEditContent(happyBackBean.getScanRewardAmount() + "");
        slet_allRewardAmount.setEditContent(happyBackBean.getAllRewardAmount() + "");


        // Runs after the flag-based visibility so the mode can override it. cash_back keeps only
        // the cash-back block and writes its own tip. reward_deduce hides the cash-back block, but
        // checkValue still requires those fields, which hold the prefilled bean values. Any other
        // value changes nothing further.
        switch (intentFlag) {
            case "cash_back":
                setTitle("设置返现");
                ll_view2.setVisibility(View.GONE);
                ll_rewardDeduce.setVisibility(View.GONE);

                ll_view4.setVisibility(View.GONE);
                ll_view5.setVisibility(View.GONE);


                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("注：\n")
                        .append(msg1+"\n" )
                        .append(msg2_3);
                tv_tips.setText(stringBuffer);
                break;
            case "reward_deduce":
                ll_cashback.setVisibility(View.GONE);
                setActivity();
                break;
            case "activity":
                setActivity();
                break;
        }
        // Every editable field gets a decimal number keypad; stv_rewardRate is not in this list,
        // so it keeps the input type given by the layout.
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_repeatregistration_Cashback.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_fullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_notFullDeductAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_repeatregistration_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );


        stv_merchantActiveOneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_merchantActiveTwoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_deductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        stv_scanRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );
        slet_allRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL );

        // setFilters replaces the whole filter array. Amount fields get AmountInputFilter and
        // ratio fields get RateInputFilter; stv_rewardRate again keeps the layout's filters.
        slet_return_amount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_return_scale.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        slet_repeatregistration_Cashback.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        slet_fullPrizeAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_notFullDeductAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_repeatregistration_amount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});

        stv_merchantActiveOneRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_merchantActiveTwoRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_deductionAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        stv_scanRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_allRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});

        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});

    }

    @Override
    public void onClick(View v) {
        // Cancel finishes without calling setResult, so the caller sees RESULT_CANCELED and the
        // bean is left unchanged.
        switch (v.getId()) {
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                // Collected before validation and passed on in the order setHappyBackBeanData
                // expects: the two repeat-registration ratios fill its last two parameters.
                String return_amount = slet_return_amount.getEditContent();//返现金额
                String return_scale = slet_return_scale.getEditContent();//返现比例
                String repeatregistration_amount = slet_repeatregistration_amount.getEditContent();//重复注册返现金额
                String repeatregistration_Cashback = slet_repeatregistration_Cashback.getEditContent();//重复注册返现比例
                String rewardRate = stv_rewardRate.getEditContent();//奖励比例
                String repeatregistrationReward = slet_repeatregistration_reward.getEditContent();//重复注册奖励比例
                String fullPrizeAmount = slet_fullPrizeAmount.getEditContent();//满奖金额
                String notFullDeductAmount = slet_notFullDeductAmount.getEditContent();//不满扣金额

                // Nothing is sent when validation fails; checkValue has already shown the reason.
                if (checkValue()) {
                    setHappyBackBeanData(return_amount, return_scale, rewardRate, fullPrizeAmount, notFullDeductAmount, repeatregistration_Cashback, repeatregistrationReward);
                }
                break;
        }
    }


    private void showTipDialog(String return_amount, String return_scale, String rewardRate, String fullPrizeAmount, String notFullDeductAmount, String repeatRegisterRatio, String rewardRateRepeat) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(getString(R.string.huappbacktip))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        setHappyBackBeanData(return_amount, return_scale, rewardRate, fullPrizeAmount, notFullDeductAmount, repeatRegisterRatio, rewardRateRepeat);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }


    @Override
    public void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal) {
        // A null reply is ignored, so the screen stays open with no message.
        if (null == errorTipMsgTotal) return;
        // On code 200 the already-mutated bean is returned under the key it was read from, the
        // server message is shown, and the screen closes.
        if (errorTipMsgTotal.getCode() == 200) {
            Intent intent = new Intent();
            intent.putExtra("Serializable_obj", happyBackBean);
            // The edited bean goes back under the same "Serializable_obj" key it was read from.
            setResult(RESULT_OK, intent);
            showError(errorTipMsgTotal.getMessage());
            finish();
        } else {
            // On failure the general message always shows. Section errors are then looked up by
            // this activity's type number.
            showError(errorTipMsgTotal.getMessage());

            Map<String, ActivityErrorBeanInfo> activityErrorMap = errorTipMsgTotal.getActivityErrorMap();
            String activityTypeNo = happyBackBean.getActivityTypeNo();
            if (activityErrorMap != null) {
                ActivityErrorBeanInfo activityErrorBeanInfo = activityErrorMap.get(activityTypeNo);
                // A missing map or a missing entry for this activity type leaves any earlier error
                // texts on screen.
                if (activityErrorBeanInfo == null) return;
                ActivityErrorBeanInfo.CashBackBean cashBackInfo = activityErrorBeanInfo.getCashBack();// 返现
                ActivityErrorBeanInfo.rewardRateError rewardRateErrorInfo = activityErrorBeanInfo.getRewardRateError();//奖励比例
                ActivityErrorBeanInfo.fullPrizeAndNotFullError fullPrizeAndNotFullErrorInfo = activityErrorBeanInfo.getFullPrizeAndNotFullError();//满奖
                ActivityErrorBeanInfo.merchantActiveError merchantActiveErrorInfo = activityErrorBeanInfo.getMerchantActiveError();//活跃商
                ActivityErrorBeanInfo.scanError scanErrorInfo = activityErrorBeanInfo.getScanError();//扫码

                // Five slots map one-to-one to cash back, reward ratio,
                // full-prize/not-full-deduct, active merchant and scan. A section without an error
                // in this reply is blanked and hidden, so stale messages from an earlier failure
                // are cleared.
                tv_errortips1.setText(cashBackInfo == null ? "" : cashBackInfo.getMsg());
                tv_errortips2.setText(rewardRateErrorInfo == null ? "" : rewardRateErrorInfo.getMsg());
                tv_errortips3.setText(fullPrizeAndNotFullErrorInfo == null ? "" : fullPrizeAndNotFullErrorInfo.getMsg());
                tv_errortips4.setText(merchantActiveErrorInfo == null ? "" : merchantActiveErrorInfo.getMsg());
                tv_errortips5.setText(scanErrorInfo == null ? "" : scanErrorInfo.getMsg());
                tv_errortips1.setVisibility(cashBackInfo == null ? View.GONE : View.VISIBLE);
                tv_errortips2.setVisibility(rewardRateErrorInfo == null ? View.GONE : View.VISIBLE);
                tv_errortips3.setVisibility(fullPrizeAndNotFullErrorInfo == null ? View.GONE : View.VISIBLE);
                tv_errortips4.setVisibility(merchantActiveErrorInfo == null ? View.GONE : View.VISIBLE);
                tv_errortips5.setVisibility(scanErrorInfo == null ? View.GONE : View.VISIBLE);
            }

        }
    }
}
