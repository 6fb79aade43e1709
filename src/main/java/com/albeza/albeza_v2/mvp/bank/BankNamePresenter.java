/*
 * Looks up the bank of a card number and passes its name to the view's showBankName.
 */
package com.albeza.albeza_v2.mvp.bank;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Finds the bank of a card number. */
public class BankNamePresenter extends BasePresenter<BankNameView> {

    /**
     * Nothing is sent while no view is attached.
     */
    public void getBankName(String cardNo) {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getBankNameByCard(cardNo), name -> view.showBankName(name));
        }
    }
}
