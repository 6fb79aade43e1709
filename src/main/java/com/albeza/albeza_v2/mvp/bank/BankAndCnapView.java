/*
 * Receives the bank branches found for a card in a city.
 */
package com.albeza.albeza_v2.mvp.bank;

import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BankAndCnapView extends BaseView {
    void showBankAndCnapInfo(BankAndCnapInfo.DataBean dataBean);
}
