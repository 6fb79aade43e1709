package com.albeza.common.lib.mvp.rx.transform;

import com.albeza.common.lib.mvp.rx.observer.BaseResponse;
import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * Turns a failed request into a failed envelope, so that the observer reports it with a code and a message the
 * user can read: the HTTP status for an HTTP error, -1 for no connection, -2 for an answer that can't be read.
 */
public class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {

    public static final String NETWORK_ERROR = "网络异常；请稍后重试！";

    @Override
    public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return Observable.just(BaseResponse.failure(((HttpException) throwable).code(), NETWORK_ERROR));
        }
        if (throwable instanceof JsonParseException) {
            return Observable.just(BaseResponse.failure(-2, "数据解析错误"));
        }
        if (throwable instanceof IOException) {
            return Observable.just(BaseResponse.failure(-1, NETWORK_ERROR));
        }
        return Observable.error(throwable);
    }
}
