/*
 * Sends an agent modification, made of an agent number, an agent type and a JSON text list,
 * through AgentModifyRequest. The returned ErrorTipMsgTotal is shown with
 * AgentModifyView.showTipMsg. The number and the JSON text are checked for emptiness first, each
 * with its own error message, while the agent type is passed on unchecked.
 */
package com.albeza.albeza_v2.agent.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentModifyContract;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AgentModifyRequest;

public final class AgentModifyPresenter extends BasePresenter<AgentModifyView> implements AgentModifyContract {
    private AgentModifyRequest request;

    @Override
    public void modifyAgent(@NonNull String agentNo, @NonNull String agentType, @NonNull String jsonBpList) {
        if (!isViewAttached()) {
            return;
        }

        if (TextUtils.isEmpty(agentNo)) {
            view.showError("代理商编号为空");
            return;
        }
        // Runs only after the number check has passed, so a call with both values empty reports
        // only the number error.
        if (TextUtils.isEmpty(jsonBpList)) {
            view.showError("暂无任何的修改记录");
            return;
        }

        view.showLoading();
        request = new AgentModifyRequest(view);
        request.modify(agentNo, agentType, jsonBpList, new ResultCallback<ErrorTipMsgTotal>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, ErrorTipMsgTotal response) {
                view.hideLoading();
                view.showTipMsg(response);
            }
        });
    }
}
