/*
 * Fetches an agent detail record without any parameter and delivers the
 * SuperAgentDetailInfo.DataBean payload to AgentDetailView through onAgentDetail. Loading is shown
 * before sending and cleared in whichever callback runs, and a failure message goes to showError.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentDetailContract;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AgentDetailRequest;

public final class AgentDetailPresenter extends BasePresenter<AgentDetailView> implements AgentDetailContract {
    private AgentDetailRequest request;

    @Override
    public void loadAgentDetail() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new AgentDetailRequest(view);
        // The callback is typed to the inner DataBean, so the view receives only that part and
        // never a whole SuperAgentDetailInfo.
        request.load(new ResultCallback<SuperAgentDetailInfo.DataBean>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, SuperAgentDetailInfo.DataBean response) {
                view.hideLoading();
                view.onAgentDetail(response);
            }
        });
    }
}
