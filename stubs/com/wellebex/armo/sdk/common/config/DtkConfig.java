package com.wellebex.armo.sdk.common.config;

import android.app.Application;

/**
 * Stand-in for the configuration of the maker's SDK, which no registry serves: it keeps the
 * values that it is given.
 */
public class DtkConfig {
    private static final DtkConfig INSTANCE = new DtkConfig();
    private Application application;
    private String networkTimeout;
    private String appType;
    private String versionName;

    public static DtkConfig a() {
        return INSTANCE;
    }

    public void a(Application application) {
        this.application = application;
    }

    public void a(String networkTimeout) {
        this.networkTimeout = networkTimeout;
    }

    public void c(String appType) {
        this.appType = appType;
    }

    public void b(String versionName) {
        this.versionName = versionName;
    }
}
