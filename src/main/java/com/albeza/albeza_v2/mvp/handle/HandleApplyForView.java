package com.albeza.albeza_v2.mvp.handle;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told how handling an application went. */
public interface HandleApplyForView extends BaseView {
    void showToast(String msg);
}
