package com.albeza.common.lib.mvp.base.view;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every screen offers its presenters and models.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    /** Ties a request to the screen's life: it is disposed when the screen is destroyed. */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
