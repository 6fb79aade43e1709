package com.albeza.common.lib.mvp.rx.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reads the server's envelope: a successful answer with data goes to {@link #onSuccess}, anything else (a refusal,
 * an answer without data, a network or parse error) to {@link #onFailure} with its code and message.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private final String tag;

    public BaseObserver() {
        this(null);
    }

    public BaseObserver(String tag) {
        this.tag = tag;
    }

    public abstract void onFailure(String tag, int code, String message);

    public abstract void onSuccess(String tag, int code, T response, int count);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSuccess() && response.getData() != null) {
            onSuccess(tag, response.getCode(), response.getData(), response.getCount());
        } else {
            onFailure(tag, response.getCode(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(tag, -1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
