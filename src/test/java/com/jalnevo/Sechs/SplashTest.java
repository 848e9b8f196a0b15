/*
 * Tests of the start path against the local ApiServer. The splash chooses login or main from the
 * stored sign-in and takes its API base from PROXY_SERVER_URL1, falling back to URL2. It stores
 * the issued config, whose uniqueId later requests carry. A newer server version brings up an
 * update dialog whose image downloads an APK into the cache and starts an installer.
 * main(ApiServer) swaps the shared server before anything starts, and installer(), send() and the
 * fallback loop poll the main looper with bounded retries so that a missing event fails instead of
 * hanging.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_LoginActivity;
import com.jalnevo.Sechs.se_activity.Se_SplashActivity;
import com.jalnevo.Sechs.se_network.Se_NetWordResult;
import com.jalnevo.Sechs.se_network.Se_NetWorkCallBack;
import com.jalnevo.Sechs.se_network.entity.Se_LoadDataEn;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;
import com.jalnevo.Sechs.se_utils.Se_Constant;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;
import com.jalnevo.Sechs.server.ApiServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class SplashTest extends AppTestBase {

    /** First start stores the issued config and opens login; a stored user goes to main. */
    @Test
    public void startStoresConfigThenLoginOrMain() throws Exception {
        // With no signed-in user the first start goes to login, and the uniqueId read next was
        // stored during that start.
        assertEquals(Se_LoginActivity.class.getName(), startApp().getComponent().getClassName());
        long id = Se_ConfigUtil.config().getUniqueId();
        assertNotEquals(0, id);
        signIn(5);
        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
        // A second start, now signed in, must leave the stored uniqueId unchanged.
        assertEquals(id, Se_ConfigUtil.config().getUniqueId());
    }

    /** URL1 down falls back to URL2; both down logs, opens nothing and keeps the splash. */
    @Test
    public void urlFallback() throws Exception {
        // URL1 points at a path the running server does not serve; the start must still end at
        // login.
        Se_Constant.PROXY_SERVER_URL1 = server.url() + "/none";
        assertEquals(Se_LoginActivity.class.getName(), startApp().getComponent().getClassName());
        // closed() returns a port with no listener, so URL1 cannot connect and the start has to
        // use URL2.
        Se_Constant.PROXY_SERVER_URL1 = closed();
        Se_Constant.PROXY_SERVER_URL2 = server.url();
        // Clearing the stored API URL lets the assertion below show which base this start picked.
        UrlValueUtils.setApiUrl(null);
        assertEquals(Se_LoginActivity.class.getName(), startApp().getComponent().getClassName());
        assertEquals(server.url(), UrlValueUtils.getApiUrl());
        assertNotEquals(0, Se_ConfigUtil.config().getUniqueId());
        Se_Constant.PROXY_SERVER_URL2 = closed();
        Se_SplashActivity a = open(Se_SplashActivity.class);
        // Polls up to 50 times for a log under the tag "Splash", so the test ends even if no log
        // is written.
        for (int i = 0; ShadowLog.getLogsForTag("Splash").isEmpty() && i < 50; i++) {
            waitMain();
        }
        // A null from next() means no activity was started.
        assertNull(next());
        assertFalse(a.isFinishing());
        assertEquals("Network load failed", ShadowLog.getLogsForTag("Splash").get(0).msg);
    }

    /** Requests carry the issued uniqueId; unknown id and unreachable server end in onFail. */
    @Test
    public void requestsCarryUniqueId() throws Exception {
        startApp();
        // Begin, success and end must all run on the main looper; a callback off it would appear
        // as "bg ..." and break the equality.
        assertEquals(List.of("begin", "ok", "end"), send());
        Se_LoadDataEn c = new Se_LoadDataEn();
        c.setUniqueId(42);
        // Storing a config with uniqueId 42 makes the server answer 401, which reaches onFail with
        // a result and its message.
        Se_ConfigUtil.saveLoadDataBean(c);
        assertEquals(List.of("begin", "401 unknown uniqueId", "end"), send());
        // An unreachable base reaches onFail with a null result, which is recorded as "io".
        UrlValueUtils.setApiUrl(closed());
        assertEquals(List.of("begin", "io", "end"), send());
    }

    /** A newer version shows the update dialog; its image downloads the APK and installs it. */
    @Test
    public void updateDialogDownloadsApk() throws Exception {
        // The server offers 7.0.0, above the 6.2.0 shown in settings, so main shows the update
        // dialog. false means the update is not forced, so the close image stays visible.
        MainActivity m = main(server("7.0.0", false));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.img_close).getVisibility());
        click(d.findViewById(R.id.img_content));
        assertFalse(d.isShowing());
        Intent in = installer();
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        assertEquals("application/vnd.android.package-archive", in.getType());
        assertEquals("content", in.getData().getScheme());
        // The cached sechs.apk must match the server's download byte for byte.
        byte[] apk = new URL(server.url() + "/download/sechs.apk").openStream().readAllBytes();
        assertArrayEquals(apk, Files.readAllBytes(new File(m.getCacheDir(), "sechs.apk").toPath()));
    }

    /** Forced update can't be closed; no newer version, no dialog; resume empties myCache. */
    @Test
    public void updateBranchesAndCache() throws Exception {
        main(server("7.0.0", true));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, d.findViewById(R.id.img_close).getVisibility());
        click(d.findViewById(R.id.img_content));
        // A forced update keeps the dialog showing even after the download has started the
        // installer.
        assertTrue(d.isShowing());
        assertNotNull(installer());
        // This file in myCache is created after the first start; the next start's resume must
        // delete the whole folder.
        File dir = new File(d.getContext().getCacheDir(), "myCache");
        dir.mkdirs();
        assertTrue(new File(dir, "f").createNewFile());
        ShadowDialog.reset();
        // 6.2.0 equals the installed version, so no dialog may appear.
        main(server("6.2.0", false));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(dir.exists());
    }

    /**
     * Stops the old server and points URL1 at s before signing in and starting, so the splash only
     * talks to the new server.
     */
    private MainActivity main(ApiServer s) throws Exception {
        server.stop();
        server = s;
        Se_Constant.PROXY_SERVER_URL1 = s.url();
        signIn(5);
        // Clears FileProvider's static sCache map by reflection, so the provider builds its path
        // data afresh for this test's context instead of reusing an earlier run's.
        Field f = FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        return open(startApp());
    }

    private static Intent installer() throws Exception {
        Intent in;
        // Waits on the main looper up to 100 times for the next started activity, and returns null
        // if none came.
        for (int i = 0; (in = next()) == null && i < 100; i++) {
            waitMain();
        }
        return in;
    }

    private static String closed() throws Exception {
        // Binding port 0 takes a free port; try-with-resources closes the socket before the URL is
        // used, so nothing listens there.
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort();
        }
    }

    private static List<String> send() throws Exception {
        List<String> l = new ArrayList<>();
        // Each event records whether it ran on the main looper. The loop below stops at three
        // events or after 50 waits, so a missing onEnd shows up as a shorter list.
        Se_NetWorkRequest.SendLetter("Hi", new Se_NetWorkCallBack(new Se_NetWorkCallBack.BaseCallBack() {
            void add(String e) {
                l.add(Looper.myLooper() == Looper.getMainLooper() ? e : "bg " + e);
            }

            public void onBegin() {
                add("begin");
            }

            public void onSuccess(Se_NetWordResult r) {
                add("ok");
            }

            public void onFail(Se_NetWordResult r, String m) {
                // A null r stands for a failure with no server reply. Otherwise the code and
                // message are joined, for example "401 unknown uniqueId".
                add(r == null ? "io" : r.getCode() + " " + m);
            }

            public void onEnd() {
                add("end");
            }
        }));
        for (int i = 0; i < 50 && l.size() < 3; i++) {
            waitMain();
        }
        return l;
    }
}
