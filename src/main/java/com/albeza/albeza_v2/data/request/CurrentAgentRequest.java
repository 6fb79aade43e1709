/*
 * Loads the signed-in agent through BaseModel.send, which binds the request to the view's
 * lifecycle through AutoDispose, so a closed screen gets no answer.
 */
package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.CurrentAgentInfo;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Loads the signed-in agent's name, number and ID-card number. */
public class CurrentAgentRequest extends BaseModel {

    public CurrentAgentRequest(BaseView view) {
        super(view);
    }

    public void load(ResultCallback<CurrentAgentInfo> callback) {
        send(getApiService().getCurrentAgent(), callback);
    }
}
