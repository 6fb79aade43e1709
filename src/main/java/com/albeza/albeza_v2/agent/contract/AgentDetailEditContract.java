/*
 * One request: load the editable detail for an agent number.
 */
package com.albeza.albeza_v2.agent.contract;

public interface AgentDetailEditContract {
    void loadAgentDetailEdit(String agentNo);
}
