/*
 * Tests of the Taohua tab. Accelerometer events are fed through Robolectric's SensorManager shadow
 * so that ShakeListner counts shakes. A full round fetches a letter, vibrates and shows the
 * envelope, and the letter dialog can then be closed, cancelled or answered. Writing a letter goes
 * through a dialog with a length check. The fields hold the sensor, the manager and the
 * MainActivity controller set by tab(), plus a running event clock t and an alternating value v.
 * tab() therefore has to run before send() or shake(), except in shakeRule, which sets sm itself.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_ConVersationActivity;
import com.jalnevo.Sechs.se_activity.Se_TextActivity;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.ShakeListner;
import com.jalnevo.Sechs.server.ApiServer;

import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

public class TaohuaTest extends AppTestBase {
    Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    SensorManager sm;
    ActivityController<MainActivity> main;
    /**
     * The event timestamp in nanoseconds. It only grows, so the gap between events is exactly what
     * each send adds.
     */
    long t;
    /**
     * The sign flips on every shake step, so consecutive events differ by 100.
     */
    float v = 50;

    MainActivity tab() {
        signIn(7);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        // The accelerometer is added to this activity's SensorManager so that the events sent
        // below reach its listeners.
        sm = a.getSystemService(SensorManager.class);
        shadowOf(sm).addSensor(acc);
        click(a.findViewById(R.id.taohua));
        return a;
    }

    void send(long ms, float x) {
        // Converts milliseconds to nanoseconds: 100 ms adds 100,000,000.
        t += ms * 1000000;
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc)
                .setValues(new float[]{x, 0, 0}).setTimestamp(t).build());
    }

    void shake(int n) {
        // Each step comes 100 ms after the last with x flipped between 50 and -50, a large change
        // at least 70 ms apart, so every step counts as one shake under the rule checked in
        // shakeRule.
        for (int i = 0; i < n; i++) send(100, v = -v);
    }

    /** Waits until every request of the app has answered and its reply has run (not just any reply). */
    static void waitRequests() throws Exception {
        // Reads the static OkHttpClient of Se_NetWorkRequest and waits until its dispatcher has no
        // running or queued calls. idle() then runs the reply callbacks posted to the main looper.
        java.lang.reflect.Field f = Se_NetWorkRequest.class.getDeclaredField("client");
        f.setAccessible(true);
        Dispatcher d = ((OkHttpClient) f.get(null)).dispatcher();
        until(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        idle();
    }


    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Opens the writer dialog, types s and presses send. The dialog is returned so callers can
     * check whether it closed.
     */
    Dialog write(MainActivity a, String s) {
        click(a.findViewById(R.id.writer_tv));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.msg_tv)).setText(s);
        click(d.findViewById(R.id.send_btn));
        return d;
    }

    /** Shakes bring a letter; close re-arms shaking; reply stores the sender and opens chat. */
    @Test
    public void shakeForLetter() throws Exception {
        MainActivity a = tab();
        Vibrator vb = a.getSystemService(Vibrator.class);
        View env = a.findViewById(R.id.letter_layout);
        Dialog d = null;
        // Each round takes ten shakes: three start the fetch, waitRequests lets the letter arrive,
        // six more must not vibrate yet, and the tenth must. Round 0 closes the dialog with btn_1,
        // round 1 cancels it, and round 2 keeps it open for the reply.
        for (int r = 0; r < 3; r++) {
            shake(3);
            waitRequests();
            shake(6);
            assertFalse(shadowOf(vb).isVibrating());
            shake(1);
            assertTrue(shadowOf(vb).isVibrating());
            idleFor(1000);
            assertEquals(View.VISIBLE, env.getVisibility());
            click(env);
            d = ShadowDialog.getLatestDialog();
            if (r < 2) {
                if (r == 0) click(d.findViewById(R.id.btn_1));
                else d.cancel();
                idle();
                assertFalse(d.isShowing());
                // A second passes after closing before the next round's shakes, which must then
                // bring a letter again.
                idleFor(1000);
            }
        }
        ImageView h = d.findViewById(R.id.head_iv);
        // The head image loads in the background, so the test polls for its drawable before
        // replying.
        until(() -> h.getDrawable() != null);
        View b = d.findViewById(R.id.btn_2);
        // Replying twice, through performClick and then click, must still store exactly one user
        // row.
        b.performClick();
        click(b);
        List<UserBean> rows = MyDaoMaster.getInstance().getDaoSession(16).getUserBeanDao().loadAll();
        assertEquals(1, rows.size());
        UserBean u = rows.get(0);
        // Server users are numbered from 1000, so i indexes ApiServer's NICKS, and SIGNS repeats
        // every 6. For example, id 1007 gives NICKS[7] and SIGNS[1].
        int i = (int) (long) u.getUserId() - 1000;
        assertEquals(server.url() + "/face/" + (1000 + i) + ".png", u.getFace());
        assertEquals(stand("NICKS")[i], text(d, R.id.nick_tv));
        assertEquals(stand("SIGNS")[i % 6], text(d, R.id.msg_tv));
        Intent in = next();
        assertEquals(1000 + i, in.getLongExtra("id", 0));
        Se_TextActivity c = open(in);
        assertEquals(u.getNick(), ((TextView) c.findViewById(R.id.title_tv)).getText().toString());
    }

    /**
     * Reads a static String[] field of ApiServer by reflection, so the expected texts come from
     * the server's own data.
     */
    static String[] stand(String f) throws Exception {
        java.lang.reflect.Field x = ApiServer.class.getDeclaredField(f);
        x.setAccessible(true);
        return (String[]) x.get(null);
    }

    /** After sign-out (main destroyed) and a new sign-in, a round still brings one letter. */
    @Test
    public void shakeAfterSignOut() throws Exception {
        tab();
        // Delivering the "singout" extra and destroying main ends that session. tab() then builds
        // a new MainActivity and resets sm and main.
        main.newIntent(new Intent().putExtra("singout", true)).pause().stop().destroy();
        MainActivity a = tab();
        shake(3);
        waitRequests();
        // Three shakes plus seven make the ten of a full round.
        shake(7);
        idleFor(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.letter_layout).getVisibility());
    }

    /** A short letter is refused, a longer one is sent. */
    @Test
    public void writeLetter() throws Exception {
        startApp();
        MainActivity a = tab();
        // Four characters are refused and the dialog stays open; five are sent and the dialog
        // closes.
        Dialog d = write(a, "Hey!");
        assertEquals("Too little content", toast());
        assertTrue(d.isShowing());
        d = write(a, "Hello");
        assertFalse(d.isShowing());
        until(() -> "The letter has been sent successfully.".equals(toast()));
    }

    /** letter_tv opens the mailbox. */
    @Test
    public void mailbox() throws Exception {
        click(tab().findViewById(R.id.letter_tv));
        Intent in = next();
        assertEquals(34, in.getIntExtra("type", 0));
        assertTrue(open(in) instanceof Se_ConVersationActivity);
    }

    /** A refused letter and a failed fetch (no envelope). */
    @Test
    public void failures() throws Exception {
        MainActivity a = tab();
        // Unlike writeLetter, no startApp runs first, and this send ends in the failure toast.
        write(a, "Hello");
        until(() -> "Network anomaly! , The letter failed to send!".equals(toast()));
        // With the server stopped the letter fetch fails, and ten shakes leave the envelope
        // hidden.
        server.stop();
        shake(3);
        until(() -> "Network anomaly".equals(toast()));
        shake(7);
        idleFor(1000);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.letter_layout).getVisibility());
    }

    /** Shake rule: a big change 70 ms or more apart counts; stop and start. */
    @Test
    public void shakeRule() {
        sm = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sm).addSensor(acc);
        int[] n = {0};
        ShakeListner l = new ShakeListner(RuntimeEnvironment.getApplication());
        l.setOnShakeListener(() -> n[0]++);
        l.start();
        // Trace, measuring against the last counted event: event 0 (50 after 100 ms) counts,
        // giving 1. Event 1 (-50 only 69 ms later) does not. Event 2 (-50, 70 ms after event 0)
        // counts, giving 2. Event 3 (-49) is a change of only 1 and does not count. Event 4
        // arrives while stopped and is ignored. Event 5 arrives after restart and counts, giving
        // 3.
        float[] xs = {50, -50, -50, -49, 50, 50};
        long[] dt = {100, 69, 1, 100, 100, 100};
        int[] want = {1, 1, 2, 2, 2, 3};
        for (int i = 0; i < 6; i++) {
            // stop() comes before event 4 and start() before event 5, so only the stopped event is
            // lost.
            if (i == 4) l.stop();
            if (i == 5) l.start();
            send(dt[i], xs[i]);
            assertEquals(want[i], n[0]);
        }
    }
}
