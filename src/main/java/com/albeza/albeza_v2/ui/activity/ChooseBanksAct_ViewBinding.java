/*
 * Binds ChooseBanksAct's list, refresh layout and search view by id, and releases them in unbind.
 * Each lookup throws if its view is missing or has another type, so a mismatch with the layout
 * shows up at bind time. unbind nulls the target before the fields, so a second call fails with
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseBanksAct_ViewBinding implements Unbinder {
  private ChooseBanksAct target;

  @UiThread
  public ChooseBanksAct_ViewBinding(ChooseBanksAct target) {
    // Searches the decor view, so the content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBanksAct_ViewBinding(ChooseBanksAct target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.svSearchview = Utils.findRequiredViewAsType(source, R.id.sv_searchview, "field 'svSearchview'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBanksAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.refreshLayout = null;
    target.svSearchview = null;
  }
}
