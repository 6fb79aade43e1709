/*
 * Receives the ErrorTipMsgTotal reply after AgentTipPresenter submits an agent tip list.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;

public interface AgentTipView extends BaseView {
    void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal);
}
