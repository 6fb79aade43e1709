/*
 * Shows a read-only summary of one happy-back activity configuration passed in through the
 * inherited launch bundle. initView, an override hook of BaseMvpActivity, reads a serialized
 * HappyBackDetailBean and two boolean switches. It writes each amount and ratio into its row
 * through AmountFormatter, then shows or hides grouped sections from the bean's flags and the
 * switches. It ends by calling updateTipViews, which picks the heading of the
 * full-prize/not-full-deduct section and the footnote lines, and may set again the visibility of
 * rows initView already handled.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.AgentDetailEditInfo2;
import com.albeza.albeza_v2_szb.R;

import java.math.BigDecimal;

/**
 * Registered with ARouter under this path; callers open the screen by path and must supply the
 * bundle extras that initView reads.
 */
@Route(path = "/home/HappyBackDetailsAct")
public class HappyBackDetailsAct extends BaseMvpActivity {
    /**
     * These package-visible view fields are filled by HappyBackDetailsAct_ViewBinding from the
     * layout; they are null before binding and after unbind.
     */
    @BindView(R.id.stv_activityTypeName)
    TextView stv_activityTypeName;
    @BindView(R.id.stv_actamount)
    SuperTextView stv_actamount;

    @BindView(R.id.stv_returnamount)
    SuperTextView stv_returnamount;
    @BindView(R.id.stv_returnscale)
    SuperTextView stv_returnscale;
    @BindView(R.id.stv_repeatRegisterAmount)
    SuperTextView stv_repeatRegisterAmount;
    @BindView(R.id.stv_repeatregistration)
    SuperTextView stv_repeatregistration;
    @BindView(R.id.ll_view1)
    LinearLayout ll_view1;


    @BindView(R.id.stv_awardsscale)
    SuperTextView stv_awardsscale;
    @BindView(R.id.stv_repeatregistration_reward)
    SuperTextView stv_repeatregistration_reward;

    @BindView(R.id.ll_mzbmk)
    LinearLayout ll_mzbmk;
    @BindView(R.id.stv_tip)
    SuperTextView stv_tip;
    @BindView(R.id.stv_rewardRate)
    SuperTextView stv_rewardRate;
    @BindView(R.id.stv_notFullDeductAmount)
    SuperTextView stv_notFullDeductAmount;

    @BindView(R.id.ll_view3)
    LinearLayout ll_view3;
    @BindView(R.id.stv_merchantActiveOneRewardAmount)
    SuperTextView stv_merchantActiveOneRewardAmount;
    @BindView(R.id.stv_merchantActiveTwoRewardAmount)
    SuperTextView stv_merchantActiveTwoRewardAmount;
    @BindView(R.id.stv_merchantActiveDeductAmount)
    SuperTextView stv_merchantActiveDeductAmount;

    @BindView(R.id.ll_view4)
    LinearLayout ll_view4;
    @BindView(R.id.stv_scanRewardAmount)
    SuperTextView stv_scanRewardAmount;
    @BindView(R.id.stv_allRewardAmount)
    SuperTextView stv_allRewardAmount;

    //    复选框
    boolean fullPrizeSwitch, notFullDeductSwitch;
    /**
     * Set once in initView from the bundle; every row's text is read from it.
     */
    AgentDetailEditInfo2.DataBean.HappyBackDetailBean happyBackDetail;
    @BindView(R.id.tv_area_msg)
    TextView tv_area_msg;

    /**
     * Footnote lines that updateTipViews joins into tv_area_msg; which of the three appear depends
     * on the two switches.
     */
    String cashBackTip = "下级代理商获得第返现金额=返现金额*返现比例；";
    String rewardTip = "下级代理商获得第奖励金额=奖励金额*奖励比例；";
    String repeatRegisterTip = "重复注册第商户，奖励金额默认取本级，可配置重复注册的奖励比例；";

    /**
     * Picks the section heading and the note lines from the two switches. Both on shows all three
     * notes. Full prize only shows the reward note and the repeat-registration note. Not-full deduct only,
     * or neither, shows just the cash-back note.
     */
    private void updateTipViews(boolean fullPrizeSwitch,boolean notFullDeductSwitch){
        if (fullPrizeSwitch && notFullDeductSwitch) {//                    满奖不满扣都显示
            SpannableStringBuilder spanOne = new SpanUtils()
                    .append("满奖不满扣设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(14, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(14, true)
                    .create();
            stv_tip.setLeftTopString(spanOne);
            // Each continuation line starts with four tabs so it lines up under the text that
            // follows the leading note marker and its tab.
            tv_area_msg.setText("注：\t" + cashBackTip + "\n\t\t\t\t" + rewardTip + "\n\t\t\t\t" + repeatRegisterTip);
        } else if (fullPrizeSwitch && !notFullDeductSwitch) {//                   只显示满奖
            SpannableStringBuilder spanOne = new SpanUtils()
                    .append("满奖设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(14, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(14, true)
                    .create();
            stv_tip.setLeftTopString(spanOne);
            // Repeats what initView already set for these two rows from the same switch values, so
            // the rows stay in step with the chosen heading.
            stv_rewardRate.setVisibility(View.VISIBLE);
            stv_notFullDeductAmount.setVisibility(View.GONE);
            tv_area_msg.setText("注：\t" + cashBackTip + "\n\t\t\t\t" + rewardTip + "\n\t\t\t\t" + repeatRegisterTip);
        } else if (!fullPrizeSwitch && notFullDeductSwitch) {//                    只显示不满扣
            SpannableStringBuilder spanOne = new SpanUtils()
                    .append("不满扣设置")
                    .setForegroundColor(mContext.getResources().getColor(R.color.unify_text_color36))
                    .setFontSize(14, true)
                    .append(String.format("(选填)"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_C8C8C8))
                    .setFontSize(14, true)
                    .create();
            // Only this branch hides stv_awardsscale, and neither another branch nor initView
            // makes it visible again.
            stv_awardsscale.setVisibility(View.GONE);
            stv_tip.setLeftTopString(spanOne);
            stv_rewardRate.setVisibility(View.GONE);
            stv_notFullDeductAmount.setVisibility(View.VISIBLE);
            tv_area_msg.setText("注：\t" + cashBackTip);
        } else {//                    都不显示
            // With neither switch on, stv_tip keeps whatever heading the layout gave it; initView
            // has already hidden ll_mzbmk in this case.
            tv_area_msg.setText("注：\t" + cashBackTip);
        }
    }

    @Override
    protected void initView() {
        // The launch bundle must hold the bean under this key. If it is missing, getSerializable
        // returns null, the cast passes, and the next line throws NullPointerException.
        happyBackDetail = (AgentDetailEditInfo2.DataBean.HappyBackDetailBean)bundle.getSerializable("ser_obj_HappyBackBean");
        stv_activityTypeName.setText(happyBackDetail.getActivityTypeName());
        BigDecimal transAmount=happyBackDetail.getTransAmount();//欢乐返活动金额
        BigDecimal cashBackAmount=happyBackDetail.getCashBackAmount();//返现金额
        BigDecimal taxRate=happyBackDetail.getTaxRate();//返现比例
        stv_actamount.setRightString(String.format("%s元", AmountFormatter.format(transAmount)));
        stv_returnamount.setRightString(String.format("%s元", AmountFormatter.format(cashBackAmount)));
        // The percent sign is appended to AmountFormatter's output before the bare %s format, so a
        // formatter result of "6" shows as "6%". The ratio is shown as stored, with no scaling by
        // 100.
        stv_returnscale.setRightString(String.format("%s", AmountFormatter.format(taxRate)+"%"));

//        重复注册奖励金额
        stv_repeatRegisterAmount.setRightString(String.format("%s元", AmountFormatter.format( happyBackDetail.getRepeatRegisterAmount())));
        stv_repeatregistration.setRightString(String.format("%s", AmountFormatter.format(happyBackDetail.getRepeatRegisterRatio())+"%"));

//        奖励比例
        stv_awardsscale.setRightString(String.format("%s", AmountFormatter.format( happyBackDetail.getRewardRate())+"%"));
        stv_repeatregistration_reward.setRightString(String.format("%s", AmountFormatter.format( happyBackDetail.getRewardRateRepeat())+"%"));

        //        满不满扣
        fullPrizeSwitch = bundle.getBoolean("fullPrizeSwitch",false);
        notFullDeductSwitch = bundle.getBoolean("notFullDeductSwitch",false);
        ll_mzbmk.setVisibility(fullPrizeSwitch||notFullDeductSwitch ?View.VISIBLE : View.GONE);

        stv_rewardRate.setRightString(String.format("%s", AmountFormatter.format(happyBackDetail.getFullPrizeAmount())+"元"));
        stv_notFullDeductAmount.setRightString(String.format("%s", AmountFormatter.format( happyBackDetail.getNotFullDeductAmount())+"元"));

//        固定扣款店
        boolean merchantActiveOneRewardAmountFlag = happyBackDetail.isMerchantActiveOneRewardAmountFlag();
        boolean merchantActiveTwoRewardAmountFlag = happyBackDetail.isMerchantActiveTwoRewardAmountFlag();
        boolean merchantActiveDeductAmountFlag = happyBackDetail.isMerchantActiveDeductAmountFlag();

        // The group appears when any one of its three flags is set, and each row inside follows
        // its own flag. For example, only flag one true shows the group with a single row.
        ll_view3.setVisibility(merchantActiveOneRewardAmountFlag||merchantActiveTwoRewardAmountFlag||merchantActiveDeductAmountFlag ?View.VISIBLE : View.GONE);

        stv_merchantActiveOneRewardAmount.setVisibility(merchantActiveOneRewardAmountFlag ?View.VISIBLE : View.GONE);
        stv_merchantActiveTwoRewardAmount.setVisibility(merchantActiveTwoRewardAmountFlag ?View.VISIBLE : View.GONE);
        stv_merchantActiveDeductAmount.setVisibility(merchantActiveDeductAmountFlag ?View.VISIBLE : View.GONE);

        stv_merchantActiveOneRewardAmount.setRightString(String.format("%s", AmountFormatter.format(happyBackDetail.getMerchantActiveOneRewardAmount())+"元"));
        stv_merchantActiveTwoRewardAmount.setRightString(String.format("%s", AmountFormatter.format( happyBackDetail.getMerchantActiveTwoRewardAmount())+"元"));
        stv_merchantActiveDeductAmount.setRightString(String.format("%s", AmountFormatter.format( happyBackDetail.getMerchantActiveDeductAmount())+"元"));

//        奖励金额
        boolean scanRewardAmountFlag = happyBackDetail.getScanRewardAmountFlag();
        boolean allRewardAmountFlag = happyBackDetail.getAllRewardAmountFlag();
        // Unlike the group above, these two reward rows are not hidden one by one: when either
        // flag is set, both rows appear with their amounts.
        ll_view4.setVisibility(scanRewardAmountFlag||allRewardAmountFlag ?View.VISIBLE : View.GONE);
        stv_scanRewardAmount.setRightString(String.format("%s", AmountFormatter.format(happyBackDetail.getScanRewardAmount())+"元"));
        stv_allRewardAmount.setRightString(String.format("%s", AmountFormatter.format( happyBackDetail.getAllRewardAmount())+"元"));
        // These two lines set the full-prize and not-full-deduct row visibility; updateTipViews
        // may set them again with the same result.
        stv_rewardRate.setVisibility(fullPrizeSwitch?View.VISIBLE:View.GONE);
        stv_notFullDeductAmount.setVisibility(notFullDeductSwitch?View.VISIBLE:View.GONE);
        // ll_view1 depends on fullPrizeSwitch and four of the bean flags, but not on
        // notFullDeductSwitch or the deduction flag. For example, with only notFullDeductSwitch
        // true and all flags false, it is hidden while ll_mzbmk is shown.
        ll_view1.setVisibility(fullPrizeSwitch||scanRewardAmountFlag||allRewardAmountFlag||merchantActiveOneRewardAmountFlag||merchantActiveTwoRewardAmountFlag ?View.VISIBLE : View.GONE);
        // Runs last, so its visibility changes are the final ones applied.
        updateTipViews(fullPrizeSwitch, notFullDeductSwitch);
    }

    /**
     * No listeners are registered; the screen only displays values.
     */
    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_happyback_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "活动详情";
    }

}
