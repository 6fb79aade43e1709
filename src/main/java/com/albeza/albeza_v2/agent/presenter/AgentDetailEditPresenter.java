/*
 * Loads the editable detail record of one agent by its number and gives the
 * SuperAgentDetailEditInfo2 result to AgentDetailEditView. An empty or null number is rejected
 * locally with an error message and no request is made. The view therefore gets the local message,
 * the failure message from the request, or the loaded record.
 */
package com.albeza.albeza_v2.agent.presenter;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentDetailEditContract;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AgentDetailEditRequest;

public final class AgentDetailEditPresenter extends BasePresenter<AgentDetailEditView> implements AgentDetailEditContract {
    private AgentDetailEditRequest request;

    @Override
    public void loadAgentDetailEdit(String agentNo) {
        if (!isViewAttached()) {
            return;
        }

        // TextUtils.isEmpty is true for both null and an empty string, and this check runs before
        // showLoading, so a rejected call never shows the indicator.
        if (TextUtils.isEmpty(agentNo)) {
            view.showError("代理商编号为空");
            return;
        }

        view.showLoading();
        request = new AgentDetailEditRequest(view);
        request.load(agentNo, new ResultCallback<SuperAgentDetailEditInfo2>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, SuperAgentDetailEditInfo2 response) {
                view.hideLoading();
                view.showAgentDetailEdit(response);
            }
        });
    }
}
