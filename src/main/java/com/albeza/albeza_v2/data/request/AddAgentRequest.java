package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.ui.activity.addagent.AddAgentInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.google.gson.Gson;

/** Submits the new sub-agent as the steps filled it in; the server's verdict comes back whole. */
public class AddAgentRequest extends BaseModel {

    public AddAgentRequest(BaseView view) {
        super(view);
    }

    public void add(AddAgentInfo info, ResultCallback<ErrorTipMsgTotal> callback) {
        sendWhole(getApiService().addAgent(new Gson().toJson(info)), callback);
    }
}
