/*
 * Binds the BindingCardAct layout's views to the activity's fields and later clears them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root view it is given. Every lookup uses Utils.findRequiredViewAsType, which fails
 * with the quoted field name if the id is missing or the view is of another type. unbind may be
 * called only once, and afterwards every bound field is null.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditTextCleared;
import com.albeza.albeza_v2_szb.R;

public class BindingCardAct_ViewBinding implements Unbinder {
  private BindingCardAct target;

  @UiThread
  public BindingCardAct_ViewBinding(BindingCardAct target) {
    // Searches the decor view, so the activity's content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingCardAct_ViewBinding(BindingCardAct target, View source) {
    this.target = target;

    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditTextCleared.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditTextCleared.class);
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
    target.let_open_bank_public = Utils.findRequiredViewAsType(source, R.id.let_open_bank_public, "field 'let_open_bank_public'", LabelEditTextCleared.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditTextCleared.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditTextCleared.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    target.ll_open_zh = Utils.findRequiredViewAsType(source, R.id.ll_open_zh, "field 'll_open_zh'", LinearLayout.class);
    // let_open_zh is bound as a plain EditText rather than LabelEditTextCleared, which is why
    // BindingCardAct reads it with getText and setText.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditTextCleared.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingCardAct target = this.target;
    // this.target is nulled before the fields are cleared, so any later unbind call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.let_name = null;
    target.let_id_number = null;
    target.hiv_account_type = null;
    target.hiv_open_bank = null;
    target.let_open_bank_public = null;
    target.let_card_no = null;
    target.let_open_phone = null;
    target.hiv_open_area = null;
    target.ll_open_zh = null;
    target.let_open_zh = null;
    target.let_interbank_number = null;
    target.iv_open_zh = null;
    target.btn_confirm = null;
  }
}
