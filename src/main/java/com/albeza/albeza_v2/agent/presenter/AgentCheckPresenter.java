/*
 * Checks an agent information string through AgentCheckRequest and reports the ErrorBean result to
 * AgentCheckView through onCheckResult. A failure arrives instead as a plain message passed to
 * showError. The agent string is forwarded unchanged, with no emptiness check here.
 */
package com.albeza.albeza_v2.agent.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentCheckContract;
import com.albeza.albeza_v2.bean.ErrorBean;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AgentCheckRequest;

public final class AgentCheckPresenter extends BasePresenter<AgentCheckView> implements AgentCheckContract {
    /**
     * Each checkAgent call overwrites this with a fresh request object.
     */
    private AgentCheckRequest request;

    @Override
    public void checkAgent(@NonNull String agentInfo) {
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request starts so the view stays busy for the whole round trip; both
        // callback branches hide it.
        view.showLoading();
        request = new AgentCheckRequest(view);
        request.check(agentInfo, new ResultCallback<ErrorBean>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, ErrorBean response) {
                view.hideLoading();
                view.onCheckResult(response);
            }
        });
    }
}
