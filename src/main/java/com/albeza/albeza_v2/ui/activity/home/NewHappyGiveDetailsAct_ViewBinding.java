/*
 * Butter Knife view binding that copies the views of the happy-give details screen into the
 * activity's fields and later clears them. The two-argument constructor looks up each view by id
 * under a root view and assigns it to the matching field, failing at once if an id is absent or
 * the view has the wrong class. unbind() drops the activity and nulls every field it set. The
 * binder is built once after the layout is inflated and unbound at most once, since a second
 * unbind() throws.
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

public class NewHappyGiveDetailsAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null until unbind() runs, and null marks the bindings as
   * already cleared.
   */
  private NewHappyGiveDetailsAct target;

  @UiThread
  public NewHappyGiveDetailsAct_ViewBinding(NewHappyGiveDetailsAct target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // inflated window; this has to run after the content view is set, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHappyGiveDetailsAct target = this.target;
    // Guards against a second unbind(), which would otherwise null the fields of an activity that
    // is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are touched, so a repeated call hits the guard
    // above rather than running the clearing twice.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, so the activity keeps no
    // view references after unbinding.
    target.stv_activityTypeName = null;
    target.stv_actamount = null;
    target.stv_returnamount = null;
    target.stv_returnscale = null;
    target.stv_repeatRegisterAmount = null;
    target.stv_repeatregistration = null;
    target.stv_awardsscale = null;
    target.stv_repeatregistration_reward = null;
    target.ll_view3 = null;
    target.stv_oneRewardAmount = null;
    target.stv_oneSubRewardAmount = null;
    target.stv_twoRewardAmount = null;
    target.stv_threeRewardAmount = null;
    target.stv_fourRewardAmount = null;
    target.stv_deductionAmount = null;
    target.stv_title_dls = null;
    target.stv_titlejlsz = null;
    target.ll_deductionview = null;
    target.ll_mzbmk = null;
    target.stvMerchantActiveOneRewardAmount = null;
    target.stvMerchantActiveTwoRewardAmount = null;
    target.stvMkDeductionAmount = null;
    target.llMerchantActives = null;
    target.stvFiveRewardAmount = null;
    target.stvSixRewardAmount = null;
  }

  @UiThread
  public NewHappyGiveDetailsAct_ViewBinding(NewHappyGiveDetailsAct target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception text when the id is missing or the view
    // does not match the given class.
    target.stv_activityTypeName = Utils.findRequiredViewAsType(source, R.id.stv_activityTypeName, "field 'stv_activityTypeName'", TextView.class);
    target.stv_actamount = Utils.findRequiredViewAsType(source, R.id.stv_actamount, "field 'stv_actamount'", SuperTextView.class);
    target.stv_returnamount = Utils.findRequiredViewAsType(source, R.id.stv_returnamount, "field 'stv_returnamount'", SuperTextView.class);
    target.stv_returnscale = Utils.findRequiredViewAsType(source, R.id.stv_returnscale, "field 'stv_returnscale'", SuperTextView.class);
    target.stv_repeatRegisterAmount = Utils.findRequiredViewAsType(source, R.id.stv_repeatRegisterAmount, "field 'stv_repeatRegisterAmount'", SuperTextView.class);
    target.stv_repeatregistration = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration, "field 'stv_repeatregistration'", SuperTextView.class);
    target.stv_awardsscale = Utils.findRequiredViewAsType(source, R.id.stv_awardsscale, "field 'stv_awardsscale'", SuperTextView.class);
    target.stv_repeatregistration_reward = Utils.findRequiredViewAsType(source, R.id.stv_repeatregistration_reward, "field 'stv_repeatregistration_reward'", SuperTextView.class);
    // Container rows are bound as LinearLayout, while the value rows are SuperTextView; a layout
    // that declares a different class for one of these ids makes the lookup throw.
    target.ll_view3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'll_view3'", LinearLayout.class);
    target.stv_oneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneRewardAmount, "field 'stv_oneRewardAmount'", SuperTextView.class);
    target.stv_oneSubRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_oneSubRewardAmount, "field 'stv_oneSubRewardAmount'", SuperTextView.class);
    target.stv_twoRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_twoRewardAmount, "field 'stv_twoRewardAmount'", SuperTextView.class);
    target.stv_threeRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_threeRewardAmount, "field 'stv_threeRewardAmount'", SuperTextView.class);
    target.stv_fourRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_fourRewardAmount, "field 'stv_fourRewardAmount'", SuperTextView.class);
    target.stv_deductionAmount = Utils.findRequiredViewAsType(source, R.id.stv_deductionAmount, "field 'stv_deductionAmount'", SuperTextView.class);
    target.stv_title_dls = Utils.findRequiredViewAsType(source, R.id.stv_title_dls, "field 'stv_title_dls'", SuperTextView.class);
    target.stv_titlejlsz = Utils.findRequiredViewAsType(source, R.id.stv_titlejlsz, "field 'stv_titlejlsz'", SuperTextView.class);
    target.ll_deductionview = Utils.findRequiredViewAsType(source, R.id.ll_deductionview, "field 'll_deductionview'", LinearLayout.class);
    target.ll_mzbmk = Utils.findRequiredViewAsType(source, R.id.ll_mzbmk, "field 'll_mzbmk'", LinearLayout.class);
    // From here the camelCase field names differ from their snake_case ids, so the id and the
    // quoted name must be changed together when either is renamed.
    target.stvMerchantActiveOneRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveOneRewardAmount, "field 'stvMerchantActiveOneRewardAmount'", SuperTextView.class);
    target.stvMerchantActiveTwoRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_merchantActiveTwoRewardAmount, "field 'stvMerchantActiveTwoRewardAmount'", SuperTextView.class);
    target.stvMkDeductionAmount = Utils.findRequiredViewAsType(source, R.id.stv_mkDeductionAmount, "field 'stvMkDeductionAmount'", SuperTextView.class);
    target.llMerchantActives = Utils.findRequiredViewAsType(source, R.id.ll_merchant_actives, "field 'llMerchantActives'", LinearLayout.class);
    target.stvFiveRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_fiveRewardAmount, "field 'stvFiveRewardAmount'", SuperTextView.class);
    target.stvSixRewardAmount = Utils.findRequiredViewAsType(source, R.id.stv_sixRewardAmount, "field 'stvSixRewardAmount'", SuperTextView.class);
  }
}
