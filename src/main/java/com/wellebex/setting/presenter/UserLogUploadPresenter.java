/*
 * Presenter that uploads one file per a(phone, path) call on a new thread, then posts the boolean
 * outcome to the main looper, where it goes to the view attached with a(view) unless c() has
 * detached it.
 */
package com.wellebex.setting.presenter;

import android.os.Handler;
import android.os.Looper;

import com.wellebex.common.config.HsConfiguration;
import com.wellebex.setting.inter.UserLogUploadConstract;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Uploads a log file to the log server off the main thread, and hands the result to the attached
 * view on the main thread.
 */
public class UserLogUploadPresenter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UserLogUploadConstract.View view;

    public void a(UserLogUploadConstract.View view) {
        this.view = view;
    }

    /**
     * Detaching before a running upload ends drops that result, because the posted task checks
     * view only when it runs.
     */
    public void c() {
        view = null;
    }

    public void a(String phone, String filePath) {
        new Thread(() -> {
            boolean result = upload(phone, filePath);
            // Posting to the main looper makes the view callback run on the UI thread, and view is
            // read there rather than on the worker.
            mainHandler.post(() -> {
                if (view != null) {
                    view.handleResult(result);
                }
            });
        }).start();
    }

    private static boolean upload(String phone, String filePath) {
        try {
            File file = new File(filePath);
            // The URL is log_upload_url, then phone, then the file name, each after a slash, e.g.
            // base/1234/2026-12-15.log.
            HttpURLConnection connection = (HttpURLConnection) new URL(HsConfiguration.g().n().b("log_upload_url")
                    + "/" + phone + "/" + file.getName()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // The file's raw bytes form the request body; a missing file or any URL,
                // connection or I/O error lands in the catch and gives false.
                Files.copy(file.toPath(), out);
            }
            // Only status 200 counts as success, so any other code gives false.
            boolean ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            connection.disconnect();
            return ok;
        } catch (Exception e) {
            return false;
        }
    }
}
