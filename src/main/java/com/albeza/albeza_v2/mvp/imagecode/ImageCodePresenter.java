/*
 * Fetches the captcha body, reads it into bytes, and hands them to a view that the stream is bound
 * to.
 */
package com.albeza.albeza_v2.mvp.imagecode;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;

/** Loads a new picture captcha (a PNG). */
public class ImageCodePresenter extends BasePresenter<ImageCodeView> {

    public void getImageCode() {
        if (!isViewAttached()) {
            return;
        }
        // The bytes are read inside the stream, so a failed read ends in the same error branch as
        // a failed request, and both show one fixed message.
        ApiManager.getInstance().getApiService().getImageCode()
                .map(body -> body.bytes())
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindAutoDispose())
                .subscribe(bytes -> view.showImageCode(bytes), error -> view.showError("图形验证码获取失败"));
    }
}
