package com.albeza.common.lib.network.rx.transformer;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/** Turns a request lost on the way (no connection, an HTTP error) into an error whose message the user can read. */
public class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends T>> {

    @Override
    public ObservableSource<? extends T> apply(Throwable throwable) {
        if (throwable instanceof IOException || throwable instanceof HttpException) {
            return Observable.error(new IOException(
                    com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction.NETWORK_ERROR, throwable));
        }
        return Observable.error(throwable);
    }
}
