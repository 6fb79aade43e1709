/*
 * Wires the settings screen's views into the fields of a HappyBackActivitySettingAct and later
 * clears them. The constructor looks up each view by its resource id under a root view and assigns
 * it straight into the activity's package-visible field. The activity must therefore create the
 * binding after its layout is inflated and before it touches any of those fields. unbind is the
 * other half: it drops the activity reference, sets every bound field back to null, and may run
 * only once per binding.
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

public class HappyBackActivitySettingAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the binding as already
   * cleared.
   */
  private HappyBackActivitySettingAct target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and fail.
   */
  @UiThread
  public HappyBackActivitySettingAct_ViewBinding(HappyBackActivitySettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent under source, or its view is not of the requested
   * class, ButterKnife throws with the quoted field name in its message, and the fields after that
   * point stay unassigned.
   */
  @UiThread
  public HappyBackActivitySettingAct_ViewBinding(HappyBackActivitySettingAct target, View source) {
    this.target = target;

    // Bound as a plain TextView despite its stv_ prefix; the class argument has to match both the
    // view in the layout and the field's declared type in the activity.
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", TextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.slet_return_amount = Utils.findRequiredViewAsType(source, R.id.slet_return_amount, "field 'slet_return_amount'", SuperLabelEditText.class);
    target.slet_return_scale = Utils.findRequiredViewAsType(source, R.id.slet_return_scale, "field 'slet_return_scale'", SuperLabelEditText.class);
    target.slet_repeatregistration_amount = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_amount, "field 'slet_repeatregistration_amount'", SuperLabelEditText.class);
    target.slet_repeatregistration = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration, "field 'slet_repeatregistration'", SuperLabelEditText.class);
    target.tv_errortips1 = Utils.findRequiredViewAsType(source, R.id.tv_errortips1, "field 'tv_errortips1'", TextView.class);
    target.ll_view2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'll_view2'", LinearLayout.class);
    target.stv_title = Utils.findRequiredViewAsType(source, R.id.stv_title, "field 'stv_title'", SuperTextView.class);
    // Here stv_rewardRate is an editable SuperLabelEditText, while the details screen binds a
    // field of the same name as a SuperTextView, so the prefix says nothing about the type.
    target.stv_rewardRate = Utils.findRequiredViewAsType(source, R.id.stv_rewardRate, "field 'stv_rewardRate'", SuperLabelEditText.class);
    target.slet_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.slet_repeatregistration_reward, "field 'slet_repeatregistration_reward'", SuperLabelEditText.class);
    target.tv_errortips2 = Utils.findRequiredViewAsType(source, R.id.tv_errortips2, "field 'tv_errortips2'", TextView.class);
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    target.stv_title3 = Utils.findRequiredViewAsType(source, R.id.stv_title3, "field 'stv_title3'", SuperTextView.class);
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
    // Both confirm buttons are only captured here; this binding attaches no click listener, so any
    // click handling must be wired up by the activity itself.
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
    target.tv_area_msg = Utils.findRequiredViewAsType(source, R.id.tv_area_msg, "field 'tv_area_msg'", TextView.class);
  }

  /**
   * Call once when the views are no longer needed; the activity's fields are unusable afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    HappyBackActivitySettingAct target = this.target;
    // A second call finds target already null and throws rather than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity; the local copy is what the resets
    // below write through.
    this.target = null;

    // Each view field is set to null so the activity no longer references the view tree; code that
    // reads these fields after unbind gets null.
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.slet_return_amount = null;
    target.slet_return_scale = null;
    target.slet_repeatregistration_amount = null;
    target.slet_repeatregistration = null;
    target.tv_errortips1 = null;
    target.ll_view2 = null;
    target.stv_title = null;
    target.stv_rewardRate = null;
    target.slet_repeatregistration_reward = null;
    target.tv_errortips2 = null;
    target.ll_view3 = null;
    target.stv_title3 = null;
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
    target.tv_area_msg = null;
  }
}
