/*
 * Receives one ProfitDayInfo.DataBean with today's income.
 */
package com.albeza.albeza_v2.mvp.income;

import com.albeza.albeza_v2.bean.ProfitDayInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface IncomeView extends BaseView {
    void showTodayIncome(ProfitDayInfo.DataBean data);
}
