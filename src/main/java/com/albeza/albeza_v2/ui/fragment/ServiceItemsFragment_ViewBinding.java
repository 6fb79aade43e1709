/*
 * Binds ServiceItemsFragment's one list view by id under the fragment's root and nulls it in
 * unbind(). A missing or non-ListView id throws at construction, and a second unbind() throws as
 * well.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class ServiceItemsFragment_ViewBinding implements Unbinder {
  private ServiceItemsFragment target;

  @UiThread
  public ServiceItemsFragment_ViewBinding(ServiceItemsFragment target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
  }
}
