/*
 * One request: check the given account card number.
 */
package com.albeza.albeza_v2.agent.contract;

public interface AccountCheckContract {
    void checkAccountCard(String accountCard);
}
