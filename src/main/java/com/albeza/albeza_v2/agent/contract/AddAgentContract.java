/*
 * One request: add an agent described by an AddAgentInfo.
 */
package com.albeza.albeza_v2.agent.contract;

import com.albeza.albeza_v2.ui.activity.addagent.AddAgentInfo;

public interface AddAgentContract {
    void addAgent(AddAgentInfo addAgentInfo);
}
