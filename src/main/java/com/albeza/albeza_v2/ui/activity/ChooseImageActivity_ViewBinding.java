/*
 * Binds ChooseImageActivity's image view, two text views and two buttons to the views under a root
 * view, by id, and clears those fields again in unbind(). The one-argument constructor uses the
 * activity window's decor view as the root. findRequiredViewAsType throws if an id is absent or
 * its view is of another type, so the layout must hold all five ids.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;

public class ChooseImageActivity_ViewBinding implements Unbinder {
  private ChooseImageActivity target;

  @UiThread
  public ChooseImageActivity_ViewBinding(ChooseImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseImageActivity_ViewBinding(ChooseImageActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_remark_title = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tv_remark_title'", TextView.class);
    target.btn_camrea = Utils.findRequiredViewAsType(source, R.id.btn_camrea, "field 'btn_camrea'", Button.class);
    target.btn_album = Utils.findRequiredViewAsType(source, R.id.btn_album, "field 'btn_album'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseImageActivity target = this.target;
    // A second unbind() fails here. target is nulled before the fields are cleared, so the
    // bindings can only be undone once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_remark = null;
    target.tv_remark_title = null;
    target.btn_camrea = null;
    target.btn_album = null;
  }
}
