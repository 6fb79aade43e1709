package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.WithdrawCashInfo;

/** The withdrawal screen as its main presenter sees it. */
public interface WithdrawCashView extends AgreementView, MessageView {
    void onCashInfoLoaded(WithdrawCashInfo dataBean);

    void submitWithdrawal(String desc, String password);

    void finishWithMessage(String msg);
}
