/*
 * Shows loading and asks the server for the agent's withdrawal switch by agent number. It passes
 * the answer's data to the screen, and nothing happens without an attached screen.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.albeza_v2.api.ApiManager;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Asks whether the agent may withdraw now. */
public class WithdrawPresenter2 extends BasePresenter<WithdrawView> {

    public void getWithdrawSwitch(String agentNo) {
        if (isViewAttached()) {
            view.showLoading();
            send(ApiManager.getInstance().getApiService().getWithdrawSwitch(agentNo),
                    data -> view.onWithdrawSwitchResult(data));
        }
    }
}
