/*
 * Drives the chat screens end to end and checks the app's database: text chat, voice chat with
 * recording, the mailbox and call-record lists, and the rules for storing messages and
 * conversations per signed-in user. Before each test user 5 signs in and peer 77 is added. Screens
 * are opened through router paths, and the tests read the rows they render. Voice tests hold the
 * record button for set times on Robolectric's looper clock, so take lengths follow idleFor rather
 * than real time.
 */
package com.jalnevo.Sechs;

import static android.Manifest.permission.RECORD_AUDIO;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_ConVersationActivity;
import com.jalnevo.Sechs.se_dao.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.util.DataSource;

/**
 * Instrumenting these packages makes their System.currentTimeMillis calls use Robolectric's clock,
 * so recording lengths and conversation dates follow the looper time the tests advance.
 */
@Config(instrumentedPackages = {"com.jalnevo.Sechs.se_activity", "com.jalnevo.Sechs.se_utils"})
public class ChatTest extends AppTestBase {
    // Id of the peer user that every chat in these tests talks to.
    static final long P = 77;
    DaoSession d;

    @Before
    public void peer() {
        signIn(5);
        d = MyDaoMaster.getInstance().getDaoSession(16);
        // The nick "Peer" is what chat titles and conversation lists are expected to show.
        d.getUserBeanDao().insertOrReplace(new UserBean(P, "Peer", null));
    }

    // Navigates by router path with the peer id as the "id" extra, then builds the activity from
    // the intent that was started.
    static Activity go(String p, long id) throws Exception {
        ARouter.getInstance().build(p).withLong("id", id).navigation();
        return open(next());
    }

    // The type extra selects the list. 17 is the call-record list opened from the phone tab, and
    // 34 lists the text conversations in storeRules.
    static Activity list(int type) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), Se_ConVersationActivity.class).putExtra("type", type));
    }

    static List<String> shown(Activity a, int id) {
        idle();
        ViewGroup g = a.findViewById(id);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            // Each row is read either as a TextView itself or through its nick_tv child. The same
            // helper therefore reads message bubbles, voice-length rows and user-list rows.
            View v = g.getChildAt(i);
            l.add(((TextView) (v instanceof TextView ? v : v.findViewById(R.id.nick_tv))).getText().toString());
        }
        return l;
    }

    static void send(Activity a, String s) {
        ((EditText) a.findViewById(R.id.message_Et)).setText(s);
        click(a.findViewById(R.id.send_Iv));
    }

    static void touch(View b, int act, float y) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. Only the
        // action and y vary here; a negative y means the finger is released above the button.
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, 0, y, 0));
    }

    static void hold(View b, long ms, float y) {
        // Each hold first advances the clock by 2 s, then presses, advances ms and releases at
        // height y. The recorder therefore measures exactly ms.
        idleFor(2000);
        touch(b, MotionEvent.ACTION_DOWN, 0);
        idleFor(ms);
        touch(b, MotionEvent.ACTION_UP, y);
        idle();
    }

    static String today() {
        // Formatted from Robolectric's clock in month-day form, the same date the app is expected
        // to stamp on conversations.
        return new SimpleDateFormat("MM-dd").format(new Date(ShadowSystem.currentTimeMillis()));
    }

    static Activity voice() throws Exception {
        // Permission is granted first so that the press starts recording instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        Activity a = go("/sechs/voice", P);
        // A 1500 ms hold yields a take of 1 whole second.
        hold(a.findViewById(R.id.btn_voice), 1500, 0);
        return a;
    }

    /** Text chat sends, stores, keeps one conversation row, reloads, refuses empty. */
    @Test
    public void textChat() throws Exception {
        Activity a = go("/sechs/text", P);
        assertEquals("Peer", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        send(a, "hi");
        send(a, "yo");
        assertEquals(asList("hi", "yo"), shown(a, R.id.ImageText_rlv));
        // Both messages are stored in send order with the peer's id as userid.
        List<TextMsgBean> m = d.getTextMsgBeanDao().loadAll();
        assertEquals(2, m.size());
        assertEquals("yo", m.get(1).getMsg());
        assertEquals(P, m.get(1).getUserid());
        List<ConversationTextBean> c = d.getConversationTextBeanDao().loadAll();
        assertEquals(1, c.size());
        // The conversation row's id is the signed-in user 5 and its userid is the peer. Two sends
        // still leave one row, holding the latest message and today's date.
        assertEquals(5, c.get(0).getId());
        assertEquals(P, c.get(0).getUserid());
        assertEquals(today(), c.get(0).getDate());
        assertEquals("yo", c.get(0).getLastmsg());
        // Reopening the chat reloads both messages from the database.
        a = go("/sechs/text", P);
        assertEquals(asList("hi", "yo"), shown(a, R.id.ImageText_rlv));
        // An empty message is refused with a toast, and no row is stored.
        send(a, "");
        assertEquals("Cannot send empty messages!", toast());
        assertEquals(2, d.getTextMsgBeanDao().count());
    }

    /** The mailbox lists the text conversation; a tap opens that chat. */
    @Test
    public void mailbox() throws Exception {
        send(go("/sechs/text", P), "hi");
        MainActivity m = open(MainActivity.class);
        // The taohua tab and then letter_tv lead to the mailbox list, which the next intent opens.
        click(m.findViewById(R.id.taohua));
        click(m.findViewById(R.id.letter_tv));
        Activity r = open(next());
        assertEquals(asList("Peer"), shown(r, R.id.userlistview));
        ((ListView) r.findViewById(R.id.userlistview)).performItemClick(null, 0, 0);
        Intent i = next();
        assertTrue(i.getComponent().getClassName().endsWith("Se_TextActivity"));
        assertEquals(P, i.getLongExtra("id", 0));
    }

    /** Voice chat records, refuses short takes, cancels on slide, plays, reports. */
    @Test
    public void voiceChat() throws Exception {
        Activity a = go("/sechs/voice", P);
        View b = a.findViewById(R.id.btn_voice);
        touch(b, MotionEvent.ACTION_DOWN, 0);
        // The first press without permission requests RECORD_AUDIO. Answering with -1, which means
        // denied, must not trigger a new request, and assertSame checks that.
        var r = shadowOf(a).getLastRequestedPermission();
        assertEquals(RECORD_AUDIO, r.requestedPermissions[0]);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1});
        assertSame(r, shadowOf(a).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO);
        // The 1500 ms take is stored, and the voice conversation's last message becomes "Sent a
        // voice".
        hold(b, 1500, 0);
        List<ConversationBean> c = d.getConversationBeanDao().loadAll();
        assertEquals("Sent a voice", c.get(0).getLastmsg());
        hold(b, 2500, 0);
        // Lengths show as whole seconds with a double-quote mark: 1500 ms gives 1" and 2500 ms
        // gives 2". Both takes share one conversation row.
        assertEquals(asList("1\"", "2\""), shown(a, R.id.voice_rlv));
        c = d.getConversationBeanDao().loadAll();
        assertEquals(1, c.size());
        assertEquals(today(), c.get(0).getDate());
        assertEquals(P, c.get(0).getUserid());
        // 500 ms is under the 1000 ms minimum, so the take is refused with a toast.
        hold(b, 500, 0);
        assertEquals("Voice cannot be less than 1 second", toast());
        // Releasing at y = -20 cancels the take, so only the two earlier takes remain stored.
        hold(b, 1500, -20);
        List<VoiceMsgBaen> v = d.getVoiceMsgBaenDao().loadAll();
        assertEquals(2, v.size());
        // The second take's length is 2. Its id field holds the signed-in user 5, not a unique key
        // per message.
        assertEquals(2, v.get(1).getLength());
        assertEquals(5, v.get(1).getId());
        // Media info for the first take's path lets ShadowMediaPlayer prepare it with a 1000 ms
        // duration. The create listener captures the player that the row tap makes, so the test
        // can check that it is playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(v.get(0).getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        android.media.MediaPlayer[] p = {null};
        ShadowMediaPlayer.setCreateListener((mp, s) -> p[0] = mp);
        click(((ViewGroup) a.findViewById(R.id.voice_rlv)).getChildAt(0));
        assertTrue(p[0].isPlaying());
        // right_tv sends a report, confirmed by the toast.
        click(a.findViewById(R.id.right_tv));
        assertEquals("report successful", toast());
    }

    /** Call records list the voice conversation; a tap opens voice chat. */
    @Test
    public void callRecords() throws Exception {
        // voice() leaves one voice conversation with the peer to list.
        voice();
        MainActivity m = open(MainActivity.class);
        click(m.findViewById(R.id.record_tv));
        Activity r = open(next());
        assertEquals(asList("Peer"), shown(r, R.id.userlistview));
        ((ListView) r.findViewById(R.id.userlistview)).performItemClick(null, 0, 0);
        Intent i = next();
        assertTrue(i.getComponent().getClassName().endsWith("Se_VoiceActivity"));
        assertEquals(P, i.getLongExtra("id", 0));
    }

    /** Store: rows sharing an id kept, one UserBean per userId, one conversation per pair, per user. */
    @Test
    public void storeRules() throws Exception {
        // insertOrReplace with the same userId replaces the nick "Peer" with "New". A second id
        // adds a row, so the count is 2.
        d.getUserBeanDao().insertOrReplace(new UserBean(P, "New", null));
        d.getUserBeanDao().insertOrReplace(new UserBean(P + 1, "Q", null));
        assertEquals(2, d.getUserBeanDao().count());
        Activity a = go("/sechs/text", P);
        assertEquals("New", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        send(a, "a");
        send(go("/sechs/text", P + 1), "b");
        send(a, "c");
        // The second send to P updates that pair's existing row rather than adding one, so the
        // list shows two conversations and P's row holds "c".
        assertEquals(asList("New", "Q"), shown(list(34), R.id.userlistview));
        assertEquals("c", d.getConversationTextBeanDao().loadAll().get(0).getLastmsg());
        voice();
        // After switching to user 6, both lists and both chat histories are empty, because
        // everything is stored per signed-in user.
        signIn(6);
        assertEquals(emptyList(), shown(list(34), R.id.userlistview));
        assertEquals(emptyList(), shown(list(17), R.id.userlistview));
        assertEquals(emptyList(), shown(go("/sechs/text", P), R.id.ImageText_rlv));
        assertEquals(emptyList(), shown(go("/sechs/voice", P), R.id.voice_rlv));
    }
}
