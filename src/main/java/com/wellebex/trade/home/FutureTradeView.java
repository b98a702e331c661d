/*
 * Bare View subclass with only the context constructor and no drawing or state of its own.
 */
package com.wellebex.trade.home;

import android.content.Context;
import android.view.View;

/**
 * The trade module's view, registered as "trade".
 */
public class FutureTradeView extends View {
    public FutureTradeView(Context context) {
        super(context);
    }
}
