/*
 * Shows a read-only summary of one activity configuration: initView takes a NewHappyGiveDetailBean
 * from the launch bundle, writes its amounts and percentages into labelled rows, and shows or
 * hides row groups according to the bean's flags. onCreate binds the view fields with ButterKnife,
 * and initView dereferences them, so binding has to be done before it fills the screen.
 * updateRewardVisibility works from the reward flags that initView copies into fields, and its
 * result for ll_view3 is then read to decide whether ll_mzbmk is shown. initSpanTitles adds the
 * two styled section headings last.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_szb.R;
import com.google.gson.Gson;

/**
 * ARouter opens this screen by this path string, so callers that navigate here depend on it
 * staying the same.
 */
@Route(path = "/home/NewHappyGiveDetailsAct")
public class NewHappyGiveDetailsAct extends BaseMvpActivity {
    @BindView(R.id.stv_activityTypeName)
    TextView stv_activityTypeName;
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;                        //  满足金额
    @BindView(R.id.stv_returnamount)
    SuperTextView stv_returnamount;                     //  返现金额
    @BindView(R.id.stv_returnscale)
    SuperTextView stv_returnscale;                      //  返现比例
    @BindView(R.id.stv_repeatRegisterAmount)
    SuperTextView stv_repeatRegisterAmount;             //  二次注册满足金额
    @BindView(R.id.stv_repeatregistration)
    SuperTextView stv_repeatregistration;               //  二次注册返现比例
    @BindView(R.id.stv_oneRewardAmount)
    SuperTextView stv_oneRewardAmount;
    @BindView(R.id.stv_oneSubRewardAmount)
    SuperTextView stv_oneSubRewardAmount;
    @BindView(R.id.stv_twoRewardAmount)
    SuperTextView stv_twoRewardAmount;
    @BindView(R.id.stv_threeRewardAmount)
    SuperTextView stv_threeRewardAmount;
    @BindView(R.id.stv_fourRewardAmount)
    SuperTextView stv_fourRewardAmount;
    @BindView(R.id.stv_fiveRewardAmount)
    SuperTextView stvFiveRewardAmount;
    @BindView(R.id.stv_sixRewardAmount)
    SuperTextView stvSixRewardAmount;
    @BindView(R.id.stv_awardsscale)
    SuperTextView stv_awardsscale;                      //  激活奖励比例
    @BindView(R.id.stv_repeatregistration_reward)
    SuperTextView stv_repeatregistration_reward;        //  奖励比例(二次注册)
    @BindView(R.id.stv_deductionAmount)
    SuperTextView stv_deductionAmount;
    @BindView(R.id.stv_title_dls)
    SuperTextView stv_title_dls;
    @BindView(R.id.stv_titlejlsz)
    SuperTextView stv_titlejlsz;
    @BindView(R.id.ll_deductionview)
    LinearLayout ll_deductionview;

    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperTextView stvMerchantActiveOneRewardAmount;
    @BindView(R.id.stv_merchantActiveTwoRewardAmount)
    SuperTextView stvMerchantActiveTwoRewardAmount;
    @BindView(R.id.stv_mkDeductionAmount)
    SuperTextView stvMkDeductionAmount;
    @BindView(R.id.ll_merchant_actives)
    LinearLayout llMerchantActives;
    @BindView(R.id.ll_mzbmk)
    LinearLayout ll_mzbmk;

    /**
     * One flag for each merchant activation row (one reward, two reward, deduction); each decides
     * whether its row is shown, and together they decide whether the llMerchantActives group is
     * shown.
     */
    private boolean merchantActiveOneRewardAmountFlag, merchantActiveTwoRewardAmountFlag, merchantActiveDeductAmountFlag; // 商户激活直属奖励档位是否存在
    /**
     * These reward and deduction flags are copied from the bean in initView and read later by
     * updateRewardVisibility and the deduction view visibility logic.
     */
    boolean oneRewardFlag;
    boolean oneSubRewardFlag;
    boolean twoRewardFlag;
    boolean threeRewardFlag;
    boolean fourRewardFlag;
    boolean fiveRewardFlag;
    boolean sixRewardFlag;
    boolean deductionStatus;

    @Override
    protected String setTitle() {
        return "活动详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_newhappygive_details;
    }

    @Override
    protected void initView() {
        // The bean must be present under this key, because every line after this dereferences it
        // without a null check.
        AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean detailBean = (AgentDetailEditInfo2.DataBean.NewHappyGiveDetailBean) bundle.getSerializable("ser_obj_NewHappyGiveDetailBean");
        Logger.d("==========initView:detailBean:"+new Gson().toJson(detailBean));
        // The flag fields must be assigned before updateRewardVisibility runs, because that method
        // reads these fields rather than the bean.
        deductionStatus = detailBean.getDeductionStatus();
        oneRewardFlag = detailBean.isOneRewardFlag();
        oneSubRewardFlag = detailBean.isOneSubRewardFlag();
        twoRewardFlag = detailBean.isTwoRewardFlag();
        threeRewardFlag = detailBean.isThreeRewardFlag();
        fourRewardFlag = detailBean.isFourRewardFlag();
        fiveRewardFlag = detailBean.isFiveRewardFlag();
        sixRewardFlag = detailBean.isSixRewardFlag();

        stv_activityTypeName.setText(detailBean.getActivityTypeName());
        // The 元 suffix sits inside the format pattern here, while the rows below add their unit by
        // string concatenation; the output looks the same either way.
        stv_actamount.setRightString(String.format("%s元", AmountFormatter.formatNumber(detailBean.getTransAmount())));
        stv_returnamount.setRightString(String.format("%s元", AmountFormatter.formatNumber(detailBean.getCashBackAmount())));
        // The % is concatenated onto the argument, not written into the pattern, because a bare %
        // in a String.format pattern would be parsed as a conversion and throw; for example, a
        // formatted value of "0.5" produces "0.5%".
        stv_returnscale.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getTaxRate()) + "%"));

        // Unlike the other rows, this one uses AmountFormatter.formatAmount rather than
        // formatNumber, so its number can be formatted differently.
        stv_repeatRegisterAmount.setRightString(String.format("%s", AmountFormatter.formatAmount(detailBean.getRepeatRegisterAmount()) + "元"));
        stv_repeatregistration.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getRepeatRegisterRatio()) + "%"));
        stv_awardsscale.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getRewardRate()) + "%"));
        stv_repeatregistration_reward.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getRewardRateRepeat()) + "%"));
        stv_oneRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getOneRewardAmount()) + "元"));
        stv_oneSubRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getOneSubRewardAmount()) + "元"));
        stv_twoRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getTwoRewardAmount()) + "元"));
        stv_threeRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getThreeRewardAmount()) + "元"));
        stv_fourRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getFourRewardAmount()) + "元"));
        stvFiveRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getFiveRewardAmount()) + "元"));
        stvSixRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getSixRewardAmount()) + "元"));
        // This call must come before the ll_mzbmk line below, which reads the ll_view3 visibility
        // that updateRewardVisibility sets.
        updateRewardVisibility();

        // 商户激活直属奖励
        merchantActiveOneRewardAmountFlag = detailBean.isMerchantActiveOneRewardAmountFlag();
        merchantActiveTwoRewardAmountFlag = detailBean.isMerchantActiveTwoRewardAmountFlag();
        merchantActiveDeductAmountFlag = detailBean.isMerchantActiveDeductAmountFlag();
        stvMerchantActiveOneRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getMerchantActiveOneRewardAmount()) + "元"));
        stvMerchantActiveTwoRewardAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getMerchantActiveTwoRewardAmount()) + "元"));
        stvMkDeductionAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getMerchantActiveDeductAmount()) + "元"));

        // Each merchant row is shown only when its own flag is true; the text is set above whether
        // or not the row ends up shown.
        stvMerchantActiveOneRewardAmount.setVisibility(merchantActiveOneRewardAmountFlag ? View.VISIBLE:View.GONE);
        stvMerchantActiveTwoRewardAmount.setVisibility(merchantActiveTwoRewardAmountFlag ? View.VISIBLE:View.GONE);
        stvMkDeductionAmount.setVisibility(merchantActiveDeductAmountFlag ? View.VISIBLE:View.GONE);
        // The group is shown if at least one of the three merchant rows is shown, so it is never
        // left visible with no rows inside.
        llMerchantActives.setVisibility(merchantActiveOneRewardAmountFlag || merchantActiveTwoRewardAmountFlag || merchantActiveDeductAmountFlag ? View.VISIBLE:View.GONE);
        // ll_mzbmk is hidden only when ll_view3 is gone and both merchant reward flags are false;
        // the deduction flag is not checked. For example, if no reward flags are set and only
        // merchantActiveDeductAmountFlag is true, ll_mzbmk is gone while llMerchantActives is
        // visible.
        ll_mzbmk.setVisibility(ll_view3.getVisibility() == View.GONE && !merchantActiveOneRewardAmountFlag && !merchantActiveTwoRewardAmountFlag ? View.GONE:View.VISIBLE);

        stv_deductionAmount.setRightString(String.format("%s", AmountFormatter.formatNumber(detailBean.getDeductionAmount()) + "元"));
        // The deduction amount text is always filled in, but its section appears only when
        // deductionStatus is true.
        ll_deductionview.setVisibility(deductionStatus ? View.VISIBLE : View.GONE);
        initSpanTitles();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the activity's window after super.onCreate, so the
        // layout from getContentView must be in place by that point.
        ButterKnife.bind(this);
    }

    /**
     * Nothing is loaded here, because the screen shows only what arrives in the bundle.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Each heading is built from two appends, and the colour and size calls after an append style
     * that piece: the section name uses unify_text_color36, and the "(选填)" suffix uses
     * color_C8C8C8, both at size 14.
     */
    private void initSpanTitles() {
        SpannableStringBuilder agentRewardTitle = new SpanUtils()
                .append("代理商奖励设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(14, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(14, true)
                .create();
        // The agent reward heading goes into stv_title_dls.
        stv_title_dls.setLeftTopString(agentRewardTitle);
        SpannableStringBuilder deductionTitle = new SpanUtils()
                .append("不达标扣款设置")
                .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                .setFontSize(14, true)
                .append(String.format("(选填)"))
                .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                .setFontSize(14, true)
                .create();
        // The deduction heading goes into stv_titlejlsz, so the two headings must stay matched to
        // these views.
        stv_titlejlsz.setLeftTopString(deductionTitle);
    }

    /**
     * The reward block ll_view3 is shown when any of the seven reward flags is true, and each
     * reward row is shown only when its own flag is true; if all seven are false, the whole block
     * is gone.
     */
    private void updateRewardVisibility() {
        ll_view3.setVisibility(oneRewardFlag || oneSubRewardFlag || twoRewardFlag || threeRewardFlag
                || fourRewardFlag || fiveRewardFlag || sixRewardFlag ? View.VISIBLE : View.GONE);

        stv_oneRewardAmount.setVisibility(oneRewardFlag ? View.VISIBLE : View.GONE);
        stv_oneSubRewardAmount.setVisibility(oneSubRewardFlag ? View.VISIBLE : View.GONE);
        stv_twoRewardAmount.setVisibility(twoRewardFlag ? View.VISIBLE : View.GONE);
        stv_threeRewardAmount.setVisibility(threeRewardFlag ? View.VISIBLE : View.GONE);
        stv_fourRewardAmount.setVisibility(fourRewardFlag ? View.VISIBLE : View.GONE);
        stvFiveRewardAmount.setVisibility(fiveRewardFlag ? View.VISIBLE : View.GONE);
        stvSixRewardAmount.setVisibility(sixRewardFlag ? View.VISIBLE : View.GONE);
    }
}
