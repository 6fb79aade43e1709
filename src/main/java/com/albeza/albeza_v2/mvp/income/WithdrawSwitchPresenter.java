/*
 * Requests today's income and passes the unwrapped data to the attached IncomeView's
 * showTodayIncome.
 */
package com.albeza.albeza_v2.mvp.income;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Loads today's income for the income screen's header. */
public class WithdrawSwitchPresenter extends BasePresenter<IncomeView> {

    /**
     * Nothing is requested while no view is attached.
     */
    public void requestData() {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getTodayIncome(), day -> view.showTodayIncome(day));
        }
    }
}
