/*
 * Looks up every view that NewHappyGiveActivityAct reads by its resource id under one root view
 * and stores each one in the matching field of that activity; unbind later sets the same fields
 * back to null. Utils.findRequiredViewAsType throws as soon as an id is missing or the view has a
 * different type, and the quoted field name appears in that error. The one-argument constructor
 * searches the activity's whole window, so the content layout must already be set when it runs.
 * After a binding has been cleared, it cannot be cleared again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.SuperLabelEditText;
import com.albeza.albeza_v2_szb.R;

public class NewHappyGiveActivityAct_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled in; it stays set while the bindings are live and
     * becomes null in unbind, which is how a second unbind is detected.
     */
    private NewHappyGiveActivityAct target;

    /**
     * Uses the window's decor view as the search root so that every view in the activity's layout
     * can be found; calling this before the layout is set makes the first lookup throw.
     */
    @UiThread
    public NewHappyGiveActivityAct_ViewBinding(NewHappyGiveActivityAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned one at a time in this order, so if a lookup throws, the fields before it
     * are already set and the rest stay unset.
     */
    @UiThread
    public NewHappyGiveActivityAct_ViewBinding(NewHappyGiveActivityAct target, View source) {
        this.target = target;

        // The declared class must match the view type in the layout: the TextView, SuperTextView,
        // SuperLabelEditText, LinearLayout and Button arguments are checked against the view that
        // is found.
        target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", TextView.class);
        target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
        target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
        target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
        target.slet_repeatRegisterAmount = Utils.findRequiredViewAsType(source, R.id.slet_repeatRegisterAmount, "field 'slet_repeatRegisterAmount'", SuperLabelEditText.class);
        target.slet_repeatregistration = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration, "field 'slet_repeatregistration'", SuperLabelEditText.class);
        target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
        target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
        target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
        target.stv_bdb = Utils.findRequiredViewAsType(source, R.id.stv_bdb, "field 'stv_bdb'", SuperTextView.class);
        target.slet_rewardRate = Utils.findRequiredViewAsType(source, R.id.slet_rewardRate, "field 'slet_rewardRate'", SuperLabelEditText.class);
        target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
        target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);

        // The lookups for the numbered reward rows fill separate fields, one per resource id, so
        // the activity can show or hide each row on its own.
        target.slet_oneRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRewardAmount, "field 'slet_oneRewardAmount'", SuperLabelEditText.class);
        target.slet_oneSubRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneSubRewardAmount, "field 'slet_oneSubRewardAmount'", SuperLabelEditText.class);

        target.slet_twoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRewardAmount, "field 'slet_twoRewardAmount'", SuperLabelEditText.class);
        target.slet_threeRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_threeRewardAmount, "field 'slet_threeRewardAmount'", SuperLabelEditText.class);
        target.slet_fourRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fourRewardAmount, "field 'slet_fourRewardAmount'", SuperLabelEditText.class);

        target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
        target.tv_errortips3 = Utils.findRequiredViewAsType(source, R.id.tv_errortips3, "field 'tv_errortips3'", TextView.class);
        target.ll_view4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'll_view4'", LinearLayout.class);
        target.slet_deductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_deductionAmount, "field 'slet_deductionAmount'", SuperLabelEditText.class);
        target.tv_errortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tv_errortips4'", TextView.class);
        target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
        target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);

        // In this group the field names are camelCase while the resource ids use underscores, so
        // renaming either side means changing the pair in this call and in unbind.
        target.stvMerchantActiveOneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveOneRewardAmount, "field 'stvMerchantActiveOneRewardAmount'", SuperLabelEditText.class);
        target.sletMerchantActiveTwoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchantActiveTwoRewardAmount, "field 'sletMerchantActiveTwoRewardAmount'", SuperLabelEditText.class);
        // The field name and resource id here differ in more than case (Actives versus actives_),
        // so they must be kept in step by hand.
        target.sletMerchantActivesDeductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchant_actives_deductionAmount, "field 'sletMerchantActivesDeductionAmount'", SuperLabelEditText.class);
        target.tvErrortipsMerchantActives = Utils.findRequiredViewAsType(source, R.id.tv_errortips_merchant_actives, "field 'tvErrortipsMerchantActives'", TextView.class);
        target.llMerchantActives = Utils.findRequiredViewAsType(source, R.id.ll_merchant_actives, "field 'llMerchantActives'", LinearLayout.class);
        target.stvMerchantActivesTitle = Utils.findRequiredViewAsType(source, R.id.stv_merchant_actives_title, "field 'stvMerchantActivesTitle'", SuperTextView.class);

        // These last two lookups must stay in the constructor as well as in unbind, or the
        // activity keeps a null field or a stale view.
        target.sletFiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fiveRewardAmount, "field 'sletFiveRewardAmount'", SuperLabelEditText.class);
        target.sletSixRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_sixRewardAmount, "field 'sletSixRewardAmount'", SuperLabelEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHappyGiveActivityAct target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing nothing without notice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is dropped before the fields are cleared, so later calls
        // fail at the check above even if they overlap with this one.
        this.target = null;

        // Each field assigned in the constructor is nulled here, so the activity no longer holds
        // views from a layout that has gone away; a field added to the constructor must also be
        // added to this list.
        target.stv_activityTypeName = null;
        target.stv_actamount = null;
        target.slet_return_amount = null;
        target.slet_return_scale = null;
        target.slet_repeatRegisterAmount = null;
        target.slet_repeatregistration = null;
        target.tv_errortips1 = null;
        target.ll_view2 = null;
        target.stv_title = null;
        target.stv_bdb = null;
        target.slet_rewardRate = null;
        target.tv_errortips2 = null;
        target.ll_view3 = null;
        target.slet_oneRewardAmount = null;
        target.slet_oneSubRewardAmount = null;
        target.slet_twoRewardAmount = null;
        target.slet_threeRewardAmount = null;
        target.slet_fourRewardAmount = null;
        target.slet_repeatregistration_reward = null;
        target.tv_errortips3 = null;
        target.ll_view4 = null;
        target.slet_deductionAmount = null;
        target.tv_errortips4 = null;
        target.btn_cancle_confirm = null;
        target.btn_ok_confirm = null;
        target.tv_tips = null;
        target.stvMerchantActiveOneRewardAmount = null;
        target.sletMerchantActiveTwoRewardAmount = null;
        target.sletMerchantActivesDeductionAmount = null;
        target.tvErrortipsMerchantActives = null;
        target.llMerchantActives = null;
        target.stvMerchantActivesTitle = null;
        target.sletFiveRewardAmount = null;
        target.sletSixRewardAmount = null;
    }
}
