/*
 * Shows one editable settings card per HappyBackInfo and keeps the card's sixteen number fields
 * and the item in step. onBind fills the read-only labels, shows or hides field groups from the
 * item's flags, and swaps in new text watchers and touch listeners. It then settles focus, loads
 * the stored values into the fields and registers a keyboard listener for the row view.
 * AmountTextWatcher caps the decimals and copies each edit into the item. FocusTouchListener
 * records the touched field in selectedPosition and selectedTag, which restoreFocus reads on every
 * bind and on each keyboard show or hide. The watchers must be swapped before the fields are
 * filled, because filling a field fires its watcher.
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

import com.orhanobut.logger.Logger;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.HappyBackInfo;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2_szb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Binds HappyBackInfo rows that each carry sixteen input fields. Every edit is written back into
 * the HappyBackInfo returned by getData().get(position). The last touched field is remembered so that
 * focus can be put back when rows are bound again or the keyboard is toggled.
 */
public class HappyBackAdapter extends SuperAdapter<HappyBackInfo> {


    /**
     * Row position of the last touched field, or -1 before any field has been touched. Only
     * FocusTouchListener writes it, and nothing in this class resets it.
     */
    private int selectedPosition = -1;
    /**
     * Key of the last touched field in the form position-index, where the index runs from 0 to 15
     * in the order restoreFocus checks the fields. A touch on the third field of row 3 stores 3-2.
     * The key stays empty until the first touch.
     */
    private String selectedTag = "";
    /** The keyboard listener of each row view, replaced when the view is bound again. */
    private final Map<SuperViewHolder, KeyboardUtils.KeyboardListener> keyboardListeners = new HashMap<>();

    //根据记录的选中位置和输入框序号恢复焦点，其余输入框清除焦点
    private void restoreFocus(int position,
                              EditText et_returnamount,
                              EditText et_returnpercent,
                              EditText et_repeatamount,
                              EditText et_repeatpercent,
                              EditText et_fullawardamount,
                              EditText et_unfullawardamount,
                              EditText et_refullawardamount,
                              EditText et_reunfullawardamount,
                              EditText et_firstRegisterActive01amount,
                              EditText et_retRegisterActive01amount,
                              EditText et_firstRegisterActive02amount,
                              EditText et_retRegisterActive02amount,
                              EditText et_rewardspercent,
                              EditText et_reprewardspercent,
                              EditText et_merchantActiveDeductionAmount,
                              EditText et_merchantActiveRepeatDeductionAmount) {

        // Focus is restored only in the row that owns the last touch. Any other row, and every row
        // before the first touch, takes the else branch and drops focus from all sixteen fields.
        // selectedTag is built from selectedPosition, so passing this check also fixes the row
        // part of every key compared below.
        if (!TextUtils.isEmpty(selectedTag) && selectedPosition != -1 && selectedPosition == position) {
            Logger.d("selectedEditTextPosition:" + selectedTag);

            // Each field compares the key with its own index. The one match gets focus, a cursor
            // placed at the end of its current text and a visible cursor, while the other fifteen
            // lose focus. Example: selectedTag 4-2 while binding row 4 focuses et_repeatamount
            // only.
            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 0))) {
                et_returnamount.requestFocus();
                et_returnamount.setSelection(et_returnamount.length());
                et_returnamount.setCursorVisible(true);
            } else {
                et_returnamount.clearFocus();
            }

            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 1))) {
                et_returnpercent.requestFocus();
                et_returnpercent.setSelection(et_returnpercent.length());
                et_returnpercent.setCursorVisible(true);

            } else {
                et_returnpercent.clearFocus();
            }
            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 2))) {
                et_repeatamount.requestFocus();
                et_repeatamount.setSelection(et_repeatamount.length());
                et_repeatamount.setCursorVisible(true);

            } else {
                et_repeatamount.clearFocus();
            }
            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 3))) {
                et_repeatpercent.requestFocus();
                et_repeatpercent.setSelection(et_repeatpercent.length());
                et_repeatpercent.setCursorVisible(true);
            } else {
                et_repeatpercent.clearFocus();
            }


            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 4))) {
                et_fullawardamount.requestFocus();
                et_fullawardamount.setSelection(et_fullawardamount.length());
                et_fullawardamount.setCursorVisible(true);
            } else {
                et_fullawardamount.clearFocus();
            }


            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 5))) {
                et_unfullawardamount.requestFocus();
                et_unfullawardamount.setSelection(et_unfullawardamount.length());
                et_unfullawardamount.setCursorVisible(true);
            } else {
                et_unfullawardamount.clearFocus();
            }


            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 6))) {
                et_refullawardamount.requestFocus();
                et_refullawardamount.setSelection(et_refullawardamount.length());
                et_refullawardamount.setCursorVisible(true);
            } else {
                et_refullawardamount.clearFocus();
            }

            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 7))) {
                et_reunfullawardamount.requestFocus();
                et_reunfullawardamount.setSelection(et_reunfullawardamount.length());
                et_reunfullawardamount.setCursorVisible(true);
            } else {
                et_reunfullawardamount.clearFocus();
            }

            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 8))) {
                et_firstRegisterActive01amount.requestFocus();
                et_firstRegisterActive01amount.setSelection(et_firstRegisterActive01amount.length());
                et_firstRegisterActive01amount.setCursorVisible(true);
            } else {
                et_firstRegisterActive01amount.clearFocus();
            }

            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 9))) {
                et_retRegisterActive01amount.requestFocus();
                et_retRegisterActive01amount.setSelection(et_retRegisterActive01amount.length());
                et_retRegisterActive01amount.setCursorVisible(true);
            } else {
                et_retRegisterActive01amount.clearFocus();
            }


            // TextUtils.equals compares whole strings, so two-digit indexes stay distinct: a
            // stored key of 4-12 does not match the 4-1 built for et_returnpercent.
            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 10))) {
                et_firstRegisterActive02amount.requestFocus();
                et_firstRegisterActive02amount.setSelection(et_firstRegisterActive02amount.length());
                et_firstRegisterActive02amount.setCursorVisible(true);
            } else {
                et_firstRegisterActive02amount.clearFocus();
            }

            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 11))) {
                et_retRegisterActive02amount.requestFocus();
                et_retRegisterActive02amount.setSelection(et_retRegisterActive02amount.length());
                et_retRegisterActive02amount.setCursorVisible(true);
            } else {
                et_retRegisterActive02amount.clearFocus();
            }

            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 12))) {
                et_rewardspercent.requestFocus();
                et_rewardspercent.setSelection(et_rewardspercent.length());
                et_rewardspercent.setCursorVisible(true);
            } else {
                et_rewardspercent.clearFocus();
            }


            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 13))) {
                et_reprewardspercent.requestFocus();
                et_reprewardspercent.setSelection(et_reprewardspercent.length());
                et_reprewardspercent.setCursorVisible(true);
            } else {
                et_reprewardspercent.clearFocus();
            }

            // The order of these checks must match the index that FocusTouchListener gives each
            // id. Indexes 14 and 15 belong to the two merchant deduction fields, and adding a
            // field means extending both places together.
            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 14))) {
                et_merchantActiveDeductionAmount.requestFocus();
                et_merchantActiveDeductionAmount.setSelection(et_merchantActiveDeductionAmount.length());
                et_merchantActiveDeductionAmount.setCursorVisible(true);
            } else {
                et_merchantActiveDeductionAmount.clearFocus();
            }

            if (TextUtils.equals(selectedTag, String.format("%s-%s", position, 15))) {
                et_merchantActiveRepeatDeductionAmount.requestFocus();
                et_merchantActiveRepeatDeductionAmount.setSelection(et_merchantActiveRepeatDeductionAmount.length());
                et_merchantActiveRepeatDeductionAmount.setCursorVisible(true);
            } else {
                et_merchantActiveRepeatDeductionAmount.clearFocus();
            }

        } else {

            // Clearing every field here stops a recycled row view from holding focus that belonged
            // to the row it showed before.
            et_returnamount.clearFocus();
            et_returnpercent.clearFocus();
            et_repeatamount.clearFocus();
            et_repeatpercent.clearFocus();
            et_fullawardamount.clearFocus();
            et_unfullawardamount.clearFocus();
            et_refullawardamount.clearFocus();
            et_reunfullawardamount.clearFocus();
            et_firstRegisterActive01amount.clearFocus();
            et_retRegisterActive01amount.clearFocus();
            et_firstRegisterActive02amount.clearFocus();
            et_retRegisterActive02amount.clearFocus();
            et_rewardspercent.clearFocus();
            et_reprewardspercent.clearFocus();
            et_merchantActiveDeductionAmount.clearFocus();
            et_merchantActiveRepeatDeductionAmount.clearFocus();

        }
    }


    /**
     * Binds with the default row layout item_happerreturn.
     */
    public HappyBackAdapter(Context context, List<HappyBackInfo> data) {
        this(context, data, R.layout.item_happerreturn);
    }


    /**
     * The layout passed here must contain every view id that onBind looks up, because onBind uses each
     * looked-up view without a null check.
     */
    public HappyBackAdapter(Context context, List<HappyBackInfo> data, int layoutResId) {
        // Hands the list and the row layout to SuperAdapter, which calls onBind for each row and
        // backs getData().
        super(context, data, layoutResId);
    }


    /**
     * The annotation silences the lint warning raised because touch listeners are set on the
     * fields without a performClick call in onTouch.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, final int position, HappyBackInfo item) {
        // These four labels only display item values. Nothing in this adapter writes them back
        // into the item.
        LeftRightText lrvHappyreturnNo = viewHolder.findViewById(R.id.lrv_happyreturnNo);
        LeftRightText lrvHappyreturnName = viewHolder.findViewById(R.id.lrv_happyreturnName);
        LeftRightText lrvHappyreturnType = viewHolder.findViewById(R.id.lrv_happyreturnType);
        LeftRightText lrvTransactionamount = viewHolder.findViewById(R.id.lrv_transactionamount);

        // The heading is rebuilt on every bind as two spans at size 16: the title in
        // unify_text_color36 and the (选填) suffix in unify_text_color37.
        SuperTextView stv_tip = viewHolder.findViewById(R.id.stv_tip);
        stv_tip.setLeftTopString(new SpanUtils().
                append("满奖不满扣设置 ").setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color36))
                .setFontSize(16, true)
                .append(String.format(" %s", "(选填)")).setForegroundColor(getContext().getResources().getColor(R.color.unify_text_color37))
                .setFontSize(16, true).create());


        lrvHappyreturnNo.setRightText(item.getActivityTypeNo());
        lrvHappyreturnName.setRightText(item.getActivityTypeName());
        lrvHappyreturnType.setRightText(item.getActivityCode());
        lrvTransactionamount.setRightText(item.getTransAmount());

        EditText et_returnamount = viewHolder.findViewById(R.id.et_returnamount);
        EditText et_returnpercent = viewHolder.findViewById(R.id.et_returnpercent);
        EditText et_repeatamount = viewHolder.findViewById(R.id.et_repeatamount);
        EditText et_repeatpercent = viewHolder.findViewById(R.id.et_repeatpercent);


        LinearLayout ll_fistfull = viewHolder.findViewById(R.id.ll_fistfull);
        LinearLayout ll_refull = viewHolder.findViewById(R.id.ll_refull);

        LinearLayout ll_notfistfull = viewHolder.findViewById(R.id.ll_notfistfull);
        LinearLayout ll_notrefull = viewHolder.findViewById(R.id.ll_notrefull);


        LinearLayout ll_active_rewards = viewHolder.findViewById(R.id.ll_active_rewards);
        LinearLayout ll_firstRegisterActive01 = viewHolder.findViewById(R.id.ll_firstRegisterActive01);
        LinearLayout ll_retRegisterActive01 = viewHolder.findViewById(R.id.ll_retRegisterActive01);
        LinearLayout ll_firstRegisterActive02 = viewHolder.findViewById(R.id.ll_firstRegisterActive02);
        LinearLayout ll_retRegisterActive02 = viewHolder.findViewById(R.id.ll_retRegisterActive02);

        LinearLayout ll_srkkje = viewHolder.findViewById(R.id.ll_srkkje);

        EditText et_fullawardamount = viewHolder.findViewById(R.id.et_fullawardamount);
        EditText et_unfullawardamount = viewHolder.findViewById(R.id.et_unfullawardamount);
        EditText et_refullawardamount = viewHolder.findViewById(R.id.et_refullawardamount);
        EditText et_reunfullawardamount = viewHolder.findViewById(R.id.et_reunfullawardamount);


        EditText et_firstRegisterActive01amount = viewHolder.findViewById(R.id.et_firstRegisterActive01amount);
        EditText et_retRegisterActive01amount = viewHolder.findViewById(R.id.et_retRegisterActive01amount);
        EditText et_firstRegisterActive02amount = viewHolder.findViewById(R.id.et_firstRegisterActive02amount);
        EditText et_retRegisterActive02amount = viewHolder.findViewById(R.id.et_retRegisterActive02amount);


        EditText et_rewardspercent = viewHolder.findViewById(R.id.et_rewardspercent);
        EditText et_reprewardspercent = viewHolder.findViewById(R.id.et_reprewardspercent);


        EditText et_merchantActiveDeductionAmount = viewHolder.findViewById(R.id.et_merchantActiveDeductionAmount);
        EditText et_merchantActiveRepeatDeductionAmount = viewHolder.findViewById(R.id.et_merchantActiveRepeatDeductionAmount);


        // Each flag shows or hides a pair of rows together: first and repeat full-prize, then
        // first and repeat not-full-deduct. Hidden fields still get watchers and their stored
        // text, so a value entered while a group was visible stays in the item after its flag
        // hides the group.
        boolean fullPrizeLevelFlag = item.isFullPrizeLevelFlag();
        ll_fistfull.setVisibility(fullPrizeLevelFlag ? View.VISIBLE : View.GONE);
        ll_refull.setVisibility(fullPrizeLevelFlag ? View.VISIBLE : View.GONE);

        boolean notFullDeductLevelFlag = item.isNotFullDeductLevelFlag();
        ll_notfistfull.setVisibility(notFullDeductLevelFlag ? View.VISIBLE : View.GONE);
        ll_notrefull.setVisibility(notFullDeductLevelFlag ? View.VISIBLE : View.GONE);


        // rewardFlag controls the rewards block and the activity-one rows, while twoRewardFlag
        // controls only the activity-two rows. The two flags are read independently of each other.
        boolean rewardFlag = item.isRewardFlag();
        boolean twoRewardFlag = item.isTwoRewardFlag();
        ll_active_rewards.setVisibility(rewardFlag ? View.VISIBLE : View.GONE);
        ll_firstRegisterActive01.setVisibility(rewardFlag ? View.VISIBLE : View.GONE);
        ll_retRegisterActive01.setVisibility(rewardFlag ? View.VISIBLE : View.GONE);
        ll_firstRegisterActive02.setVisibility(twoRewardFlag ? View.VISIBLE : View.GONE);
        ll_retRegisterActive02.setVisibility(twoRewardFlag ? View.VISIBLE : View.GONE);

        boolean merchantActiveDeductionFlag = item.isMerchantActiveDeductionFlag();
        // The group ll_srkkje depends on this flag alone.
        ll_srkkje.setVisibility(merchantActiveDeductionFlag?View.VISIBLE:View.GONE);


        //先移除之前设置的文本监听器
        if (et_returnamount.getTag() instanceof TextWatcher) {
            // A recycled row view still carries the watcher from its last bind, kept in the view
            // tag and built for that older position. Left in place, the setText calls below would
            // fire it and write this row's values into the other row's item. The instanceof check
            // skips a new view whose tag has not been set yet.
            et_returnamount.removeTextChangedListener((TextWatcher) et_returnamount.getTag());
        }
        if (et_returnpercent.getTag() instanceof TextWatcher) {
            et_returnpercent.removeTextChangedListener((TextWatcher) et_returnpercent.getTag());
        }
        if (et_repeatamount.getTag() instanceof TextWatcher) {
            et_repeatamount.removeTextChangedListener((TextWatcher) et_repeatamount.getTag());
        }

        if (et_repeatpercent.getTag() instanceof TextWatcher) {
            et_repeatpercent.removeTextChangedListener((TextWatcher) et_repeatpercent.getTag());
        }

        if (et_fullawardamount.getTag() instanceof TextWatcher) {
            et_fullawardamount.removeTextChangedListener((TextWatcher) et_fullawardamount.getTag());
        }

        if (et_unfullawardamount.getTag() instanceof TextWatcher) {
            et_unfullawardamount.removeTextChangedListener((TextWatcher) et_unfullawardamount.getTag());
        }

        if (et_refullawardamount.getTag() instanceof TextWatcher) {
            et_refullawardamount.removeTextChangedListener((TextWatcher) et_refullawardamount.getTag());
        }


        if (et_reunfullawardamount.getTag() instanceof TextWatcher) {
            et_reunfullawardamount.removeTextChangedListener((TextWatcher) et_reunfullawardamount.getTag());
        }

        if (et_firstRegisterActive01amount.getTag() instanceof TextWatcher) {
            et_firstRegisterActive01amount.removeTextChangedListener((TextWatcher) et_firstRegisterActive01amount.getTag());
        }

        if (et_retRegisterActive01amount.getTag() instanceof TextWatcher) {
            et_retRegisterActive01amount.removeTextChangedListener((TextWatcher) et_retRegisterActive01amount.getTag());
        }

        if (et_firstRegisterActive02amount.getTag() instanceof TextWatcher) {
            et_firstRegisterActive02amount.removeTextChangedListener((TextWatcher) et_firstRegisterActive02amount.getTag());
        }

        if (et_retRegisterActive02amount.getTag() instanceof TextWatcher) {
            et_retRegisterActive02amount.removeTextChangedListener((TextWatcher) et_retRegisterActive02amount.getTag());
        }


        if (et_rewardspercent.getTag() instanceof TextWatcher) {
            et_rewardspercent.removeTextChangedListener((TextWatcher) et_rewardspercent.getTag());
        }

        if (et_reprewardspercent.getTag() instanceof TextWatcher) {
            et_reprewardspercent.removeTextChangedListener((TextWatcher) et_reprewardspercent.getTag());
        }

        if (et_merchantActiveDeductionAmount.getTag() instanceof TextWatcher) {
            et_merchantActiveDeductionAmount.removeTextChangedListener((TextWatcher) et_merchantActiveDeductionAmount.getTag());
        }
        if (et_merchantActiveRepeatDeductionAmount.getTag() instanceof TextWatcher) {
            et_merchantActiveRepeatDeductionAmount.removeTextChangedListener((TextWatcher) et_merchantActiveRepeatDeductionAmount.getTag());
        }

        //设置最新的监听
        TextWatcher textWatcherCashBackAmount = new AmountTextWatcher(et_returnamount, position);
        // Each watcher captures this bind's position, so later edits go to getData().get(position)
        // for the row now on screen.
        TextWatcher textWatcherTaxRate = new AmountTextWatcher(et_returnpercent, position);
        TextWatcher textWatcherRepeatRegisterAmount = new AmountTextWatcher(et_repeatamount, position);
        TextWatcher textWatcherRepeatRegisterAmountRatio = new AmountTextWatcher(et_repeatpercent, position);

        TextWatcher textWatcherFullPrizeAmount = new AmountTextWatcher(et_fullawardamount, position);
        TextWatcher textWatcherNotFullDeductAmount = new AmountTextWatcher(et_unfullawardamount, position);
        TextWatcher textWatcherRepeatFullPrizeAmount = new AmountTextWatcher(et_refullawardamount, position);
        TextWatcher textWatcherRepeatNotFullDeductAmount = new AmountTextWatcher(et_reunfullawardamount, position);

        TextWatcher textMerchantActiveOneRewardAmount = new AmountTextWatcher(et_firstRegisterActive01amount, position);
        TextWatcher textMerchantActiveOneRepeatRewardAmount = new AmountTextWatcher(et_retRegisterActive01amount, position);
        TextWatcher textMerchantActiveTwoRewardAmount = new AmountTextWatcher(et_firstRegisterActive02amount, position);
        TextWatcher textMerchantActiveTwoRepeatRewardAmount = new AmountTextWatcher(et_retRegisterActive02amount, position);

        TextWatcher textRewardRate = new AmountTextWatcher(et_rewardspercent, position);
        TextWatcher textRewardRateRepeat = new AmountTextWatcher(et_reprewardspercent, position);


        TextWatcher textMerchantActiveDeductionAmount = new AmountTextWatcher(et_merchantActiveDeductionAmount, position);
        TextWatcher textMerchantActiveRepeatDeductionAmount = new AmountTextWatcher(et_merchantActiveRepeatDeductionAmount, position);


        // The watchers are attached before the fields are filled below. Each setText therefore
        // fires afterTextChanged, which writes the value back into the same item, trimmed and
        // capped in decimals.
        et_returnamount.addTextChangedListener(textWatcherCashBackAmount);
        et_returnpercent.addTextChangedListener(textWatcherTaxRate);
        et_repeatamount.addTextChangedListener(textWatcherRepeatRegisterAmount);
        et_repeatpercent.addTextChangedListener(textWatcherRepeatRegisterAmountRatio);

        et_fullawardamount.addTextChangedListener(textWatcherFullPrizeAmount);
        et_unfullawardamount.addTextChangedListener(textWatcherNotFullDeductAmount);
        et_refullawardamount.addTextChangedListener(textWatcherRepeatFullPrizeAmount);
        et_reunfullawardamount.addTextChangedListener(textWatcherRepeatNotFullDeductAmount);

        et_firstRegisterActive01amount.addTextChangedListener(textMerchantActiveOneRewardAmount);
        et_retRegisterActive01amount.addTextChangedListener(textMerchantActiveOneRepeatRewardAmount);
        et_firstRegisterActive02amount.addTextChangedListener(textMerchantActiveTwoRewardAmount);
        et_retRegisterActive02amount.addTextChangedListener(textMerchantActiveTwoRepeatRewardAmount);
        et_rewardspercent.addTextChangedListener(textRewardRate);
        et_reprewardspercent.addTextChangedListener(textRewardRateRepeat);

        et_merchantActiveDeductionAmount.addTextChangedListener(textMerchantActiveDeductionAmount);
        et_merchantActiveRepeatDeductionAmount.addTextChangedListener(textMerchantActiveRepeatDeductionAmount);

        // setOnTouchListener keeps a single listener per view, so each new listener replaces the
        // previous one without a removal step.
        et_returnamount.setOnTouchListener(new FocusTouchListener(et_returnamount, position));
        et_returnpercent.setOnTouchListener(new FocusTouchListener(et_returnpercent, position));
        et_repeatamount.setOnTouchListener(new FocusTouchListener(et_repeatamount, position));
        et_repeatpercent.setOnTouchListener(new FocusTouchListener(et_repeatpercent, position));
        et_fullawardamount.setOnTouchListener(new FocusTouchListener(et_fullawardamount, position));
        et_unfullawardamount.setOnTouchListener(new FocusTouchListener(et_unfullawardamount, position));
        et_refullawardamount.setOnTouchListener(new FocusTouchListener(et_refullawardamount, position));
        et_reunfullawardamount.setOnTouchListener(new FocusTouchListener(et_reunfullawardamount, position));
        et_firstRegisterActive01amount.setOnTouchListener(new FocusTouchListener(et_firstRegisterActive01amount, position));
        et_retRegisterActive01amount.setOnTouchListener(new FocusTouchListener(et_retRegisterActive01amount, position));
        et_firstRegisterActive02amount.setOnTouchListener(new FocusTouchListener(et_firstRegisterActive02amount, position));
        et_retRegisterActive02amount.setOnTouchListener(new FocusTouchListener(et_retRegisterActive02amount, position));
        et_rewardspercent.setOnTouchListener(new FocusTouchListener(et_rewardspercent, position));
        et_reprewardspercent.setOnTouchListener(new FocusTouchListener(et_reprewardspercent, position));
        et_merchantActiveDeductionAmount.setOnTouchListener(new FocusTouchListener(et_merchantActiveDeductionAmount, position));
        et_merchantActiveRepeatDeductionAmount.setOnTouchListener(new FocusTouchListener(et_merchantActiveRepeatDeductionAmount, position));

        // The tag holds the watcher so the next bind of this view can find and remove it. Anything
        // else stored in these tags would stop that removal.
        et_returnamount.setTag(textWatcherCashBackAmount);
        et_returnpercent.setTag(textWatcherTaxRate);
        et_repeatamount.setTag(textWatcherRepeatRegisterAmount);
        et_repeatpercent.setTag(textWatcherRepeatRegisterAmountRatio);

        et_fullawardamount.setTag(textWatcherFullPrizeAmount);
        et_unfullawardamount.setTag(textWatcherNotFullDeductAmount);
        et_refullawardamount.setTag(textWatcherRepeatFullPrizeAmount);
        et_reunfullawardamount.setTag(textWatcherRepeatNotFullDeductAmount);

        et_firstRegisterActive01amount.setTag(textMerchantActiveOneRewardAmount);
        et_retRegisterActive01amount.setTag(textMerchantActiveOneRepeatRewardAmount);
        et_firstRegisterActive02amount.setTag(textMerchantActiveTwoRewardAmount);
        et_retRegisterActive02amount.setTag(textMerchantActiveTwoRepeatRewardAmount);
        et_rewardspercent.setTag(textRewardRate);
        et_reprewardspercent.setTag(textRewardRateRepeat);

        et_merchantActiveDeductionAmount.setTag(textMerchantActiveDeductionAmount);
        et_merchantActiveRepeatDeductionAmount.setTag(textMerchantActiveRepeatDeductionAmount);

        // Focus is settled here, before the stored text is loaded. The keyboard listener
        // registered below runs the same call again on every keyboard show or hide.
        restoreFocus(position,
                et_returnamount,
                et_returnpercent,
                et_repeatamount,
                et_repeatpercent,
                et_fullawardamount,
                et_unfullawardamount,
                et_refullawardamount,
                et_reunfullawardamount,
                et_firstRegisterActive01amount,
                et_retRegisterActive01amount,
                et_firstRegisterActive02amount,
                et_retRegisterActive02amount,
                et_rewardspercent,
                et_reprewardspercent,
                et_merchantActiveDeductionAmount,
                et_merchantActiveRepeatDeductionAmount);

        // Each field shows its stored string, or becomes empty when the item value is null or
        // empty. A recycled view therefore never keeps text from another row. Each setText also
        // runs the watcher, which stores the value again.
        if (!TextUtils.isEmpty(getData().get(position).getCashBackAmount())) {
            et_returnamount.setText(getData().get(position).getCashBackAmount());
        } else {
            et_returnamount.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(position).getTaxRate())) {
            et_returnpercent.setText(getData().get(position).getTaxRate());
        } else {
            et_returnpercent.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(position).getRepeatRegisterAmount())) {
            et_repeatamount.setText(getData().get(position).getRepeatRegisterAmount());
        } else {
            et_repeatamount.setText("");
        }
        if (!TextUtils.isEmpty(getData().get(position).getRepeatRegisterRatio())) {
            et_repeatpercent.setText(getData().get(position).getRepeatRegisterRatio());
        } else {
            et_repeatpercent.setText("");
        }

        if (!TextUtils.isEmpty(getData().get(position).getFullPrizeAmount())) {
            et_fullawardamount.setText(getData().get(position).getFullPrizeAmount());

        } else {
            et_fullawardamount.setText("");
        }

        if (!TextUtils.isEmpty(getData().get(position).getNotFullDeductAmount())) {
            et_unfullawardamount.setText(getData().get(position).getNotFullDeductAmount());

        } else {
            et_unfullawardamount.setText("");
        }

        if (!TextUtils.isEmpty(getData().get(position).getRepeatFullPrizeAmount())) {

            et_refullawardamount.setText(getData().get(position).getRepeatFullPrizeAmount());

        } else {
            et_refullawardamount.setText("");
        }

        if (!TextUtils.isEmpty(getData().get(position).getRepeatNotFullDeductAmount())) {
            et_reunfullawardamount.setText(getData().get(position).getRepeatNotFullDeductAmount());
        } else {

            et_reunfullawardamount.setText("");
        }


        // From here on, each value is first turned into an empty string when it is null or empty.
        // The check that follows chooses between the same two outcomes as the blocks above.
        String merchantActiveOneRewardAmount = TextUtils.isEmpty(getData().get(position).getMerchantActiveOneRewardAmount())?"":getData().get(position).getMerchantActiveOneRewardAmount();
        if (!TextUtils.isEmpty(merchantActiveOneRewardAmount)) {
            et_firstRegisterActive01amount.setText(merchantActiveOneRewardAmount);
        } else {
            et_firstRegisterActive01amount.setText("");
        }

        String merchantActiveOneRepeatRewardAmount = TextUtils.isEmpty(getData().get(position).getMerchantActiveOneRepeatRewardAmount())?"":getData().get(position).getMerchantActiveOneRepeatRewardAmount();
        if (!TextUtils.isEmpty(merchantActiveOneRepeatRewardAmount)) {
            et_retRegisterActive01amount.setText(merchantActiveOneRepeatRewardAmount);
        } else {
            et_retRegisterActive01amount.setText("");
        }


        String merchantActiveTwoRewardAmount = TextUtils.isEmpty(getData().get(position).getMerchantActiveTwoRewardAmount())?"":getData().get(position).getMerchantActiveTwoRewardAmount();
        if (!TextUtils.isEmpty(merchantActiveTwoRewardAmount)) {

            et_firstRegisterActive02amount.setText(merchantActiveTwoRewardAmount);
        } else {

            et_firstRegisterActive02amount.setText("");
        }


        String merchantActiveTwoRepeatRewardAmount = TextUtils.isEmpty(getData().get(position).getMerchantActiveTwoRepeatRewardAmount())?"":getData().get(position).getMerchantActiveTwoRepeatRewardAmount();
        if (!TextUtils.isEmpty(merchantActiveTwoRepeatRewardAmount)) {

            et_retRegisterActive02amount.setText(merchantActiveTwoRepeatRewardAmount);
        } else {

            et_retRegisterActive02amount.setText("");
        }


        String rewardRate = TextUtils.isEmpty(getData().get(position).getRewardRate())?"":getData().get(position).getRewardRate();
        if (!TextUtils.isEmpty(rewardRate)) {
            et_rewardspercent.setText(rewardRate);
        } else {
            et_rewardspercent.setText("");
        }

        String rewardRateRepeat = TextUtils.isEmpty(getData().get(position).getRewardRateRepeat())?"":getData().get(position).getRewardRateRepeat();
        if (!TextUtils.isEmpty(rewardRateRepeat)) {
            et_reprewardspercent.setText(rewardRateRepeat);
        } else {
            et_reprewardspercent.setText("");
        }

        // The two deduction fields take the normalised string directly, which gives the same
        // result as the if-else form used above.
        String merchantActiveDeductionAmount =TextUtils.isEmpty(getData().get(position).getMerchantActiveDeductionAmount())?"":getData().get(position).getMerchantActiveDeductionAmount();
        et_merchantActiveDeductionAmount.setText(merchantActiveDeductionAmount);

        String merchantActiveRepeatDeductionAmount =TextUtils.isEmpty(getData().get(position).getMerchantActiveRepeatDeductionAmount())?"":getData().get(position).getMerchantActiveRepeatDeductionAmount();
        et_merchantActiveRepeatDeductionAmount.setText(merchantActiveRepeatDeductionAmount);


        // The listener captures this bind's position and the sixteen views. Whether the keyboard
        // opens or closes, it reapplies the key in selectedTag: it focuses the matching field if
        // this row owns the last touch, and clears focus otherwise.
        KeyboardUtils.KeyboardListener listener = new KeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                // Both callbacks do the same work, and the log line is the only difference between
                // them.
                Logger.d("键盘弹出");

                restoreFocus(position,
                        et_returnamount,
                        et_returnpercent,
                        et_repeatamount,
                        et_repeatpercent,
                        et_fullawardamount,
                        et_unfullawardamount,
                        et_refullawardamount,
                        et_reunfullawardamount,
                        et_firstRegisterActive01amount,
                        et_retRegisterActive01amount,
                        et_firstRegisterActive02amount,
                        et_retRegisterActive02amount,
                        et_rewardspercent,
                        et_reprewardspercent,
                        et_merchantActiveDeductionAmount,
                        et_merchantActiveRepeatDeductionAmount);

            }

            @Override
            public void onKeyboardHide() {
                Logger.d("键盘收回");
                restoreFocus(position,
                        et_returnamount,
                        et_returnpercent,
                        et_repeatamount,
                        et_repeatpercent,
                        et_fullawardamount,
                        et_unfullawardamount,
                        et_refullawardamount,
                        et_reunfullawardamount,
                        et_firstRegisterActive01amount,
                        et_retRegisterActive01amount,
                        et_firstRegisterActive02amount,
                        et_retRegisterActive02amount,
                        et_rewardspercent,
                        et_reprewardspercent,
                        et_merchantActiveDeductionAmount,
                        et_merchantActiveRepeatDeductionAmount);
            }
        };

        // A new listener object is created on every bind and takes the place of the one this row
        // view had. The cast throws ClassCastException unless getContext() returns an Activity.
        KeyboardUtils.with((Activity) getContext()).removeKeyboardToggleListener(keyboardListeners.put(viewHolder, listener));
        KeyboardUtils.with((Activity) getContext()).addKeyboardToggleListener(listener);


    }


    /**
     * This watcher is tied to one field and to the row position it was built with. Because that
     * position never changes afterwards, onBind replaces every watcher on each bind instead of reusing
     * the old ones.
     */
    private class AmountTextWatcher implements TextWatcher {
        /**
         * Row index in getData() that every edit from this field goes to. It is fixed when the
         * watcher is built.
         */
        private int position;
        /**
         * The field this watcher serves. Its id selects both the decimal limit and the item setter
         * used in afterTextChanged.
         */
        private EditText editText;

        /**
         * A new instance is built for every field on every bind. The instance from the previous
         * bind is detached by the removal step in onBind.
         */
        public AmountTextWatcher(EditText editText, int position) {
            this.editText = editText;
            this.position = position;
        }

        /**
         * The two callbacks before the change are empty because all the work happens in
         * afterTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        /**
         * Allows up to three digits after the first dot by deleting the character in the fourth
         * decimal place. Example: 0.1234 has posDot 1 and four decimals, so delete(5, 6) removes
         * the 4 and leaves 0.123. Text with no dot, or with the dot as its first character, is not
         * checked.
         */
        private void limitThreeDecimals(Editable s) {
            String text = s.toString();
            int posDot = text.indexOf(".");
            if (posDot > 0) {
                if (text.length() - posDot - 1 > 3) {
                    s.delete(posDot + 4, posDot + 5);
                }
            }
        }

        /**
         * Same rule with two decimals. For 12.345, posDot is 2 and three decimals follow, so
         * delete(5, 6) removes the 5 and leaves 12.34. Only one character goes per call, but each
         * deletion fires afterTextChanged again on the same Editable. Pasted 1.2345 therefore
         * loses its third decimal on each pass, becoming 1.235 and then 1.23.
         */
        private void limitTwoDecimals(Editable s) {
            String text = s.toString();
            int posDot = text.indexOf(".");
            if (posDot > 0) {
                if (text.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Only the two reward percentage fields accept three decimals. Every other field is
            // limited to two.
            int id = editText.getId();
            if (id == R.id.et_rewardspercent || id == R.id.et_reprewardspercent) {


                limitThreeDecimals(s);
            } else {
                limitTwoDecimals(s);
            }

            // The limiter runs before the item is written, so the item receives the capped and
            // trimmed text. When the limiter deletes a character, the nested call has already
            // stored the shorter text, and this call stores the same text again. An id that is not
            // listed writes nothing.
            switch (id) {
                case R.id.et_returnamount://返现金额
                    getData().get(position).setCashBackAmount(s.toString().trim());
                    break;

                case R.id.et_returnpercent://返现比例
                    getData().get(position).setTaxRate(s.toString().trim());
                    break;
                case R.id.et_repeatamount://重复办理注册金额
                    getData().get(position).setRepeatRegisterAmount(s.toString().trim());
                    break;
                case R.id.et_repeatpercent://重复办理注册比例
                    getData().get(position).setRepeatRegisterRatio(s.toString().trim());
                    break;


                case R.id.et_fullawardamount://首次满奖金额
                    getData().get(position).setFullPrizeAmount(s.toString().trim());
                    break;

                case R.id.et_unfullawardamount://首次不满扣金额
                    getData().get(position).setNotFullDeductAmount(s.toString().trim());
                    break;
                case R.id.et_refullawardamount://重复满奖金额
                    getData().get(position).setRepeatFullPrizeAmount(s.toString().trim());
                    break;
                case R.id.et_reunfullawardamount://重复不满扣金额
                    getData().get(position).setRepeatNotFullDeductAmount(s.toString().trim());
                    break;

                case R.id.et_firstRegisterActive01amount://商户活动一首次奖励
                    getData().get(position).setMerchantActiveOneRewardAmount(s.toString().trim());
                    break;
                case R.id.et_retRegisterActive01amount://商户活动一重复奖励
                    getData().get(position).setMerchantActiveOneRepeatRewardAmount(s.toString().trim());
                    break;

                case R.id.et_firstRegisterActive02amount://商户活动二首次奖励
                    getData().get(position).setMerchantActiveTwoRewardAmount(s.toString().trim());
                    break;

                case R.id.et_retRegisterActive02amount://商户活动二重复奖励
                    getData().get(position).setMerchantActiveTwoRepeatRewardAmount(s.toString().trim());
                    break;

                case R.id.et_rewardspercent://奖励金额比例
                    getData().get(position).setRewardRate(s.toString().trim());
                    break;
                case R.id.et_reprewardspercent://重复奖励金额比例
                    getData().get(position).setRewardRateRepeat(s.toString().trim());
                    break;

                case R.id.et_merchantActiveDeductionAmount://商户活动首次扣减金额
                    getData().get(position).setMerchantActiveDeductionAmount(s.toString().trim());
                    break;


                case R.id.et_merchantActiveRepeatDeductionAmount://商户活动重复扣减金额
                    getData().get(position).setMerchantActiveRepeatDeductionAmount(s.toString().trim());
                    break;
            }


        }
    }

    /**
     * Records which field was touched last, so restoreFocus can return focus to it after a rebind
     * or a keyboard toggle. Like the watchers, it keeps the position from the bind that created
     * it.
     */
    private class FocusTouchListener implements View.OnTouchListener {
        private int position;
        private EditText editText;

        public FocusTouchListener(EditText editText, int position) {
            this.editText = editText;
            this.position = position;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The cast holds because this listener is attached only to the EditText fields in onBind.
            EditText editText = (EditText) view;
            // The view's id chooses the field index stored in the key. The cast local is the view
            // whose cursor is turned on below.
            int id = view.getId();
            // Both press and release store the key, which gives the same result twice for one tap.
            // Move and cancel events leave the key unchanged. Example: a tap on et_rewardspercent
            // in row 2 stores selectedPosition 2 and selectedTag 2-12.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN) {//按下或抬起
                selectedPosition = position;
                switch (id) {
                    // The index given to each id must match the index order of the checks in
                    // restoreFocus. A touched view whose id is missing here updates
                    // selectedPosition but keeps the previous key.
                    case R.id.et_returnamount:
                        selectedTag = String.format("%s-%s", selectedPosition, 0);
                        break;
                    case R.id.et_returnpercent:
                        selectedTag = String.format("%s-%s", selectedPosition, 1);
                        break;
                    case R.id.et_repeatamount:
                        selectedTag = String.format("%s-%s", selectedPosition, 2);
                        break;
                    case R.id.et_repeatpercent:
                        selectedTag = String.format("%s-%s", selectedPosition, 3);
                        break;
                    case R.id.et_fullawardamount:
                        selectedTag = String.format("%s-%s", selectedPosition, 4);
                        break;
                    case R.id.et_unfullawardamount:
                        selectedTag = String.format("%s-%s", selectedPosition, 5);
                        break;
                    case R.id.et_refullawardamount:
                        selectedTag = String.format("%s-%s", selectedPosition, 6);
                        break;
                    case R.id.et_reunfullawardamount:
                        selectedTag = String.format("%s-%s", selectedPosition, 7);
                        break;
                    case R.id.et_firstRegisterActive01amount:
                        selectedTag = String.format("%s-%s", selectedPosition, 8);
                        break;
                    case R.id.et_retRegisterActive01amount:
                        selectedTag = String.format("%s-%s", selectedPosition, 9);
                        break;

                    case R.id.et_firstRegisterActive02amount:
                        selectedTag = String.format("%s-%s", selectedPosition, 10);
                        break;

                    case R.id.et_retRegisterActive02amount:
                        selectedTag = String.format("%s-%s", selectedPosition, 11);
                        break;

                    case R.id.et_rewardspercent:
                        selectedTag = String.format("%s-%s", selectedPosition, 12);
                        break;

                    case R.id.et_reprewardspercent:
                        selectedTag = String.format("%s-%s", selectedPosition, 13);
                        break;

                    case R.id.et_merchantActiveDeductionAmount:
                        selectedTag = String.format("%s-%s", selectedPosition, 14);
                        break;
                    case R.id.et_merchantActiveRepeatDeductionAmount:
                        selectedTag = String.format("%s-%s", selectedPosition, 15);
                        break;

                }
            }
            // A touch listener runs before the view's own touch handling, so the cursor is already
            // visible when the EditText processes the press.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                editText.setCursorVisible(true);
            }

            // Returning false leaves the event to the EditText, which still handles the touch
            // itself, taking focus and placing the cursor.
            return false;

        }
    }
}
