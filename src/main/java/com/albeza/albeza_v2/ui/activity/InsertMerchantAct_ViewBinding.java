/*
 * ButterKnife view binding for InsertMerchantAct: it finds the scan button, the phone and SN
 * fields and the next button in a view tree and writes them into the activity's fields; unbind
 * sets the same four fields back to null. The one-argument constructor searches the window's decor
 * view. unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_szb.R;

public class InsertMerchantAct_ViewBinding implements Unbinder {
  private InsertMerchantAct target;

  @UiThread
  public InsertMerchantAct_ViewBinding(InsertMerchantAct target) {
    // Searches the whole window, so the content view must already be set; InsertMerchantAct
    // creates this binding through ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertMerchantAct target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScanCode = null;
    target.let_mobilephone = null;
    target.let_sno = null;
    target.btn_next = null;
  }

  @UiThread
  public InsertMerchantAct_ViewBinding(InsertMerchantAct target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type; the
    // field name in quotes appears in that error message.
    target.btnScanCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_code, "field 'btnScanCode'", ImageView.class);
    target.let_mobilephone = Utils.findRequiredViewAsType(source, R.id.let_mobilephone, "field 'let_mobilephone'", LabelEditText.class);
    target.let_sno = Utils.findRequiredViewAsType(source, R.id.let_sno, "field 'let_sno'", LabelEditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }
}
