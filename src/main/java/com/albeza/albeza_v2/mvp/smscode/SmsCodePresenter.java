package com.albeza.albeza_v2.mvp.smscode;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Sends an SMS code to a phone, after the picture captcha. */
public class SmsCodePresenter extends BasePresenter<SmsCodeView> {

    /** The server's code for a wrong or used-up picture captcha. */
    public static final int CAPTCHA_INVALID = 410;

    public void sendSmsCode(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        send(ApiManager.getInstance().getApiService().sendSmsCode(ApiManager.fields(params)),
                message -> view.onSmsCodeSent(message), (code, message) -> {
                    view.showError(message);
                    if (code == CAPTCHA_INVALID) {
                        view.onImageCodeExpired();
                    }
                });
    }
}
