/*
 * ButterKnife view binding for InformationAct: the constructor looks up refreshLayout and
 * web_infor in a view tree and writes them into the activity's fields, and unbind sets those
 * fields back to null. The one-argument constructor uses the window's decor view as the root to
 * search. unbind works once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_szb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InformationAct_ViewBinding implements Unbinder {
  private InformationAct target;

  @UiThread
  public InformationAct_ViewBinding(InformationAct target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAct target = this.target;
    // target is nulled on the first unbind, so this check makes any later call fail instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.web_infor = null;
  }

  @UiThread
  public InformationAct_ViewBinding(InformationAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.web_infor = Utils.findRequiredViewAsType(source, R.id.web_infor, "field 'web_infor'", WebView.class);
  }
}
