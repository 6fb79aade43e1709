package com.albeza.albeza_v2.mvp.insertmer;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Asks the server what onboarding a merchant with this phone on this business product takes. */
public class InsertMerPresenter extends BasePresenter<InsertMerView> {

    public void queryServiceInfo(String bpId, String mobilePhone) {
        if (isViewAttached()) {
            view.showLoading();
            send(ApiManager.getInstance().getApiService().getServiceInfo(bpId, mobilePhone), view::showServiceInfo);
        }
    }
}
