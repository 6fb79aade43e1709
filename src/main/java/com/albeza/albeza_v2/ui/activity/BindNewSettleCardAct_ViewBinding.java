/*
 * Binds the settlement-card screen's views to its fields and clears them again. The constructor
 * looks up each view by id under the given root and assigns it to the activity's field. unbind
 * nulls the same fields and this object's reference to the activity. Every lookup is required, so
 * the constructor must run after the activity's layout is set, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.albeza.common.lib.view.CustomRoundAngleImageView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class BindNewSettleCardAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards marks the bindings as
   * cleared.
   */
  private BindNewSettleCardAct target;

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target) {
    // With no root given, the window's decor view is searched, which covers the whole layout set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target, View source) {
    // Kept only so unbind can find the fields to clear.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the class given. A missing
    // view or a wrong class fails with the quoted field name in the message, so a layout lacking
    // any one of these ids cannot open this screen.
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    // This field is a plain EditText, while most text inputs here are LabelEditText. The cast
    // follows the field's type, so the layout's view must be an EditText.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    // The field name differs from the id here, and the failure message quotes the field name,
    // letOpenBankPublic.
    target.letOpenBankPublic = Utils.findRequiredViewAsType(source, R.id.let_open_bank_public, "field 'letOpenBankPublic'", LabelEditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.ll_real_info_root = Utils.findRequiredViewAsType(source, R.id.ll_real_info_root, "field 'll_real_info_root'", LinearLayout.class);
    // Both of these are CustomRoundAngleImageView, so the layout must use that class at these ids
    // or the cast fails.
    target.iv_idcard_zm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_zm, "field 'iv_idcard_zm'", CustomRoundAngleImageView.class);
    target.iv_idcard_fm = Utils.findRequiredViewAsType(source, R.id.iv_idcard_fm, "field 'iv_idcard_fm'", CustomRoundAngleImageView.class);
    target.iv_idcard_zm_tig = Utils.findRequiredViewAsType(source, R.id.iv_idcard_zm_tig, "field 'iv_idcard_zm_tig'", ImageView.class);
    target.iv_idcard_fm_tig = Utils.findRequiredViewAsType(source, R.id.iv_idcard_fm_tig, "field 'iv_idcard_fm_tig'", ImageView.class);
    target.rl_idcard_zm = Utils.findRequiredViewAsType(source, R.id.rl_idcard_zm, "field 'rl_idcard_zm'", RelativeLayout.class);
    target.rl_idcard_fm = Utils.findRequiredViewAsType(source, R.id.rl_idcard_fm, "field 'rl_idcard_fm'", RelativeLayout.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    target.tv_getsmscode = Utils.findRequiredViewAsType(source, R.id.tv_getsmscode, "field 'tv_getsmscode'", TextView.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    // The last binding. A new field needs a lookup here and a matching null in unbind.
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewSettleCardAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so this object no longer holds the activity.
    this.target = null;

    // Every field bound above is nulled in the same order, so the activity keeps no views after
    // unbind.
    target.hiv_account_type = null;
    target.hiv_open_bank = null;
    target.hiv_open_area = null;
    target.hiv_login_mobile = null;
    target.let_open_zh = null;
    target.let_imagecode = null;
    target.let_card_no = null;
    target.let_name = null;
    target.let_id_number = null;
    target.let_open_phone = null;
    target.letOpenBankPublic = null;
    target.let_interbank_number = null;
    target.iv_imagecode = null;
    target.iv_open_zh = null;
    target.ll_real_info_root = null;
    target.iv_idcard_zm = null;
    target.iv_idcard_fm = null;
    target.iv_idcard_zm_tig = null;
    target.iv_idcard_fm_tig = null;
    target.rl_idcard_zm = null;
    target.rl_idcard_fm = null;
    target.tv_changeimagecode = null;
    target.tv_getsmscode = null;
    target.let_smsCode = null;
    target.btn_confirm = null;
    target.tvBottomDesc = null;
  }
}
