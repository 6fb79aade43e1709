/*
 * Submits a map of string fields through AgentSubmitRequest and passes the string reply to
 * AgentSubmitView.showSubmitResult, or the failure message to showError. The map goes on as given:
 * the presenter adds, checks or removes no keys.
 */
package com.albeza.albeza_v2.agent.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentSubmitContract;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AgentSubmitRequest;

import java.util.Map;

public final class AgentSubmitPresenter extends BasePresenter<AgentSubmitView> implements AgentSubmitContract {
    private AgentSubmitRequest request;

    @Override
    public void submit(@NonNull Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }
        // Loading starts only after the attachment check, and each callback branch hides it before
        // reporting.
        view.showLoading();
        request = new AgentSubmitRequest(view);
        request.submit(map, new ResultCallback<String>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, String response) {
                view.hideLoading();
                view.showSubmitResult(response);
            }
        });
    }
}
