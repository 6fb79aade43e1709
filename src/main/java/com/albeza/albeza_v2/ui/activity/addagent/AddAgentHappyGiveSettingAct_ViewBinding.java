/*
 * Finds the views of the give-setting screen by id, assigns them to fields of
 * AddAgentHappyGiveSettingAct, and nulls them again on unbind. The binding works the same way as
 * the back-setting screen's: one constructor searches the window, the other searches a given root,
 * and every lookup is required and throws an IllegalStateException on a missing id or a wrong view
 * class. Many id names match that screen's ids, but each lookup searches only the tree it is
 * given, so the two screens do not interfere. Unbind may run once, and a second call throws.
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
 * Implements Unbinder so the activity can release its view fields through this object when they
 * are no longer needed.
 */
public class AddAgentHappyGiveSettingAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is set to null on unbind and acts as the once-only flag.
   */
  private AddAgentHappyGiveSettingAct target;

  /**
   * Searches the window's decor view, so the content view must already be set. Otherwise the first
   * required id is missing and the lookup throws.
   */
  @UiThread
  public AddAgentHappyGiveSettingAct_ViewBinding(AddAgentHappyGiveSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the fields top to bottom after storing target. A throw partway through leaves the
   * earlier fields assigned.
   */
  @UiThread
  public AddAgentHappyGiveSettingAct_ViewBinding(AddAgentHappyGiveSettingAct target, View source) {
    this.target = target;

    // Each call looks the id up under source and casts the view to the given class. The quoted
    // string is used only to name the field in the failure message.
    target.ll_cashback = Utils.findRequiredViewAsType(source, R.id.ll_cashback, "field 'll_cashback'", LinearLayout.class);
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", SuperTextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
    target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
    // This screen uses the id slet_repeatRegisterAmount where the back screen uses
    // slet_repeatregistration_amount, so the layouts are not interchangeable.
    target.slet_repeatRegisterAmount = Utils.findRequiredViewAsType(source, R.id.slet_repeatRegisterAmount, "field 'slet_repeatRegisterAmount'", SuperLabelEditText.class);
    target.slet_repeatregistration_Cashback = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_Cashback, "field 'slet_repeatregistration_Cashback'", SuperLabelEditText.class);
    target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
    target.slet_rewardRate = Utils.findRequiredViewAsType(source, R.id.slet_rewardRate, "field 'slet_rewardRate'", SuperLabelEditText.class);
    target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
    target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
    target.ll_rewardDeduce = Utils.findRequiredViewAsType(source, R.id.ll_rewardDeduce, "field 'll_rewardDeduce'", LinearLayout.class);
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    // stv_title_dls and stv_title_bdbkk are bound by their own ids. Odd names like these must
    // match the layout exactly, because a single changed character makes the required lookup
    // throw.
    target.stv_title_dls = Utils.findRequiredViewAsType(source, R.id.stv_title_dls, "field 'stv_title_dls'", SuperTextView.class);
    target.slet_oneRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneRewardAmount, "field 'slet_oneRewardAmount'", SuperLabelEditText.class);
    target.slet_oneSubRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_oneSubRewardAmount, "field 'slet_oneSubRewardAmount'", SuperLabelEditText.class);
    target.slet_twoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_twoRewardAmount, "field 'slet_twoRewardAmount'", SuperLabelEditText.class);
    target.slet_threeRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_threeRewardAmount, "field 'slet_threeRewardAmount'", SuperLabelEditText.class);
    target.slet_fourRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fourRewardAmount, "field 'slet_fourRewardAmount'", SuperLabelEditText.class);
    target.tv_errortips3 = Utils.findRequiredViewAsType(source, R.id.tv_errortips3, "field 'tv_errortips3'", TextView.class);
    target.ll_view4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'll_view4'", LinearLayout.class);
    target.stv_title_bdbkk = Utils.findRequiredViewAsType(source, R.id.stv_title_bdbkk, "field 'stv_title_bdbkk'", SuperTextView.class);
    target.slet_deductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_deductionAmount, "field 'slet_deductionAmount'", SuperLabelEditText.class);
    target.tv_errortips4 = Utils.findRequiredViewAsType(source, R.id.tv_errortips4, "field 'tv_errortips4'", TextView.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // From here on, the field names are camelCase while the ids keep underscores. For example,
    // stvMerchantActivesTitle is read from R.id.stv_merchant_actives_title, and the quoted string
    // names the field, not the id.
    target.stvMerchantActivesTitle = Utils.findRequiredViewAsType(source, R.id.stv_merchant_actives_title, "field 'stvMerchantActivesTitle'", SuperTextView.class);
    // The id has an stv prefix, but the view is cast to SuperLabelEditText, so the layout must use
    // that class for it.
    target.stvMerchantActiveOneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveOneRewardAmount, "field 'stvMerchantActiveOneRewardAmount'", SuperLabelEditText.class);
    target.sletMerchantActiveTwoRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchantActiveTwoRewardAmount, "field 'sletMerchantActiveTwoRewardAmount'", SuperLabelEditText.class);
    target.sletMerchantActivesDeductionAmount = Utils.findRequiredViewAsType(source, R.id.slet_merchant_actives_deductionAmount, "field 'sletMerchantActivesDeductionAmount'", SuperLabelEditText.class);
    target.tvMerchantActivesErrortips = Utils.findRequiredViewAsType(source, R.id.tv_merchant_actives_errortips, "field 'tvMerchantActivesErrortips'", TextView.class);
    target.llMerchantActives = Utils.findRequiredViewAsType(source, R.id.ll_merchant_actives, "field 'llMerchantActives'", LinearLayout.class);
    // These two reward fields are bound last. They still fail the whole binding if the layout
    // lacks their ids.
    target.sletFiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_fiveRewardAmount, "field 'sletFiveRewardAmount'", SuperLabelEditText.class);
    target.sletSixRewardAmount = Utils.findRequiredViewAsType(source, R.id.slet_sixRewardAmount, "field 'sletSixRewardAmount'", SuperLabelEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentHappyGiveSettingAct target = this.target;
    // Copies target to a local and rejects a second unbind. The check runs before anything is
    // cleared, so a failed call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so any later call is caught by the check above.
    this.target = null;

    // Clears every field assigned in the constructor, in the same order, so the activity stops
    // referencing its views. Any later read of these fields yields null.
    target.ll_cashback = null;
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.slet_return_amount = null;
    target.slet_return_scale = null;
    target.slet_repeatRegisterAmount = null;
    target.slet_repeatregistration_Cashback = null;
    target.tv_errortips1 = null;
    target.ll_view2 = null;
    target.slet_rewardRate = null;
    target.slet_repeatregistration_reward = null;
    target.tv_errortips2 = null;
    target.ll_rewardDeduce = null;
    target.ll_view3 = null;
    target.stv_title_dls = null;
    target.slet_oneRewardAmount = null;
    target.slet_oneSubRewardAmount = null;
    target.slet_twoRewardAmount = null;
    target.slet_threeRewardAmount = null;
    target.slet_fourRewardAmount = null;
    target.tv_errortips3 = null;
    target.ll_view4 = null;
    target.stv_title_bdbkk = null;
    target.slet_deductionAmount = null;
    target.tv_errortips4 = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
    target.tv_tips = null;
    // The camelCase fields bound at the end of the constructor are cleared here under their field
    // names, not their id names.
    target.stvMerchantActivesTitle = null;
    target.stvMerchantActiveOneRewardAmount = null;
    target.sletMerchantActiveTwoRewardAmount = null;
    target.sletMerchantActivesDeductionAmount = null;
    target.tvMerchantActivesErrortips = null;
    target.llMerchantActives = null;
    target.sletFiveRewardAmount = null;
    // This is the last field cleared. A field added to the constructor needs a matching line here,
    // or its view stays referenced after unbind.
    target.sletSixRewardAmount = null;
  }
}
