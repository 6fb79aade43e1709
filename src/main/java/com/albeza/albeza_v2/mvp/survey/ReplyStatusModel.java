/*
 * Asks the server to update the reply status of an order for a given agent number, then reports
 * the CommInfo response through the caller's callback. The two strings go directly into
 * updateReplyStatus. The call runs through the shared schedulers and error-resume transform and is
 * bound to the view's lifecycle. BaseObserver then splits the outcome into onSuccess and
 * onFailure.
 */
package com.albeza.albeza_v2.mvp.survey;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommInfo;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IUpdateReplyStatusModel;

public class ReplyStatusModel extends BaseModel implements IUpdateReplyStatusModel<CommInfo> {

    public ReplyStatusModel(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void updateReplyStatus(@NonNull String order_no, @NonNull String agent_no, @NonNull final ResultCallbacks.ResultCallback<CommInfo> resultCallback) {
        // The null checks come first, so nothing is sent when there is no view or no callback to
        // receive the outcome.
        if (mView == null) {
            throw new IllegalStateException("=== updateReplyStatus mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().updateReplyStatus(order_no, agent_no)
         .compose(RxSchedulers.applySchedulers())
         .onErrorResumeNext(new ErrorResumeFunction<CommInfo>())
         .as(mView.bindAutoDispose())
           .subscribe(new BaseObserver<CommInfo>(mTag) {
               @Override
               public void onFailure(String tag, int code, String message) {
                   resultCallback.onFailure(tag, message);
               }

               // The code and count values from BaseObserver are ignored; only the tag and the
               // response are forwarded.
               @Override
               public void onSuccess(String tag, int code, CommInfo response, int count) {
                   resultCallback.onSuccess(tag, response);
               }
           });
    }
}
