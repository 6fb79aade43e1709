/*
 * Fetches the detail of one survey order by its order number and delivers the
 * SurveyOrderDetailInfo to the caller's callback. The request passes through
 * RxSchedulers.applySchedulers and then ErrorResumeFunction, whose output BaseObserver turns into
 * onFailure. bindAutoDispose binds the request to the view, so the subscription is disposed when
 * the view's lifecycle ends.
 */
package com.albeza.albeza_v2.mvp.survey;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SurveyOrderDetailInfo;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.ISurveyOrderDetailModel;

public class SurveyOrderDetailModel extends BaseModel implements ISurveyOrderDetailModel<SurveyOrderDetailInfo> {

    public SurveyOrderDetailModel(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void loadSurveyOrderDetail(@NonNull String order_no, @NonNull final ResultCallbacks.ResultCallback<SurveyOrderDetailInfo> resultCallback) {
        // A missing view or callback raises IllegalStateException before the API is called.
        if (mView == null) {
            throw new IllegalStateException("=== selectSurveyOrderDetail mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().selectSurveyOrderDetail(order_no)
         .compose(RxSchedulers.applySchedulers())
         .onErrorResumeNext(new ErrorResumeFunction<SurveyOrderDetailInfo>())
         .as(mView.bindAutoDispose())
           .subscribe(new BaseObserver<SurveyOrderDetailInfo>(mTag) {
               // Both failure and success collapse to the two-argument callback, so the code and
               // count values are dropped.
               @Override
               public void onFailure(String tag, int code, String message) {
                   resultCallback.onFailure(tag, message);
               }

               @Override
               public void onSuccess(String tag, int code, SurveyOrderDetailInfo response, int count) {
                   resultCallback.onSuccess(tag, response);
               }
           });
    }
}
