package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Has the server check a new agent's activity settings against the signed-in agent's own: type "1" the whole
 * activity, "2" its cash-back, "3" its rewards and deductions.
 */
public class ModifyRecordRequest extends BaseModel {

    public ModifyRecordRequest(BaseView view) {
        super(view);
    }

    public void modify(String type, String json, ResultCallback<ErrorTipMsgTotal> callback) {
        sendWhole(getApiService().checkActivity(type, json), callback);
    }
}
