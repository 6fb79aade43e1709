package com.albeza.common.lib.mvp.base.presenter;

/**
 * A presenter holds its view while the screen lives; requests check {@link #isViewAttached()} first.
 */
public abstract class BasePresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
