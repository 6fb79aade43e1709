/*
 * Binds the twelve device-detail views of DeviceDetailsAct from a root view and clears them on
 * unbind. Each field is looked up by id with a type check, so a layout missing any of these ids,
 * or holding a different view type under one, fails at bind time instead of leaving a null field.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_szb.R;

public class DeviceDetailsAct_ViewBinding implements Unbinder {
  private DeviceDetailsAct target;

  @UiThread
  public DeviceDetailsAct_ViewBinding(DeviceDetailsAct target) {
    // Uses the window's decor view as root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDetailsAct_ViewBinding(DeviceDetailsAct target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the view is absent or of the
    // wrong type.
    target.lrt_device_sn = Utils.findRequiredViewAsType(source, R.id.lrt_device_sn, "field 'lrt_device_sn'", LeftRightText.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.lrt_psam = Utils.findRequiredViewAsType(source, R.id.lrt_psam, "field 'lrt_psam'", LeftRightText.class);
    target.lrt_terminal = Utils.findRequiredViewAsType(source, R.id.lrt_terminal, "field 'lrt_terminal'", LeftRightText.class);
    target.lrt_device_state = Utils.findRequiredViewAsType(source, R.id.lrt_device_state, "field 'lrt_device_state'", LeftRightText.class);
    target.lrt_device_model = Utils.findRequiredViewAsType(source, R.id.lrt_device_model, "field 'lrt_device_model'", LeftRightText.class);
    target.lrt_start_time = Utils.findRequiredViewAsType(source, R.id.lrt_start_time, "field 'lrt_start_time'", LeftRightText.class);
    target.lrt_put_time = Utils.findRequiredViewAsType(source, R.id.lrt_put_time, "field 'lrt_put_time'", LeftRightText.class);
    target.lrt_agent_no = Utils.findRequiredViewAsType(source, R.id.lrt_agent_no, "field 'lrt_agent_no'", LeftRightText.class);
    target.lrt_agent_name = Utils.findRequiredViewAsType(source, R.id.lrt_agent_name, "field 'lrt_agent_name'", LeftRightText.class);
    target.lrt_merchant_number = Utils.findRequiredViewAsType(source, R.id.lrt_merchant_number, "field 'lrt_merchant_number'", LeftRightText.class);
    target.lrt_merchant_name = Utils.findRequiredViewAsType(source, R.id.lrt_merchant_name, "field 'lrt_merchant_name'", LeftRightText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailsAct target = this.target;
    // Clearing target first makes any later unbind throw here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the bound view tree.
    target.lrt_device_sn = null;
    target.tv_copy = null;
    target.lrt_psam = null;
    target.lrt_terminal = null;
    target.lrt_device_state = null;
    target.lrt_device_model = null;
    target.lrt_start_time = null;
    target.lrt_put_time = null;
    target.lrt_agent_no = null;
    target.lrt_agent_name = null;
    target.lrt_merchant_number = null;
    target.lrt_merchant_name = null;
  }
}
