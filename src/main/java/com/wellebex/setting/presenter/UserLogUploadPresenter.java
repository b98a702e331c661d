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
    private volatile UserLogUploadConstract.View view;

    public void a(UserLogUploadConstract.View view) {
        this.view = view;
    }

    public void c() {
        view = null;
    }

    public void a(String phone, String filePath) {
        new Thread(() -> {
            boolean ok;
            try {
                File file = new File(filePath);
                HttpURLConnection connection = (HttpURLConnection) new URL(HsConfiguration.g().n().b("log_upload_url")
                        + "/" + phone + "/" + file.getName()).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    Files.copy(file.toPath(), out);
                }
                ok = connection.getResponseCode() == 200;
                connection.disconnect();
            } catch (Exception e) {
                ok = false;
            }
            boolean result = ok;
            mainHandler.post(() -> {
                UserLogUploadConstract.View attached = view;
                if (attached != null) {
                    attached.handleResult(result);
                }
            });
        }).start();
    }
}
