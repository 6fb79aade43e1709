/*
 * One request: submit a bp list given as JSON text.
 */
package com.albeza.albeza_v2.agent.contract;

public interface BpListContract {
    void submitBpList(String jsonBpList);
}
