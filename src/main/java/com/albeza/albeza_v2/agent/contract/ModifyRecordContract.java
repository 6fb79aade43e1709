/*
 * One request: send a modify record of a given type with a JSON bp list.
 */
package com.albeza.albeza_v2.agent.contract;

public interface ModifyRecordContract {
    void modifyRecord(String type, String jsonBpList);
}
