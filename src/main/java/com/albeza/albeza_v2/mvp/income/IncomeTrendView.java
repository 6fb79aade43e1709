/*
 * Receives the income trend's entries for the chosen dateType.
 */
package com.albeza.albeza_v2.mvp.income;

import com.albeza.albeza_v2.bean.ProfitTrendInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface IncomeTrendView extends BaseView {
    void showTrend(List<ProfitTrendInfo.DataBean> list);
}
