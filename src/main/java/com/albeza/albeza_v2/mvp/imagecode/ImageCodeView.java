/*
 * Receives the captcha image as raw bytes.
 */
package com.albeza.albeza_v2.mvp.imagecode;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ImageCodeView extends BaseView {
    void showImageCode(byte[] bytes);
}
