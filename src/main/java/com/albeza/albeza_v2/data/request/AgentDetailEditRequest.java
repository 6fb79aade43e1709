/*
 * Loads one sub-agent's edit data by agent number through BaseModel.send, so the callback gets
 * only the data unwrapped from the response, or a failure message.
 */
package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Loads a sub-agent's products and activities beside the signed-in agent's own. */
public class AgentDetailEditRequest extends BaseModel {

    public AgentDetailEditRequest(BaseView view) {
        super(view);
    }

    /**
     * The server's code is dropped on the way: a refused or lost request reaches onFailure with
     * just its message.
     */
    public void load(String agentNo, ResultCallback<SuperAgentDetailEditInfo2> callback) {
        send(getApiService().getAgentDetailEdit(agentNo), callback);
    }
}
