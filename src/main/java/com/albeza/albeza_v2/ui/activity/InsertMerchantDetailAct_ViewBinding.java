/*
 * ButterKnife view binding for InsertMerchantDetailAct: it finds the phone and SN fields in a view
 * tree and writes them into the activity's fields, and unbind sets both back to null. The
 * one-argument constructor searches the window's decor view. unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_szb.R;

public class InsertMerchantDetailAct_ViewBinding implements Unbinder {
  private InsertMerchantDetailAct target;

  @UiThread
  public InsertMerchantDetailAct_ViewBinding(InsertMerchantDetailAct target) {
    // Needs the activity's content view to be set already, since the search starts at the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertMerchantDetailAct target = this.target;
    // The first unbind clears target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.let_mobilephone = null;
    target.let_sno = null;
  }

  @UiThread
  public InsertMerchantDetailAct_ViewBinding(InsertMerchantDetailAct target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LabelEditText; the quoted field name
    // appears in that error.
    target.let_mobilephone = Utils.findRequiredViewAsType(source, R.id.let_mobilephone, "field 'let_mobilephone'", LabelEditText.class);
    target.let_sno = Utils.findRequiredViewAsType(source, R.id.let_sno, "field 'let_sno'", LabelEditText.class);
  }
}
