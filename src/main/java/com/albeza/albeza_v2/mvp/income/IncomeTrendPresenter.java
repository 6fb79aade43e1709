package com.albeza.albeza_v2.mvp.income;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Loads the income trend: dateType "1" the last 7 days, "2" the last 6 months. */
public class IncomeTrendPresenter extends BasePresenter<IncomeTrendView> {

    public void getProfitTrend(String dateType) {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getProfitTrend(dateType), list -> view.showTrend(list));
        }
    }
}
