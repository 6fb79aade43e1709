/*
 * Loads a page of lower agents by page number and five filters.
 */
package com.albeza.albeza_v2.agent.contract;

public interface AgentLowerListContract {
    void loadAgentLowerList(int pageNo, String agentNo, String createDateBegin, String createDateEnd, String lowerStatus, String mobilephone);
}
