package com.albeza.albeza_v2.data.request;

import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Has the server check a new agent's settlement card (the card as JSON). */
public class AccountCheckRequest extends BaseModel {

    public AccountCheckRequest(BaseView view) {
        super(view);
    }

    public void check(String accountCard, ResultCallback<String> callback) {
        send(getApiService().checkAccountCard(accountCard), callback);
    }
}
