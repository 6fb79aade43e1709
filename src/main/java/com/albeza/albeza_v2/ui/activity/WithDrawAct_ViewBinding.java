/*
 * Looks up the withdrawal screen's twelve views by id under a root view and stores each into
 * WithDrawAct's fields: a button, the amount field, the bank icon, the back row and eight text
 * views for names, amounts and hints. unbind() sets them all back to null. Construct it after the
 * activity's layout is set, since the one-argument form reads the window's decor view.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class WithDrawAct_ViewBinding implements Unbinder {
  private WithDrawAct target;

  @UiThread
  public WithDrawAct_ViewBinding(WithDrawAct target) {
    // Uses the whole window as the root, so ids are found anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawAct_ViewBinding(WithDrawAct target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or its view is not
    // the stated class. A failure stops binding partway and leaves the fields already bound set.
    target.btn_tx = Utils.findRequiredViewAsType(source, R.id.btn_tx, "field 'btn_tx'", Button.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.rlTixianBack = Utils.findRequiredViewAsType(source, R.id.rl_tixian_back, "field 'rlTixianBack'", RelativeLayout.class);
    target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_all_name, "field 'tvAllName'", TextView.class);
    target.tvAmountToBeAdjusted = Utils.findRequiredViewAsType(source, R.id.tv_AmountToBeAdjusted, "field 'tvAmountToBeAdjusted'", TextView.class);
    target.tv_freezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_freezeAmount, "field 'tv_freezeAmount'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_preFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_preFreezeAmount, "field 'tv_preFreezeAmount'", TextView.class);
    target.tv_tixian_all = Utils.findRequiredViewAsType(source, R.id.tv_tixian_all, "field 'tv_tixian_all'", TextView.class);
    target.tv_txmoney = Utils.findRequiredViewAsType(source, R.id.tv_txmoney, "field 'tv_txmoney'", TextView.class);
    target.tv_txretentionmoney = Utils.findRequiredViewAsType(source, R.id.tv_txretentionmoney, "field 'tv_txretentionmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawAct target = this.target;
    // Guards against a second unbind(). The first call nulls target, so repeating it throws
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_tx = null;
    target.et_money = null;
    target.ivBankIcon = null;
    target.rlTixianBack = null;
    target.tvAllName = null;
    target.tvAmountToBeAdjusted = null;
    target.tv_freezeAmount = null;
    target.tv_hint = null;
    target.tv_preFreezeAmount = null;
    target.tv_tixian_all = null;
    target.tv_txmoney = null;
    target.tv_txretentionmoney = null;
  }
}
