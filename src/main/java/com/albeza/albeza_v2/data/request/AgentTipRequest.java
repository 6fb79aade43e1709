package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Has the server check a sub-agent's changed settlement prices; the verdict comes back whatever its code. */
public class AgentTipRequest extends BaseModel {

    public AgentTipRequest(BaseView view) {
        super(view);
    }

    public void submit(String agentNo, String jsonBpList, ResultCallback<ErrorTipMsgTotal> callback) {
        sendWhole(getApiService().checkAgentPrices(agentNo, jsonBpList), callback);
    }
}
