/*
 * Binds the AgentManagerDetailInfoAct layout's views to the activity's fields and later clears
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any root it is given. Each lookup uses Utils.findRequiredViewAsType,
 * which fails with the quoted field name if the id is missing or the view is of another type.
 * unbind may run only once, and afterwards every bound field on the activity is null.
 */
package com.albeza.albeza_v2.ui.activity.agentmanager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_szb.R;

public class AgentManagerDetailInfoAct_ViewBinding implements Unbinder {
  private AgentManagerDetailInfoAct target;

  /**
   * Defaults the search root to the window's decor view, so the activity's layout must already be
   * set on the window or the required lookups fail.
   */
  @UiThread
  public AgentManagerDetailInfoAct_ViewBinding(AgentManagerDetailInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentManagerDetailInfoAct_ViewBinding(AgentManagerDetailInfoAct target, View source) {
    this.target = target;

    target.stv_agent_no = Utils.findRequiredViewAsType(source, R.id.stv_agent_no, "field 'stv_agent_no'", SuperTextView.class);
    // stv_agent_name is bound as a plain TextView, unlike its SuperTextView neighbours, so the
    // view with this id only needs to be some TextView.
    target.stv_agent_name = Utils.findRequiredViewAsType(source, R.id.stv_agent_name, "field 'stv_agent_name'", TextView.class);
    target.stv_agent_phoneNo = Utils.findRequiredViewAsType(source, R.id.stv_agent_phoneNo, "field 'stv_agent_phoneNo'", SuperTextView.class);
    target.stv_agent_registerdate = Utils.findRequiredViewAsType(source, R.id.stv_agent_registerdate, "field 'stv_agent_registerdate'", SuperTextView.class);
    target.ll_bottomroot = Utils.findRequiredViewAsType(source, R.id.ll_bottomroot, "field 'll_bottomroot'", LinearLayout.class);
    target.btn_cancle_confirm = Utils.findRequiredViewAsType(source, R.id.btn_cancle_confirm, "field 'btn_cancle_confirm'", Button.class);
    target.btn_ok_confirm = Utils.findRequiredViewAsType(source, R.id.btn_ok_confirm, "field 'btn_ok_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentManagerDetailInfoAct target = this.target;
    // target is cleared before the fields are, so a second unbind call always reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stv_agent_no = null;
    target.stv_agent_name = null;
    target.stv_agent_phoneNo = null;
    target.stv_agent_registerdate = null;
    target.ll_bottomroot = null;
    target.btn_cancle_confirm = null;
    target.btn_ok_confirm = null;
  }
}
