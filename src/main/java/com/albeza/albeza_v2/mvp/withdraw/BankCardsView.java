/*
 * Receives the settlement-card list that BankCardPresenter loads, as the server's data beans.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface BankCardsView extends BaseView {
    void onBankCardsLoaded(List<BankCardInfo.DataBean> list);
}
