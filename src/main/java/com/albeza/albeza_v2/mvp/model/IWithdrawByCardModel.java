package com.albeza.albeza_v2.mvp.model;

import com.albeza.albeza_v2.data.callback.ResultCallbacks;

/** Signs the card's acquirer agreement for withdrawals. */
public interface IWithdrawByCardModel<T> {
    void withdrawByCard(String cardId, String acqName, ResultCallbacks.ResultCallback<T> resultCallback);
}
