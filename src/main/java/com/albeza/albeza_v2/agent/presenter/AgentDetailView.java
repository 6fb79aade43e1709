/*
 * Receives the DataBean part of an agent detail response once AgentDetailPresenter's load
 * succeeds.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SuperAgentDetailInfo;

public interface AgentDetailView extends BaseView {
    void onAgentDetail(SuperAgentDetailInfo.DataBean dataBean);
}
