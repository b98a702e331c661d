/*
 * Static helpers that share one context set by init: z tests for null or empty text, and w shows a
 * short toast, which needs init first; UserLogUtils reads the same package-visible context.
 */
package com.wellebex.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Small helpers; the Application hands over its context in onCreate.
 */
public class Tool {
    static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static boolean z(String text) {
        return text == null || text.isEmpty();
    }

    public static void w(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
