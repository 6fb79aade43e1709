/*
 * Sends a type string and a JSON text list of modification records through ModifyRecordRequest and
 * shows the ErrorTipMsgTotal reply with the view's showTipMsg. Its view type is
 * AddAgentActivityView rather than a view of its own. Only the JSON text is checked, and the type
 * is forwarded even if empty.
 */
package com.albeza.albeza_v2.agent.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.ModifyRecordContract;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.ModifyRecordRequest;

public final class ModifyRecordPresenter extends BasePresenter<AddAgentActivityView> implements ModifyRecordContract {
    private ModifyRecordRequest request;

    @Override
    public void modifyRecord(@NonNull String type, @NonNull String jsonBpList) {
        if (!isViewAttached()) {
            return;
        }

        // An empty or null list stops the call with an error before loading starts, so the view
        // shows no indicator for it.
        if (TextUtils.isEmpty(jsonBpList)) {
            view.showError("暂无任何的修改记录");
            return;
        }

        view.showLoading();
        request = new ModifyRecordRequest(view);
        request.modify(type, jsonBpList, new ResultCallback<ErrorTipMsgTotal>() {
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
