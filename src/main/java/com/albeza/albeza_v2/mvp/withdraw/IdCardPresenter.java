/*
 * Submits the card holder's ID-card details from the caller's map. On success it passes the
 * server's message to the screen as a passed safety check, and nothing is sent without a screen.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Puts the card holder's ID-card photos on file. */
public class IdCardPresenter extends BasePresenter<SafeCheckView> {

    public void submitIdCard(Map<String, Object> params) {
        if (isViewAttached()) {
            view.showLoading();
            send(ApiManager.getInstance().getApiService().submitIdCard(ApiManager.fields(params)),
                    message -> view.onSafeCheckPassed(message));
        }
    }
}
