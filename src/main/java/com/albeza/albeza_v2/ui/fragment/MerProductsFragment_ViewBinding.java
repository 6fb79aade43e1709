/*
 * Binds MerProductsFragment's merchant-type radio group and product list by id under the given
 * root, and nulls both in unbind(). A missing or mistyped id throws at construction, so the
 * products layout must contain both.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class MerProductsFragment_ViewBinding implements Unbinder {
  private MerProductsFragment target;

  @UiThread
  public MerProductsFragment_ViewBinding(MerProductsFragment target, View source) {
    this.target = target;

    target.rg_merType = Utils.findRequiredViewAsType(source, R.id.rg_merType, "field 'rg_merType'", RadioGroup.class);
    target.lv_products = Utils.findRequiredViewAsType(source, R.id.lv_products, "field 'lv_products'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerProductsFragment target = this.target;
    // A repeat unbind() throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_merType = null;
    target.lv_products = null;
  }
}
