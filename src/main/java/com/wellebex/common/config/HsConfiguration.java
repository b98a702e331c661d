/*
 * Singleton whose ParamConfig loads hs_config.properties, resolved relative to this class's
 * package, when the singleton is created; b(key) then looks up a value and gives null for a
 * missing key.
 */
package com.wellebex.common.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's configuration; n() gives its parameter settings, read from hs_config.properties.
 */
public class HsConfiguration {
    private static final HsConfiguration INSTANCE = new HsConfiguration();
    private final ParamConfig params = new ParamConfig();

    public static HsConfiguration g() {
        return INSTANCE;
    }

    public ParamConfig n() {
        return params;
    }

    public static class ParamConfig extends Properties {
        ParamConfig() {
            try (InputStream in = HsConfiguration.class.getResourceAsStream("hs_config.properties")) {
                // A missing file makes in null, and load then throws NullPointerException, which
                // this catch does not take; either failure ends class initialization with an
                // error.
                load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public String b(String key) {
            return getProperty(key);
        }
    }
}
