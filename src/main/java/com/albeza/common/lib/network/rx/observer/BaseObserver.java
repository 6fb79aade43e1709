package com.albeza.common.lib.network.rx.observer;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes a request whose answer is read whole by its caller (not the envelope): the answer goes to
 * {@link #onSuccess}, a failed request to {@link #onFailure} with a message the user can read.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /** @param context the context the request is made in (the application's will do) */
    public BaseObserver(Context context) {
    }

    public abstract void onFailure(String code, String msg);

    public abstract void onSuccess(String tag, T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(null, t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure("-1", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
