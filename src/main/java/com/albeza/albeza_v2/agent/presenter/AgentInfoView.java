/*
 * Receives the ErrorTipMsgTotal returned after AgentInfoPresenter saves agent information.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

public interface AgentInfoView extends BaseView {
    void showAgentInfo(ErrorTipMsgTotal errorTipMsgTotal);
}
