/*
 * Binds the fragment's single list view by id and throws if it is missing or not a ListView;
 * unbind clears it.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class HappyBackFragment_ViewBinding implements Unbinder {
  private HappyBackFragment target;

  @UiThread
  public HappyBackFragment_ViewBinding(HappyBackFragment target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyBackFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
  }
}
