package com.albeza.albeza_v2.mvp.smscode;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SmsCodeView extends BaseView {
    void onSmsCodeSent(String message);

    /** The typed picture captcha was wrong or is used up: a new one is needed. */
    void onImageCodeExpired();
}
