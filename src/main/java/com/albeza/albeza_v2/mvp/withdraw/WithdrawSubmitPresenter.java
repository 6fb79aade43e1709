package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;

import java.util.Map;

/** Asks whether the card holder's ID-card photos are on file; the whole answer goes to the screen. */
public class WithdrawSubmitPresenter extends BasePresenter<SafeCheckView> {

    public void checkAgentIdCard(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        ApiManager.getInstance().getApiService().checkAgentIdCard(ApiManager.fields(params))
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(result -> view.onIdCardChecked(result), error -> view.onIdCardChecked(null));
    }
}
