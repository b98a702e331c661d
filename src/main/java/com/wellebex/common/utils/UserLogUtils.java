/*
 * Singleton whose e() lists the entries of the log folder in the files dir, using the context that
 * Tool.init stored, and returns their paths in reverse order.
 */
package com.wellebex.common.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's log files, in the folder "log" of its files dir: e() gives their full paths, newest name
 * first, or null when the folder doesn't exist.
 */
public class UserLogUtils {
    private static final UserLogUtils INSTANCE = new UserLogUtils();

    public static UserLogUtils b() {
        return INSTANCE;
    }

    public List<String> e() {
        File[] files = new File(Tool.context.getFilesDir(), "log").listFiles();
        // listFiles gives null when the folder is missing; an empty folder gives an empty list
        // instead.
        if (files == null) {
            return null;
        }
        // File compares by path, so reversing puts 2026-12-15.log before 2026-12-01.log, and
        // crash.txt before both, since c sorts after 2.
        Arrays.sort(files, Collections.reverseOrder());
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }
}
