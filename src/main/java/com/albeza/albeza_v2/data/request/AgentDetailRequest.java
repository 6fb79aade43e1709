package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Loads the signed-in agent's own products and activities, which a sub-agent's are chosen from. */
public class AgentDetailRequest extends BaseModel {

    public AgentDetailRequest(BaseView view) {
        super(view);
    }

    public void load(ResultCallback<SuperAgentDetailInfo.DataBean> callback) {
        send(getApiService().getSuperAgentDetail(), callback);
    }
}
