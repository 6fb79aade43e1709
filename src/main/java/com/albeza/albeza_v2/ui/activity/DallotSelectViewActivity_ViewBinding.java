/*
 * Binds the activity's required layout_content LinearLayout from a root view, which is the
 * window's decor view by default, and clears it again on unbind; unbind works once per binding
 * because it nulls its target before clearing the field.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class DallotSelectViewActivity_ViewBinding implements Unbinder {
  private DallotSelectViewActivity target;

  @UiThread
  public DallotSelectViewActivity_ViewBinding(DallotSelectViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DallotSelectViewActivity_ViewBinding(DallotSelectViewActivity target, View source) {
    this.target = target;

    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DallotSelectViewActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_content = null;
  }
}
