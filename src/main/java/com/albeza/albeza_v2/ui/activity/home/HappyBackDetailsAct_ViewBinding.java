/*
 * Connects HappyBackDetailsAct's view fields to its layout and later disconnects them. The
 * constructors search a root view, by default the activity's decor view, for each required id and
 * assign the typed view into the matching field. unbind runs once, dropping the activity and
 * nulling every field the constructor set. Binding must happen after the layout is set and before
 * any code, such as initView, reads those fields.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_szb.R;

/**
 * Every stv_ field here except stv_activityTypeName is a SuperTextView, matching the read-only
 * rows of the details screen.
 */
public class HappyBackDetailsAct_ViewBinding implements Unbinder {
  private HappyBackDetailsAct target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public HappyBackDetailsAct_ViewBinding(HappyBackDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
   * with the quoted field name, and later fields stay unassigned.
   */
  @UiThread
  public HappyBackDetailsAct_ViewBinding(HappyBackDetailsAct target, View source) {
    this.target = target;

    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", TextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.stv_returnamount = Utils.findRequiredViewAsType(source, R.id.stv_returnamount, "field 'stv_returnamount'", SuperTextView.class);
    target.stv_returnscale = Utils.findRequiredViewAsType(source, R.id.stv_returnscale, "field 'stv_returnscale'", SuperTextView.class);
    target.stv_repeatRegisterAmount = Utils.findRequiredViewAsType(source, R.id.stv_repeatRegisterAmount, "field 'stv_repeatRegisterAmount'", SuperTextView.class);
    target.stv_repeatregistration = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration, "field 'stv_repeatregistration'", SuperTextView.class);
    target.ll_view1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'll_view1'", LinearLayout.class);
    target.stv_awardsscale = Utils.findRequiredViewAsType(source, R.id.stv_awardsscale, "field 'stv_awardsscale'", SuperTextView.class);
    target.stv_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration_reward, "field 'stv_repeatregistration_reward'", SuperTextView.class);
    // The LinearLayout groups are bound as containers so initView can hide a whole section with
    // one visibility change.
    target.ll_mzbmk = Utils.findRequiredViewAsType(source, R.id.ll_mzbmk, "field 'll_mzbmk'", LinearLayout.class);
    target.stv_tip = Utils.findRequiredViewAsType(source, R.id.stv_tip, "field 'stv_tip'", SuperTextView.class);
    target.stv_rewardRate = Utils.findRequiredViewAsType(source, R.id.stv_rewardRate, "field 'stv_rewardRate'", SuperTextView.class);
    target.stv_notFullDeductAmount = Utils.findRequiredViewAsType(source, R.id.stv_notFullDeductAmount, "field 'stv_notFullDeductAmount'", SuperTextView.class);
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    target.stv_merchantActiveOneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveOneRewardAmount, "field 'stv_merchantActiveOneRewardAmount'", SuperTextView.class);
    target.stv_merchantActiveTwoRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveTwoRewardAmount, "field 'stv_merchantActiveTwoRewardAmount'", SuperTextView.class);
    target.stv_merchantActiveDeductAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveDeductAmount, "field 'stv_merchantActiveDeductAmount'", SuperTextView.class);
    target.ll_view4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'll_view4'", LinearLayout.class);
    target.stv_scanRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_scanRewardAmount, "field 'stv_scanRewardAmount'", SuperTextView.class);
    target.stv_allRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_allRewardAmount, "field 'stv_allRewardAmount'", SuperTextView.class);
    target.tv_area_msg = Utils.findRequiredViewAsType(source, R.id.tv_area_msg, "field 'tv_area_msg'", TextView.class);
  }

  /**
   * Call once when the views are no longer needed; afterwards the activity's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HappyBackDetailsAct target = this.target;
    // A second call finds target already null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its references to the view tree; reads
    // after this point return null.
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.stv_returnamount = null;
    target.stv_returnscale = null;
    target.stv_repeatRegisterAmount = null;
    target.stv_repeatregistration = null;
    target.ll_view1 = null;
    target.stv_awardsscale = null;
    target.stv_repeatregistration_reward = null;
    target.ll_mzbmk = null;
    target.stv_tip = null;
    target.stv_rewardRate = null;
    target.stv_notFullDeductAmount = null;
    target.ll_view3 = null;
    target.stv_merchantActiveOneRewardAmount = null;
    target.stv_merchantActiveTwoRewardAmount = null;
    target.stv_merchantActiveDeductAmount = null;
    target.ll_view4 = null;
    target.stv_scanRewardAmount = null;
    target.stv_allRewardAmount = null;
    target.tv_area_msg = null;
  }
}
