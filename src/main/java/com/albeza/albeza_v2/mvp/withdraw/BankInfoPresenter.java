package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Loads the banks' logos; without them the cards are loaded all the same. */
public class BankInfoPresenter extends BasePresenter<BankListView> {

    public void loadBankInfoList() {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getBankInfoList(),
                    data -> view.onBankListLoaded(data.getBankInfoList()), (code, message) -> view.onReloadBankList());
        }
    }
}
