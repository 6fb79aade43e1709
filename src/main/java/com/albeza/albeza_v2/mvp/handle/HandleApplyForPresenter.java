package com.albeza.albeza_v2.mvp.handle;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Handles an application on the server: its status, the handler's words, the device given to the merchant. */
public class HandleApplyForPresenter extends BasePresenter<HandleApplyForView> {

    public void handleApply(String recordId, String handleStatus, String handleContent, String sn, String merchantNo) {
        if (isViewAttached()) {
            view.showLoading();
            send(ApiManager.getInstance().getApiService().handleApply(recordId, handleStatus, handleContent, sn, merchantNo),
                    view::showToast);
        }
    }
}
