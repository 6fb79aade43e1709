/*
 * Submits a filled-in AddAgentInfo through AddAgentRequest and hands the returned ErrorTipMsgTotal
 * to the attached AddAgentBaseView through onAddAgentResult. addAgent passes the info on without
 * checking any of its fields.
 */
package com.albeza.albeza_v2.agent.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AddAgentContract;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AddAgentRequest;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentInfo;

public final class AddAgentPresenter extends BasePresenter<AddAgentBaseView> implements AddAgentContract {
    private AddAgentRequest request;

    @Override
    public void addAgent(@NonNull AddAgentInfo addAgentInfo) {
        // Returns silently when no view is attached, so the caller gets no error in that case.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new AddAgentRequest(view);
        request.add(addAgentInfo, new ResultCallback<ErrorTipMsgTotal>() {
            @Override
            public void onFailure(String requestTag, String message) {
                // In both callback branches loading is hidden before the outcome is reported, so
                // the view is not left busy after a reply.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, ErrorTipMsgTotal response) {
                view.hideLoading();
                view.onAddAgentResult(response);
            }
        });
    }
}
