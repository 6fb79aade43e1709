/*
 * Passes the settlement-card fields through ApiManager.fields and sends them with BaseModel.send;
 * the callback gets the answer's data as a string, or the failure message.
 */
package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.Map;

/** Saves the signed-in agent's settlement card. */
public class AgentSubmitRequest extends BaseModel {

    public AgentSubmitRequest(BaseView view) {
        super(view);
    }

    public void submit(Map<String, String> fields, ResultCallback<String> callback) {
        send(getApiService().saveAgentSettleCard(ApiManager.fields(fields)), callback);
    }
}
