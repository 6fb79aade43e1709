/*
 * Told the withdrawal answer that names an acquirer agreement still to be signed.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.WithdrawDepositRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AgreementView extends BaseView {
    void onAgreementLoaded(WithdrawDepositRsBean.DataBean dataBean);
}
