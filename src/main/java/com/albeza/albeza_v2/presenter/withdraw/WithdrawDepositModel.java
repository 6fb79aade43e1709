/*
 * Submits a withdrawal of an amount to a card, using a selection type and a password, and reports
 * the outcome through a ResultCallbackWithCode. The four strings are put into the inherited
 * mParams map and sent to withdrawDeposit. The response runs through the shared schedulers, the
 * error-resume transform and the lifecycle binding. Both callbacks forward the status code, and
 * success also forwards the count, so the caller can branch on the code.
 */
package com.albeza.albeza_v2.presenter.withdraw;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WithdrawDepositRsBean;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IWithdrawDepositModel;

public class WithdrawDepositModel extends BaseModel implements IWithdrawDepositModel<WithdrawDepositRsBean.DataBean> {

    public WithdrawDepositModel(BaseView mView) {
        super(mView);
    }

    /**
     * All four arguments are sent as strings, so money goes out in whatever text form the caller
     * gives it.
     */
    @Override
    public void withdrawDeposit(String cardId,String select_type,String password,String money, final ResultCallbacks.ResultCallbackWithCode<WithdrawDepositRsBean.DataBean> resultCallback) {
        if (mView == null) {
            throw new IllegalStateException("=== withdrawDeposit mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.put("cardId",cardId);
        mParams.put("select_type",select_type);
        mParams.put("password",password);
        mParams.put("money",money);
        getApiService().withdrawDeposit(mParams)
            .compose(RxSchedulers.applySchedulers())
            .onErrorResumeNext(new ErrorResumeFunction<WithdrawDepositRsBean.DataBean>())
            .as(mView.bindAutoDispose())
            .subscribe(new BaseObserver<WithdrawDepositRsBean.DataBean>() {
                @Override
                public void onFailure(String tag, int code, String message) {
                    resultCallback.onFailure(tag, code, message);
                }

                @Override
                public void onSuccess(String tag, int code, WithdrawDepositRsBean.DataBean response, int count) {
                    resultCallback.onSuccess(tag, code, response, count);
                }
            });
    }

}
