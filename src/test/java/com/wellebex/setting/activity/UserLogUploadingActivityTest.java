/*
 * Robolectric test of UserLogUploadingActivity end to end: it writes three logs, starts LogServer
 * on the configured port, then checks the title, row texts and tags, the two input-check toasts,
 * selection colors, a stored upload and a failed one.
 */
package com.wellebex.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.wellebex.common.config.HsConfiguration;
import com.wellebex.setting.R;

import logserver.LogServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserLogUploadingActivityTest {
    @Rule
    public TemporaryFolder uploads = new TemporaryFolder();

    @Test
    public void listsChoosesAndUploadsALog() throws Exception {
        // Writes the files where UserLogUtils.e reads them, before the activity is built, so its
        // list includes them.
        File logDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "log");
        logDir.mkdirs();
        String[] names = {"crash.txt", "2026-12-15.log", "2026-12-01.log"};
        for (String name : names) {
            Files.write(new File(logDir, name).toPath(), name.getBytes());
        }
        // The server must listen on the port the presenter will post to, so it is taken from the
        // configured URL.
        int port = new URL(HsConfiguration.g().n().b("log_upload_url")).getPort();
        HttpServer server = LogServer.start(port, uploads.getRoot());

        UserLogUploadingActivity activity = Robolectric.buildActivity(UserLogUploadingActivity.class).setup().get();
        // Runs work posted to the main looper during setup before any rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上传运行日志", activity.getTitle());
        // Expected order follows the reversed name sort of UserLogUtils, crash.txt first, with the
        // dated names shown as formatted dates.
        String[] texts = {"crash.txt", "2026年12月15日", "2026年12月01日"};
        for (int i = 0; i < 3; i++) {
            assertEquals(texts[i], row(activity, i).getText().toString());
            assertEquals(new File(logDir, names[i]).getPath(), row(activity, i).getTag());
        }

        submit(activity);
        assertEquals("请输入手机号后四位", ShadowToast.getTextOfLatestToast());
        activity.phoneInput.setText("1234");
        submit(activity);
        assertEquals("请选择需要上传的日志", ShadowToast.getTextOfLatestToast());

        // Choosing row 2 and then row 1 checks that only the latest choice stays red, so the
        // upload sends names[1].
        activity.logList.performItemClick(row(activity, 2), 2, 2);
        activity.logList.performItemClick(row(activity, 1), 1, 1);
        assertEquals(activity.getColor(R.color.text_main_color), row(activity, 2).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.text_red_color), row(activity, 1).getCurrentTextColor());

        submit(activity);
        awaitToast("日志上传成功！");
        // The stub server writes the body to <root>/1234/<name>, so reading it back proves that
        // both the phone digits and the file name reached the URL.
        assertEquals(names[1], new String(Files.readAllBytes(new File(uploads.getRoot(), "1234/" + names[1]).toPath())));
        server.stop(0);
        // With the server stopped the connection fails, so the presenter reports false.
        submit(activity);
        awaitToast("日志上传失败！");
    }

    private static TextView row(UserLogUploadingActivity activity, int position) {
        return activity.logList.getChildAt(position).findViewById(R.id.text_view);
    }

    private static void submit(UserLogUploadingActivity activity) {
        activity.findViewById(R.id.submit_btn).performClick();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each time so the
        // result posted from the upload thread is delivered.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
