/*
 * Base class for the Robolectric UI tests. Before each test it starts a local ApiServer and points
 * both the server constant and the chosen API URL at it. After each test it stops the servers and
 * resets global state: the router, the database singleton and the stored comments, so state from
 * one test does not carry into the next. The helpers run the main looper, read started intents,
 * build activities from them and answer pickers, so a test can move from screen to screen the way
 * the system would.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.se_activity.Se_SplashActivity;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.Se_Constant;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;
import com.jalnevo.Sechs.server.ApiServer;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Shared set-up: a server stand-in on loopback that the app points at, and reset statics. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;
    private HttpServer relay;

    @Before
    public void startServer() {
        // The default server reports "6.2.0" as the latest version without forcing an update.
        // Tests that need other answers call server(...) themselves.
        server = server("6.2.0", false);
        // Both are set because app code may read either the constant or UrlValueUtils.
        Se_Constant.PROXY_SERVER_URL1 = server.url();
        UrlValueUtils.setApiUrl(server.url());
    }

    /**
     * Port 0 lets the system choose a free port, which url() then reports.
     */
    protected static ApiServer server(String latest, boolean force) {
        ApiServer s = new ApiServer(0, latest, force);
        s.start();
        return s;
    }

    @After
    public void reset() throws Exception {
        server.stop();
        // relay is non-null only when the test called relay(...).
        if (relay != null) relay.stop(0);
        // ARouter's destroy only takes effect in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // The private static instance is cleared by reflection so the next test opens a new
        // database instead of reusing this one.
        Field f = MyDaoMaster.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        DateModel.initComment();
    }

    /**
     * Stores the user through UserModel as the signed-in user, with a nick built from the id, e.g.
     * id 5 gives "Nick5".
     */
    protected static User signIn(long id) {
        User user = new User();
        user.setId(id);
        user.setNick("Nick" + id);
        UserModel.getInstance().putUser(user);
        return user;
    }

    /** Runs the main looper until an answer from another thread has arrived (bounded). */
    protected static void waitMain() throws InterruptedException {
        // Sleeps while the looper has nothing queued, i.e. until a background thread posts
        // something, for at most 10 s, then runs what was posted. If nothing arrives, it returns
        // after the timeout without failing.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static void click(View view) {
        // performClick runs the click listeners, and idle then runs whatever they posted.
        view.performClick();
        idle();
    }

    protected static Intent next() {
        // Each call takes the intent off Robolectric's queue, so a given started activity is
        // returned once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        // setup() moves the activity through create, start and resume, so its views exist.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Builds the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the intent must be explicit.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the app from its launcher and returns the screen it opens (null if none). */
    protected static Intent startApp() throws InterruptedException {
        // The splash's next activity is polled up to 3000 times at 10 ms intervals, about 30 s.
        // The looper is idled each round so posted network answers and timers get processed.
        open(Se_SplashActivity.class);
        Intent next = next();
        for (int i = 0; i < 3000 && next == null; i++) {
            Thread.sleep(10);
            idle();
            next = next();
        }
        return next;
    }

    /** Idles the main looper until the condition holds (at most 30 s), then asserts it. */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked again after each idle, and the final assert fails the test if
        // it still does not hold.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Answers the image picker that the screen opened: its picking step, then the system picker (null = cancelled). */
    protected static void pick(Activity a, Uri answer) throws ClassNotFoundException {
        // The screen's request for a result is the picker's own step. That step is built as an
        // activity, and its request to the system picker is checked to be GET_CONTENT for images.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        ShadowActivity p = shadowOf((Activity) open(r.intent));
        Intent system = p.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", system.getAction() + " " + system.getType());
        // A cancel still passes an Intent, with null data. The picking step's result code and
        // intent are then delivered back to the original screen, the same chain the system would
        // run.
        p.receiveResult(system, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().setData(answer));
        shadowOf(a).receiveResult(r.intent, p.getResultCode(), p.getResultIntent());
    }

    /** An image file of side x side pixels, padded with pad bytes. */
    protected static Uri img(String name, int side, int pad) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // name.substring(2) is used as the ImageIO format, so the name needs a two-character
        // prefix before the format, e.g. "a.png" gives "png".
        ImageIO.write(new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB), name.substring(2), f);
        // Appending zero bytes grows the file size without changing the decoded dimensions.
        try (OutputStream o = new FileOutputStream(f, true)) {
            o.write(new byte[pad]);
        }
        return Uri.fromFile(f);
    }

    /** Points the app at a relay to the server that holds each request until go is counted down. */
    protected void relay(CountDownLatch go) throws Exception {
        // The relay binds to a free loopback port and is stored in the field so that reset stops
        // it.
        HttpServer r = relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        r.createContext("/", ex -> {
            try {
                // Each request waits here until the test counts go down, so the test can inspect
                // the app while a request is pending. If the wait is interrupted, the exchange is
                // left unanswered.
                go.await();
            } catch (InterruptedException e) {
                return;
            }
            // setDoOutput(true) makes HttpURLConnection send a POST with the copied body. The
            // server's body is passed back with status 200. Only UrlValueUtils is repointed, so
            // code that reads the constant still reaches the server directly.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + ex.getRequestURI()).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(ex.getRequestBody().readAllBytes());
            byte[] b = c.getInputStream().readAllBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        r.start();
        UrlValueUtils.setApiUrl("http://127.0.0.1:" + r.getAddress().getPort());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
