/*
 * Receives the CurrentAgentInfo record once CurrentAgentPresenter's load succeeds.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CurrentAgentInfo;

public interface CurrentAgentView extends BaseView {
    void showCurrentAgent(CurrentAgentInfo currentAgentInfo);
}
