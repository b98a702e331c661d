/*
 * One-time setup for the trade module. init stores the Application, loads the page config resource
 * and registers FutureTradeView under the tag "trade". It then registers TradeEventBusHandler with
 * the event router and configures DtkConfig. Once the volatile flag is set, later init calls do
 * nothing. getApplication throws IllegalStateException until init has set that flag.
 */
package com.wellebex.trade.application;

import android.app.Application;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.business.home.manager.ViewMapping;
import com.wellebex.common.application.ApplicationInterface;
import com.wellebex.common.config.HsConfiguration;
import com.wellebex.common.config.PageConfig;
import com.wellebex.common.event.ModuleEventBusRouter;
import com.wellebex.trade.BuildConfig;
import com.wellebex.trade.R;
import com.wellebex.trade.eventbus.TradeEventBusHandler;
import com.wellebex.trade.home.FutureTradeView;

public class TradeApplication implements ApplicationInterface {
    private static volatile boolean initialized = false;
    private static final String TAG = "TradeApplication--->>";
    private static Application application;
    /**
     * 重要：交易模块提供初始化方法
     * @param app Application
     */
    public static void init(Application app) {
        if (!initialized) {
            application = app;
            // The flag is set before the rest of setup, so an exception later in this block still
            // leaves init marked done, and that setup is not repeated.
            initialized = true;

            PageConfig.a(application).a(R.raw.trade_page_config);

            //自定义view注册
            registerViewMapping("trade","交易", FutureTradeView.class);
            //注册交易模块的事件处理
            ModuleEventBusRouter.a().a(new TradeEventBusHandler());

            initDtk();

        }
    }

    private static void initDtk() {
        DtkConfig.a().a(application);
        // The timeout value comes from HsConfiguration under the key "network_timeout".
        DtkConfig.a().a(HsConfiguration.g().n().b("network_timeout"));
        DtkConfig.a().c("Aph");
        // The version name comes from the generated BuildConfig.
        DtkConfig.a().b(BuildConfig.VERSION_NAME);
    }

    private static void registerViewMapping(String viewTag, String viewDisplayName, Class viewClass) {
        ViewMapping.a().a(viewTag,viewDisplayName,viewClass);
    }

    public static Application getApplication () {
        if (initialized) {
            return application;
        }
        // Thrown for any call made before init.
        throw new IllegalStateException("TradeApplication 尚未初始化");
    }
}
