/*
 * Butter Knife binding for the settlement details screen: the constructor looks up the single
 * ListView by id and stores it in the activity, and unbind() clears it; a second unbind() throws.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class SettlementDetailsAct_ViewBinding implements Unbinder {
  private SettlementDetailsAct target;

  @UiThread
  public SettlementDetailsAct_ViewBinding(SettlementDetailsAct target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementDetailsAct target = this.target;
    // A null target means unbind() already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
  }

  @UiThread
  public SettlementDetailsAct_ViewBinding(SettlementDetailsAct target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }
}
