package com.albeza.common.lib.mvp.base.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.observer.BaseResponse;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import io.reactivex.Observable;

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

    /**
     * Sends a request for the view (a {@link BaseView}), tied to its life. Any answer hides the loading
     * indicator; the data goes to onSuccess, a refusal or a failed request shows its message.
     */
    protected <T> void send(Observable<BaseResponse<T>> call, Consumer<T> onSuccess) {
        send(call, onSuccess, (code, message) -> ((BaseView) view).showError(message));
    }

    /** As {@link #send(Observable, Consumer)}, with the failure's code and message going to onFailure. */
    protected <T> void send(Observable<BaseResponse<T>> call, Consumer<T> onSuccess,
                            BiConsumer<Integer, String> onFailure) {
        BaseView baseView = (BaseView) view;
        call.compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<T>())
                .as(baseView.<BaseResponse<T>>bindAutoDispose())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        baseView.hideLoading();
                        onFailure.accept(code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, T response, int count) {
                        baseView.hideLoading();
                        onSuccess.accept(response);
                    }
                });
    }
}
