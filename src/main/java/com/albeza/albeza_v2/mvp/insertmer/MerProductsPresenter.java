package com.albeza.albeza_v2.mvp.insertmer;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Loads the business products of a device (by its SN) for a kind of merchant. */
public class MerProductsPresenter extends BasePresenter<MerProductsView> {

    public void loadProducts(String sn, String merchantType) {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getMerProducts(sn, merchantType), view::showProducts);
        }
    }
}
