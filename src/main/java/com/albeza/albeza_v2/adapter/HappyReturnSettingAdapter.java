/*
 * Builds an editable form from a list of HappyBackInfo items, one row per item, using
 * SuperAdapter's onBind hook. Each bind reads the item's flags to show or hide groups of fields,
 * then gives every EditText a fresh DecimalTextWatcher and FocusTouchListener that both hold the
 * row's position. The watcher caps decimals and pushes each edit into the matching setter of the
 * item in getData(). The touch listener records the touched row and field index in the adapter's
 * two selection fields, and restoreFocus reads them back on bind and on soft-keyboard show or hide
 * to refocus that one field. Field indexes 0 to 15 must stay in the same order in
 * FocusTouchListener and restoreFocus.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.orhanobut.logger.Logger;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.albeza_v2.utils.SoftKeyboardHelper;
import com.albeza.albeza_v2_szb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Adapter with one HappyBackInfo per row and sixteen numeric EditTexts per row. Every edit is
 * written straight back into getData().get(position), so the item list holds the form state.
 * selectedPosition (-1 for none) and selectedFieldKey ("" for none) remember the last touched
 * field, so focus can be put back after a rebind.
 */
public class HappyReturnSettingAdapter extends SuperAdapter<HappyBackInfo> {

    //当前选择的那个条目
    private int selectedPosition = -1;
    //当前选中的EditText
    private String selectedFieldKey = "";

    /**
     * Hands the layout id straight to SuperAdapter. Any layout passed here must contain every view
     * id that onBind looks up, because the looked-up views are used without any check.
     */
    public HappyReturnSettingAdapter(Context context, List<HappyBackInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * Uses R.layout.item_happerreturn as the row layout, so callers only supply the context and
     * the list of items.
     */
    public HappyReturnSettingAdapter(Context context, List<HappyBackInfo> items) {
        this(context, items, R.layout.item_happerreturn);
    }

    /**
     * Binds one row. Order matters: old watchers are removed before new ones are added, and values
     * are set only after that. Otherwise a recycled EditText would keep a watcher for its previous
     * position and copy this row's text into the wrong item. The adapter context must be an
     * Activity, because getContext() is cast to Activity for SoftKeyboardHelper on every bind.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBind(final SuperViewHolder holder, int viewType, final int layoutPosition, HappyBackInfo item) {
        final LeftRightText lrvHappyreturnNo;
        final LeftRightText lrvHappyreturnName;
        final LeftRightText lrvHappyreturnType;
        final LeftRightText lrvTransactionamount;
        SuperTextView stvTip;
        final EditText etReturnamount;
        final EditText etReturnpercent;
        final EditText etRepeatamount, etRepeatpercent;
        final LinearLayout llFistfull, llRefull, llNotfistfull, llNotrefull, ll_srkkje;
        final LinearLayout llActiveRewards, ll_firstRegisterActive01, ll_retRegisterActive01, ll_firstRegisterActive02, ll_retRegisterActive02;
        final EditText etFullawardamount, etUnfullawardamount, etRefullawardamount, etReunfullawardamount;
        final EditText etFirstRegisterActive01Amount, etRetRegisterActive01Amount, etFirstRegisterActive02Amount,
                etRetRegisterActive02Amount, etRewardspercent, etReprewardspercent;
        final EditText etArawardDeductionAmount, etArawardDeductionRepeatAmount;
        // Views are fetched from the holder again on every bind. These ids are the same ones that
        // DecimalTextWatcher and FocusTouchListener switch on, so an id renamed in the layout has
        // to be changed in all three places.
        lrvHappyreturnNo = holder.findViewById(R.id.lrv_happyreturnNo);
        lrvHappyreturnName = holder.findViewById(R.id.lrv_happyreturnName);
        lrvHappyreturnType = holder.findViewById(R.id.lrv_happyreturnType);
        lrvTransactionamount = holder.findViewById(R.id.lrv_transactionamount);
        stvTip = holder.findViewById(R.id.stv_tip);
        etReturnamount = holder.findViewById(R.id.et_returnamount);
        etReturnpercent = holder.findViewById(R.id.et_returnpercent);
        etRepeatamount = holder.findViewById(R.id.et_repeatamount);
        etRepeatpercent = holder.findViewById(R.id.et_repeatpercent);
        llFistfull = holder.findViewById(R.id.ll_fistfull);
        llRefull = holder.findViewById(R.id.ll_refull);
        llNotfistfull = holder.findViewById(R.id.ll_notfistfull);
        llNotrefull = holder.findViewById(R.id.ll_notrefull);
        llActiveRewards = holder.findViewById(R.id.ll_active_rewards);
        ll_firstRegisterActive01 = holder.findViewById(R.id.ll_firstRegisterActive01);
        ll_retRegisterActive01 = holder.findViewById(R.id.ll_retRegisterActive01);
        ll_firstRegisterActive02 = holder.findViewById(R.id.ll_firstRegisterActive02);
        ll_retRegisterActive02 = holder.findViewById(R.id.ll_retRegisterActive02);
        ll_srkkje = holder.findViewById(R.id.ll_srkkje);
        etFullawardamount = holder.findViewById(R.id.et_fullawardamount);
        etUnfullawardamount = holder.findViewById(R.id.et_unfullawardamount);
        etRefullawardamount = holder.findViewById(R.id.et_refullawardamount);
        etReunfullawardamount = holder.findViewById(R.id.et_reunfullawardamount);
        etFirstRegisterActive01Amount = holder.findViewById(R.id.et_firstRegisterActive01amount);
        etRetRegisterActive01Amount = holder.findViewById(R.id.et_retRegisterActive01amount);
        etFirstRegisterActive02Amount = holder.findViewById(R.id.et_firstRegisterActive02amount);
        etRetRegisterActive02Amount = holder.findViewById(R.id.et_retRegisterActive02amount);
        etRewardspercent = holder.findViewById(R.id.et_rewardspercent);
        etReprewardspercent = holder.findViewById(R.id.et_reprewardspercent);
        etArawardDeductionAmount = holder.findViewById(R.id.et_merchantActiveDeductionAmount);
        etArawardDeductionRepeatAmount = holder.findViewById(R.id.et_merchantActiveRepeatDeductionAmount);

        // The four read-only lines come from the item parameter. The EditText values further down
        // are read through getData() at layoutPosition, which is also the index the watchers write
        // to.
        lrvHappyreturnNo.setRightText(item.getActivityTypeNo());
        lrvHappyreturnName.setRightText(item.getActivityTypeName());
        lrvHappyreturnType.setRightText(item.getActivityCode());
        lrvTransactionamount.setRightText(item.getTransAmount());

        // The first-time and repeat full-prize groups always share this one flag. The else branch
        // is needed because a recycled row keeps the visibility it had for its previous item.
        if (item.isFullPrizeLevelFlag()) {
            llFistfull.setVisibility(View.VISIBLE);
            llRefull.setVisibility(View.VISIBLE);
        } else {
            llFistfull.setVisibility(View.GONE);
            llRefull.setVisibility(View.GONE);
        }

        // Works like the block above: one flag shows or hides both the first-time and the repeat
        // groups, and a recycled view is reset to GONE when the flag is off.
        if (item.isNotFullDeductLevelFlag()) {
            llNotfistfull.setVisibility(View.VISIBLE);
            llNotrefull.setVisibility(View.VISIBLE);
        } else {
            llNotfistfull.setVisibility(View.GONE);
            llNotrefull.setVisibility(View.GONE);
        }

        // The first flag controls three containers, including the llActiveRewards header, while
        // the second controls only its own two rows. Hiding a group does not clear it: its
        // EditTexts still get a watcher and their text below, so values stored in the item are
        // kept.
        boolean active01IsOpen = item.isRewardFlag();
        boolean active02IsOpen = item.isTwoRewardFlag();
        llActiveRewards.setVisibility(active01IsOpen ? View.VISIBLE : View.GONE);
        ll_firstRegisterActive01.setVisibility(active01IsOpen ? View.VISIBLE : View.GONE);
        ll_retRegisterActive01.setVisibility(active01IsOpen ? View.VISIBLE : View.GONE);
        ll_firstRegisterActive02.setVisibility(active02IsOpen ? View.VISIBLE : View.GONE);
        ll_retRegisterActive02.setVisibility(active02IsOpen ? View.VISIBLE : View.GONE);

        // The deduction container follows its own flag, separately from the reward flags above.
        ll_srkkje.setVisibility(item.isMerchantActiveDeductionFlag() ? View.VISIBLE : View.GONE);

        // The tag is the only record of which watcher this adapter attached. On the first bind of
        // a new view the tag is null, instanceof is false, and nothing is removed. If other code
        // ever put a non-watcher object in the tag, the old watcher would stay attached.
        if (etReturnamount.getTag() instanceof TextWatcher) {
            etReturnamount.removeTextChangedListener((TextWatcher) etReturnamount.getTag());
        }
        if (etReturnpercent.getTag() instanceof TextWatcher) {
            etReturnpercent.removeTextChangedListener((TextWatcher) etReturnpercent.getTag());
        }
        if (etRepeatamount.getTag() instanceof TextWatcher) {
            etRepeatamount.removeTextChangedListener((TextWatcher) etRepeatamount.getTag());
        }
        if (etRepeatpercent.getTag() instanceof TextWatcher) {
            etRepeatpercent.removeTextChangedListener((TextWatcher) etRepeatpercent.getTag());
        }
        if (etFullawardamount.getTag() instanceof TextWatcher) {
            etFullawardamount.removeTextChangedListener((TextWatcher) etFullawardamount.getTag());
        }
        if (etUnfullawardamount.getTag() instanceof TextWatcher) {
            etUnfullawardamount.removeTextChangedListener((TextWatcher) etUnfullawardamount.getTag());
        }
        if (etRefullawardamount.getTag() instanceof TextWatcher) {
            etRefullawardamount.removeTextChangedListener((TextWatcher) etRefullawardamount.getTag());
        }
        if (etReunfullawardamount.getTag() instanceof TextWatcher) {
            etReunfullawardamount.removeTextChangedListener((TextWatcher) etReunfullawardamount.getTag());
        }
        if (etFirstRegisterActive01Amount.getTag() instanceof TextWatcher) {
            etFirstRegisterActive01Amount.removeTextChangedListener((TextWatcher) etFirstRegisterActive01Amount.getTag());
        }
        if (etRetRegisterActive01Amount.getTag() instanceof TextWatcher) {
            etRetRegisterActive01Amount.removeTextChangedListener((TextWatcher) etRetRegisterActive01Amount.getTag());
        }
        if (etFirstRegisterActive02Amount.getTag() instanceof TextWatcher) {
            etFirstRegisterActive02Amount.removeTextChangedListener((TextWatcher) etFirstRegisterActive02Amount.getTag());
        }
        if (etRetRegisterActive02Amount.getTag() instanceof TextWatcher) {
            etRetRegisterActive02Amount.removeTextChangedListener((TextWatcher) etRetRegisterActive02Amount.getTag());
        }
        if (etRewardspercent.getTag() instanceof TextWatcher) {
            etRewardspercent.removeTextChangedListener((TextWatcher) etRewardspercent.getTag());
        }
        if (etReprewardspercent.getTag() instanceof TextWatcher) {
            etReprewardspercent.removeTextChangedListener((TextWatcher) etReprewardspercent.getTag());
        }
        if (etArawardDeductionAmount.getTag() instanceof TextWatcher) {
            etArawardDeductionAmount.removeTextChangedListener((TextWatcher) etArawardDeductionAmount.getTag());
        }
        if (etArawardDeductionRepeatAmount.getTag() instanceof TextWatcher) {
            etArawardDeductionRepeatAmount.removeTextChangedListener((TextWatcher) etArawardDeductionRepeatAmount.getTag());
        }

        // Builds the tip text as two spans, each with its own color resource and font size 16. It
        // is rebuilt on every bind because it does not depend on the item.
        stvTip.setLeftTopString(new SpanUtils().append("满奖不满扣设置 ")
                .setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color36)).setFontSize(16, true)
                .append(String.format(" %s", "(选填)"))
                .setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color37)).setFontSize(16, true).create());

        // Each watcher captures layoutPosition at bind time. Its writes always go to that index of
        // getData(), so the row must be bound again whenever item indexes shift.
        DecimalTextWatcher etReturnamountWatcher = new DecimalTextWatcher(etReturnamount, layoutPosition);
        DecimalTextWatcher etReturnpercentWatcher = new DecimalTextWatcher(etReturnpercent, layoutPosition);
        DecimalTextWatcher etRepeatamountWatcher = new DecimalTextWatcher(etRepeatamount, layoutPosition);
        DecimalTextWatcher etRepeatpercentWatcher = new DecimalTextWatcher(etRepeatpercent, layoutPosition);
        DecimalTextWatcher etFullawardamountWatcher = new DecimalTextWatcher(etFullawardamount, layoutPosition);
        DecimalTextWatcher etUnfullawardamountWatcher = new DecimalTextWatcher(etUnfullawardamount, layoutPosition);
        DecimalTextWatcher etRefullawardamountWatcher = new DecimalTextWatcher(etRefullawardamount, layoutPosition);
        DecimalTextWatcher etReunfullawardamountWatcher = new DecimalTextWatcher(etReunfullawardamount, layoutPosition);
        DecimalTextWatcher etFirstRegisterActive01AmountWatcher = new DecimalTextWatcher(etFirstRegisterActive01Amount, layoutPosition);
        DecimalTextWatcher etRetRegisterActive01AmountWatcher = new DecimalTextWatcher(etRetRegisterActive01Amount, layoutPosition);
        DecimalTextWatcher etFirstRegisterActive02AmountWatcher = new DecimalTextWatcher(etFirstRegisterActive02Amount, layoutPosition);
        DecimalTextWatcher etRetRegisterActive02AmountWatcher = new DecimalTextWatcher(etRetRegisterActive02Amount, layoutPosition);
        DecimalTextWatcher etRewardspercentAmountWatcher = new DecimalTextWatcher(etRewardspercent, layoutPosition);
        DecimalTextWatcher etReprewardspercentAmountWatcher = new DecimalTextWatcher(etReprewardspercent, layoutPosition);
        DecimalTextWatcher etArawardDeductionAmountWatcher = new DecimalTextWatcher(etArawardDeductionAmount, layoutPosition);
        DecimalTextWatcher etArawardDeductionRepeatAmountWatcher = new DecimalTextWatcher(etArawardDeductionRepeatAmount, layoutPosition);
        // Adding only after the removal block above means that each EditText carries exactly one
        // watcher from this adapter at a time, and that watcher points at the current
        // layoutPosition.
        etReturnamount.addTextChangedListener(etReturnamountWatcher);
        etReturnpercent.addTextChangedListener(etReturnpercentWatcher);
        etRepeatamount.addTextChangedListener(etRepeatamountWatcher);
        etRepeatpercent.addTextChangedListener(etRepeatpercentWatcher);
        etFullawardamount.addTextChangedListener(etFullawardamountWatcher);
        etUnfullawardamount.addTextChangedListener(etUnfullawardamountWatcher);
        etRefullawardamount.addTextChangedListener(etRefullawardamountWatcher);
        etReunfullawardamount.addTextChangedListener(etReunfullawardamountWatcher);
        etFirstRegisterActive01Amount.addTextChangedListener(etFirstRegisterActive01AmountWatcher);
        etRetRegisterActive01Amount.addTextChangedListener(etRetRegisterActive01AmountWatcher);
        etFirstRegisterActive02Amount.addTextChangedListener(etFirstRegisterActive02AmountWatcher);
        etRetRegisterActive02Amount.addTextChangedListener(etRetRegisterActive02AmountWatcher);
        etRewardspercent.addTextChangedListener(etRewardspercentAmountWatcher);
        etReprewardspercent.addTextChangedListener(etReprewardspercentAmountWatcher);
        etArawardDeductionAmount.addTextChangedListener(etArawardDeductionAmountWatcher);
        etArawardDeductionRepeatAmount.addTextChangedListener(etArawardDeductionRepeatAmountWatcher);


        // A View holds a single OnTouchListener, so setting a new one replaces the listener from
        // the previous bind. Unlike the text watchers, it needs no removal step.
        etReturnamount.setOnTouchListener(new FocusTouchListener(etReturnamount, layoutPosition));
        etReturnpercent.setOnTouchListener(new FocusTouchListener(etReturnpercent, layoutPosition));
        etRepeatamount.setOnTouchListener(new FocusTouchListener(etRepeatamount, layoutPosition));
        etRepeatpercent.setOnTouchListener(new FocusTouchListener(etRepeatpercent, layoutPosition));
        etFullawardamount.setOnTouchListener(new FocusTouchListener(etFullawardamount, layoutPosition));
        etUnfullawardamount.setOnTouchListener(new FocusTouchListener(etUnfullawardamount, layoutPosition));
        etRefullawardamount.setOnTouchListener(new FocusTouchListener(etRefullawardamount, layoutPosition));
        etReunfullawardamount.setOnTouchListener(new FocusTouchListener(etReunfullawardamount, layoutPosition));
        etFirstRegisterActive01Amount.setOnTouchListener(new FocusTouchListener(etFirstRegisterActive01Amount, layoutPosition));
        etRetRegisterActive01Amount.setOnTouchListener(new FocusTouchListener(etRetRegisterActive01Amount, layoutPosition));
        etFirstRegisterActive02Amount.setOnTouchListener(new FocusTouchListener(etFirstRegisterActive02Amount, layoutPosition));
        etRetRegisterActive02Amount.setOnTouchListener(new FocusTouchListener(etRetRegisterActive02Amount, layoutPosition));
        etRewardspercent.setOnTouchListener(new FocusTouchListener(etRewardspercent, layoutPosition));
        etReprewardspercent.setOnTouchListener(new FocusTouchListener(etReprewardspercent, layoutPosition));
        etArawardDeductionAmount.setOnTouchListener(new FocusTouchListener(etArawardDeductionAmount, layoutPosition));
        etArawardDeductionRepeatAmount.setOnTouchListener(new FocusTouchListener(etArawardDeductionRepeatAmount, layoutPosition));


        // Storing each watcher in its view's tag is what lets the removal block at the top of the
        // next bind find it and take it off.
        etReturnamount.setTag(etReturnamountWatcher);
        etReturnpercent.setTag(etReturnpercentWatcher);
        etRepeatamount.setTag(etRepeatamountWatcher);
        etRepeatpercent.setTag(etRepeatpercentWatcher);
        etFullawardamount.setTag(etFullawardamountWatcher);
        etUnfullawardamount.setTag(etUnfullawardamountWatcher);
        etRefullawardamount.setTag(etRefullawardamountWatcher);
        etReunfullawardamount.setTag(etReunfullawardamountWatcher);
        etFirstRegisterActive01Amount.setTag(etFirstRegisterActive01AmountWatcher);
        etRetRegisterActive01Amount.setTag(etRetRegisterActive01AmountWatcher);
        etFirstRegisterActive02Amount.setTag(etFirstRegisterActive02AmountWatcher);
        etRetRegisterActive02Amount.setTag(etRetRegisterActive02AmountWatcher);
        etRewardspercent.setTag(etRewardspercentAmountWatcher);
        etReprewardspercent.setTag(etReprewardspercentAmountWatcher);
        etArawardDeductionAmount.setTag(etArawardDeductionAmountWatcher);
        etArawardDeductionRepeatAmount.setTag(etArawardDeductionRepeatAmountWatcher);

        // Runs before the values are filled in. For example, if selectedPosition is 2 and
        // selectedFieldKey is "2-4", binding row 2 focuses the full-prize amount field and clears
        // focus from the other fifteen. Binding any other row clears focus from all sixteen.
        restoreFocus(layoutPosition, etReturnamount, etReturnpercent, etRepeatamount,
                etRepeatpercent, etFullawardamount, etUnfullawardamount,
                etRefullawardamount, etReunfullawardamount, etFirstRegisterActive01Amount, etRetRegisterActive01Amount,
                etFirstRegisterActive02Amount, etRetRegisterActive02Amount, etRewardspercent, etReprewardspercent,
                etArawardDeductionAmount, etArawardDeductionRepeatAmount);

        //给EditText赋值
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getCashBackAmount())) {
            etReturnamount.setText(getData().get(layoutPosition).getCashBackAmount());
        } else {
            etReturnamount.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getTaxRate())) {
            etReturnpercent.setText(getData().get(layoutPosition).getTaxRate());
        } else {
            etReturnpercent.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getRepeatRegisterAmount())) {
            etRepeatamount.setText(getData().get(layoutPosition).getRepeatRegisterAmount());
        } else {
            etRepeatamount.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getRepeatRegisterRatio())) {
            etRepeatpercent.setText(getData().get(layoutPosition).getRepeatRegisterRatio());
        } else {
            etRepeatpercent.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getFullPrizeAmount())) {
            etFullawardamount.setText(getData().get(layoutPosition).getFullPrizeAmount());
        } else {
            etFullawardamount.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getNotFullDeductAmount())) {
            etUnfullawardamount.setText(getData().get(layoutPosition).getNotFullDeductAmount());
        } else {
            etUnfullawardamount.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getRepeatFullPrizeAmount())) {
            etRefullawardamount.setText(getData().get(layoutPosition).getRepeatFullPrizeAmount());
        } else {
            etRefullawardamount.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(layoutPosition).getRepeatNotFullDeductAmount())) {
            etReunfullawardamount.setText(getData().get(layoutPosition).getRepeatNotFullDeductAmount());
        } else {
            etReunfullawardamount.setText("");
        }

        // The last eight values are turned from null into "" here. Because of that, the blocks
        // below and the direct setText calls for the two deduction fields never pass null to an
        // EditText.
        String firstRegisterActive01Amount = getData().get(layoutPosition).getMerchantActiveOneRewardAmount() == null ? "" : getData().get(layoutPosition).getMerchantActiveOneRewardAmount();
        String retRegisterActive01Amount = getData().get(layoutPosition).getMerchantActiveOneRepeatRewardAmount() == null ? "" : getData().get(layoutPosition).getMerchantActiveOneRepeatRewardAmount();
        String firstRegisterActive02Amount = getData().get(layoutPosition).getMerchantActiveTwoRewardAmount() == null ? "" : getData().get(layoutPosition).getMerchantActiveTwoRewardAmount();
        String retRegisterActive02Amount = getData().get(layoutPosition).getMerchantActiveTwoRepeatRewardAmount() == null ? "" : getData().get(layoutPosition).getMerchantActiveTwoRepeatRewardAmount();
        String rewardspercent = getData().get(layoutPosition).getRewardRate() == null ? "" : getData().get(layoutPosition).getRewardRate();
        String repeatPercent = getData().get(layoutPosition).getRewardRateRepeat() == null ? "" : getData().get(layoutPosition).getRewardRateRepeat();
        String arawardDeductionAmount = getData().get(layoutPosition).getMerchantActiveDeductionAmount() == null ? "" : getData().get(layoutPosition).getMerchantActiveDeductionAmount();
        String arawardDeductionRepeatAmount = getData().get(layoutPosition).getMerchantActiveRepeatDeductionAmount() == null ? "" : getData().get(layoutPosition).getMerchantActiveRepeatDeductionAmount();

        // The value is already non-null, so both branches here give the same result as
        // setText(value). The empty branch clears any text left from the row this view showed
        // before.
        if (!TextUtils.isEmpty(firstRegisterActive01Amount)) {
            etFirstRegisterActive01Amount.setText(firstRegisterActive01Amount);
        } else {
            etFirstRegisterActive01Amount.setText("");
        }
        if (!TextUtils.isEmpty(retRegisterActive01Amount)) {
            etRetRegisterActive01Amount.setText(retRegisterActive01Amount);
        } else {
            etRetRegisterActive01Amount.setText("");
        }

        if (!TextUtils.isEmpty(firstRegisterActive02Amount)) {
            etFirstRegisterActive02Amount.setText(firstRegisterActive02Amount);
        } else {
            etFirstRegisterActive02Amount.setText("");
        }
        if (!TextUtils.isEmpty(retRegisterActive02Amount)) {
            etRetRegisterActive02Amount.setText(retRegisterActive02Amount);
        } else {
            etRetRegisterActive02Amount.setText("");
        }

        if (!TextUtils.isEmpty(rewardspercent)) {
            etRewardspercent.setText(rewardspercent);
        } else {
            etRewardspercent.setText("");
        }
        if (!TextUtils.isEmpty(repeatPercent)) {
            etReprewardspercent.setText(repeatPercent);
        } else {
            etReprewardspercent.setText("");
        }
        etArawardDeductionAmount.setText(arawardDeductionAmount);
        etArawardDeductionRepeatAmount.setText(arawardDeductionRepeatAmount);

        /**
         * 监听键盘是否弹出
         */
        SoftKeyboardHelper.with((Activity) getContext()).setListener(new SoftKeyboardHelper.SoftKeyboardListener() {
            @Override
            public void onKeyboardShow() {
                // Only logs the event. The focus work follows in restoreFocus.
                Logger.d((Object) "键盘弹出");
                restoreFocus(layoutPosition, etReturnamount, etReturnpercent, etRepeatamount,
                        etRepeatpercent, etFullawardamount, etUnfullawardamount,
                        etRefullawardamount, etReunfullawardamount, etFirstRegisterActive01Amount, etRetRegisterActive01Amount,
                        etFirstRegisterActive02Amount, etRetRegisterActive02Amount, etRewardspercent, etReprewardspercent,
                        etArawardDeductionAmount, etArawardDeductionRepeatAmount);
            }

            @Override
            public void onKeyboardHide() {
                // Same as on show: the hide path also reapplies the recorded selection to this
                // row's views.
                Logger.d((Object) "键盘收回");
                restoreFocus(layoutPosition, etReturnamount, etReturnpercent, etRepeatamount,
                        etRepeatpercent, etFullawardamount, etUnfullawardamount,
                        etRefullawardamount, etReunfullawardamount, etFirstRegisterActive01Amount, etRetRegisterActive01Amount,
                        etFirstRegisterActive02Amount, etRetRegisterActive02Amount, etRewardspercent, etReprewardspercent,
                        etArawardDeductionAmount, etArawardDeductionRepeatAmount);
            }
        });
    }

    /**
     * 根据记录的选中条目和输入框恢复焦点,其余输入框清除焦点
     */
    private void restoreFocus(int realPosition, EditText etReturnamount,
                              EditText etReturnpercent, EditText etRepeatamount,
                              EditText etRepeatpercent, EditText etFullawardamount,
                              EditText etUnfullawardamount, EditText etRefullawardamount,
                              EditText etReunfullawardamount, EditText etFirstRegisterActive01Amount, EditText etRetRegisterActive01Amount,
                              EditText etFirstRegisterActive02Amount, EditText etRetRegisterActive02Amount, EditText etRewardspercent, EditText etReprewardspercent,
                              EditText etArawardDeductionAmount, EditText etArawardDeductionRepeatAmount) {

        // All three checks must pass. The key must be non-empty, a row must be recorded, and it
        // must be this row. The key also embeds the position, so each comparison below checks the
        // row again. A key that matches no index leaves all sixteen fields cleared.
        if ((!TextUtils.isEmpty(selectedFieldKey)) && selectedPosition != -1 && selectedPosition == realPosition) {
            Logger.d((Object) ("selectedEditTextPosition:" + selectedFieldKey));
            // Keys have the form "position-index", with indexes 0 to 15 in the same order as
            // FocusTouchListener's switch. Only one key can match, so at most one field requests
            // focus. It also gets its cursor placed at the end of the current text and made
            // visible.
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 0))) {
                etReturnamount.requestFocus();
                etReturnamount.setSelection(etReturnamount.length());
                etReturnamount.setCursorVisible(true);
            } else {
                // Each field that does not match clears its focus. This stops a recycled view from
                // keeping focus that it held for a different row.
                etReturnamount.clearFocus();
            }
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 1))) {
                etReturnpercent.requestFocus();
                etReturnpercent.setSelection(etReturnpercent.length());
                etReturnpercent.setCursorVisible(true);
            } else {
                etReturnpercent.clearFocus();
            }

            // Index 2 is the repeat amount field. Every block below follows the same pattern:
            // request focus with the cursor at the end on a match, clear focus otherwise.
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 2))) {
                etRepeatamount.requestFocus();
                etRepeatamount.setSelection(etRepeatamount.length());
                etRepeatamount.setCursorVisible(true);
            } else {
                etRepeatamount.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 3))) {
                etRepeatpercent.requestFocus();
                etRepeatpercent.setSelection(etRepeatpercent.length());
                etRepeatpercent.setCursorVisible(true);
            } else {
                etRepeatpercent.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 4))) {
                etFullawardamount.requestFocus();
                etFullawardamount.setSelection(etFullawardamount.length());
                etFullawardamount.setCursorVisible(true);
            } else {
                etFullawardamount.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 5))) {
                etUnfullawardamount.requestFocus();
                etUnfullawardamount.setSelection(etUnfullawardamount.length());
                etUnfullawardamount.setCursorVisible(true);
            } else {
                etUnfullawardamount.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 6))) {
                etRefullawardamount.requestFocus();
                etRefullawardamount.setSelection(etRefullawardamount.length());
                etRefullawardamount.setCursorVisible(true);
            } else {
                etRefullawardamount.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 7))) {
                etReunfullawardamount.requestFocus();
                etReunfullawardamount.setSelection(etReunfullawardamount.length());
                etReunfullawardamount.setCursorVisible(true);
            } else {
                etReunfullawardamount.clearFocus();
            }

            // Indexes 8 to 11 are the two pairs of active-reward amount fields, first then repeat.
            // They are checked even when their containers are hidden.
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 8))) {
                etFirstRegisterActive01Amount.requestFocus();
                etFirstRegisterActive01Amount.setSelection(etFirstRegisterActive01Amount.length());
                etFirstRegisterActive01Amount.setCursorVisible(true);
            } else {
                etFirstRegisterActive01Amount.clearFocus();
            }
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 9))) {
                etRetRegisterActive01Amount.requestFocus();
                etRetRegisterActive01Amount.setSelection(etRetRegisterActive01Amount.length());
                etRetRegisterActive01Amount.setCursorVisible(true);
            } else {
                etRetRegisterActive01Amount.clearFocus();
            }
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 10))) {
                etFirstRegisterActive02Amount.requestFocus();
                etFirstRegisterActive02Amount.setSelection(etFirstRegisterActive02Amount.length());
                etFirstRegisterActive02Amount.setCursorVisible(true);
            } else {
                etFirstRegisterActive02Amount.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 11))) {
                etRetRegisterActive02Amount.requestFocus();
                etRetRegisterActive02Amount.setSelection(etRetRegisterActive02Amount.length());
                etRetRegisterActive02Amount.setCursorVisible(true);
            } else {
                etRetRegisterActive02Amount.clearFocus();
            }

            // Indexes 12 and 13 are the two rate fields, which DecimalTextWatcher lets take three
            // decimals.
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 12))) {
                etRewardspercent.requestFocus();
                etRewardspercent.setSelection(etRewardspercent.length());
                etRewardspercent.setCursorVisible(true);
            } else {
                etRewardspercent.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 13))) {
                etReprewardspercent.requestFocus();
                etReprewardspercent.setSelection(etReprewardspercent.length());
                etReprewardspercent.setCursorVisible(true);
            } else {
                etReprewardspercent.clearFocus();
            }

            // Indexes 14 and 15 are the two deduction amount fields, the last entries in the key
            // table.
            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 14))) {
                etArawardDeductionAmount.requestFocus();
                etArawardDeductionAmount.setSelection(etArawardDeductionAmount.length());
                etArawardDeductionAmount.setCursorVisible(true);
            } else {
                etArawardDeductionAmount.clearFocus();
            }

            if (TextUtils.equals(selectedFieldKey, String.format("%s-%s", realPosition, 15))) {
                etArawardDeductionRepeatAmount.requestFocus();
                etArawardDeductionRepeatAmount.setSelection(etArawardDeductionRepeatAmount.length());
                etArawardDeductionRepeatAmount.setCursorVisible(true);
            } else {
                etArawardDeductionRepeatAmount.clearFocus();
            }
        } else {
            // This branch runs when nothing is recorded or when another row is recorded, so every
            // field in this row loses focus.
            etReturnamount.clearFocus();
            etReturnpercent.clearFocus();
            etRepeatamount.clearFocus();
            etRepeatpercent.clearFocus();
            etFullawardamount.clearFocus();
            etUnfullawardamount.clearFocus();
            etRefullawardamount.clearFocus();
            etReunfullawardamount.clearFocus();
            etFirstRegisterActive01Amount.clearFocus();
            etRetRegisterActive01Amount.clearFocus();
            etFirstRegisterActive02Amount.clearFocus();
            etRetRegisterActive02Amount.clearFocus();
            etRewardspercent.clearFocus();
            etReprewardspercent.clearFocus();
            etArawardDeductionAmount.clearFocus();
            etArawardDeductionRepeatAmount.clearFocus();
        }
    }

    /**
     * Writes each edit of one EditText into the item at a fixed list index. Both the index and the
     * view are set at construction and never change, so the watcher stays correct only until item
     * indexes shift.
     */
    private class DecimalTextWatcher implements TextWatcher {

        private EditText editText;
        private int position;

        public DecimalTextWatcher(EditText editText, int position) {
            this.editText = editText;
            this.position = position;
        }

        /**
         * Left empty: all the work is done in afterTextChanged, once the Editable holds the final
         * text.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Left empty for the same reason as beforeTextChanged.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The view id decides two things: how many decimals are allowed, and which setter
            // receives the text.
            int id = editText.getId();
            int realPosition = position;
            // Only the two rate fields get the three-decimal limit. Every other field, percent
            // fields included, is capped at two decimals.
            if (R.id.et_rewardspercent == id || R.id.et_reprewardspercent == id) {
                //费率可输入三位小数
                limitThreeDecimals(s);
            } else {
                limitTwoDecimals(s);
            }

            // The text is trimmed before it is stored. An EditText whose id is not listed here
            // still has its decimals capped, but nothing is written to the item.
            switch (id) {
                case R.id.et_returnamount:
                    getData().get(realPosition).setCashBackAmount(s.toString().trim());
                    break;
                case R.id.et_returnpercent:
                    getData().get(realPosition).setTaxRate(s.toString().trim());
                    break;
                case R.id.et_repeatamount:
                    getData().get(realPosition).setRepeatRegisterAmount(s.toString().trim());
                    break;
                case R.id.et_repeatpercent:
                    getData().get(realPosition).setRepeatRegisterRatio(s.toString().trim());
                    break;
                case R.id.et_fullawardamount:
                    getData().get(realPosition).setFullPrizeAmount(s.toString().trim());
                    break;
                case R.id.et_unfullawardamount:
                    getData().get(realPosition).setNotFullDeductAmount(s.toString().trim());
                    break;
                case R.id.et_refullawardamount:
                    getData().get(realPosition).setRepeatFullPrizeAmount(s.toString().trim());
                    break;
                case R.id.et_reunfullawardamount:
                    getData().get(realPosition).setRepeatNotFullDeductAmount(s.toString().trim());
                    break;
                case R.id.et_firstRegisterActive01amount:
                    getData().get(realPosition).setMerchantActiveOneRewardAmount(s.toString().trim());
                    break;
                case R.id.et_retRegisterActive01amount:
                    getData().get(realPosition).setMerchantActiveOneRepeatRewardAmount(s.toString().trim());
                    break;
                case R.id.et_firstRegisterActive02amount:
                    getData().get(realPosition).setMerchantActiveTwoRewardAmount(s.toString().trim());
                    break;
                case R.id.et_retRegisterActive02amount:
                    getData().get(realPosition).setMerchantActiveTwoRepeatRewardAmount(s.toString().trim());
                    break;
                case R.id.et_rewardspercent:
                    getData().get(realPosition).setRewardRate(s.toString().trim());
                    break;
                case R.id.et_reprewardspercent:
                    getData().get(realPosition).setRewardRateRepeat(s.toString().trim());
                    break;
                case R.id.et_merchantActiveDeductionAmount:
                    getData().get(realPosition).setMerchantActiveDeductionAmount(s.toString().trim());
                    break;
                case R.id.et_merchantActiveRepeatDeductionAmount:
                    getData().get(realPosition).setMerchantActiveRepeatDeductionAmount(s.toString().trim());
                    break;
            }
        }

        /**
         * 限制小数点后只有三位小数
         */
        private void limitThreeDecimals(Editable s) {
            // Deleting from the Editable inside afterTextChanged makes Android call the watchers
            // again, so one digit is removed per pass until the limit holds. For example,
            // "0.12345" has a dot at 1 and 5 decimals. Deleting index 5 gives "0.1235", and the
            // next pass deletes index 5 again, giving "0.123".
            String content = s.toString();
            int posDot = content.indexOf(".");
            // posDot must be greater than zero. Text with no dot is left as typed, and so is text
            // that starts with a dot, such as ".12345".
            if (posDot > 0) {
                if (content.length() - posDot - 1 > 3) {
                    // The character removed is the one right after the allowed digits, at posDot +
                    // 4, not the last one. Typing a fourth decimal at the end therefore removes
                    // exactly that digit.
                    s.delete(posDot + 4, posDot + 5);
                }
            }
        }

        /**
         * 限制小数点只有两位小数
         */
        private void limitTwoDecimals(Editable s) {
            // Same scheme as limitThreeDecimals with a limit of two. For "1.2345", the first pass
            // deletes index 4 to give "1.235", and the recursive pass deletes index 4 again to
            // give "1.23".
            String content = s.toString();
            int posDot = content.indexOf(".");
            // As in the three-decimal version, a dot at index 0 is not limited, and text without a
            // dot is left as it is.
            if (posDot > 0) {
                if (content.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        }
    }

    /**
     * Records which row and field the user touched, so restoreFocus can put focus back on that
     * field after a rebind or a keyboard change.
     */
    private class FocusTouchListener implements View.OnTouchListener {

        private EditText editText;
        private int position;

        public FocusTouchListener(EditText editText, int position) {
            this.editText = editText;
            this.position = position;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The cast holds because onBind attaches this listener only to EditTexts.
            EditText mEditText = (EditText) view;
            int id = view.getId();

            // Both down and up record the selection, so the key is already set by the time the
            // EditText takes focus. For example, touching the repeat percent field in row 4 sets
            // selectedPosition to 4 and selectedFieldKey to "4-3".
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {
                selectedPosition = position;
                switch (id) {
                    case R.id.et_returnamount:
                        // Index 0 matches the first check in restoreFocus. The index must stay the
                        // same in both places, or focus returns to the wrong field.
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 0);
                        break;
                    case R.id.et_returnpercent:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 1);
                        break;
                    case R.id.et_repeatamount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 2);
                        break;
                    case R.id.et_repeatpercent:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 3);
                        break;
                    case R.id.et_fullawardamount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 4);
                        break;
                    case R.id.et_unfullawardamount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 5);
                        break;
                    case R.id.et_refullawardamount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 6);
                        break;
                    case R.id.et_reunfullawardamount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 7);
                        break;
                    case R.id.et_firstRegisterActive01amount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 8);
                        break;
                    case R.id.et_retRegisterActive01amount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 9);
                        break;
                    case R.id.et_firstRegisterActive02amount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 10);
                        break;
                    case R.id.et_retRegisterActive02amount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 11);
                        break;
                    case R.id.et_rewardspercent:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 12);
                        break;
                    case R.id.et_reprewardspercent:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 13);
                        break;
                    case R.id.et_merchantActiveDeductionAmount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 14);
                        break;
                    case R.id.et_merchantActiveRepeatDeductionAmount:
                        selectedFieldKey = String.format("%s-%s", selectedPosition, 15);
                        break;
                }
            }
            // Makes the cursor visible as soon as the finger goes down.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mEditText.setCursorVisible(true);
            }
            // Returning false leaves the event to the EditText's own handling, so the usual focus,
            // cursor placement and keyboard behavior still happen.
            return false;
        }
    }
}
