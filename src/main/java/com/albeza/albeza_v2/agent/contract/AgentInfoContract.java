/*
 * One request: save an agent's info, given as a JSON object.
 */
package com.albeza.albeza_v2.agent.contract;

import com.google.gson.JsonObject;

public interface AgentInfoContract {
    void saveAgentInfo(String agentNo, JsonObject jsonObject);
}
