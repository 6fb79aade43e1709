/*
 * One request: load one page of belt settings by page number.
 */
package com.albeza.albeza_v2.agent.contract;

public interface BeltSettingContract {
    void loadBeltSettings(int pageNo);
}
