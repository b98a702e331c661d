/*
 * Process-wide singleton that records a display name and a view class for each tag in two maps;
 * registering a tag again overwrites both entries.
 */
package com.wellebex.business.home.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each view tag to its display name and view class.
 */
public class ViewMapping {
    private static final ViewMapping INSTANCE = new ViewMapping();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, Class> views = new HashMap<>();

    public static ViewMapping a() {
        return INSTANCE;
    }

    public void a(String tag, String name, Class viewClass) {
        names.put(tag, name);
        views.put(tag, viewClass);
    }
}
