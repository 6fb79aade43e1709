/*
 * Saves changes to an agent's information, given as an agent number plus a Gson JsonObject,
 * through AgentInfoRequest. The returned ErrorTipMsgTotal is shown through
 * AgentInfoView.showAgentInfo. Two local checks run before any loading or request: an empty number
 * and a null object each produce their own error message and end the call.
 */
package com.albeza.albeza_v2.agent.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentInfoContract;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AgentInfoRequest;
import com.google.gson.JsonObject;

public final class AgentInfoPresenter extends BasePresenter<AgentInfoView> implements AgentInfoContract {
    private AgentInfoRequest request;

    @Override
    public void saveAgentInfo(@NonNull String agentNo, @NonNull JsonObject jsonObject) {
        if (!isViewAttached()) {
            return;
        }

        if (TextUtils.isEmpty(agentNo)) {
            view.showError("代理商编号为空");
            return;
        }
        // The androidx annotation is not enforced at runtime, so this explicit check is what keeps
        // a null object from reaching the request.
        if (jsonObject == null) {
            view.showError("暂无任何的修改记录");
            return;
        }

        view.showLoading();
        request = new AgentInfoRequest(view);
        request.save(agentNo, jsonObject, new ResultCallback<ErrorTipMsgTotal>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, ErrorTipMsgTotal response) {
                view.hideLoading();
                view.showAgentInfo(response);
            }
        });
    }
}
