/*
 * Loads one page of withdrawal records and hands the parsed DataBean to the callback. The page
 * number and page size are sent as strings to getWithdrawRecords, together with a filter map
 * supplied by the caller. The request uses the shared schedulers, the error-resume transform and
 * the lifecycle binding, and the observer is tagged with the TAG constant.
 */
package com.albeza.albeza_v2.presenter.withdraw;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transform.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transform.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WithdrawRecordInfo;
import com.albeza.albeza_v2.mvp.base.BaseModel;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.mvp.model.IWithdrawRecordModel;

import java.util.Map;

public class WithdrawRecordModel extends BaseModel implements IWithdrawRecordModel<WithdrawRecordInfo.DataBean> {

    private static final String TAG = "q";

    public WithdrawRecordModel(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadWithdrawRecords(@NonNull int pageNo, @NonNull int pageSize, @NonNull Map<String, Object> params, final ResultCallbacks.ResultCallback<WithdrawRecordInfo.DataBean> resultCallback) {
        // pageNo+"" turns each int into decimal text, so page 2 with size 20 is sent as "2" and
        // "20". params is passed on as given and is not merged into mParams.
        getApiService().getWithdrawRecords(pageNo+"", pageSize+"", params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<WithdrawRecordInfo.DataBean>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<WithdrawRecordInfo.DataBean>(TAG) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, WithdrawRecordInfo.DataBean response, int count) {
                        resultCallback.onSuccess(tag, response);
                    }
                });
    }
}
