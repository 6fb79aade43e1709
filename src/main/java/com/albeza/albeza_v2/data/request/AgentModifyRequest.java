package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Has the server check one activity's settings for a sub-agent; the verdict comes back whatever its code. */
public class AgentModifyRequest extends BaseModel {

    public AgentModifyRequest(BaseView view) {
        super(view);
    }

    public void modify(String agentNo, String agentType, String json, ResultCallback<ErrorTipMsgTotal> callback) {
        sendWhole(getApiService().modifyAgent(agentNo, agentType, json), callback);
    }
}
