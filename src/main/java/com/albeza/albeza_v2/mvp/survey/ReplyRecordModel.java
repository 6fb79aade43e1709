/*
 * Loads one page of reply records for an order and passes the parsed ReplayRecordInfo to the
 * caller's callback. The page number, page size and order number go straight into the
 * selectReplyRecord API call. The shared transforms switch threads, send errors down the failure
 * path and tie the subscription to the view's lifecycle, so it is disposed together with the view.
 */
package com.albeza.albeza_v2.mvp.survey;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ReplayRecordInfo;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IReplyRecordModel;

public class ReplyRecordModel extends BaseModel implements IReplyRecordModel<ReplayRecordInfo> {

    public ReplyRecordModel(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void loadReplyRecords(int pageNo, int pageSize, @NonNull String order_no, @NonNull final ResultCallbacks.ResultCallback<ReplayRecordInfo> resultCallback) {
        // Both guards throw IllegalStateException synchronously, before any network request is
        // issued.
        if (mView == null) {
            throw new IllegalStateException("=== selectReplyRecord mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().selectReplyRecord(pageNo, pageSize, order_no)
         .compose(RxSchedulers.applySchedulers())
         .onErrorResumeNext(new ErrorResumeFunction<ReplayRecordInfo>())
         .as(mView.bindAutoDispose())
           .subscribe(new BaseObserver<ReplayRecordInfo>(mTag) {
               // The HTTP or business code is not forwarded, so only the tag and the message reach
               // the caller.
               @Override
               public void onFailure(String tag, int code, String message) {
                   resultCallback.onFailure(tag, message);
               }

               @Override
               public void onSuccess(String tag, int code, ReplayRecordInfo response, int count) {
                   resultCallback.onSuccess(tag, response);
               }
           });
    }
}
