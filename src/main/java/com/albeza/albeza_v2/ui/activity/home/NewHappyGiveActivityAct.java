/*
 * Lets the user edit one activity's settings for a subordinate agent: cash-back amount and ratio,
 * repeat-registration amount and ratio, reward ratios, up to six reward amounts, a deduction
 * amount and three merchant-active values. initView calls setttingNewHappyGive, which loads the
 * activity bean from the AgentInfoCache map by a bundle key, or else from JSON in the bundle. It
 * then fills each field from the bean, or from the bean's parent values when the bean has none,
 * and keeps the starting text of several fields in their view tags. On confirm, checkValue
 * validates the input, a second confirmation may be asked when a value above zero was set to zero,
 * and saveNewHappyGive writes the inputs into the bean and sends it through the presenter. The
 * presenter answers through showTipMsg, which on success updates the cache, posts a refresh event
 * and closes the screen; otherwise it shows the per-section error tips.
 */
package com.albeza.albeza_v2.ui.activity.home;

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
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.agent.presenter.AgentModifyPresenter;
import com.albeza.albeza_v2.agent.presenter.AgentModifyView;
import com.albeza.albeza_v2.bean.ActivityErrorBeanInfo;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.event.DataChangedEvent;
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
 * 新欢乐送活动设置界面
 */
@Route(path = "/home/NewHappyGiveActivityAct")
@RequiresPresenter(presenter = AgentModifyPresenter.class)
public class NewHappyGiveActivityAct extends BaseMvpActivity implements View.OnClickListener, AgentModifyView {
    /**
     * Filled by the base class's presenter injection. Only modifyAgent is called on it here, and
     * its answer comes back through showTipMsg.
     */
    @InjectPresenter
    AgentModifyPresenter presenter;

    /**
     * Container for the merchant-active section. It is hidden in setttingNewHappyGive when none of
     * the three merchant-active flags on the bean is set.
     */
    @BindView(R.id.ll_merchant_actives)
    LinearLayout llMerchantActives;

    @BindView(R.id.btn_cancle_confirm)
    Button btn_cancle_confirm;
    @BindView(R.id.btn_ok_confirm)
    Button btn_ok_confirm;
    @BindView(R.id.slet_return_amount)
    SuperLabelEditText slet_return_amount;
    @BindView(R.id.slet_deductionAmount)
    SuperLabelEditText slet_deductionAmount;
    @BindView(R.id.slet_return_scale)
    SuperLabelEditText slet_return_scale;
    @BindView(R.id.slet_repeatRegisterAmount)
    SuperLabelEditText slet_repeatRegisterAmount;
    @BindView(R.id.slet_repeatregistration)
    SuperLabelEditText slet_repeatregistration;
    @BindView(R.id.ll_view2)
    LinearLayout ll_view2;//这个layout包含了 奖励比例和奖励分组
    /**
     * Shown when at least one of the six reward-amount flags is set. Its visibility is later read
     * to decide whether ll_view2 is shown and whether the reward formula line goes into tv_tips.
     */
    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;//奖励分组
    /**
     * Deduction section, shown only while deductionStatus is true.
     */
    @BindView(R.id.ll_view4)
    LinearLayout ll_view4;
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
    @BindView(R.id.slet_rewardRate)
    SuperLabelEditText slet_rewardRate;
    @BindView(R.id.slet_repeatregistration_reward)
    SuperLabelEditText slet_repeatregistration_reward;

    /**
     * Title row of the deduction section. Its left text is built in initTitles.
     */
    @BindView(R.id.stv_bdb)
    SuperTextView stv_bdb;
    @BindView(R.id.stv_title)
    SuperTextView stv_title;
    @BindView(R.id.stv_activityTypeName)
    TextView stv_activityTypeName;
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;
    /**
     * Receives the formula notes that refreshRewardViews builds.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * tv_errortips1 to tv_errortips4 show, in order, the cash-back, reward-ratio, full-prize and
     * not-full messages from the server. Both showErrorTips and the failure branch of showTipMsg
     * fill them.
     */
    @BindView(R.id.tv_errortips1)
    TextView tv_errortips1;
    @BindView(R.id.tv_errortips2)
    TextView tv_errortips2;
    @BindView(R.id.tv_errortips3)
    TextView tv_errortips3;
    @BindView(R.id.tv_errortips4)
    TextView tv_errortips4;

    /**
     * Copies of the bean's reward flags, set in refreshRewardViews. onClick reads the first four
     * of them to decide whether the drop-to-zero check runs.
     */
    boolean oneRewardFlag, twoRewardFlag, threeRewardFlag, fourRewardFlag, sixRewardFlag, fiveRewardFlag, oneSubRewardFlag;
    /**
     * Copied from the bean in setttingNewHappyGive. It controls whether the deduction section is
     * shown and filled, whether saveNewHappyGive writes the deduction amount, and whether onClick
     * runs the drop-to-zero check.
     */
    boolean deductionStatus;//扣款状态

    /**
     * The bean being edited. setttingNewHappyGive loads it, saveNewHappyGive changes it in place
     * before the request is sent, and showTipMsg stores it back into the cache map on success.
     * When it came from that map, the map already holds this same object, so the edits are visible
     * there even if the request fails.
     */
    AgentDetailEditInfo2.DataBean.NewHappyGiveBean newHappyGiveBean;
    /**
     * agentNo comes from the bundle and defaults to "". newHappyGiveKey is the key for both
     * reading the bean from and writing it back to the cache map.
     */
    String agentNo, newHappyGiveKey;
    private final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();
    /**
     * Shows the merchant-active error message from the server, in the same way as tv_errortips1 to
     * tv_errortips4.
     */
    @BindView(R.id.tv_errortips_merchant_actives)
    TextView tvErrortipsMerchantActives;
    @BindView(R.id.stv_merchant_actives_title)
    SuperTextView stvMerchantActivesTitle;
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperLabelEditText stvMerchantActiveOneRewardAmount;
    @BindView(R.id.slet_merchantActiveTwoRewardAmount)
    SuperLabelEditText sletMerchantActiveTwoRewardAmount;
    @BindView(R.id.slet_merchant_actives_deductionAmount)
    SuperLabelEditText sletMerchantActivesDeductionAmount;
    /**
     * The fifth and sixth reward amounts get the rate filter in initView, not the amount filter.
     * saveNewHappyGive always writes both of them into the bean.
     */
    @BindView(R.id.slet_fiveRewardAmount)
    SuperLabelEditText sletFiveRewardAmount;//第5次奖励金额
    @BindView(R.id.slet_sixRewardAmount)
    SuperLabelEditText sletSixRewardAmount;//第6次奖励金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to the views of the current layout. Before this call those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_newhappygiveactivitysetting;
    }

    @Override
    protected void eventOnClick() {
        btn_cancle_confirm.setOnClickListener(this);
        btn_ok_confirm.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // A missing key gives an empty string, not null.
        agentNo = bundle.getString("agentNo", "");
        // The number class with the decimal flag gives a numeric keyboard that allows one decimal
        // point. This is set again for each editable numeric field below.
        slet_return_amount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_return_scale.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //重复注册返现金额
        slet_repeatRegisterAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //重复注册返现比例
        slet_repeatregistration.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_rewardRate.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_oneSubRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_twoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_threeRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_fourRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        slet_repeatregistration_reward.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        stvMerchantActiveOneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        stvMerchantActiveOneRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletMerchantActiveTwoRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletMerchantActivesDeductionAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletFiveRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sletSixRewardAmount.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Amount fields get AmountInputFilter. setFilters replaces any filters the EditText had
        // before, including any set in the layout.
        slet_return_amount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_repeatRegisterAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_oneRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_oneSubRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_twoRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_threeRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});
        slet_fourRewardAmount.getEditText().setFilters(new InputFilter[]{new AmountInputFilter()});

        // Ratio fields, and below them the merchant-active and fifth and sixth reward fields, get
        // RateInputFilter instead.
        slet_return_scale.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        slet_rewardRate.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        slet_repeatregistration.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        slet_repeatregistration_reward.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});

        stvMerchantActiveOneRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        sletMerchantActiveTwoRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        sletMerchantActivesDeductionAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        sletFiveRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        sletSixRewardAmount.getEditText().setFilters(new InputFilter[]{new RateInputFilter()});
        // Runs after the input types and filters are set up, so the values written into the fields
        // during loading go through those filters too.
        setttingNewHappyGive();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "活动参数设置";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel closes the screen without saving. The bean and the cache stay as they were.
            case R.id.btn_cancle_confirm:
                finish();
                break;
            case R.id.btn_ok_confirm:
                // These values are read once at click time. If the confirmation dialog opens,
                // these exact strings are what gets saved, while saveNewHappyGive reads the other
                // fields when it runs.
                String return_amount = slet_return_amount.getEditContent();
                String return_scale = slet_return_scale.getEditContent();
                String repeatRegisterRatio = slet_repeatregistration.getEditContent();
                String rewardRate = slet_rewardRate.getEditContent();
                String oneRewardAmount = slet_oneRewardAmount.getEditContent();
                String twoRewardAmount = slet_twoRewardAmount.getEditContent();
                String threeRewardAmount = slet_threeRewardAmount.getEditContent();
                String fourRewardAmount = slet_fourRewardAmount.getEditContent();
                String deductionAmount = slet_deductionAmount.getEditContent();

                // If validation fails, checkValue has already shown its message, and nothing is
                // saved.
                if (checkValue()) {
                    // The drop-to-zero check below runs when one of the first four reward amounts
                    // or the deduction is enabled. Otherwise the values are saved directly.
                    if (oneRewardFlag || twoRewardFlag || threeRewardFlag || fourRewardFlag || deductionStatus) {
                        //tag中保存的是初始值
                        String rewardRateTag = (String) slet_rewardRate.getTag();
                        // Each tag holds the text the field was filled with when loaded, and is
                        // compared here with the current text. The fifth and sixth tags are read
                        // but are not part of the condition below.
                        String oneRewardTag = (String) slet_oneRewardAmount.getTag();
                        String twoRewardTag = (String) slet_twoRewardAmount.getTag();
                        String threeRewardTag = (String) slet_threeRewardAmount.getTag();
                        String fourRewardTag = (String) slet_fourRewardAmount.getTag();
                        String fiveRewardTag = (String) sletFiveRewardAmount.getTag();
                        String sixRewardTag = (String) sletSixRewardAmount.getTag();
                        String deductionTag = (String) slet_deductionAmount.getTag();
                        //锁定或编辑过，且原本有值的项被改为0时，需用户再次确认
                        if ((newHappyGiveBean.getLockStatus() || newHappyGiveBean.isEdit())
                                && (new BigDecimal(AmountFormatter.toNumber(rewardRateTag)).compareTo(BigDecimal.ZERO) == 1
                                && new BigDecimal(AmountFormatter.toNumber(rewardRate)).compareTo(BigDecimal.ZERO) == 0
                                || new BigDecimal(AmountFormatter.toNumber(oneRewardTag)).compareTo(BigDecimal.ZERO) == 1
                                && new BigDecimal(AmountFormatter.toNumber(oneRewardAmount)).compareTo(BigDecimal.ZERO) == 0
                                || new BigDecimal(AmountFormatter.toNumber(twoRewardTag)).compareTo(BigDecimal.ZERO) == 1
                                && new BigDecimal(AmountFormatter.toNumber(twoRewardAmount)).compareTo(BigDecimal.ZERO) == 0
                                || new BigDecimal(AmountFormatter.toNumber(threeRewardTag)).compareTo(BigDecimal.ZERO) == 1
                                && new BigDecimal(AmountFormatter.toNumber(threeRewardAmount)).compareTo(BigDecimal.ZERO) == 0
                                || new BigDecimal(AmountFormatter.toNumber(fourRewardTag)).compareTo(BigDecimal.ZERO) == 1
                                && new BigDecimal(AmountFormatter.toNumber(fourRewardAmount)).compareTo(BigDecimal.ZERO) == 0
                                || new BigDecimal(AmountFormatter.toNumber(deductionTag)).compareTo(BigDecimal.ZERO) == 1
                                && new BigDecimal(AmountFormatter.toNumber(deductionAmount)).compareTo(BigDecimal.ZERO) == 0)) {
                            // Because && binds tighter than ||, this branch needs the bean to be
                            // locked or already edited, and at least one tagged field that started
                            // above zero to be zero now. For example, an edited bean whose
                            // oneRewardTag is "5.00" while the field now holds "0" opens the
                            // dialog. compareTo returns -1, 0 or 1, so == 1 means greater than
                            // zero.
                            showSaveConfirmDialog(return_amount, return_scale, rewardRate, oneRewardAmount, twoRewardAmount, threeRewardAmount,
                                    fourRewardAmount, deductionAmount, repeatRegisterRatio);
                            // Returning here leaves saving to the dialog's positive button.
                            return;
                        }
                    }
                    // Reached when the drop-to-zero check does not run, or when it finds no field
                    // that fell to zero.
                    saveNewHappyGive(return_amount, return_scale, rewardRate, oneRewardAmount, twoRewardAmount, threeRewardAmount,
                            fourRewardAmount, deductionAmount, repeatRegisterRatio);
                }
                break;
        }
    }

    /**
     * 奖励金额超过上级时返回提示文字，否则返回null
     */
    private String getRewardLimitTip(int index, double rewardAmountTotal, double parentValue) {
        // Returns a tip only when AmountFormatter.compare reports 1 for the total against the
        // parent value. For example, index 2 with a total of 60 and a parent value of 50 gives a
        // tip naming the 2nd assessment and the formatted 50, while a total of 50 gives null. new
        // BigDecimal(double) keeps the exact binary value of each double.
        return AmountFormatter.compare(new BigDecimal(rewardAmountTotal), new BigDecimal(parentValue)) == 1
                ? String.format("第%s次考核获得的奖励金额需≤%s元", index, AmountFormatter.format(parentValue)) : null;
    }

    /**
     * 显示后台返回的错误提示
     */
    private void showErrorTips() {
        // Error tips are looked up in the cache by the activity type number, not by
        // newHappyGiveKey.
        String activityTypeNo = newHappyGiveBean.getActivityTypeNo();
        Map<String, ActivityErrorBeanInfo> errorMap = AgentInfoCache.getInstance().getActivityErrorMap();
        // When there is no error map or no entry for this type, the tip views keep the visibility
        // they have in the layout.
        if (errorMap != null && errorMap.containsKey(activityTypeNo)) {
            ActivityErrorBeanInfo info = errorMap.get(activityTypeNo);
            ActivityErrorBeanInfo.CashBackBean cashBack = info.getCashBack();
            ActivityErrorBeanInfo.rewardRateError rateError = info.getRewardRateError();
            ActivityErrorBeanInfo.FullPrizeBean fullPrize = info.getFullPrize();
            ActivityErrorBeanInfo.NotFullBean notFull = info.getNotFull();
            ActivityErrorBeanInfo.merchantActiveError merchantActiveErr = info.getMerchantActiveError();
            // Each tip is shown only when its section object exists and its message is not empty.
            // Otherwise it is hidden.
            tv_errortips1.setVisibility(cashBack != null && !TextUtils.isEmpty(cashBack.getMsg()) ? View.VISIBLE : View.GONE);
            tv_errortips2.setVisibility(rateError != null && !TextUtils.isEmpty(rateError.getMsg()) ? View.VISIBLE : View.GONE);
            tv_errortips3.setVisibility(fullPrize != null && !TextUtils.isEmpty(fullPrize.getMsg()) ? View.VISIBLE : View.GONE);
            tv_errortips4.setVisibility(notFull != null && !TextUtils.isEmpty(notFull.getMsg()) ? View.VISIBLE : View.GONE);
            tvErrortipsMerchantActives.setVisibility(merchantActiveErr == null
                    || TextUtils.isEmpty(merchantActiveErr.getMsg()) ? View.GONE : View.VISIBLE);
            // When the section object is null the text is cleared, and the view was hidden just
            // above.
            tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
            tv_errortips2.setText(rateError == null ? "" : rateError.getMsg());
            tv_errortips3.setText(fullPrize == null ? "" : fullPrize.getMsg());
            tv_errortips4.setText(notFull == null ? "" : notFull.getMsg());
            tvErrortipsMerchantActives.setText(merchantActiveErr != null ? merchantActiveErr.getMsg() : "");
        }
    }

    /**
     * 保存新欢乐送考核比例
     */
    private void saveNewHappyGive(String return_amount, String return_scale, String rewardRate, String oneRewardAmount, String twoRewardAmount,
                                  String threeRewardAmount, String fourRewardAmount, String deductionAmount, String repeatregistrationratio) {
        // Every input goes through AmountFormatter.toNumber before BigDecimal parsing. The
        // cash-back, ratio, reward-ratio and first four reward fields are always written into the
        // bean.
        newHappyGiveBean.setCashBackAmount(new BigDecimal(AmountFormatter.toNumber(return_amount))); //返现金额
        newHappyGiveBean.setTaxRate(new BigDecimal(AmountFormatter.toNumber(return_scale))); //返现比例
        // The repeat-registration amount, the repeat reward ratio and the fifth and sixth rewards
        // are read from the fields now, so they reflect the field text at the time of saving.
        String repeatRegisterAmount = slet_repeatRegisterAmount.getEditContent();// 重复注册返现金额
        newHappyGiveBean.setRepeatRegisterAmount(new BigDecimal(AmountFormatter.toNumber(repeatRegisterAmount)));

        newHappyGiveBean.setRepeatRegisterRatio(new BigDecimal(AmountFormatter.toNumber(repeatregistrationratio))); //重复注册返现比例

        newHappyGiveBean.setRewardRate(new BigDecimal(AmountFormatter.toNumber(rewardRate))); //奖励比例
        String repeatregistrationreward = slet_repeatregistration_reward.getEditContent();//取输入框的重复注册的奖励比例
        newHappyGiveBean.setRewardRateRepeat(new BigDecimal(AmountFormatter.toNumber(repeatregistrationreward)));//重复注册的奖励比例

        newHappyGiveBean.setOneRewardAmount(new BigDecimal(AmountFormatter.toNumber(oneRewardAmount))); //第一次奖励金额
        // The lower-level first reward is always written, even when its field was never shown or
        // filled.
        newHappyGiveBean.setOneSubRewardAmount(new BigDecimal(AmountFormatter.toNumber(slet_oneSubRewardAmount.getEditContent()))); //下级第一次奖励金额
        //第2次奖励的奖励金额
        newHappyGiveBean.setTwoRewardAmount(new BigDecimal(AmountFormatter.toNumber(twoRewardAmount)));
        //第3次奖励的奖励金额
        newHappyGiveBean.setThreeRewardAmount(new BigDecimal(AmountFormatter.toNumber(threeRewardAmount)));
        //第4次奖励的奖励金额
        newHappyGiveBean.setFourRewardAmount(new BigDecimal(AmountFormatter.toNumber(fourRewardAmount)));
        //第5次奖励的奖励金额
        newHappyGiveBean.setFiveRewardAmount(new BigDecimal(AmountFormatter.toNumber(sletFiveRewardAmount.getEditContent())));
        //第6次奖励的奖励金额
        newHappyGiveBean.setSixRewardAmount(new BigDecimal(AmountFormatter.toNumber(sletSixRewardAmount.getEditContent())));

        // The three merchant-active values are written only when the bean's matching flag is set,
        // so for a turned-off flag the bean keeps its earlier value.
        String merchantActiveOneRewardAmount = stvMerchantActiveOneRewardAmount.getEditContent();
        String merchantActiveTwoRewardAmount = sletMerchantActiveTwoRewardAmount.getEditContent();
        String merchantActiveDeductAmount = sletMerchantActivesDeductionAmount.getEditContent();
        boolean merchantActiveOneRewardAmountFlag = newHappyGiveBean.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = newHappyGiveBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = newHappyGiveBean.isMerchantActiveDeductAmountFlag();
        if (merchantActiveOneRewardAmountFlag) {
            newHappyGiveBean.setMerchantActiveOneRewardAmount(new BigDecimal(AmountFormatter.toNumber(merchantActiveOneRewardAmount)));
        }
        if (merchantActiveTwoRewardAmountFlag) {
            newHappyGiveBean.setMerchantActiveTwoRewardAmount(new BigDecimal(AmountFormatter.toNumber(merchantActiveTwoRewardAmount)));
        }
        if (merchantActiveDeductAmountFlag) {
            newHappyGiveBean.setMerchantActiveDeductAmount(new BigDecimal(AmountFormatter.toNumber(merchantActiveDeductAmount)));
        }
        // The deduction amount is written only while deduction is enabled. The value passed in was
        // read from the field even when the section is hidden.
        if (deductionStatus) {
            newHappyGiveBean.setDeductionAmount(new BigDecimal(AmountFormatter.toNumber(deductionAmount)));
        }
        Logger.d("=================newHappyGiveBean：" + new Gson().toJson(newHappyGiveBean));
        // Set before serialising, so the request and the cached bean both carry the edited mark.
        // Next time the screen opens, this mark turns on the drop-to-zero confirmation.
        newHappyGiveBean.setEdit(true);//标记为已编辑过的

        // The payload is a JSON object whose newHappyGive property is a string holding a one-item
        // JSON array of the bean. The array is encoded as text inside the outer object, not nested
        // in it.
        JsonObject jsonObject = new JsonObject();
        List<AgentDetailEditInfo2.DataBean.NewHappyGiveBean> list = new ArrayList<>();
        list.add(newHappyGiveBean);
        jsonObject.addProperty("newHappyGive", gson.toJson(list));
        // The agent number comes from AgentInfoCache, not from the agentNo field. The result
        // arrives later in showTipMsg.
        presenter.modifyAgent(AgentInfoCache.getInstance().getAgentNo(), "1", gson.toJson(jsonObject));
    }

    /**
     * Returns false and shows one message for the first rule that fails, checking in order: the
     * four required cash-back fields, then their two ratio formats, then the reward ratios, but
     * only while ll_view2 is visible.
     */
    private boolean checkValue() {
        String return_amount = slet_return_amount.getEditContent();
        String return_scale = slet_return_scale.getEditContent();
        String repeatRegisterAmount = slet_repeatRegisterAmount.getEditContent();// 重复注册返现金额
        String repeatregistration = slet_repeatregistration.getEditContent();
        String rewardRate = slet_rewardRate.getEditContent();//奖励比例
        String rewardRateRepeat = slet_repeatregistration_reward.getEditContent();

        // An empty field fails before any format check, so each message names exactly one field.
        if (TextUtils.isEmpty(return_amount)) {
            showError("请输入返现金额");
            return false;
        } else if (TextUtils.isEmpty(return_scale)) {
            showError("请输入返现比例");
            return false;
        } else if (TextUtils.isEmpty(repeatRegisterAmount)) {
            showError("请输入重复注册返现金额");
            return false;
        } else if (TextUtils.isEmpty(repeatregistration)) {
            showError("请输入重复注册返现比例");
            return false;
        } else if (!RegexUtils.matches(AmountFormatter.toNumber(return_scale), "\\d{1,3}\\.\\d{1,2}")) {
            showError("返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        } else if (!RegexUtils.matches(AmountFormatter.toNumber(repeatregistration), "\\d{1,3}\\.\\d{1,2}")) {
            showError("重复注册返现比例输入格式不对，最多小数点前3位小数点后2位");
            return false;
        }
        // The reward-ratio rules apply only when that section is shown. When it is hidden, empty
        // reward ratios pass and are later saved as whatever toNumber gives for empty text.
        if (ll_view2.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(rewardRate)) {
                showError("请输入奖励比例");
                return false;
            }
            if (TextUtils.isEmpty(rewardRateRepeat)) {
                showError("请输入重复注册奖励比例");
                return false;
            }
            if (!RegexUtils.matches(AmountFormatter.toNumber(rewardRate), "\\d{1,3}\\.\\d{1,2}")) {
                showError("奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }

            if (!RegexUtils.matches(AmountFormatter.toNumber(rewardRateRepeat), "\\d{1,3}\\.\\d{1,2}")) {
                showError("重复注册奖励比例输入格式不对，最多小数点前3位小数点后2位");
                return false;
            }
        }
        // All required checks passed. The reward amounts and the deduction have no checks here
        // beyond their input filters.
        return true;
    }

    /**
     * Needs newHappyGiveBean and parentValueBean to be set already. setttingNewHappyGive sets
     * parentValueBean before calling this method.
     */
    private void refreshRewardViews() {
        // These fields are copied before any view is touched, because onClick later relies on
        // them.
        oneRewardFlag = newHappyGiveBean.isOneRewardFlag();
        oneSubRewardFlag = newHappyGiveBean.isOneSubRewardFlag();
        twoRewardFlag = newHappyGiveBean.isTwoRewardFlag();
        threeRewardFlag = newHappyGiveBean.isThreeRewardFlag();
        fourRewardFlag = newHappyGiveBean.isFourRewardFlag();
        fiveRewardFlag = newHappyGiveBean.isFiveRewardFlag();
        sixRewardFlag = newHappyGiveBean.isSixRewardFlag();

        // The reward-amount section is shown if any of the six reward flags is set. The
        // lower-level first reward flag does not count here.
        ll_view3.setVisibility((oneRewardFlag || twoRewardFlag || threeRewardFlag || fourRewardFlag || fiveRewardFlag || sixRewardFlag) ? View.VISIBLE : View.GONE);

        // A field whose flag is off keeps its layout visibility and text, and gets no tag.
        if (oneRewardFlag) {
            slet_oneRewardAmount.setVisibility(View.VISIBLE);
            // The bean's own value wins. Only when it is null is the parent's value shown as text.
            // BigDecimal.toString can give scientific notation for some scales.
            slet_oneRewardAmount.setEditContent(newHappyGiveBean.getOneRewardAmount() == null ? "" + parentValueBean.getOneRewardAmount() : newHappyGiveBean.getOneRewardAmount().toString());
            // The tag is taken after the text is set, so it holds exactly what was shown at load.
            // onClick compares against it.
            slet_oneRewardAmount.setTag(slet_oneRewardAmount.getEditContent());
        }

        if (oneSubRewardFlag) {
            slet_oneSubRewardAmount.setVisibility((oneSubRewardFlag) ? View.VISIBLE : View.GONE);
            slet_oneSubRewardAmount.setEditContent(newHappyGiveBean.getOneSubRewardAmount() == null ? "" + parentValueBean.getOneSubRewardAmount() : newHappyGiveBean.getOneSubRewardAmount().toString());
            slet_oneSubRewardAmount.setTag(slet_oneSubRewardAmount.getEditContent());
        }
        if (twoRewardFlag) {
            slet_twoRewardAmount.setVisibility(View.VISIBLE);
            slet_twoRewardAmount.setEditContent(newHappyGiveBean.getTwoRewardAmount() == null ? "" + parentValueBean.getTwoRewardAmount() : newHappyGiveBean.getTwoRewardAmount().toString());
            slet_twoRewardAmount.setTag(slet_twoRewardAmount.getEditContent());
        }
        if (threeRewardFlag) {
            slet_threeRewardAmount.setVisibility(View.VISIBLE);
            slet_threeRewardAmount.setEditContent(newHappyGiveBean.getThreeRewardAmount() == null ? "" + parentValueBean.getThreeRewardAmount() : newHappyGiveBean.getThreeRewardAmount().toString());
            slet_threeRewardAmount.setTag(slet_threeRewardAmount.getEditContent());
        }
        if (fourRewardFlag) {
            slet_fourRewardAmount.setVisibility(View.VISIBLE);
            slet_fourRewardAmount.setEditContent(newHappyGiveBean.getFourRewardAmount() == null ? "" + parentValueBean.getFourRewardAmount() : newHappyGiveBean.getFourRewardAmount().toString());
            slet_fourRewardAmount.setTag(slet_fourRewardAmount.getEditContent());
        }
        if (fiveRewardFlag) {
            sletFiveRewardAmount.setVisibility(View.VISIBLE);
            sletFiveRewardAmount.setEditContent(newHappyGiveBean.getFiveRewardAmount() == null ? "" + parentValueBean.getFiveRewardAmount() : newHappyGiveBean.getFiveRewardAmount().toString());
            sletFiveRewardAmount.setTag(sletFiveRewardAmount.getEditContent());
        }
        if (sixRewardFlag) {
            sletSixRewardAmount.setVisibility(View.VISIBLE);
            sletSixRewardAmount.setEditContent(newHappyGiveBean.getSixRewardAmount() == null ? "" + parentValueBean.getSixRewardAmount() : newHappyGiveBean.getSixRewardAmount().toString());
            sletSixRewardAmount.setTag(sletSixRewardAmount.getEditContent());
        }
        // Builds the note block: the cash-back formula is always there, the reward formula only
        // when the reward-amount section is shown, and the repeat-registration note always comes
        // last.
        StringBuffer buffer = new StringBuffer();
        buffer.append("注：\n")
                .append(" 下级代理商获得的返现金额=返现金额*返现比例");
        if (ll_view3.getVisibility() != View.GONE) {
            buffer.append("\n 下级代理商获得的奖励金额=奖励金额*奖励比例");
        }
        buffer.append("\n 重复注册的商户，奖励或扣款金额默认取本级，\n可配置重复注册的奖励比例；");
        tv_tips.setText(buffer);
    }

    /**
     * The parent agent's values for this activity, used as the fallback text when the bean's own
     * field is null. It is set in setttingNewHappyGive before any field is filled.
     */
    private AgentDetailEditInfo2.DataBean.NewHappyGiveBean.ParentValueBeanXXXX parentValueBean;

    /**
     * 显示让用户再次确认是否要保存的对话框
     */
    private void showSaveConfirmDialog(String return_amount, String return_scale, String rewardRate, String oneRewardAmount, String twoRewardAmount,
                                       String threeRewardAmount, String fourRewardAmount, String deductionAmount, String repeatregistrationratio) {
        // Asks the user to confirm saving after a value that started above zero was set to zero.
        // The message comes from a string resource.
        CommomDialog.with(mContext).setTitleVisible(false)
                .setMessage(getString(R.string.newhuappgivetip))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Saves with the values captured at click time. The fields that
                        // saveNewHappyGive reads itself are read again at this point.
                        saveNewHappyGive(return_amount, return_scale, rewardRate, oneRewardAmount, twoRewardAmount, threeRewardAmount,
                                fourRewardAmount, deductionAmount, repeatregistrationratio);
                    }

                    // Declining leaves the bean and the fields unchanged, and nothing is sent.
                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    /**
     * Loads the bean and fills the whole screen. The order matters: error tips, then the parent
     * values, then the cash-back fields, reward amounts, ratios, deduction, merchant-active
     * fields, the ll_view2 visibility that depends on ll_view3, and last the titles.
     */
    private void setttingNewHappyGive() {
        this.newHappyGiveKey = this.bundle.getString("key_newhappygiveactivity", "");
        // A bean already in the cache under this key, such as one saved earlier in showTipMsg, is
        // used before the JSON in the bundle.
        if (AgentInfoCache.getInstance().getNewHappyGiveMap().containsKey(newHappyGiveKey)) {
            newHappyGiveBean = (AgentDetailEditInfo2.DataBean.NewHappyGiveBean) AgentInfoCache.getInstance().getNewHappyGiveMap().get(newHappyGiveKey);
        } else {
            String newHappyGive_json = this.bundle.getString("NewHappyGive", "");
            // 从json转换成java类
            newHappyGiveBean = gson.fromJson(newHappyGive_json,
                    new TypeToken<AgentDetailEditInfo2.DataBean.NewHappyGiveBean>() {
                    }.getType());
        }
        // Gson returns null for empty JSON, so with no cache entry and no bundle JSON the screen
        // is left unfilled.
        if (newHappyGiveBean == null) return;
        Logger.d("==========setttingNewHappyGive:newHappyGiveBean:" + new Gson().toJson(newHappyGiveBean));
        //显示后台返回的错误提示
        showErrorTips();
        // Must be set before refreshRewardViews, which uses it as the fallback for every reward
        // amount.
        this.parentValueBean = newHappyGiveBean.getParentValue();
        deductionStatus = newHappyGiveBean.getDeductionStatus();
        stv_activityTypeName.setText(newHappyGiveBean.getActivityTypeName());
        // The transaction amount is read-only here and is shown as the formatted amount followed
        // by 元.
        stv_actamount.setRightString(String.format("%s元", AmountFormatter.formatAmount(newHappyGiveBean.getTransAmount())));
        // The four cash-back fields get no tag, so the drop-to-zero check in onClick does not
        // cover them.
        slet_return_amount.setEditContent(newHappyGiveBean.getCashBackAmount() == null ? "" + parentValueBean.getCashBackAmount() : newHappyGiveBean.getCashBackAmount().toString());
        slet_return_scale.setEditContent((newHappyGiveBean.getTaxRate() == null ? "" + parentValueBean.getTaxRate() : newHappyGiveBean.getTaxRate().toString()));
        //重复注册返现金额
        slet_repeatRegisterAmount.setEditContent(newHappyGiveBean.getRepeatRegisterAmount() == null ? "" + parentValueBean.getRepeatRegisterAmount() : newHappyGiveBean.getRepeatRegisterAmount().toString());
        //重复注册返现比例
        slet_repeatregistration.setEditContent(newHappyGiveBean.getRepeatRegisterRatio() == null ? "" + parentValueBean.getRepeatRegisterRatio() : newHappyGiveBean.getRepeatRegisterRatio().toString());
        // This must run before the ll_view2 visibility is set below, because that line reads the
        // ll_view3 visibility that refreshRewardViews sets.
        refreshRewardViews();
        slet_rewardRate.setEditContent(newHappyGiveBean.getRewardRate() == null ?
                "" + parentValueBean.getRewardRate() : newHappyGiveBean.getRewardRate().toString());
        // The reward-ratio tag is set even when ll_view2 ends up hidden, and the drop-to-zero
        // check compares against it.
        slet_rewardRate.setTag(slet_rewardRate.getEditContent());
        BigDecimal rewardRate_repeat = newHappyGiveBean.getRewardRateRepeat();
        slet_repeatregistration_reward.setEditContent(rewardRate_repeat == null ?
                "" + parentValueBean.getRewardRateRepeat() : rewardRate_repeat.toString());
        slet_repeatregistration_reward.setTag(slet_repeatregistration_reward.getEditContent());
        // The deduction field is filled and tagged only when deduction is enabled. Otherwise its
        // tag is not set by this code.
        ll_view4.setVisibility(deductionStatus ? View.VISIBLE : View.GONE);//true时显示扣款设置
        if (deductionStatus) {
            slet_deductionAmount.setEditContent(newHappyGiveBean.getDeductionAmount() == null ? "" + parentValueBean.getDeductionAmount() : newHappyGiveBean.getDeductionAmount().toString());
            slet_deductionAmount.setTag(slet_deductionAmount.getEditContent());
        }
        //活跃商户活动设置
        boolean merchantActiveOneRewardAmountFlag = newHappyGiveBean.isMerchantActiveOneRewardAmountFlag();
        // The merchant-active flags decide which of the three fields are visible, and the section
        // stays visible if any one of them is set.
        boolean merchantActiveTwoRewardAmountFlag = newHappyGiveBean.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = newHappyGiveBean.isMerchantActiveDeductAmountFlag();
        stvMerchantActiveOneRewardAmount.setVisibility(merchantActiveOneRewardAmountFlag ? View.VISIBLE : View.GONE);
        sletMerchantActiveTwoRewardAmount.setVisibility(merchantActiveTwoRewardAmountFlag ? View.VISIBLE : View.GONE);
        sletMerchantActivesDeductionAmount.setVisibility(merchantActiveDeductAmountFlag ? View.VISIBLE : View.GONE);
        llMerchantActives.setVisibility(!merchantActiveOneRewardAmountFlag && !merchantActiveTwoRewardAmountFlag && !merchantActiveDeductAmountFlag ? View.GONE : View.VISIBLE);
        // These fields are filled whatever their flags are. The parent fallback goes through
        // toNumber, unlike the other fallbacks. No tags are set for them.
        stvMerchantActiveOneRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveOneRewardAmount() == null ?
                AmountFormatter.toNumber("" + parentValueBean.getMerchantActiveOneRewardAmount()) : newHappyGiveBean.getMerchantActiveOneRewardAmount().toString());
        sletMerchantActiveTwoRewardAmount.setEditContent(newHappyGiveBean.getMerchantActiveTwoRewardAmount() == null ?
                AmountFormatter.toNumber("" + parentValueBean.getMerchantActiveTwoRewardAmount()) : newHappyGiveBean.getMerchantActiveTwoRewardAmount().toString());
        sletMerchantActivesDeductionAmount.setEditContent(newHappyGiveBean.getMerchantActiveDeductAmount() == null ?
                AmountFormatter.toNumber("" + parentValueBean.getMerchantActiveDeductAmount()) : newHappyGiveBean.getMerchantActiveDeductAmount().toString());
        // ll_view2 is hidden only when there are no reward amounts and neither merchant-active
        // reward flag is set. The merchant-active deduction flag alone does not keep it visible,
        // and its visibility controls whether checkValue requires the reward ratios.
        ll_view2.setVisibility(ll_view3.getVisibility() == View.GONE && !merchantActiveOneRewardAmountFlag && !merchantActiveTwoRewardAmountFlag ? View.GONE : View.VISIBLE);
        // Runs last. It only sets section title text, which does not depend on the values loaded
        // above.
        initTitles();
    }

    private void initTitles() {
        // Each section title is a main label in a dark color followed by a grey (选填) suffix. Both
        // parts use size 15 with the true flag.
        SpannableStringBuilder titleBuilder = new SpanUtils().append("代理商奖励设置").setForegroundColor(this.mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(15, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(15, true)
                .create();
        stv_title.setLeftString(titleBuilder);
        SpannableStringBuilder deductionTitle = new SpanUtils().append("不达标扣款设置").setForegroundColor(this.mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(15, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(15, true)
                .create();
        stv_bdb.setLeftString(deductionTitle);
        SpannableStringBuilder merchantActivesTitle = new SpanUtils().append("活跃商户活动设置").setForegroundColor(this.mContext.getResources().getColor(R.color.unify_text_color36)).setFontSize(15, true)
                .append(String.format("(选填)")).setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8)).setFontSize(15, true)
                .create();
        stvMerchantActivesTitle.setLeftString(merchantActivesTitle);
    }

    /**
     * Presenter callback for modifyAgent. A null result is ignored, and the screen stays open.
     */
    @Override
    public void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal) {
        if (errorTipMsgTotal == null) {
            return;
        }
        // Code 200 counts as success. Any other code counts as failure, and its message is shown
        // through the same showError call.
        if (errorTipMsgTotal.getCode() == 200) {
            showError(errorTipMsgTotal.getMessage());
            // Removes this activity type's cached error, so showErrorTips no longer shows it the
            // next time the screen opens.
            if (AgentInfoCache.getInstance().getActivityErrorMap().containsKey(newHappyGiveBean.getActivityTypeNo())) {
                AgentInfoCache.getInstance().getActivityErrorMap().remove(newHappyGiveBean.getActivityTypeNo());
            }
            // Marks the cached agent data as changed, for code that reads this flag.
            AgentInfoCache.getInstance().setDataChanged(true);
            // Stores the edited bean under the same key, so setttingNewHappyGive takes the cache
            // branch if this activity is opened again.
            AgentInfoCache.getInstance().getNewHappyGiveMap().put(newHappyGiveKey, newHappyGiveBean);
            // Lets subscribers on the bus know the list data changed. The 1 and the text are
            // passed as given.
            AppBus.getInstance().post(new DataChangedEvent(1, "刷新adapter"));
            // Closes only after the cache and the event are updated.
            finish();
        } else {
            showError(errorTipMsgTotal.getMessage());
            // On failure the error map comes from this response and is not written to the cache.
            // The screen stays open with the user's input kept.
            Map<String, ActivityErrorBeanInfo> activityErrorMap = errorTipMsgTotal.getActivityErrorMap();
            String activityTypeNo = newHappyGiveBean.getActivityTypeNo();
            // Matches showErrorTips field by field. Without an entry for this type, the tip views
            // keep their current state.
            if (activityErrorMap != null && activityErrorMap.containsKey(activityTypeNo)) {
                ActivityErrorBeanInfo info = activityErrorMap.get(activityTypeNo);
                ActivityErrorBeanInfo.CashBackBean cashBack = info.getCashBack();
                ActivityErrorBeanInfo.rewardRateError rateError = info.getRewardRateError();
                ActivityErrorBeanInfo.FullPrizeBean fullPrize = info.getFullPrize();
                ActivityErrorBeanInfo.NotFullBean notFull = info.getNotFull();
                ActivityErrorBeanInfo.merchantActiveError merchantActiveErr = info.getMerchantActiveError();
                tv_errortips1.setVisibility(cashBack != null && !TextUtils.isEmpty(cashBack.getMsg()) ? View.VISIBLE : View.GONE);
                tv_errortips2.setVisibility(rateError != null && !TextUtils.isEmpty(rateError.getMsg()) ? View.VISIBLE : View.GONE);
                tv_errortips3.setVisibility(fullPrize != null && !TextUtils.isEmpty(fullPrize.getMsg()) ? View.VISIBLE : View.GONE);
                tvErrortipsMerchantActives.setVisibility(merchantActiveErr != null
                        && !TextUtils.isEmpty(merchantActiveErr.getMsg()) ? View.VISIBLE : View.GONE);
                // Hidden when there is no not-full message. This gives the same visibility as the
                // other four tips, only written the other way round.
                tv_errortips4.setVisibility(notFull == null || TextUtils.isEmpty(notFull.getMsg()) ? View.GONE : View.VISIBLE);
                tv_errortips1.setText(cashBack == null ? "" : cashBack.getMsg());
                tv_errortips2.setText(rateError == null ? "" : rateError.getMsg());
                tv_errortips3.setText(fullPrize == null ? "" : fullPrize.getMsg());
                tv_errortips4.setText(notFull == null ? "" : notFull.getMsg());
                tvErrortipsMerchantActives.setText(merchantActiveErr != null ? merchantActiveErr.getMsg() : "");
            }
        }
    }
}
