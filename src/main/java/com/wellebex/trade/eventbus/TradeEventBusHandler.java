package com.wellebex.trade.eventbus;

/**
 * The trade module's event handler.
 */
public class TradeEventBusHandler {
}
