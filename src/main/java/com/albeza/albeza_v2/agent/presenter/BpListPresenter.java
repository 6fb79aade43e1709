/*
 * Submits a JSON text list through BpListRequest and reports the ErrorTipMsgTotal reply through
 * BpListView.onCheckbpService. Unlike the agent tip and modify presenters, it does not check the
 * text for emptiness, so an empty string is sent as is.
 */
package com.albeza.albeza_v2.agent.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.BpListContract;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.BpListRequest;

public final class BpListPresenter extends BasePresenter<BpListView> implements BpListContract {
    private BpListRequest request;

    @Override
    public void submitBpList(@NonNull String jsonBpList) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown once the view is known to be attached, and both callback branches clear
        // it before the view gets the outcome.
        view.showLoading();
        request = new BpListRequest(view);
        request.submit(jsonBpList, new ResultCallback<ErrorTipMsgTotal>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, ErrorTipMsgTotal response) {
                view.hideLoading();
                view.onCheckbpService(response);
            }
        });
    }
}
