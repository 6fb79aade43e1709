package com.albeza.albeza_v2.agent.presenter;

import com.albeza.albeza_v2.bean.AgentLoeerLeveLInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shown a page of the agents under the signed-in one, with how many there are in all. */
public interface AgentLowerView extends BaseView {
    void showAgentLowerList(List<AgentLoeerLeveLInfo.DataBean> data, int totalCount);
}
