/*
 * Sends the settlement-card form to the server and passes the server's message to the attached
 * screen once the card is added.
 */
package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Adds a settlement card for the agent. */
public class BindSettleCardPresenter extends BasePresenter<BindSettleCardView> {

    public void bindSettleCard(Map<String, Object> params) {
        if (isViewAttached()) {
            view.showLoading();
            // Nothing is sent when no screen is attached. The caller's map goes through
            // ApiManager.fields before the request.
            send(ApiManager.getInstance().getApiService().bindSettleCard(ApiManager.fields(params)),
                    message -> view.onBindSuccess(message));
        }
    }
}
