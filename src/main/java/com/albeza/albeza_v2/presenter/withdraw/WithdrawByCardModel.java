/*
 * Submits a withdrawal for a card and an acquirer name, then reports a String result to the
 * caller's callback. The two values are put into the inherited mParams map, which is sent to
 * withdrawByCard. The response passes through the shared schedulers, the error-resume transform
 * and the lifecycle binding. The observer is built without a tag argument.
 */
package com.albeza.albeza_v2.presenter.withdraw;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IWithdrawByCardModel;

public class WithdrawByCardModel extends BaseModel implements IWithdrawByCardModel<String> {

    public WithdrawByCardModel(BaseView mView) {
        super(mView);
    }

    @Override
    public void withdrawByCard(String cardId, String acqName, final ResultCallbacks.ResultCallback<String> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("=== withdrawDeposit mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put overwrites cardId and acqName on each call, so a reused instance always sends the
        // latest values.
        mParams.put("cardId",cardId);
        mParams.put("acqName",acqName);
        getApiService().withdrawByCard(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<String>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // code 200 here still counts as success
                        if ( code == 200 ){
                            // In this case the failure message string is passed as the success
                            // value, so the caller receives message text rather than a response
                            // body.
                            resultCallback.onSuccess(tag,message);
                        }else{
                            resultCallback.onFailure(tag, message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String response, int count) {
                        resultCallback.onSuccess(tag, response);
                    }
                });
    }
}
