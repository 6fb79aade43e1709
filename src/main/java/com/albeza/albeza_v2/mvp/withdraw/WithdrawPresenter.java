/*
 * Takes a withdrawal through the server in steps. loadCashInfo fetches the account figures, and
 * checkPayPassword verifies the encrypted pay password and hands it back to the screen with the
 * server's message for submitting. withdraw then sends the withdrawal itself. When its answer
 * names an acquirer agreement, the screen shows that agreement instead of finishing, and
 * submitAgreement signs it for the card. Each step does nothing without an attached screen.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import android.text.TextUtils;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.albeza_v2.bean.WithdrawDepositRsBean;
import com.albeza.albeza_v2.data.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.withdraw.WithdrawByCardModel;
import com.albeza.albeza_v2.presenter.withdraw.WithdrawDepositModel;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * The withdrawal itself: the account's figures, the pay password, the withdrawal, and the acquirer's agreement
 * when the server asks for it first.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawCashView> {

    public void loadCashInfo(String selectKey) {
        if (isViewAttached()) {
            send(ApiManager.getInstance().getApiService().getWithdrawCashInfo(selectKey),
                    info -> view.onCashInfoLoaded(info));
        }
    }

    public void checkPayPassword(String encryptedPassword) {
        if (isViewAttached()) {
            view.showLoading();
            // On success the screen gets the server's message together with the same encrypted
            // password this call sent.
            send(ApiManager.getInstance().getApiService().checkPayPassword(encryptedPassword),
                    message -> view.submitWithdrawal(message, encryptedPassword));
        }
    }

    /** Withdraws; an answer that names an agreement asks for it to be signed first. */
    public void withdraw(String cardId, String selectType, String password, String money) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        new WithdrawDepositModel(view).withdrawDeposit(cardId, selectType, password, money,
                new ResultCallbacks.ResultCallbackWithCode<WithdrawDepositRsBean.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, WithdrawDepositRsBean.DataBean response, int count) {
                        view.hideLoading();
                        // A null or empty agreement name means the withdrawal went through, and
                        // the screen finishes with the fixed success text. A non-empty name keeps
                        // the screen open on the agreement instead.
                        if (TextUtils.isEmpty(response.getAgreementName())) {
                            view.finishWithMessage("提现成功");
                        } else {
                            view.onAgreementLoaded(response);
                        }
                    }
                });
    }

    public void submitAgreement(String cardId, String acqName) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike withdraw, no loading is shown here, and the outcome goes to showMessage or
        // showErrorMessage rather than showError.
        new WithdrawByCardModel(view).withdrawByCard(cardId, acqName, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.showErrorMessage(message);
            }

            @Override
            public void onSuccess(String requestTag, String response) {
                view.showMessage(response);
            }
        });
    }
}
