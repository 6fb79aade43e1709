package com.albeza.albeza_v2.mvp.income;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Loads the income totals and the three account balances. */
public class IncomeBalancePresenter extends BasePresenter<IncomeBalanceView> {

    public void getProfitBalance() {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getProfitBalance(), balance -> view.showBalance(balance));
        }
    }
}
