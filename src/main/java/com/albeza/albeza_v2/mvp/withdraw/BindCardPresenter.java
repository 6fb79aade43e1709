/*
 * Asks the server whether another card may be bound. On success it tells the screen to open the
 * new-card flow, and the server's message is not used.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Asks whether the agent may add another card. */
public class BindCardPresenter extends BasePresenter<BankCardView> {

    public void checkCanBindCard() {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().checkCanBindCard(), message -> view.goBindNewCard());
        }
    }
}
