/*
 * Under Robolectric the application is expected to be MainApplication, whose onCreate has already
 * called TradeApplication.init; a later init with another Application must leave the first one in
 * place.
 */
package com.wellebex.trade.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TradeApplicationTest {
    @Test
    public void laterInitIsIgnored() {
        Application first = TradeApplication.getApplication();
        assertTrue(first instanceof MainApplication);
        TradeApplication.init(new Application());
        assertSame(first, TradeApplication.getApplication());
    }
}
