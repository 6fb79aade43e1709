/*
 * Builds the screen where a parent agent edits one new-activity setting for a lower-level agent:
 * cashback amount and ratio, repeat-registration values, per-level reward amounts, deduction, and
 * active-merchant amounts. The activity receives a serialized NewHappyGiveParentBean under
 * "Serializable_obj" and a mode under "intent_flag". setttingNewHappyGive copies the bean into the
 * fields, and setReward decides which sections are visible for the reward modes. On confirm,
 * checkValue validates the fields, setNewHappyGiveBeanData writes them back into the same bean and
 * sends it to the presenter. showTipMsg then either returns the edited bean to the caller or shows
 * server error tips under the matching sections.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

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

/**
 * 新嗨付管理代理商-下级代理商设置奖励-页面
 */
@RequiresPresenter(presenter = ModifyRecordPresenter.class)
@Route(path = "/agent/AddAgentHappyGiveSettingAct")
public class AddAgentHappyGiveSettingAct extends BaseMvpActivity implements View.OnClickListener, AddAgentActivityView {

    private final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    @BindView(R.id.stv_activityTypeName)
    SuperTextView stv_activityTypeName;
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;
    @BindView(R.id.slet_repeatRegisterAmount)
    SuperLabelEditText slet_repeatRegisterAmount;
    @BindView(R.id.slet_repeatregistration_Cashback)
    SuperLabelEditText slet_repeatregistration_Cashback;

    //每个活动专属配置
    @BindView(R.id.ll_cashback)
    LinearLayout ll_cashback;
    @BindView(R.id.ll_view2)
    LinearLayout ll_view2;
    @BindView(R.id.tv_errortips1)
    TextView tv_errortips1;
    @BindView(R.id.tv_errortips2)
    TextView tv_errortips2;
    @BindView(R.id.slet_rewardRate)
    SuperLabelEditText slet_rewardRate;
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;
    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;
    /**
     * Mode chosen by the caller: "reward_deduce", "cash_back" or "activity". It picks which
     * sections are filled and which modify-type code is sent. initView sets it before
     * setttingNewHappyGive switches on it.
     */
    private String intentFlag;

    @BindView(R.id.tv_errortips3)
    TextView tv_errortips3;
    @BindView(R.id.slet_oneRewardAmount)
    SuperLabelEditText slet_oneRewardAmount;
    @BindView(R.id.slet_oneSubRewardAmount)
    SuperLabelEditText slet_oneSubRewardAmount;
    @BindView(R.id.slet_twoRewardAmount)
    SuperLabelEditText slet_twoRewardAmount;
    @BindView(R.id.slet_threeRewardAmount)
    SuperLabelEditText slet_threeRewardAmount;
    @BindView(R.id.slet_fourRewardAmount)
    SuperLabelEditText slet_fourRewardAmount;
    @BindView(R.id.slet_fiveRewardAmount)
    SuperLabelEditText sletFiveRewardAmount;
    @BindView(R.id.slet_sixRewardAmount)
    SuperLabelEditText sletSixRewardAmount;
    @BindView(R.id.ll_view4)
    LinearLayout ll_view4;
    @BindView(R.id.tv_errortips4)
    TextView tv_errortips4;
    @BindView(R.id.slet_deductionAmount)
    SuperLabelEditText slet_deductionAmount;
    @BindView(R.id.ll_rewardDeduce)
    LinearLayout ll_rewardDeduce;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean.ParentValueBean parentValue;
    /**
     * The bean passed in through the bundle. It is edited in place by setNewHappyGiveBeanData, and
     * the same object is put back into the result intent on success, so its fields hold the
     * submitted values.
     */
    SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean newHappyGiveBean;
    /**
     * Copied from the bean in setttingNewHappyGive. setReward uses it to show or hide ll_view4,
     * and setNewHappyGiveBeanData only writes the deduction amount when it is true.
     */
    boolean deductionStatus;//true既可以奖励也可以做扣款,false只能做奖励
    @BindView(R.id.stv_title_dls)
    SuperTextView stv_title_dls;
    @BindView(R.id.stv_title_bdbkk)
    SuperTextView stv_title_bdbkk;
    @BindView(R.id.ll_merchant_actives)//活跃商家
    LinearLayout llMerchantActives;
    @BindView(R.id.tv_merchant_actives_errortips)
    TextView tvMerchantActivesErrortips;
    @BindView(R.id.slet_merchant_actives_deductionAmount)
    SuperLabelEditText sletMerchantActivesDeductionAmount;
    @BindView(R.id.slet_merchantActiveTwoRewardAmount)
    SuperLabelEditText sletMerchantActiveTwoRewardAmount;
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperLabelEditText stvMerchantActiveOneRewardAmount;
    @BindView(R.id.stv_merchant_actives_title)
    SuperTextView stvMerchantActivesTitle;
    int rewardLevel =0;//收益级别
    String agentNo;

    @InjectPresenter
    ModifyRecordPresenter mCheckAgentActivityAddPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_newhappygive_lower_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to this activity's layout; the click wiring, initView and
        // the fill methods all dereference those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    @Override
    protected void eventOnClick() {
        // Both buttons share onClick, which tells them apart by view id.
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        // The two-argument getString falls back to "activity" when the extra is absent, so the
        // later switch in setttingNewHappyGive never receives null.
        intentFlag = bundle.getString("intent_flag", "activity");
        agentNo = bundle.getString("agentNo", "");
        // Each money or ratio field gets a numeric keyboard with a decimal point; the filters
        // below then restrict what can be typed.
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatRegisterAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_Cashback.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneSubRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_twoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_threeRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_fourRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_deductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//扣款金额
        slet_rewardRate.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        stvMerchantActiveOneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//一级
        sletMerchantActiveTwoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletMerchantActivesDeductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletFiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//5级
        sletSixRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//6级
        //金额输入限制
        slet_return_amount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        // setFilters replaces the EditText's whole filter array, so any filter set on these fields
        // in the layout, such as a max length, no longer applies.
        slet_oneRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_oneSubRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_threeRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_fourRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_twoRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});//二级
        slet_deductionAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});

        slet_repeatRegisterAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});



        //比例和奖励金额输入限制
        slet_return_scale.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        // Ratio fields get RateInputFilter instead of AmountInputFilter. The same filter goes to
        // the three active-merchant fields just below.
        slet_repeatregistration_Cashback.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        slet_rewardRate.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});

        stvMerchantActiveOneRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        sletMerchantActiveTwoRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        sletMerchantActivesDeductionAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});

        // The fifth and sixth reward amount fields use RateInputFilter, unlike the first to fourth
        // reward amount fields above, which use AmountInputFilter.
        sletFiveRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});//5级
        sletSixRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});//6级


        // Runs last, after intentFlag has been read and every filter installed. Setting text
        // through setEditContent here therefore happens with the filters already attached.
        setttingNewHappyGive();


    }

    /**
     * Cancel just closes the page without a result. Confirm reads the current field texts and,
     * only if checkValue returns true, hands them to setNewHappyGiveBeanData, which builds and
     * sends the request.
     */
    @Override
    public void onClick(View v) {

        String return_amount = null;
        String return_scale = null;
        String repeatRegisterAmount = null;
        String repeatregistrationCashback = null;
        String rewardRate = null;
        String repeatregistrationReward = null;
        String oneRewardAmount = null;
        String oneSubRewardAmount = null;
        String twoRewardAmount = null;
        String threeRewardAmount = null;
        String fourRewardAmount = null;
        String fiveRewardAmount = null;
        String sixRewardAmount = null;
        String deductionAmount = null;
        switch (v.getId()) {
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                // These reads are only for the hand-off below. checkValue reads the same fields
                // again on its own, and setNewHappyGiveBeanData reads several fields directly
                // instead of using these parameters.
                return_amount = slet_return_amount.getEditContent();
                return_scale = slet_return_scale.getEditContent();
                repeatRegisterAmount = slet_repeatRegisterAmount.getEditContent();
                repeatregistrationCashback = slet_repeatregistration_Cashback.getEditContent();
                rewardRate = slet_rewardRate.getEditContent();
                repeatregistrationReward = slet_repeatregistration_reward.getEditContent();

                oneRewardAmount = slet_oneRewardAmount.getEditContent();
                oneSubRewardAmount = slet_oneSubRewardAmount.getEditContent();
                twoRewardAmount = slet_twoRewardAmount.getEditContent();
                threeRewardAmount = slet_threeRewardAmount.getEditContent();
                fourRewardAmount = slet_fourRewardAmount.getEditContent();
                fiveRewardAmount = sletFiveRewardAmount.getEditContent();
                sixRewardAmount = sletSixRewardAmount.getEditContent();
                deductionAmount = slet_deductionAmount.getEditContent();//扣款金额

                if (checkValue()) {
                    setNewHappyGiveBeanData(return_amount, return_scale, rewardRate, oneRewardAmount, twoRewardAmount,
                            threeRewardAmount, fourRewardAmount, deductionAmount, repeatregistrationCashback, repeatregistrationReward);
                }

                break;
        }
    }

    /***
     *
     * 进行表单验证
     */
    private boolean checkValue() {
        // Validates in a fixed order and stops at the first failure, showing one message via
        // showError and returning false. The four cashback fields are always required. The two
        // reward ratios are only checked while ll_view2 is visible. Reward amounts, deduction and
        // active-merchant fields are not checked here.
        String return_amount = null;
        String return_scale = null;
        String repeatRegisterAmount = null;
        String repeatregistrationCashback = null;
        String rewardRate = null;
        String repeatregistrationReward = null;
        String oneRewardAmount = null;
        String oneSubRewardAmount = null;
        String twoRewardAmount = null;
        String threeRewardAmount = null;
        String fourRewardAmount = null;
        String fiveRewardAmount = null;
        String sixRewardAmount = null;
        String deductionAmount = null;

        return_amount = slet_return_amount.getEditContent();
        return_scale = slet_return_scale.getEditContent();
        repeatRegisterAmount = slet_repeatRegisterAmount.getEditContent();
        repeatregistrationCashback = slet_repeatregistration_Cashback.getEditContent();
        rewardRate = slet_rewardRate.getEditContent();
        oneRewardAmount = slet_oneRewardAmount.getEditContent();
        oneSubRewardAmount = slet_oneSubRewardAmount.getEditContent();
        twoRewardAmount = slet_twoRewardAmount.getEditContent();
        threeRewardAmount = slet_threeRewardAmount.getEditContent();
        fourRewardAmount = slet_fourRewardAmount.getEditContent();
        fiveRewardAmount = sletFiveRewardAmount.getEditContent();
        sixRewardAmount = sletSixRewardAmount.getEditContent();
        repeatregistrationReward = slet_repeatregistration_reward.getEditContent();
        deductionAmount = slet_deductionAmount.getEditContent();

        // Example: if the cashback amount is filled but the ratio is empty, the user sees only the
        // ratio prompt. The checks further down do not run until that field is filled.
        if (TextUtils.isEmpty(return_amount)) {
            showError("请输入返现金额");
            return false;
        }
        if (TextUtils.isEmpty(return_scale)) {
            showError("请输入返现比例");
            return false;
        }
        // The repeat-registration amount is only required to be non-empty. No pattern check
        // follows for it, unlike the two ratios below.
        if (TextUtils.isEmpty(repeatRegisterAmount)) {
            showError("请输入重复注册返现金额");
            return false;
        }
        if (TextUtils.isEmpty(repeatregistrationCashback)) {
            showError("请输入重复注册返现比例");
            return false;
        }

        return_scale = AmountFormatter.format(return_scale);
        // The pattern needs one to three digits, a dot, and one or two digits after it. It is
        // applied to the formatted text, not the raw input: "12.5", "100.00" and a bare "12" pass, while
        // "1000.00" and "12.500" do not. The formatted copy is used only for this check;
        // setNewHappyGiveBeanData receives the unformatted field text.
        if(!RegexUtils.matches(return_scale,"\\d{1,3}\\.\\d{1,2}")){
            showError("返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }
        // The same three-digit, two-decimal rule as the cashback ratio, applied to a formatted
        // copy; the unformatted text is what gets submitted.
        repeatregistrationCashback = AmountFormatter.format(repeatregistrationCashback);
        if(!RegexUtils.matches(repeatregistrationCashback,"\\d{1,3}\\.\\d{1,2}")){
            showError("重复注册返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }

        // ll_view2 is made visible by setReward. In "cash_back" mode setReward never runs, so
        // whether these checks apply depends on the layout's own visibility for ll_view2.
        if (ll_view2.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(rewardRate)) {
                showError("请输入奖励比例");
                return false;
            }
            if (TextUtils.isEmpty(repeatregistrationReward)) {
                showError("请输入重复注册奖励比例");
                return false;
            }

            rewardRate = AmountFormatter.format(rewardRate);
            if(!RegexUtils.matches(rewardRate,"\\d{1,3}\\.\\d{1,2}")){
                showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }

            repeatregistrationReward = AmountFormatter.format(repeatregistrationReward);
            if(!RegexUtils.matches(repeatregistrationReward,"\\d{1,3}\\.\\d{1,2}")){
                showError("重复注册奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
        }

        return true;
    }

    /**
     * Presenter callback after modifyRecord. A null result is ignored. Code 200 ends the page with
     * a result. Any other code keeps the page open and spreads per-section messages from the
     * server over the five tip views.
     */
    @Override
    public void showTipMsg(ErrorTipMsgTotal tipMsgTotal) {
        if (tipMsgTotal == null) {
            return;
        }

        // Success path: the bean edited in setNewHappyGiveBeanData becomes the activity result.
        // The message is shown, and the page closes.
        if (tipMsgTotal.getCode() == 200) {
            Intent intent = new Intent();
            // Uses the same key the bean arrived under, so the caller can read it back the same
            // way it passed it in.
            intent.putExtra("Serializable_obj", newHappyGiveBean);
            setResult(RESULT_OK, intent);
            showError(tipMsgTotal.getMessage());
            finish();
        } else {

            // The error map is keyed by activity type number. Only the entry for this page's
            // activity is used, and the general message is shown whether or not the map has one.
            Map<String, ActivityErrorBeanInfo> mapAll = tipMsgTotal.getActivityErrorMap();
            String activityTypeNo = newHappyGiveBean.getActivityTypeNo();//通过活动编码获取该活动数据
            showError(tipMsgTotal.getMessage());
            if (mapAll != null) {
                // If the map has no entry for this activity, the method returns after the toast.
                // Tip views from an earlier failed attempt then keep their old visibility and
                // text.
                ActivityErrorBeanInfo activityErrorBean = mapAll.get(activityTypeNo);
                if (activityErrorBean == null) return;
                ActivityErrorBeanInfo.CashBackBean cashBack = activityErrorBean.getCashBack();
                ActivityErrorBeanInfo.rewardRateError rewardRateError = activityErrorBean.getRewardRateError();//有奖励比例配置
                ActivityErrorBeanInfo.FullPrizeBean fullPrize = activityErrorBean.getFullPrize();//有奖励金额
                ActivityErrorBeanInfo.merchantActiveError merchantActiveError = activityErrorBean.getMerchantActiveError();
                ActivityErrorBeanInfo.NotFullBean notFull = activityErrorBean.getNotFull();  //扣款

                // A tip is visible only when its error object exists and has a non-empty message.
                // Example: a cashBack error with text and a null notFull shows tv_errortips1 and
                // hides tv_errortips4.
                tv_errortips1.setVisibility(cashBack != null && !TextUtils.isEmpty(cashBack.getMsg()) ? View.VISIBLE : View.GONE);
                tv_errortips2.setVisibility(rewardRateError != null && !TextUtils.isEmpty(rewardRateError.getMsg()) ? View.VISIBLE : View.GONE);
                tv_errortips3.setVisibility(fullPrize != null && !TextUtils.isEmpty(fullPrize.getMsg()) ? View.VISIBLE : View.GONE);
                tv_errortips4.setVisibility(notFull != null && !TextUtils.isEmpty(notFull.getMsg()) ? View.VISIBLE : View.GONE);
                tvMerchantActivesErrortips.setVisibility(merchantActiveError != null && !TextUtils.isEmpty(merchantActiveError.getMsg()) ? View.VISIBLE : View.GONE);

                // Missing sections get empty text, so a tip hidden now no longer holds a message
                // from an earlier attempt.
                tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
                tv_errortips2.setText(rewardRateError == null ? "" : rewardRateError.getMsg());
                tv_errortips3.setText(fullPrize == null ? "" : fullPrize.getMsg());
                tv_errortips4.setText(notFull == null ? "" : notFull.getMsg());
                tvMerchantActivesErrortips.setText(merchantActiveError == null ? "" : merchantActiveError.getMsg());
            }

        }
    }

    /**
     * 填充新嗨付激活返现、奖励、扣款等参数
     */
    private void setttingNewHappyGive() {
        // If no bean was passed, the method returns before any field is filled or any section is
        // toggled. The page then shows the layout's defaults.
        newHappyGiveBean = (SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean) bundle.getSerializable("Serializable_obj");
        if (newHappyGiveBean == null) return;
        Logger.d("==========setttingNewHappyGive:newHappyGiveBean:" + new Gson().toJson(newHappyGiveBean));
        parentValue  = newHappyGiveBean.getParentValue();
        rewardLevel  = newHappyGiveBean.getRewardLevel();
        deductionStatus = newHappyGiveBean.getDeductionStatus();

        stv_activityTypeName.setLeftString(newHappyGiveBean.getActivityTypeName());
        stv_actamount.setRightString(String.format("%s元", AmountFormatter.format(newHappyGiveBean.getTransAmount())));
        // A null cashback amount is shown as "0.00"; the ratio is appended to "" and so shows its
        // string form.
        slet_return_amount.setEditContent(newHappyGiveBean.getCashBackAmount() == null ? "0.00" : newHappyGiveBean.getCashBackAmount().toString());
        slet_return_scale.setEditContent(newHappyGiveBean.getTaxRate() + "");
        slet_repeatRegisterAmount.setEditContent(AmountFormatter.formatDecimal(newHappyGiveBean.getRepeatRegisterAmount()));
        slet_repeatregistration_Cashback.setEditContent(AmountFormatter.formatDecimal(newHappyGiveBean.getRepeatRegisterRatio()));

        //===========修改提示文字===========
        StringBuffer tips = new StringBuffer();
        // "reward_deduce" hides the cashback block and fills rewards. "cash_back" hides the reward
        // and deduction block and skips setReward. "activity" fills both. Any other value leaves
        // the sections as the layout sets them and the tip empty.
        switch (intentFlag) {
            case "reward_deduce":
                //激活 不返现
                ll_cashback.setVisibility(View.GONE);
                setReward();
                tips.append("注： \n下级代理商获得的奖励金额=奖励金额*奖励比例");
                tips.append("\n 重复注册的商户，奖励或扣款金额默认取本级，\n可配置重复注册的奖励比例；");
                break;
            case "cash_back":
                //返现
                setTitle("设置返现");
                ll_rewardDeduce.setVisibility(View.GONE);
                tips.append("注：\n 下级代理商获得的返现金额=返现金额*返现比例");
                tips.append("\n 重复注册的商户，奖励或扣款金额默认取本级，\n可配置重复注册的奖励比例；");
                break;
            case "activity":
                //激活 返现
                setReward();
                tips.append("注：\n 下级代理商获得的返现金额=返现金额*返现比例");
                // Reads ll_view3 after setReward has set it. The reward formula line is only added
                // when at least one reward level is enabled.
                tips.append(ll_view3.getVisibility() != View.GONE ? "\n 下级代理商获得的奖励金额=奖励金额*奖励比例" : "");
                tips.append("\n 重复注册的商户，奖励或扣款金额默认取本级，\n可配置重复注册的奖励比例；");
                break;
            default:
                break;
        }
        tv_tips.setText(tips);

    }

    /**
     * Turns the bean's per-level flags into visible fields and pre-filled values, sets the
     * deduction and active-merchant sections, and styles three section titles. Both
     * setttingNewHappyGive branches that call it rely on it setting ll_view2, ll_view3 and
     * ll_view4, which checkValue and setNewHappyGiveBeanData later read.
     */
    private void setReward() {
        //=================修改奖励活动================
        boolean oneRewardFlag = newHappyGiveBean.isOneRewardFlag();
        boolean oneSubRewardFlag = newHappyGiveBean.isOneSubRewardFlag();
        boolean twoRewardFlag = newHappyGiveBean.isTwoRewardFlag();
        boolean threeRewardFlag = newHappyGiveBean.isThreeRewardFlag();
        boolean fourRewardFlag = newHappyGiveBean.isFourRewardFlag();
        boolean fiveRewardFlag = newHappyGiveBean.isFiveRewardFlag();
        boolean sixRewardFlag  = newHappyGiveBean.isSixRewardFlag();

        //任一级奖励开启时展示奖励金额区域
        boolean isShowNext = oneRewardFlag || oneSubRewardFlag || twoRewardFlag || threeRewardFlag || fourRewardFlag || fiveRewardFlag || sixRewardFlag;
        ll_view3.setVisibility(isShowNext ? View.VISIBLE : View.GONE);

        // 下级代理商获得的奖励金额
        if (oneRewardFlag) {
            slet_oneRewardAmount.setVisibility(View.VISIBLE);
            // A level's field is made visible and filled only when its flag is true. This method
            // never hides a level field whose flag is false.
            slet_oneRewardAmount.setEditContent(newHappyGiveBean.getOneRewardAmount().toString());
        }
        //下级代理商获得的非成本奖励
        if (oneSubRewardFlag) {
            slet_oneSubRewardAmount.setVisibility(View.VISIBLE);
            slet_oneSubRewardAmount.setEditContent(AmountFormatter.formatDecimal(newHappyGiveBean.getOneSubRewardAmount()));
        }
        // 间接代理商获得的奖励金额
        if (twoRewardFlag) {
            slet_twoRewardAmount.setVisibility(View.VISIBLE);
            slet_twoRewardAmount.setEditContent(newHappyGiveBean.getTwoRewardAmount().toString());
        }
        //第三间代理商獲得的獎勵金額
        if (threeRewardFlag) {
            slet_threeRewardAmount.setVisibility(View.VISIBLE);
            slet_threeRewardAmount.setEditContent(newHappyGiveBean.getThreeRewardAmount().toString());
        }
        // 第四间接代理商获得奖励金额
        if (fourRewardFlag) {
            slet_fourRewardAmount.setVisibility(View.VISIBLE);
            slet_fourRewardAmount.setEditContent(newHappyGiveBean.getFourRewardAmount().toString());
        }
        // 第5间接代理商获得奖励金额
        if (fiveRewardFlag) {
            sletFiveRewardAmount.setVisibility(View.VISIBLE);
            sletFiveRewardAmount.setEditContent(newHappyGiveBean.getFiveRewardAmount().toString());
        }

        // 第6间接代理商获得奖励金额
        if (sixRewardFlag) {
            sletSixRewardAmount.setVisibility(View.VISIBLE);
            sletSixRewardAmount.setEditContent(newHappyGiveBean.getSixRewardAmount().toString());
        }


        //下级代理商获得的奖励比例
        slet_rewardRate.setEditContent(newHappyGiveBean.getRewardRate()+"");
        //下级代理商重复注册的奖励比例
        slet_repeatregistration_reward.setEditContent(AmountFormatter.formatDecimal(newHappyGiveBean.getRewardRateRepeat()));

        //扣款区域
        ll_view4.setVisibility(deductionStatus  ? View.VISIBLE : View.GONE);

        // 扣款金额
        if (deductionStatus) {
            // The deduction amount is only loaded when deductions are allowed. With
            // deductionStatus false, the field keeps its layout text and is never submitted.
            slet_deductionAmount.setEditContent(newHappyGiveBean.getDeductionAmount().toString());
        }
        //添加代理商奖励设置
        SpannableStringBuilder ssb = new SpanUtils().append("代理商奖励设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true).create();
        // Each title is built from two spans: the label in the main text color and an "optional"
        // suffix in the lighter color, both 15dp.
        stv_title_dls.setLeftString(ssb);
        //不达标扣款设置
        SpannableStringBuilder ssb_bdbkk = new SpanUtils().append("不达标扣款设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true).create();
        stv_title_bdbkk.setLeftString(ssb_bdbkk);


        boolean merchantActiveOneRewardAmountFlag = newHappyGiveBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = newHappyGiveBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = newHappyGiveBean.isMerchantActiveDeductAmountFlag();
        // Each active-merchant field follows its own flag. The containing block is shown if any of
        // the three flags is on.
        stvMerchantActiveOneRewardAmount.setVisibility(merchantActiveOneRewardAmountFlag ? View.VISIBLE : View.GONE);
        sletMerchantActiveTwoRewardAmount.setVisibility(merchantActiveTwoRewardAmountFlag ? View.VISIBLE : View.GONE);
        sletMerchantActivesDeductionAmount.setVisibility(merchantActiveDeductAmountFlag ? View.VISIBLE : View.GONE);
        llMerchantActives.setVisibility(merchantActiveOneRewardAmountFlag || merchantActiveTwoRewardAmountFlag || merchantActiveDeductAmountFlag ? View.VISIBLE : View.GONE);

        // These three fields are filled even when hidden. Appending to "" shows the values' string
        // form.
        stvMerchantActiveOneRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveOneRewardAmount() + "");
        sletMerchantActiveTwoRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveTwoRewardAmount() + "");
        sletMerchantActivesDeductionAmount.setEditContent(newHappyGiveBean.getMerchantActiveDeductAmount() + "");
        //活跃商活动设置
        SpannableStringBuilder ssb_merchants = new SpanUtils().append("活跃商活动设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(15, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(15, true).create();
        stvMerchantActivesTitle.setLeftString(ssb_merchants);

        // ll_view2 holds the reward ratios, and its visibility decides whether those ratios are
        // validated and saved. Only levels one to four, the sub-reward and the two active-merchant
        // reward flags count here. Example: a bean with only fiveRewardFlag on shows ll_view3 with
        // the fifth-level field, but ll_view2 stays hidden.
        ll_view2.setVisibility(oneRewardFlag || oneSubRewardFlag || twoRewardFlag || threeRewardFlag
                || fourRewardFlag || merchantActiveOneRewardAmountFlag || merchantActiveTwoRewardAmountFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * 填写嗨付-提交数据到活动参数设置-展示页面
     */
    private void setNewHappyGiveBeanData(String return_amount, String return_scale
            , String rewardRate, String oneRewardAmount, String twoRewardAmount
            , String threeRewardAmount, String fourRewardAmount, String deductionAmount, String repeatregistrationCashback, String repeatregistrationReward) {
        // Writes the form into newHappyGiveBean, then serializes it and calls the presenter. Each
        // optional section is written only while its field or block is visible, so values of
        // hidden sections stay as they arrived. The cashback amount is parsed straight from the
        // field text, while most other values go through AmountFormatter first.
        newHappyGiveBean.setCashBackAmount(new BigDecimal(return_amount));//返现
        // The two cashback ratios pass through normalizeRate, while the reward ratios below use
        // format.
        newHappyGiveBean.setTaxRate(new BigDecimal(AmountFormatter.normalizeRate(return_scale)));//返现比例
        // The repeat-registration amount is read again from its field here rather than passed in
        // from onClick.
        final String repeatRegisterAmount = slet_repeatRegisterAmount.getEditContent();
        newHappyGiveBean.setRepeatRegisterAmount(new BigDecimal(AmountFormatter.format(repeatRegisterAmount)));//返现重复

        newHappyGiveBean.setRepeatRegisterRatio(new BigDecimal(AmountFormatter.normalizeRate(repeatregistrationCashback)));

        //奖励
        if (ll_view2.getVisibility() == View.VISIBLE) {
            // Reward ratios are saved only when ll_view2 is visible, the same condition under
            // which checkValue validated them.
            newHappyGiveBean.setRewardRate(new BigDecimal(AmountFormatter.format(rewardRate)));
            //设置重复奖励比例
            newHappyGiveBean.setRewardRateRepeat(new BigDecimal(AmountFormatter.format(repeatregistrationReward)));
        }
        // An empty level amount is skipped, so the bean keeps the value it came with instead of
        // being cleared.
        if(slet_oneRewardAmount.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(oneRewardAmount)){
                newHappyGiveBean.setOneRewardAmount(new BigDecimal(AmountFormatter.format(oneRewardAmount)));
            }
        }
        // The sub-reward amount is written whenever its field is visible, with no empty-text skip
        // like the levels around it.
        if (slet_oneSubRewardAmount.getVisibility() == View.VISIBLE) {
            newHappyGiveBean.setOneSubRewardAmount(new BigDecimal(AmountFormatter.format(slet_oneSubRewardAmount.getEditContent())));

        }
        if(slet_twoRewardAmount.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(twoRewardAmount)){
                newHappyGiveBean.setTwoRewardAmount(new BigDecimal(AmountFormatter.format(twoRewardAmount)));
            }
        }
        if(slet_threeRewardAmount.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(threeRewardAmount)){
                newHappyGiveBean.setThreeRewardAmount(new BigDecimal(AmountFormatter.format(threeRewardAmount)));
            }

        }
        if(slet_fourRewardAmount.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(fourRewardAmount)){
                newHappyGiveBean.setFourRewardAmount(new BigDecimal(AmountFormatter.format(fourRewardAmount)));
            }
        }
        if(sletFiveRewardAmount.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(sletFiveRewardAmount.getEditContent())){
                newHappyGiveBean.setFiveRewardAmount(new BigDecimal(AmountFormatter.format(sletFiveRewardAmount.getEditContent())));
            }
        }
        if(sletSixRewardAmount.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(sletSixRewardAmount.getEditContent())){
                newHappyGiveBean.setSixRewardAmount(new BigDecimal(AmountFormatter.format(sletSixRewardAmount.getEditContent())));
            }
        }

        //扣款
        if (deductionStatus && ll_view4.getVisibility() == View.VISIBLE) {
            // Both conditions are needed: deductionStatus says deductions are allowed, and
            // ll_view4's visibility confirms setReward showed the field.
            newHappyGiveBean.setDeductionAmount(new BigDecimal(AmountFormatter.format(deductionAmount)));
        }

        /**
         *活跃商活动
         */
        String nodeOneRewardAmount = stvMerchantActiveOneRewardAmount.getEditContent();
        String nodeTwoRewardAmount = sletMerchantActiveTwoRewardAmount.getEditContent();
        String deductAmount = sletMerchantActivesDeductionAmount.getEditContent();
        // The flags are read from the bean again rather than from view visibility. Together with
        // the block's visibility, they decide which of the three active-merchant amounts are
        // written.
        boolean merchantActiveOneRewardAmountFlag = newHappyGiveBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = newHappyGiveBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = newHappyGiveBean.isMerchantActiveDeductAmountFlag();

        //开关打开时写入金额
        boolean shown = llMerchantActives.getVisibility() == View.VISIBLE;
        if (merchantActiveOneRewardAmountFlag && shown) {
            // Each active-merchant amount is written only while its flag is on and setReward has
            // shown these fields. These are the same flags that decide which of them it shows.
            newHappyGiveBean.setMerchantActiveOneRewardAmount(new BigDecimal(AmountFormatter.format(nodeOneRewardAmount)));
        }
        if (merchantActiveTwoRewardAmountFlag && shown) {
            newHappyGiveBean.setMerchantActiveTwoRewardAmount(new BigDecimal(AmountFormatter.format(nodeTwoRewardAmount)));
        }
        if (merchantActiveDeductAmountFlag && shown) {
            newHappyGiveBean.setMerchantActiveDeductAmount(new BigDecimal(AmountFormatter.format(deductAmount)));
        }
        // Marks the bean as changed before it is serialized and later returned to the caller as
        // the activity result.
        newHappyGiveBean.setEdited(true);//已编辑请求参数


        //修改代理商新嗨付活动参数
        JsonObject jsonObject = new JsonObject();
        // The body is a JSON object with one property, "newHappyGive", whose value is the
        // one-element list serialized to a string. The object is then serialized again. The modify
        // type sent with it is "2" for "cash_back", "3" for "reward_deduce" and "1" for any other
        // mode, including "activity".
        List<SuperAgentDetailInfo.DataBean.NewHappyGiveParentBean> newHappyGiveList = new ArrayList<>();
        newHappyGiveList.add(newHappyGiveBean);
        // addProperty with a String stores the list as a JSON string. The outer JSON therefore
        // carries it quoted, with its inner quotes escaped, rather than as a nested array.
        jsonObject.addProperty("newHappyGive", GSON.toJson(newHappyGiveList));
        //请求接口修改代理商信息

        if ("cash_back".equals(intentFlag)) {
            //返现
            mCheckAgentActivityAddPresenter.modifyRecord("2", GSON.toJson(jsonObject));
        } else if ("reward_deduce".equals(intentFlag)) {
            //激活无返现的
            mCheckAgentActivityAddPresenter.modifyRecord("3", GSON.toJson(jsonObject));
        } else {
            //有返现有奖励
            mCheckAgentActivityAddPresenter.modifyRecord("1", GSON.toJson(jsonObject));
        }
    }

    /**
     * 展示填写金额弹框
     */
    private void showTipDialog(String return_amount, String return_scale
            , String rewardRate, String oneRewardAmount, String twoRewardAmount, String threeRewardAmount
            , String fourRewardAmount, String deductionAmount) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage(getString(R.string.newhuappgivetip))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View v) {
                    }

                    @Override
                    public void onPositiveClick(View v) {

                    }
                })
                .show();
    }
}
