/*
 * Posts a sub-agent's changed fields as a JSON body under its agent number through sendWhole, so
 * the whole ErrorTipMsgTotal answer reaches onSuccess even when the server refuses.
 */
package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.google.gson.JsonObject;

/** Saves a sub-agent's changes; the server's verdict comes back whatever its code. */
public class AgentInfoRequest extends BaseModel {

    public AgentInfoRequest(BaseView view) {
        super(view);
    }

    /**
     * Callers must read the verdict inside onSuccess; onFailure only means the request was lost,
     * with ErrorResumeFunction.NETWORK_ERROR as the message.
     */
    public void save(String agentNo, JsonObject body, ResultCallback<ErrorTipMsgTotal> callback) {
        sendWhole(getApiService().saveAgentInfo(agentNo, body), callback);
    }
}
