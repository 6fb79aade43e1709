/*
 * Receives the bank name found for a card number.
 */
package com.albeza.albeza_v2.mvp.bank;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BankNameView extends BaseView {
    void showBankName(String bankName);
}
