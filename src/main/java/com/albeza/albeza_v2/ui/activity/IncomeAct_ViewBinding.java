/*
 * Binds IncomeAct's @BindView fields to the matching views and clears them again on unbind. Each
 * field is looked up by id in a root view and assigned straight into the activity's
 * package-visible fields. The one-argument constructor uses the window's decor view as that root,
 * so it must run after the content view is set. unbind nulls the same fields and can be called
 * only once per binding.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2_szb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private IncomeAct target;

  @UiThread
  public IncomeAct_ViewBinding(IncomeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeAct_ViewBinding(IncomeAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout without any of these ids fails here.
    target.rg_income = Utils.findRequiredViewAsType(source, R.id.rg_income, "field 'rg_income'", RadioGroup.class);
    target.blc_income = Utils.findRequiredViewAsType(source, R.id.blc_income, "field 'blc_income'", BroLineChart.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_today_income = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tv_today_income'", TextView.class);
    target.tv_month_income = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tv_month_income'", TextView.class);
    target.tv_profit_account = Utils.findRequiredViewAsType(source, R.id.tv_profit_account, "field 'tv_profit_account'", TextView.class);
    target.tv_activity_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_activity_subsidy, "field 'tv_activity_subsidy'", TextView.class);
    target.btn_profit_tx = Utils.findRequiredViewAsType(source, R.id.btn_profit_tx, "field 'btn_profit_tx'", Button.class);
    target.btn_activity_tx = Utils.findRequiredViewAsType(source, R.id.btn_activity_tx, "field 'btn_activity_tx'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // vAdjustLine is a plain View, so it is looked up without a type check.
    target.vAdjustLine = Utils.findRequiredView(source, R.id.v_adjust_line, "field 'vAdjustLine'");
    target.tvAdjustTitle = Utils.findRequiredViewAsType(source, R.id.tv_adjust_title, "field 'tvAdjustTitle'", TextView.class);
    target.tvActivityAdjust = Utils.findRequiredViewAsType(source, R.id.tv_activity_adjust, "field 'tvActivityAdjust'", TextView.class);
    target.btnAdjustTx = Utils.findRequiredViewAsType(source, R.id.btn_adjust_tx, "field 'btnAdjustTx'", Button.class);
    target.llAdjustContainer = Utils.findRequiredViewAsType(source, R.id.ll_adjust_container, "field 'llAdjustContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAct target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_income = null;
    target.blc_income = null;
    target.tv_total = null;
    target.tv_today_income = null;
    target.tv_month_income = null;
    target.tv_profit_account = null;
    target.tv_activity_subsidy = null;
    target.btn_profit_tx = null;
    target.btn_activity_tx = null;
    target.refreshLayout = null;
    target.vAdjustLine = null;
    target.tvAdjustTitle = null;
    target.tvActivityAdjust = null;
    target.btnAdjustTx = null;
    target.llAdjustContainer = null;
  }
}
