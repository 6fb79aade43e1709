package com.albeza.albeza_v2.mvp.base;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.observer.BaseResponse;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * A model makes one kind of request for a screen: {@link #mView} ties the request to the screen's life,
 * {@link #mTag} names its results, and {@link #mParams} holds the request's parameters (one map per model, its keys
 * overwritten on each call).
 */
public abstract class BaseModel {

    protected BaseView mView;
    protected String mTag;
    protected Map<String, Object> mParams = new HashMap<>();

    public BaseModel(String tag, BaseView view) {
        mTag = tag;
        mView = view;
    }

    public BaseModel(BaseView view) {
        this(null, view);
    }

    protected ApiService getApiService() {
        return ApiManager.getInstance().getApiService();
    }

    /** Sends a request tied to the view's life; its answer reaches the callback on the main thread. */
    protected <T> void send(Observable<BaseResponse<T>> call, final ResultCallbacks.ResultCallback<T> callback) {
        sendPage(call, new ResultCallbacks.PagedCallback<T>() {
            @Override
            public void onFailure(String requestTag, String message) {
                callback.onFailure(requestTag, message);
            }

            @Override
            public void onSuccess(String requestTag, T result, int totalCount) {
                callback.onSuccess(requestTag, result);
            }
        });
    }

    /** As {@link #send}, with the answer's count: a page of a list and the size of the whole list. */
    protected <T> void sendPage(Observable<BaseResponse<T>> call, final ResultCallbacks.PagedCallback<T> callback) {
        call.compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<T>())
                .as(mView.<BaseResponse<T>>bindAutoDispose())
                .subscribe(new BaseObserver<T>(mTag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, T response, int count) {
                        callback.onSuccess(tag, response, count);
                    }
                });
    }

    /**
     * Sends a request whose whole answer is the result, whatever its code (a verdict with the reasons against
     * each entry, say); only a lost request is a failure.
     */
    protected <T> void sendWhole(Observable<T> call, final ResultCallbacks.ResultCallback<T> callback) {
        call.compose(RxSchedulers.applySchedulers())
                .as(mView.<T>bindAutoDispose())
                .subscribe(result -> callback.onSuccess(mTag, result),
                        error -> callback.onFailure(mTag, ErrorResumeFunction.NETWORK_ERROR));
    }
}
