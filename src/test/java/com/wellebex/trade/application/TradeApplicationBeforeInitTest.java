/*
 * Plain JUnit without Robolectric, so TradeApplication.init never runs and getApplication must
 * throw IllegalStateException.
 */
package com.wellebex.trade.application;

import org.junit.Test;

public class TradeApplicationBeforeInitTest {
    @Test(expected = IllegalStateException.class)
    public void getApplicationThrowsBeforeInit() {
        TradeApplication.getApplication();
    }
}
