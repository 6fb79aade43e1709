/*
 * Assigns each view that AddAgentNewStep2Act marks with @BindView to its field, and clears those
 * fields again on unbind. Each lookup goes through Butter Knife's Utils.findRequiredViewAsType,
 * which fails when the id is absent from the searched view tree or the view has another type. The
 * description string passed with each lookup names the field in that failure message.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditTextCleared;
import com.albeza.albeza_v2_szb.R;

public class AddAgentNewStep2Act_ViewBinding implements Unbinder {
  private AddAgentNewStep2Act target;

  @UiThread
  public AddAgentNewStep2Act_ViewBinding(AddAgentNewStep2Act target) {
    // Searches the activity's whole decor view, so it must run after the content view has been
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAgentNewStep2Act_ViewBinding(AddAgentNewStep2Act target, View source) {
    this.target = target;

    // Every id here must exist in the layout that getContentView supplies, with the type given as
    // the last argument.
    target.iv_step3_line = Utils.findRequiredViewAsType(source, R.id.iv_step3_line, "field 'iv_step3_line'", ImageView.class);
    target.ctl_step4 = Utils.findRequiredViewAsType(source, R.id.ctl_step4, "field 'ctl_step4'", ConstraintLayout.class);
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditTextCleared.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditTextCleared.class);
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditTextCleared.class);
    target.let_open_bank_public = Utils.findRequiredViewAsType(source, R.id.let_open_bank_public, "field 'let_open_bank_public'", LabelEditTextCleared.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditTextCleared.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    target.ll_open_zh = Utils.findRequiredViewAsType(source, R.id.ll_open_zh, "field 'll_open_zh'", LinearLayout.class);
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditTextCleared.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAgentNewStep2Act target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views once binding ends.
    target.iv_step3_line = null;
    target.ctl_step4 = null;
    target.let_name = null;
    target.let_id_number = null;
    target.hiv_account_type = null;
    target.hiv_open_bank = null;
    target.let_card_no = null;
    target.let_open_bank_public = null;
    target.let_open_phone = null;
    target.hiv_open_area = null;
    target.ll_open_zh = null;
    target.let_open_zh = null;
    target.let_interbank_number = null;
    target.iv_open_zh = null;
    target.btn_next = null;
  }
}
