/*
 * Receives the withdrawal-switch data that WithdrawPresenter2 loads for an agent.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.bean.GetWithdrawFunctionSwitchRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface WithdrawView extends BaseView {
    void onWithdrawSwitchResult(GetWithdrawFunctionSwitchRsBean.DataBean data);
}
