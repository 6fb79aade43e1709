/*
 * Binds the fragment's list view when constructed and releases it on unbind. The constructor looks
 * the view up by id and throws if it is missing or is not a ListView. unbind nulls the field and
 * throws on a second call.
 */
package com.albeza.albeza_v2.ui.fragment.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class NewHappyGiveFragment_ViewBinding implements Unbinder {
  private NewHappyGiveFragment target;

  @UiThread
  public NewHappyGiveFragment_ViewBinding(NewHappyGiveFragment target, View source) {
    this.target = target;

    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHappyGiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
  }
}
