/*
 * Singleton list of handler objects: a(handler) appends in call order and keeps duplicates and
 * nulls.
 */
package com.wellebex.common.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each module's event handler.
 */
public class ModuleEventBusRouter {
    private static final ModuleEventBusRouter INSTANCE = new ModuleEventBusRouter();
    private final List<Object> handlers = new ArrayList<>();

    public static ModuleEventBusRouter a() {
        return INSTANCE;
    }

    public void a(Object handler) {
        handlers.add(handler);
    }
}
