/*
 * On app start, stores this application as the shared context in Tool and passes it to
 * TradeApplication.init.
 */
package com.wellebex.trade.application;

import android.app.Application;

import com.wellebex.common.utils.Tool;

/**
 * The app's start: hands its context to the utilities and starts the trade module.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Tool.init(this);
        TradeApplication.init(this);
    }
}
