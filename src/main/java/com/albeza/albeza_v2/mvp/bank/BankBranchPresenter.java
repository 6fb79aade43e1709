/*
 * Searches branches by city, card number, type, bank code and keyword, and hands the data that
 * comes back to the view's showBankAndCnapInfo.
 */
package com.albeza.albeza_v2.mvp.bank;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Finds the branches of a card's bank in a city. */
public class BankBranchPresenter extends BasePresenter<BankAndCnapView> {

    /**
     * Nothing is sent while no view is attached.
     */
    public void getBankAndCnapInfo(String city, String cardNo, String type, String bankCode, String keyword) {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getBankAndCnap(city, cardNo, type, bankCode, keyword),
                    data -> view.showBankAndCnapInfo(data));
        }
    }
}
