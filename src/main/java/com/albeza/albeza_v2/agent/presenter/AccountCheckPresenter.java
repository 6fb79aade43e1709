/*
 * Sends an account card value through AccountCheckRequest and forwards the outcome to the attached
 * AccountCheckView. Loading is shown before the request and hidden in both callback branches, so
 * the indicator clears on failure as well as on success.
 */
package com.albeza.albeza_v2.agent.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.agent.contract.AccountCheckContract;
import com.albeza.albeza_v2.data.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.data.request.AccountCheckRequest;

public final class AccountCheckPresenter extends BasePresenter<AccountCheckView> implements AccountCheckContract {
    /**
     * Replaced on every call, so it refers only to the latest request started.
     */
    private AccountCheckRequest request;

    @Override
    public void checkAccountCard(@NonNull String accountCard) {
        // With no attached view nothing is sent and no loading is shown.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new AccountCheckRequest(view);
        request.check(accountCard, new ResultCallback<String>() {
            @Override
            public void onFailure(String requestTag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String requestTag, String response) {
                view.hideLoading();
                view.onCheckResult(response);
            }
        });
    }
}
