/*
 * Looks up the views of the back-setting screen by id and stores each one in a field of
 * AddAgentHappyBackSettingAct, then clears those fields again when asked. Either constructor fills
 * every field in one pass: the one-argument form searches the activity's window, and the
 * two-argument form searches any root view it is given. Each lookup throws an
 * IllegalStateException if the id is absent from that tree or the view found is not of the
 * requested class, so the layout must contain every id listed here. The first call to unbind drops
 * the activity reference and nulls every field the constructor set, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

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

/**
 * Implements Unbinder so that the owner can keep this object and call unbind when the bound views
 * should be released.
 */
public class AddAgentHappyBackSettingAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AddAgentHappyBackSettingAct target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set. Before that, the ids below are not yet in the tree and the first lookup throws.
   */
  @UiThread
  public AddAgentHappyBackSettingAct_ViewBinding(AddAgentHappyBackSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the fields in declaration order and stores target before any lookup. If one lookup
   * throws, the fields assigned before it stay set on the activity.
   */
  @UiThread
  public AddAgentHappyBackSettingAct_ViewBinding(AddAgentHappyBackSettingAct target, View source) {
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the class argument.
    // The quoted text only names the field in the error message when the view is missing or has
    // another type.
    target.ll_cashback = Utils.findRequiredViewAsType(source, R.id.ll_cashback, "field 'll_cashback'", LinearLayout.class);
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
    target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
    target.slet_repeatregistration_amount = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_amount, "field 'slet_repeatregistration_amount'", SuperLabelEditText.class);
    target.slet_repeatregistration_Cashback = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_Cashback, "field 'slet_repeatregistration_Cashback'", SuperLabelEditText.class);
    target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
    // The class argument sets the type, not the stv prefix. This field,
    // stv_merchantActiveOneRewardAmount and stv_scanRewardAmount are all bound as
    // SuperLabelEditText, so the activity must declare them as that type or a supertype.
    target.stv_rewardRate = Utils.findRequiredViewAsType(source, R.id.stv_rewardRate, "field 'stv_rewardRate'", SuperLabelEditText.class);
    target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
    target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
    target.ll_rewardDeduce = Utils.findRequiredViewAsType(source, R.id.ll_rewardDeduce, "field 'll_rewardDeduce'", LinearLayout.class);
    target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
    target.slet_fullPrizeAmount = Utils.findRequiredViewAsType(source, R.id.slet_fullPrizeAmount, "field 'slet_fullPrizeAmount'", SuperLabelEditText.class);
    target.slet_notFullDeductAmount = Utils.findRequiredViewAsType(source, R.id.slet_notFullDeductAmount, "field 'slet_notFullDeductAmount'", SuperLabelEditText.class);
    target.tv_errortips3 = Utils.findRequiredViewAsType(source, R.id.tv_errortips3, "field 'tv_errortips3'", TextView.class);
    target.ll_view4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'll_view4'", LinearLayout.class);
    target.stv_title4 = Utils.findRequiredViewAsType(source, R.id.stv_title4, "field 'stv_title4'", SuperTextView.class);
    target.stv_merchantActiveOneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveOneRewardAmount, "field 'stv_merchantActiveOneRewardAmount'", SuperLabelEditText.class);
    target.slet_merchantActiveTwoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchantActiveTwoRewardAmount, "field 'slet_merchantActiveTwoRewardAmount'", SuperLabelEditText.class);
    target.slet_deductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_deductionAmount, "field 'slet_deductionAmount'", SuperLabelEditText.class);
    target.tv_errortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tv_errortips4'", TextView.class);
    target.ll_view5 = Utils.findRequiredViewAsType(source, R.id.ll_view5, "field 'll_view5'", LinearLayout.class);
    target.stv_title5 = Utils.findRequiredViewAsType(source, R.id.stv_title5, "field 'stv_title5'", SuperTextView.class);
    target.stv_scanRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_scanRewardAmount, "field 'stv_scanRewardAmount'", SuperLabelEditText.class);
    target.slet_allRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_allRewardAmount, "field 'slet_allRewardAmount'", SuperLabelEditText.class);
    target.tv_errortips5 = Utils.findRequiredViewAsType(source, R.id.tv_errortips5, "field 'tv_errortips5'", TextView.class);
    // The two buttons and tv_tips are found the same way. No listeners are attached here, so any
    // click handling must be set on these fields by the activity.
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentHappyBackSettingAct target = this.target;
    // Reads target once into a local so that the null check and the clearing below work on the
    // same reference. A repeated call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the check above.
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity no longer holds its
    // views. Activity code that reads these fields after unbind gets null.
    target.ll_cashback = null;
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.slet_return_amount = null;
    target.slet_return_scale = null;
    target.slet_repeatregistration_amount = null;
    target.slet_repeatregistration_Cashback = null;
    target.tv_errortips1 = null;
    target.ll_view2 = null;
    target.stv_rewardRate = null;
    target.slet_repeatregistration_reward = null;
    target.tv_errortips2 = null;
    target.ll_rewardDeduce = null;
    target.stv_title = null;
    target.slet_fullPrizeAmount = null;
    target.slet_notFullDeductAmount = null;
    target.tv_errortips3 = null;
    target.ll_view4 = null;
    target.stv_title4 = null;
    target.stv_merchantActiveOneRewardAmount = null;
    target.slet_merchantActiveTwoRewardAmount = null;
    target.slet_deductionAmount = null;
    target.tv_errortips4 = null;
    target.ll_view5 = null;
    target.stv_title5 = null;
    target.stv_scanRewardAmount = null;
    target.slet_allRewardAmount = null;
    target.tv_errortips5 = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
    // Each field bound in the constructor needs a matching null here, or that view stays
    // referenced after unbind.
    target.tv_tips = null;
  }
}
