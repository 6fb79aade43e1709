/*
 * One request, with no arguments: load the agent detail.
 */
package com.albeza.albeza_v2.agent.contract;

public interface AgentDetailContract {
    void loadAgentDetail();
}
