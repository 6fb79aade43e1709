/*
 * One request: modify an agent given its number, type and JSON bp list.
 */
package com.albeza.albeza_v2.agent.contract;

public interface AgentModifyContract {
    void modifyAgent(String agentNo, String agentType, String jsonBpList);
}
