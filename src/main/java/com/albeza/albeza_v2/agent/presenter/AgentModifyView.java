package com.albeza.albeza_v2.agent.presenter;

import com.albeza.albeza_v2.bean.ErrorTipMsgTotal;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told the server's verdict on a sub-agent's activity settings. */
public interface AgentModifyView extends BaseView {
    void showTipMsg(ErrorTipMsgTotal errorTipMsgTotal);
}
