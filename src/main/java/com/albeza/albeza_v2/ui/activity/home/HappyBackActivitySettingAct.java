/*
 * Lets a user edit the parameters of one cash-back activity for an agent and submit them through
 * AgentModifyPresenter. On start, initView reads the agent number and calls setttingHappyBackBean.
 * That method takes the activity bean from AgentInfoCache's happyBack map, or else parses it from
 * JSON in the launch bundle. It then shows or hides sections by the bean's switches and flags, and
 * fills each field from the bean or, where the bean's value is null, from its parentValue.
 * Pressing OK runs checkValue and then either saves at once or first asks for confirmation;
 * saveHappyBack copies the field text back into the bean and sends it as JSON. The presenter
 * replies through showTipMsg, which on code 200 writes the bean back to the cache, posts a
 * DataChangedEvent and closes, and otherwise shows per-section error tips.
 */
package com.albeza.albeza_v2.ui.activity.home;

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
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.event.DataChangedEvent;
import com.albeza.albeza_v2.agent.presenter.AgentModifyPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentModifyView;
import com.albeza.albeza_v2.util.AgentInfoCache;
import com.albeza.albeza_v2.util.AmountInputFilter;
import com.albeza.albeza_v2.util.RateInputFilter;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The screen is reachable by ARouter at this path. RequiresPresenter ties it to
 * AgentModifyPresenter, which is injected into the presenter field below.
 */
@Route(path = "/home/HappyBackActivitySettingAct")
@RequiresPresenter(presenter = AgentModifyPresenter.class)
public class HappyBackActivitySettingAct extends BaseMvpActivity implements View.OnClickListener, AgentModifyView {

    /**
     * Cancel button; onClick closes the screen without saving anything.
     */
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    /**
     * OK button; onClick validates the form and then saves, asking for confirmation first in some
     * cases.
     */
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;

    /**
     * ll_view2 decides whether the reward ratios are validated and saved. setttingHappyBackBean
     * shows each of these sections only when one of its switches or flags is set.
     */
    @BindView(R.id.ll_view2) LinearLayout ll_view2;
    @BindView(R.id.ll_view3) LinearLayout ll_view3;
    @BindView(R.id.ll_view4) LinearLayout ll_view4;
    @BindView(R.id.ll_view5) LinearLayout ll_view5;

    /**
     * These tips are filled from ActivityErrorBeanInfo in this order: cash back, reward rate, full
     * prize and not-full deduct, merchant active, scan. Each tip is hidden when its section has no
     * error.
     */
    @BindView(R.id.tv_errortips1) TextView tv_errortips1;
    @BindView(R.id.tv_errortips2) TextView tv_errortips2;
    @BindView(R.id.tv_errortips3) TextView tv_errortips3;
    @BindView(R.id.tv_errortips4) TextView tv_errortips4;
    @BindView(R.id.tv_errortips5) TextView tv_errortips5;


    /**
     * modifyAgent sends the save request, and its reply comes back through showTipMsg.
     */
    @InjectPresenter
    AgentModifyPresenter presenter;

    @BindView(R.id.slet_allRewardAmount)
    SuperLabelEditText slet_allRewardAmount;

    @BindView(R.id.slet_deductionAmount)
    SuperLabelEditText slet_deductionAmount;

    /**
     * The starting text of this field is also stored as its tag, so onClick can tell whether a
     * positive amount was changed to zero.
     */
    @BindView(R.id.slet_fullPrizeAmount)
    SuperLabelEditText slet_fullPrizeAmount;

    @BindView(R.id.slet_merchantActiveTwoRewardAmount)
    SuperLabelEditText slet_merchantActiveTwoRewardAmount;

    /**
     * Like the full-prize field, this field keeps its starting text as a tag for the zero-change
     * check in onClick.
     */
    @BindView(R.id.slet_notFullDeductAmount)
    SuperLabelEditText slet_notFullDeductAmount;

    @BindView(R.id.slet_repeatregistration)
    SuperLabelEditText slet_repeatregistration;

    @BindView(R.id.slet_repeatregistration_amount)
    SuperLabelEditText slet_repeatregistration_amount;

    /**
     * This ratio is validated and saved only while ll_view2 is visible.
     */
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;

    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;

    /**
     * After AmountFormatter.normalize, the text must match the pattern of up to three digits, a
     * dot, and one or two digits.
     */
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;

    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;

    @BindView(R.id.stv_title)
    SuperTextView stv_title;

    @BindView(R.id.stv_title3)
    SuperTextView stv_title3;

    @BindView(R.id.stv_title4)
    SuperTextView stv_title4;

    @BindView(R.id.stv_title5)
    SuperTextView stv_title5;

    @BindView(R.id.stv_activityTypeName)
    TextView stv_activityTypeName;

    /**
     * This field, the second merchant reward and the deduction field are shown and saved only when
     * the bean's matching flag is set.
     */
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperLabelEditText stv_merchantActiveOneRewardAmount;

    /**
     * The reward ratio follows the same ll_view2 rule as the repeat-registration reward ratio;
     * refreshSettingTitles may also show or hide it.
     */
    @BindView(R.id.stv_rewardRate)
    SuperLabelEditText stv_rewardRate;

    @BindView(R.id.stv_scanRewardAmount)
    SuperLabelEditText stv_scanRewardAmount;

    /**
     * Shows the note text that refreshSettingTitles builds from the tip strings.
     */
    @BindView(R.id.tv_area_msg)
    TextView tv_area_msg;

    /**
     * saveHappyBack writes into this same object, and on success the object is put back into the
     * cache map under happyBackKey.
     */
    AgentDetailEditInfo2.DataBean.HappyBackBean happyBackBean;

    /**
     * Read from the bundle. It is used both to look up a cached bean and to store the saved one.
     */
    String happyBackKey;
    /**
     * Read from the bundle in initView; saveHappyBack takes the agent number from AgentInfoCache
     * instead.
     */
    String agentNo;
    /**
     * These switches are copied from the bean. They decide which full-prize and not-full-deduct
     * fields appear, what refreshSettingTitles shows, and whether those amounts are saved.
     */
    boolean notFullDeductSwitch;
    boolean fullPrizeSwitch;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * These note pieces are joined by refreshSettingTitles. The reward note is included only when
     * the full-prize switch is on.
     */
    String cashBackTip="下级代理商获得第返现金额=返现金额*返现比例；";
    String rewardTip="下级代理商获得第奖励金额=奖励金额*奖励比例；";
    String repeatRegisterTip="重复注册的商户，奖励或扣款金额默认取本级，\n\t\t\t\t可配置重复注册的奖励比例；";
    /**
     * Parent-level defaults. Each field falls back to the value here when the bean's own value is
     * null.
     */
    AgentDetailEditInfo2.DataBean.HappyBackBean.ParentValueBeanXXX parentValue;

    /**
     * Shows errors that AgentInfoCache kept from an earlier failed save of this activity type. If
     * the map is null or has no entry for the type code, the tips stay as the layout defines them.
     */
    private void showActivityErrors() {
        String activityCode =happyBackBean.getActivityTypeNo();
        Map<String, ActivityErrorBeanInfo> activityErrorMap = AgentInfoCache.getInstance().getActivityErrorMap();
        if (activityErrorMap != null && activityErrorMap.containsKey(activityCode)) {
            ActivityErrorBeanInfo info = activityErrorMap.get(activityCode);
            ActivityErrorBeanInfo.CashBackBean cashBack = info.getCashBack();
            ActivityErrorBeanInfo.rewardRateError rewardRateError = info.getRewardRateError();
            ActivityErrorBeanInfo.fullPrizeAndNotFullError fullPrizeAndNotFullError = info.getFullPrizeAndNotFullError();
            ActivityErrorBeanInfo.merchantActiveError merchantActiveError = info.getMerchantActiveError();
            ActivityErrorBeanInfo.scanError scanError = info.getScanError();

            // A tip with no error gets empty text and is hidden. showTipMsg's failure branch uses
            // the same mapping.
            tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
            tv_errortips2.setText(rewardRateError == null ? "" : rewardRateError.getMsg());
            tv_errortips3.setText(fullPrizeAndNotFullError == null ? "" : fullPrizeAndNotFullError.getMsg());
            tv_errortips4.setText(merchantActiveError == null ? "" : merchantActiveError.getMsg());
            tv_errortips5.setText(scanError == null ? "" : scanError.getMsg());

            tv_errortips1.setVisibility(cashBack == null ? View.GONE : View.VISIBLE);
            tv_errortips2.setVisibility(rewardRateError == null ? View.GONE : View.VISIBLE);
            tv_errortips3.setVisibility(fullPrizeAndNotFullError == null ? View.GONE : View.VISIBLE);
            tv_errortips4.setVisibility(merchantActiveError == null ? View.GONE : View.VISIBLE);
            tv_errortips5.setVisibility(scanError == null ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_happybackactivitysetting;
    }
    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    /**
     * Only the two buttons are registered here; onClick throws for any other view id.
     */
    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    /**
     * Uses the base class's bundle for the agent number here and, inside setttingHappyBackBean,
     * for the bean key and the bean JSON.
     */
    @Override
    protected void initView() {

        agentNo = bundle.getString("agentNo", "");
        setttingHappyBackBean();
    }

    @Override
    protected void initData() {

    }

    /**
     * Writes field text into happyBackBean as BigDecimals and sends it. The cash-back amount,
     * cash-back ratio, reward ratio, prize and deduct amounts and repeat ratio come in as
     * arguments. The repeat-registration amount, reward repeat ratio and the merchant, scan and
     * all-reward amounts are read again from their fields. Each optional value is written only
     * while its section is active, so hidden values keep what the bean held. Text that does not
     * parse after AmountFormatter.normalize makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private void saveHappyBack(String return_amount,
                               String return_scale,
                               String rewardRate,
                               String fullPrizeAmount,
                               String notFullDeductAmount,
                               String repeatRegisterRatio
                               ) {

        happyBackBean.setCashBackAmount(new BigDecimal(AmountFormatter.normalize(return_amount)));
        happyBackBean.setTaxRate(new BigDecimal(AmountFormatter.normalize(return_scale)));

        String repeatregistration_amount = slet_repeatregistration_amount.getEditContent();
        happyBackBean.setRepeatRegisterAmount(new BigDecimal(AmountFormatter.normalize(repeatregistration_amount)));
        happyBackBean.setRepeatRegisterRatio(new BigDecimal(AmountFormatter.normalize(repeatRegisterRatio)));

        // Uses the same ll_view2 test as checkValue, so the reward ratios stored are the ones that
        // passed its format check.
        if(ll_view2.getVisibility()==View.VISIBLE){
            happyBackBean.setRewardRate(new BigDecimal(AmountFormatter.normalize(rewardRate)));
            String repeatRegistration_Reward = slet_repeatregistration_reward.getEditContent();
            happyBackBean.setRewardRateRepeat(new BigDecimal(AmountFormatter.normalize(repeatRegistration_Reward)));
        }

        // The full-prize and not-full-deduct amounts are gated by the switches that also control
        // their fields' visibility.
        if(fullPrizeSwitch){
            happyBackBean.setFullPrizeAmount(new BigDecimal(AmountFormatter.normalize(fullPrizeAmount)));
        }

        if(notFullDeductSwitch){
            happyBackBean.setNotFullDeductAmount(new BigDecimal(AmountFormatter.normalize(notFullDeductAmount)));
        }

        // The merchant, scan and all-reward amounts are stored only when the bean flag that made
        // their field visible is set.
        String merchantRewardOne =  stv_merchantActiveOneRewardAmount.getEditContent();
        String merchantRewardTwo  = slet_merchantActiveTwoRewardAmount.getEditContent();
        String merchantDeduction= slet_deductionAmount.getEditContent();

        boolean merchantRewardOneFlag = happyBackBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantRewardTwoFlag = happyBackBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantDeductionFlag = happyBackBean.isMerchantActiveDeductAmountFlag();

        if(merchantRewardOneFlag){
            happyBackBean.setMerchantActiveOneRewardAmount(new BigDecimal(AmountFormatter.normalize(merchantRewardOne)));
        }

        if(merchantRewardTwoFlag) {
            happyBackBean.setMerchantActiveTwoRewardAmount(new BigDecimal(AmountFormatter.normalize(merchantRewardTwo)));
        }

        if(merchantDeductionFlag){
            happyBackBean.setMerchantActiveDeductAmount(new BigDecimal(AmountFormatter.normalize(merchantDeduction)));
        }

        boolean scanRewardAmountFlag = happyBackBean.isScanRewardAmountFlag();
        boolean allRewardAmountFlag = happyBackBean.isAllRewardAmountFlag();
        String scanEdit  = stv_scanRewardAmount.getEditContent();
        String allEdit = slet_allRewardAmount.getEditContent();

        if(scanRewardAmountFlag){
            happyBackBean.setScanRewardAmount(new BigDecimal(AmountFormatter.normalize(scanEdit)));
        }

        if(allRewardAmountFlag){
            happyBackBean.setAllRewardAmount(new BigDecimal(AmountFormatter.normalize(allEdit)));
        }

        // onClick checks this flag. Once the bean is cached after a successful save, reopening it
        // can lead to the confirmation dialog.
        happyBackBean.setEdit(true);
        // The list is serialized to a string and added as a string property. The body therefore
        // holds "happyBack" as text containing a one-element JSON array, like
        // {"happyBack":"[{...}]"}, not as a nested array.
        JsonObject object = new JsonObject();
        List<AgentDetailEditInfo2.DataBean.HappyBackBean> hbList = new ArrayList<>();
        hbList.add(happyBackBean);
        object.addProperty("happyBack", gson.toJson(hbList));

        // Sends the request with the cache's agent number and "1" as the second argument; the
        // reply arrives in showTipMsg.
        presenter.modifyAgent(AgentInfoCache.getInstance().getAgentNo(), "1", gson.toJson(object));
    }

    /**
     * Builds the section-3 title and the note text from the two switches. With both on, it uses
     * the combined title and all three notes. With full prize only, it shows the reward ratio and
     * hides the not-full-deduct field. With not-full deduct only, it hides the reward ratio, shows
     * the deduct field and drops the reward note. With neither, it only sets the note.
     */
    private void refreshSettingTitles(boolean fullPrizeSwitch, boolean notFullDeductSwitch) {

        if (fullPrizeSwitch && notFullDeductSwitch) {
            // The title is the label in one color followed by an optional-field hint in grey, both
            // at size 15.
            SpannableStringBuilder ssb = new SpanUtils()
                    .append("满奖不满扣设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(15, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(15, true).create();
            stv_title3.setLeftString(ssb);
            // Notes are joined by a newline plus four tabs, so each following note starts
            // indented.
            String message = (cashBackTip + "\n\t\t\t\t" + rewardTip + "\n\t\t\t\t" + repeatRegisterTip);
            tv_area_msg.setText("注：\t" + message);
        } else if (fullPrizeSwitch && !notFullDeductSwitch) {
            SpannableStringBuilder ssb = new SpanUtils()
                    .append("满奖设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(15, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(15, true).create();
            stv_title3.setLeftString(ssb);
            // These visibility calls run after setttingHappyBackBean's own, so they decide the
            // final state of both fields.
            stv_rewardRate.setVisibility(View.VISIBLE);
            slet_notFullDeductAmount.setVisibility(View.GONE);
            String message = (cashBackTip + "\n\t\t\t\t" + rewardTip + "\n\t\t\t\t" + repeatRegisterTip);
            tv_area_msg.setText("注：\t" + message);
        } else if (!fullPrizeSwitch && notFullDeductSwitch) {
            SpannableStringBuilder ssb = new SpanUtils()
                    .append("不满扣设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(15, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(15, true).create();
            stv_rewardRate.setVisibility(View.GONE);
            stv_title3.setLeftString(ssb);
            stv_rewardRate.setVisibility(View.GONE);
            slet_notFullDeductAmount.setVisibility(View.VISIBLE);
            String message = (cashBackTip + "\n\t\t\t\t" + repeatRegisterTip);
            tv_area_msg.setText("注：\t" + message);
        } else {
            String message = (cashBackTip + "\n\t\t\t\t" + repeatRegisterTip);
            tv_area_msg.setText("注：\t" + message);
        }
    }

    /**
     * Only a positive click calls saveHappyBack with the same arguments. A negative click just
     * closes the dialog and leaves the form open for changes.
     */
    private void showSaveConfirm(String returnAmount, String returnScale, String rewardRate,
                                 String fullPrizeAmount, String notFullDeductAmount, String repeatRegisterRatio) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(getString(R.string.huappbacktip))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        saveHappyBack(returnAmount, returnScale, rewardRate, fullPrizeAmount, notFullDeductAmount, repeatRegisterRatio);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Checks the fields in order and stops at the first failure, showing its message through
     * showError. The cash-back and repeat-registration amounts are only checked for being
     * non-empty. The ratios must also match the pattern after normalize; for example "12.5" fits,
     * while "1234.5" has four digits before the dot and fails.
     */
    private boolean checkValue() {
        String return_amount = slet_return_amount.getEditContent();
        String return_scale = slet_return_scale.getEditContent();
        String repeatRegisterAmount = slet_repeatregistration_amount.getEditContent();
        String repeatRegisterRatio = slet_repeatregistration.getEditContent();

        if (TextUtils.isEmpty(return_amount)) {
            showError("请输入返现金额");
            return false;
        }
        if (TextUtils.isEmpty(return_scale)) {
            showError("请输入返现比例");
            return false;
        }

        if (TextUtils.isEmpty(repeatRegisterAmount)) {
            showError("请输入重复注册返现金额");
            return false;
        }

        if (TextUtils.isEmpty(repeatRegisterRatio)) {
            showError("请输入重复注册返现比例");
            return false;
        }

        // The repeat-registration ratio is checked before the cash-back ratio, so when both are
        // malformed its message appears first.
        if (!RegexUtils.matches(AmountFormatter.normalize(repeatRegisterRatio), "\\d{1,3}\\.\\d{1,2}")) {
            showError("重复注册返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }

        if (!RegexUtils.matches(AmountFormatter.normalize(return_scale), "\\d{1,3}\\.\\d{1,2}")) {
            showError("返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }

        // The reward ratios count only while ll_view2 is shown, matching the test in
        // saveHappyBack.
        if (ll_view2.getVisibility() == View.VISIBLE) {
            String reward_rate = stv_rewardRate.getEditContent();
            String repeatRegistration_Reward = slet_repeatregistration_reward.getEditContent();
            if (TextUtils.isEmpty(reward_rate)) {
                showError("请输入奖励比例");
                return false;
            }
            if (TextUtils.isEmpty(repeatRegistration_Reward)) {
                showError("请输入重复注册奖励比例");
                return false;
            }

            if (!RegexUtils.matches(AmountFormatter.normalize(reward_rate), "\\d{1,3}\\.\\d{1,2}")) {
                showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
            if (!RegexUtils.matches(AmountFormatter.normalize(repeatRegistration_Reward), "\\d{1,3}\\.\\d{1,2}")) {
                showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
        }
        return true;
    }

    /**
     * The cache comes first, so a bean saved earlier under the same key wins over the bundle JSON.
     * If neither source yields a bean, the method returns early: fields stay unfilled, and no
     * input types, filters or titles are set.
     */
    private void setttingHappyBackBean() {

        happyBackKey = bundle.getString("key_happybackactivity", "");
        if(AgentInfoCache.getInstance().getHappyBackMap().containsKey(happyBackKey)){
            happyBackBean = (AgentDetailEditInfo2.DataBean.HappyBackBean)AgentInfoCache.getInstance().getHappyBackMap().get(happyBackKey);
        }else{
            happyBackBean = gson.fromJson(bundle.getString("HappyBackBean", ""),
                    new TypeToken<AgentDetailEditInfo2.DataBean.HappyBackBean>(){}.getType());
        }
        if(happyBackBean==null){
            return;
        }

        // Error tips are set before the fields are filled, using the bean's activity type code.
        showActivityErrors();

        //全局初始值
        parentValue = happyBackBean.getParentValue();
        fullPrizeSwitch = happyBackBean.getFullPrizeSwitch();
        notFullDeductSwitch = happyBackBean.getNotFullDeductSwitch();
        // Section 3 appears if either the full-prize or the not-full-deduct switch is on.
        ll_view3.setVisibility((fullPrizeSwitch || notFullDeductSwitch)?View.VISIBLE:View.GONE);

        //活动商参数设置区域   activeShopParam   ll_view4
        boolean merchantRewardOneFlag = happyBackBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantRewardTwoFlag = happyBackBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantDeductionFlag = happyBackBean.isMerchantActiveDeductAmountFlag();
        // The merchant section appears if any of its three flags is set.
        ll_view4.setVisibility((merchantRewardOneFlag || merchantRewardTwoFlag || merchantDeductionFlag)?View.VISIBLE:View.GONE);

        SpannableStringBuilder ssb;
        ssb = new SpanUtils()
                .append("活跃商活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true).create();
        stv_title4.setLeftString(ssb);

        //奖励活动设置区域 awardActivityParam ll_view5
        boolean scanRewardAmountFlag = happyBackBean.isScanRewardAmountFlag();
        boolean allRewardAmountFlag = happyBackBean.isAllRewardAmountFlag();
        // The reward section appears if the scan or all-reward flag is set.
        ll_view5.setVisibility((scanRewardAmountFlag || allRewardAmountFlag)?View.VISIBLE:View.GONE);

        ssb = new SpanUtils()
                .append("奖励活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true).create();
        stv_title5.setLeftString(ssb);

        // The not-full-deduct switch and the merchant deduction flag do not show ll_view2 on their
        // own. For example, with only notFullDeductSwitch true, ll_view2 is GONE and the reward
        // ratios are neither checked nor saved.
        if(fullPrizeSwitch||scanRewardAmountFlag||allRewardAmountFlag||merchantRewardOneFlag||merchantRewardTwoFlag){
            ll_view2.setVisibility(View.VISIBLE);
        }else{
            ll_view2.setVisibility(View.GONE);
        }

        slet_fullPrizeAmount.setVisibility(fullPrizeSwitch?View.VISIBLE:View.GONE); //满奖金额
        slet_notFullDeductAmount.setVisibility(notFullDeductSwitch?View.VISIBLE:View.GONE);

        stv_merchantActiveOneRewardAmount.setVisibility(merchantRewardOneFlag?View.VISIBLE:View.GONE);      //商户奖励金额1
        slet_merchantActiveTwoRewardAmount.setVisibility(merchantRewardTwoFlag?View.VISIBLE:View.GONE);       //商户奖励金额2
        slet_deductionAmount.setVisibility(merchantDeductionFlag?View.VISIBLE:View.GONE); //商户活动扣款金额

        stv_scanRewardAmount.setVisibility(scanRewardAmountFlag?View.VISIBLE:View.GONE);    //扫码奖励金额
        slet_allRewardAmount.setVisibility(allRewardAmountFlag?View.VISIBLE:View.GONE);    //全部奖励金额




        stv_activityTypeName.setText(happyBackBean.getActivityTypeName());    //活动类型
        // The collected transaction amount is formatted by AmountFormatter and followed by the
        // currency unit.
        stv_actamount.setRightString(String.format("%s元", AmountFormatter.format(happyBackBean.getTransAmount())));//采集活动金额

        //返现金额
        slet_return_amount.setEditContent(happyBackBean.getCashBackAmount()!=null ? happyBackBean.getCashBackAmount().toString() : AmountFormatter.format(parentValue.getCashBackAmount()));
        //返现比例
        slet_return_scale.setEditContent(happyBackBean.getTaxRate()!=null ? happyBackBean.getTaxRate().toString() : parentValue.getTaxRate()+"");
        //重复注册返现金额
        slet_repeatregistration_amount.setEditContent(happyBackBean.getRepeatRegisterAmount()!=null?happyBackBean.getRepeatRegisterAmount().toString():(AmountFormatter.normalize(parentValue.getRepeatRegisterAmount()+"")));
        //重复注册返现比例
        slet_repeatregistration.setEditContent(happyBackBean.getRepeatRegisterRatio()!=null?happyBackBean.getRepeatRegisterRatio().toString():parentValue.getRepeatRegisterRatio()+"");

        //奖励比例
        stv_rewardRate.setEditContent(happyBackBean.getRewardRate()!=null?happyBackBean.getRewardRate().toString():parentValue.getRewardRate()+"");
        //重复注册奖励比例
        slet_repeatregistration_reward.setEditContent(happyBackBean.getRewardRateRepeat()!=null ?happyBackBean.getRewardRateRepeat().toString():parentValue.getRewardRateRepeat()+"");
        slet_repeatregistration_reward.setTag(slet_repeatregistration_reward.getEditContent());             //tag值

        //满奖金额设置
        slet_fullPrizeAmount.setEditContent(happyBackBean.getFullPrizeAmount()!=null?happyBackBean.getFullPrizeAmount().toString():AmountFormatter.normalize(parentValue.getFullPrizeAmount()+""));
        // This must run after setEditContent so the tag holds the prefilled text that onClick
        // later compares with the current input.
        slet_fullPrizeAmount.setTag(slet_fullPrizeAmount.getEditContent());        //tag值

        //不满扣
        slet_notFullDeductAmount.setEditContent(happyBackBean.getNotFullDeductAmount()!=null?happyBackBean.getNotFullDeductAmount().toString():AmountFormatter.normalize(parentValue.getNotFullDeductAmount()+""));
        slet_notFullDeductAmount.setTag(slet_notFullDeductAmount.getEditContent()); //tag值

        //商户奖励1
        stv_merchantActiveOneRewardAmount.setEditContent(happyBackBean.getMerchantActiveOneRewardAmount()!=null?happyBackBean.getMerchantActiveOneRewardAmount().toString():AmountFormatter.normalize(parentValue.getMerchantActiveOneRewardAmount()+""));
        //商户奖励2
        slet_merchantActiveTwoRewardAmount.setEditContent(happyBackBean.getMerchantActiveTwoRewardAmount()!=null?happyBackBean.getMerchantActiveTwoRewardAmount().toString():AmountFormatter.normalize(parentValue.getMerchantActiveTwoRewardAmount()+""));
        //扣款金额
        slet_deductionAmount.setEditContent(happyBackBean.getMerchantActiveDeductAmount()!=null?happyBackBean.getMerchantActiveDeductAmount().toString():AmountFormatter.normalize(parentValue.getMerchantActiveDeductAmount()+""));

        //扫码奖励金额
        stv_scanRewardAmount.setEditContent(happyBackBean.getScanRewardAmount()!=null?happyBackBean.getScanRewardAmount().toString():AmountFormatter.normalize(parentValue.getScanRewardAmount()+""));
        //全部奖励金额
        slet_allRewardAmount.setEditContent(happyBackBean.getAllRewardAmount()!=null?happyBackBean.getAllRewardAmount().toString():AmountFormatter.normalize(parentValue.getAllRewardAmount()+""));

        // Gives every amount and ratio field a numeric keyboard that allows a decimal point.
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        stv_rewardRate.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_fullPrizeAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_notFullDeductAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        stv_merchantActiveOneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_merchantActiveTwoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_deductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        stv_scanRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_allRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // setFilters replaces any filters the EditText already had, so each field ends with
        // exactly one filter: AmountInputFilter for amounts, RateInputFilter for ratios.
        slet_return_amount.getEditText().setFilters(new InputFilter[]{ new AmountInputFilter() });
        slet_return_scale.getEditText().setFilters(new InputFilter[]{ new RateInputFilter()});
        slet_repeatregistration_amount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });
        slet_repeatregistration.getEditText().setFilters(new InputFilter[]{new RateInputFilter() });
        stv_rewardRate.getEditText().setFilters(new InputFilter[]{new RateInputFilter() });
        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new RateInputFilter() });

        slet_fullPrizeAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });
        slet_notFullDeductAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });
        stv_merchantActiveOneRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });
        slet_merchantActiveTwoRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });
        slet_deductionAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });
        stv_scanRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });
        slet_allRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter() });

        // Runs last, so its visibility changes to the reward-ratio and not-full-deduct fields
        // override those set above.
        refreshSettingTitles(fullPrizeSwitch, notFullDeductSwitch);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle_confirm: {
                this.finish();
            }
            break;
            // Reads the fields. Only the cash-back amount and ratio, reward ratio, prize and
            // deduct amounts and repeat ratio are passed on; saveHappyBack rereads the rest
            // itself.
            case R.id.btn_ok_confirm: {
                String return_amount = slet_return_amount.getEditContent();
                String return_scale = slet_return_scale.getEditContent();
                String repeatregistration_amount = slet_repeatregistration_amount.getEditContent();
                String repeatregistration = slet_repeatregistration.getEditContent();
                String rewardRate = stv_rewardRate.getEditContent();
                String repeatRegistration_Reward = slet_repeatregistration_reward.getEditContent();
                String fullPrizeAmount = slet_fullPrizeAmount.getEditContent();
                String notFullDeductAmount = slet_notFullDeductAmount.getEditContent();
                String merchantRewardOne =  stv_merchantActiveOneRewardAmount.getEditContent();
                String merchantRewardTwo  = slet_merchantActiveTwoRewardAmount.getEditContent();
                String merchantDeduction= slet_deductionAmount.getEditContent();
                if (checkValue()) {
                    // The tags hold the text the fields got when the form was filled.
                    String oldfullprize_tag = (String)slet_fullPrizeAmount.getTag();
                    String oldnotfullprize_tag = (String)slet_notFullDeductAmount.getTag();
                    String activityName = mTitle.getText().toString();

                    // Confirmation is needed only when the bean is locked or already edited, and a
                    // full-prize or not-full-deduct amount that started above zero is now exactly
                    // zero. compareTo ignores scale, so "0.00" counts as zero. For example, tag
                    // "30" with input "0" opens the dialog, while tag "0" with input "0" saves
                    // directly.
                    if (
                            (happyBackBean.getLockStatus() || happyBackBean.isEdit())
                                    &&
                                    (
                                            ((new BigDecimal(AmountFormatter.normalize(oldfullprize_tag)).compareTo(BigDecimal.ZERO)==1) && (new BigDecimal(AmountFormatter.normalize(fullPrizeAmount)).compareTo(BigDecimal.ZERO)==0))
                                                    ||
                                                    ((new BigDecimal(AmountFormatter.normalize(oldnotfullprize_tag)).compareTo(BigDecimal.ZERO)==1)  && (new BigDecimal(AmountFormatter.normalize(notFullDeductAmount)).compareTo(BigDecimal.ZERO)==0))
                                    )) {
                        showSaveConfirm(return_amount, return_scale, rewardRate, fullPrizeAmount, notFullDeductAmount, repeatregistration);
                    } else {
                        saveHappyBack(return_amount, return_scale, rewardRate, fullPrizeAmount, notFullDeductAmount, repeatregistration);
                    }
                }
                break;
            }
            default:
                // A click from any view other than the two buttons throws here.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * A null reply is ignored. On code 200, the message is shown and this activity type's cached
     * errors are cleared, so showActivityErrors will not bring them back. The changed flag is then
     * set, the bean is stored, an event is posted and the screen closes. On any other code, the
     * message is shown and the tips are refreshed from the reply.
     */
    @Override
    public void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }

        if (errorTipMsgTotal.getCode() == 200) {
            showError(errorTipMsgTotal.getMessage());
            if(AgentInfoCache.getInstance().getActivityErrorMap().containsKey(happyBackBean.getActivityTypeNo())){
                AgentInfoCache.getInstance().getActivityErrorMap().remove(happyBackBean.getActivityTypeNo());
            }

            AgentInfoCache.getInstance().setHappyBackChanged(true);
            // The bean object itself is stored, including the edit flag set in saveHappyBack, so
            // reopening with the same key loads the saved values.
            AgentInfoCache.getInstance().getHappyBackMap().put(happyBackKey,happyBackBean);
            AppBus.getInstance().post(new DataChangedEvent(1, "刷新adapter"));

            finish();
        } else {
            showError(errorTipMsgTotal.getMessage());

            Map<String, ActivityErrorBeanInfo> activityErrorMap = errorTipMsgTotal.getActivityErrorMap();
            String activityCode = happyBackBean.getActivityTypeNo();
            // Only this activity type's entry is shown. If the reply has none, the tips keep their
            // current text and visibility, and nothing from the reply's map is written to the
            // cache.
            if (activityErrorMap != null && activityErrorMap.get(activityCode) != null) {
                ActivityErrorBeanInfo info = activityErrorMap.get(activityCode);
                ActivityErrorBeanInfo.CashBackBean cashBack = info.getCashBack();
                ActivityErrorBeanInfo.rewardRateError rewardRateError = info.getRewardRateError();
                ActivityErrorBeanInfo.fullPrizeAndNotFullError fullPrizeAndNotFullError = info.getFullPrizeAndNotFullError();
                ActivityErrorBeanInfo.merchantActiveError merchantActiveError = info.getMerchantActiveError();
                ActivityErrorBeanInfo.scanError scanError = info.getScanError();

                tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
                tv_errortips2.setText(rewardRateError == null ? "" : rewardRateError.getMsg());
                tv_errortips3.setText(fullPrizeAndNotFullError == null ? "" : fullPrizeAndNotFullError.getMsg());
                tv_errortips4.setText(merchantActiveError == null ? "" : merchantActiveError.getMsg());
                tv_errortips5.setText(scanError == null ? "" : scanError.getMsg());

                tv_errortips1.setVisibility(cashBack == null ? View.GONE : View.VISIBLE);
                tv_errortips2.setVisibility(rewardRateError == null ? View.GONE : View.VISIBLE);
                tv_errortips3.setVisibility(fullPrizeAndNotFullError == null ? View.GONE : View.VISIBLE);
                tv_errortips4.setVisibility(merchantActiveError == null ? View.GONE : View.VISIBLE);
                tv_errortips5.setVisibility(scanError == null ? View.GONE : View.VISIBLE);
            }
        }
    }

}
