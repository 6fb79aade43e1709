/*
 * Receives the income totals and the balances in one ProfitBalanceInfo.DataBean.
 */
package com.albeza.albeza_v2.mvp.income;

import com.albeza.albeza_v2.bean.ProfitBalanceInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface IncomeBalanceView extends BaseView {
    void showBalance(ProfitBalanceInfo.DataBean profitInfo);
}
