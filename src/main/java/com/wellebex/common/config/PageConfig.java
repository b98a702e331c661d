/*
 * Singleton that holds key/value pairs from raw resources; a(Context) stores the context and must
 * run before a(rawId), which loads a resource into the shared table.
 */
package com.wellebex.common.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's page config: page id = activity class, read from raw resources, a line each.
 */
public class PageConfig {
    private static final PageConfig INSTANCE = new PageConfig();
    private final Properties pages = new Properties();
    private Context context;

    public static PageConfig a(Context context) {
        INSTANCE.context = context;
        return INSTANCE;
    }

    public void a(int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            // Each load adds to the same table, so a key repeated in a later file overwrites the
            // earlier value.
            pages.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
