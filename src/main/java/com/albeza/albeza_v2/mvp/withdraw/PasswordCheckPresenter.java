package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Loads the function switch read before the pay password of a corporate withdrawal. */
public class PasswordCheckPresenter extends BasePresenter<FunctionSwitchView> {

    public void loadFunctionSwitch() {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getFunctionSwitch(),
                    display -> view.onFunctionSwitch(display), (code, message) -> view.onFunctionSwitch(null));
        }
    }
}
