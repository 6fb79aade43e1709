/*
 * Fetches the agent's settlement cards and passes the loaded list to the attached screen. Nothing
 * is requested without one.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Loads the agent's settlement cards. */
public class BankCardPresenter extends BasePresenter<BankCardsView> {

    public void loadBankCards() {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getBankCards(), list -> view.onBankCardsLoaded(list));
        }
    }
}
