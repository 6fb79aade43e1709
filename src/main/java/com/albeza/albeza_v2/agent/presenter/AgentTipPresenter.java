/*
 * Submits a JSON text list for one agent number through AgentTipRequest and shows the
 * ErrorTipMsgTotal reply with AgentTipView.showTipMsg. Both arguments must be non-empty. The
 * number is checked first, then the list, and a failing check shows its message and skips both
 * loading and the request.
 */
package com.albeza.albeza_v2.agent.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AgentTipContract;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AgentTipRequest;

public final class AgentTipPresenter extends BasePresenter<AgentTipView> implements AgentTipContract {
    /**
     * Holds the last request created; a second submit replaces it whether or not the first has
     * replied.
     */
    private AgentTipRequest request;

    @Override
    public void submitAgentTip(@NonNull String agentNo, @NonNull String jsonBpList) {
        if (!isViewAttached()) {
            return;
        }

        if (TextUtils.isEmpty(agentNo)) {
            view.showError("代理商编号为空");
            return;
        }
        if (TextUtils.isEmpty(jsonBpList)) {
            view.showError("暂无任何的修改记录");
            return;
        }

        view.showLoading();
        request = new AgentTipRequest(view);
        request.submit(agentNo, jsonBpList, new ResultCallback<ErrorTipMsgTotal>() {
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
