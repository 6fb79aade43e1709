/*
 * Binds DevicesManageAct's drop-down filter view from a root view, the window's decor view by
 * default, and clears it on unbind; a layout without drop_down_view, or with another view type
 * under that id, fails at bind time.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_szb.R;

public class DevicesManageAct_ViewBinding implements Unbinder {
  private DevicesManageAct target;

  @UiThread
  public DevicesManageAct_ViewBinding(DevicesManageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicesManageAct_ViewBinding(DevicesManageAct target, View source) {
    this.target = target;

    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesManageAct target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownView = null;
  }
}
