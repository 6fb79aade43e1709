package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Has the server check settlement prices (the products as JSON) against the signed-in agent's own. */
public class BpListRequest extends BaseModel {

    public BpListRequest(BaseView view) {
        super(view);
    }

    public void submit(String jsonBpList, ResultCallback<ErrorTipMsgTotal> callback) {
        sendWhole(getApiService().checkBpList(jsonBpList), callback);
    }
}
