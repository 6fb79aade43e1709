/*
 * Callback through which the edit-detail presenter hands the loaded SuperAgentDetailEditInfo2
 * record to the screen.
 */
package com.albeza.albeza_v2.agent.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SuperAgentDetailEditInfo2;

public interface AgentDetailEditView extends BaseView {
    void showAgentDetailEdit(SuperAgentDetailEditInfo2 superAgentDetailEditInfo2);
}
