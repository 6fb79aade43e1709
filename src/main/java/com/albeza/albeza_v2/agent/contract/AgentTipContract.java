/*
 * One request: submit a tip for an agent with a JSON bp list.
 */
package com.albeza.albeza_v2.agent.contract;

public interface AgentTipContract {
    void submitAgentTip(String agentNo, String jsonBpList);
}
