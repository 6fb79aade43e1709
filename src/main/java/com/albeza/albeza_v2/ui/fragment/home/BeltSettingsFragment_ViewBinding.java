/*
 * Binds the fragment's list, go-up button and refresh layout by id, and throws if any of them is
 * missing or of the wrong type. unbind clears them.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeltSettingsFragment_ViewBinding implements Unbinder {
  private BeltSettingsFragment target;

  @UiThread
  public BeltSettingsFragment_ViewBinding(BeltSettingsFragment target, View source) {
    this.target = target;

    // The three lookups run in the constructor, before the fragment's initView, which uses all
    // three views.
    target.lv_agentlist = Utils.findRequiredViewAsType(source, R.id.lv_agentlist, "field 'lv_agentlist'", ListView.class);
    target.go_up = Utils.findRequiredViewAsType(source, R.id.go_up, "field 'go_up'", FloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeltSettingsFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_agentlist = null;
    target.go_up = null;
    target.refreshLayout = null;
  }
}
