/*
 * Binds SettingSettlementAct's list view and its two confirm-row buttons by id under a root view,
 * the window's decor view by default, and nulls them in unbind(). A missing or mistyped id throws
 * during construction.
 */
package com.albeza.albeza_v2.ui.activity.addagent;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class SettingSettlementAct_ViewBinding implements Unbinder {
  private SettingSettlementAct target;

  @UiThread
  public SettingSettlementAct_ViewBinding(SettingSettlementAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSettlementAct_ViewBinding(SettingSettlementAct target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSettlementAct target = this.target;
    // unbind() works only once. target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
  }
}
