/*
 * Told the server's message once a settlement card has been added.
 */
package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BindSettleCardView extends BaseView {
    void onBindSuccess(String message);
}
