/*
 * Told to move on to adding a card once the server allows it.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BankCardView extends BaseView {
    void goBindNewCard();
}
