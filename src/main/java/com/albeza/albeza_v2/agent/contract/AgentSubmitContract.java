/*
 * One request: submit a map of string fields.
 */
package com.albeza.albeza_v2.agent.contract;

import java.util.Map;

public interface AgentSubmitContract {
    void submit(Map<String, String> map);
}
