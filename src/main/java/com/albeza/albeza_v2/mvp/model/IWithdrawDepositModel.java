package com.albeza.albeza_v2.mvp.model;

import com.albeza.albeza_v2.data.callback.ResultCallbacks;

/** Withdraws an amount from an account to a card. */
public interface IWithdrawDepositModel<T> {
    void withdrawDeposit(String cardId, String select_type, String password, String money,
                         ResultCallbacks.ResultCallbackWithCode<T> resultCallback);
}
