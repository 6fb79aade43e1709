/*
 * Receives the plain string reply from a successful AgentSubmitPresenter submit.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AgentSubmitView extends BaseView {
    void showSubmitResult(String submitResult);
}
