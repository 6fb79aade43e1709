/*
 * Fetches the list of business products and hands it to a callback supplied by the caller. The
 * constructor passes the tag and view to BaseModel, and this class then uses the mView, mTag and
 * getApiService that it inherits. The request runs through the shared RxSchedulers and
 * ErrorResumeFunction transforms and is bound to the view's lifecycle with bindAutoDispose. A
 * BaseObserver then maps the outcome to onSuccess or onFailure.
 */
package com.albeza.albeza_v2.mvp.product;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BusinessProductInfo;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IBusinessProductModel;

import java.util.List;

public class BusinessProductModel extends BaseModel implements IBusinessProductModel<List<BusinessProductInfo.DataBean>> {


    public BusinessProductModel(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void loadBusinessProducts(@NonNull final ResultCallbacks.ResultCallback<List<BusinessProductInfo.DataBean>> resultCallback) {
        // Both checks run before any request is built, so a missing view or callback throws
        // IllegalStateException at once instead of failing inside the stream.
        if (mView == null) {
            throw new IllegalStateException("=== CountByBusinessProductModel mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().getBusinessProducts()
         .compose(RxSchedulers.applySchedulers())
         .onErrorResumeNext(new ErrorResumeFunction<List<BusinessProductInfo.DataBean>>())
         .as(mView.bindAutoDispose())
           .subscribe(new BaseObserver<List<BusinessProductInfo.DataBean>>(mTag) {
               // The status code is dropped here, and the callback receives only the tag and the
               // message.
               @Override
               public void onFailure(String tag, int code, String message) {
                   resultCallback.onFailure(tag, message);

               }

               @Override
               public void onSuccess(String tag, int code, List<BusinessProductInfo.DataBean> response, int count) {
                   resultCallback.onSuccess(tag, response);
               }
           });
    }
}
