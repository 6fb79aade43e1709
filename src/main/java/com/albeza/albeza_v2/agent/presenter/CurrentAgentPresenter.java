/*
 * Loads a CurrentAgentInfo record with no input and passes it to
 * CurrentAgentView.showCurrentAgent, or passes the failure message to showError. The loading
 * indicator brackets the request and is hidden in whichever callback runs.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.CurrentAgentContract;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.CurrentAgentRequest;

public final class CurrentAgentPresenter extends BasePresenter<CurrentAgentView> implements CurrentAgentContract {
    private CurrentAgentRequest request;

    @Override
    public void loadCurrentAgent() {
        // Without an attached view the call does nothing at all, so no request is created and the
        // field keeps its previous value.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new CurrentAgentRequest(view);
        request.load(new ResultCallback<CurrentAgentInfo>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, CurrentAgentInfo response) {
                view.hideLoading();
                view.showCurrentAgent(response);
            }
        });
    }
}
