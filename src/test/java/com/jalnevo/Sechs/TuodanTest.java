/*
 * Tests of the Tuodan tab and the screens it opens: the tab's counters and ten-item feed, posting
 * a dynamic with an image and a date, the 30-item dynamics list that appears only after 3 s, and
 * comment screens. Comment lists come from DateModel's per-nick map, so several posts by one nick
 * share and extend one list. The helpers reach a screen by clicking a view and opening the intent
 * it started. dyn() reads Se_NetWorkRequest's static OkHttpClient by reflection to know when
 * replies have been handled.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnevo.Sechs.se_activity.*;
import com.jalnevo.Sechs.se_base.*;
import com.jalnevo.Sechs.se_dao.*;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_network.request.Se_NetWorkRequest;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import okhttp3.*;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TuodanTest extends AppTestBase {
    /**
     * Every feed and dynamics item must show one of these texts.
     */
    static final List<String> TEXTS = Arrays.asList(DateModel.Tuodan());
    static Activity tab() throws Exception {
        signIn(5);
        Activity m = open(startApp());
        click(m.findViewById(R.id.tuodan));
        // The feed adapter is only set once data has arrived, so tab() waits for it.
        until(() -> rv(m).getAdapter() != null);
        return m;
    }
    static RecyclerView rv(Activity m) { return m.findViewById(R.id.recyclerView_td); }
    /**
     * Opens the dynamics screen and waits until DateModel holds comments and no call is running.
     * It then checks that the list still has no adapter, and returns the adapter that appears
     * after 3 s.
     */
    static ListAdapter dyn(Activity m) throws Exception {
        Activity a = tap(m.findViewById(R.id.goto_dynamoic_layout));
        var f = Se_NetWorkRequest.class.getDeclaredField("client");
        f.setAccessible(true);
        var d = ((OkHttpClient) f.get(null)).dispatcher();
        until(() -> !DateModel.getCommentMap().isEmpty() && d.runningCallsCount() == 0);
        idle();
        ListView l = a.findViewById(R.id.dynamoiclistview);
        assertNull(l.getAdapter());
        idleFor(3000);
        return l.getAdapter();
    }
    /**
     * Accepts either an intent with a "tuodan" extra or a list item, and returns the post in both
     * cases.
     */
    static TuodanDynamic post(Object o) { return (TuodanDynamic) (o instanceof Intent ? ((Intent) o).getSerializableExtra("tuodan") : o); }
    static Activity tap(View v) throws Exception { click(v); return open(next()); }
    static ListAdapter list(Activity c) { return ((ListView) c.findViewById(R.id.commentlistview)).getAdapter(); }
    /**
     * Types s, presses send, and checks that the list has n items and that the last one reads
     * last. It serves for both accepted and refused sends.
     */
    static void send(Activity c, String s, int n, String last) {
        ((EditText) c.findViewById(R.id.content_ed)).setText(s);
        click(c.findViewById(R.id.send_iv));
        assertEquals(n, list(c).getCount());
        assertEquals(last, ((Comment) list(c).getItem(n - 1)).getContent());
    }
    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }
    /**
     * Parses the number shown in t and asserts lo <= n <= hi.
     */
    static void in(TextView t, int lo, int hi) {
        int n = Integer.parseInt(t.getText() + "");
        assertTrue(n >= lo && n <= hi);
    }
    static void is(Class<?> c, Intent i) { assertEquals(c.getName(), i.getComponent().getClassName()); }
    /** Tuodan tab. */
    @Test public void tuodanTab() throws Exception {
        Activity m = tab();
        // Each counter the tab shows must fall within a fixed range.
        in(m.findViewById(R.id.tuodanSum_tv), 30, 39);
        in(m.findViewById(R.id.tuodanT_tv), 10, 14);
        in(m.findViewById(R.id.tuodanDay_tv), 1, 5);
        in(m.findViewById(R.id.tuodanLong_tv), 10, 19);
        RecyclerView r = rv(m);
        assertEquals(10, r.getAdapter().getItemCount());
        for (int i = 0; i < r.getChildCount(); i++) {
            View v = r.getChildAt(i);
            assertTrue(TEXTS.contains(text(v, R.id.content_tv)) && !text(v, R.id.nick_tv).isEmpty());
        }
        for (int id : new int[]{R.id.head1_iv, R.id.head2_iv, R.id.head3_iv}) {
            ImageView h = m.findViewById(id);
            until(() -> h.getDrawable() != null);
        }
        click(m.findViewById(R.id.goto_dynamoic));
        is(Se_AnnounceActivity.class, next());
        click(m.findViewById(R.id.goto_dynamoic_layout));
        is(Se_DynamicActivity.class, next());
        // Feed items open the comment screen without type 51; using 51 as the getIntExtra default
        // also fails the test when the extra is missing.
        click(r.getChildAt(0));
        Intent i = next();
        is(Se_CommentActivity.class, i);
        assertNotEquals(51, i.getIntExtra("type", 51));
        assertNotNull(post(i));
    }
    /** Post a dynamic. */
    @Test public void post() throws Exception {
        Activity a = tap(tab().findViewById(R.id.goto_dynamoic));
        ImageView iv = a.findViewById(R.id.image_iv);
        // Three picks: a server image URL, a 10-pixel GIF and null (nothing picked). The image
        // view must end up showing a drawable.
        for (var answer : new android.net.Uri[]{android.net.Uri.parse(server.url() + "/face/p.png"), img("a.gif", 10, 0), null}) {
            click(iv);
            pick(a, answer);
        }
        until(() -> iv.getDrawable() != null);
        // An empty content or an empty date is refused with the same toast, so exactly two toasts
        // are shown.
        fill(a, "", "7");
        fill(a, "Hi", "");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Neither the content nor the order time can be empty!", toast());
        fill(a, "Hi", "7");
        until(a::isFinishing);
        assertEquals(1, rows().size());
        DynamicBean b = rows().get(0);
        // The stored row carries the signed-in id 5, the typed date 7 and the text "Hi".
        assertEquals("5 7 Hi", b.getId() + " " + b.getDate() + " " + b.getDynamic());
    }
    static void fill(Activity a, String c, String d) {
        ((EditText) a.findViewById(R.id.dynamic_ed)).setText(c);
        ((EditText) a.findViewById(R.id.tuodanday_ed)).setText(d);
        click(a.findViewById(R.id.complete_tv));
    }
    static List<DynamicBean> rows() { return MyDaoMaster.getInstance().getDaoSession(16).getDynamicBeanDao().loadAll(); }
    /** Dynamics list. */
    @Test public void dynamics() throws Exception {
        ListAdapter p = dyn(tab());
        // The list holds 30 posts, each with content from TEXTS and a non-empty comment list for
        // its nick.
        assertEquals(30, p.getCount());
        for (int i = 0; i < 30; i++) {
            TuodanDynamic t = post(p.getItem(i));
            assertTrue(TEXTS.contains(t.getContent()) && !DateModel.getComment(t.getNick()).isEmpty());
        }
        click(p.getView(0, null, null));
        Intent i = next();
        // The dynamics list opens comments with type 51. The comment screen shows the same objects
        // DateModel keeps for the nick (assertSame), not copies.
        assertEquals(51, i.getIntExtra("type", 0));
        List<Comment> k = DateModel.getComment(post(i).getNick());
        ListAdapter l = list(open(i));
        assertEquals(k.size(), l.getCount());
        assertSame(k.get(0), l.getItem(0));
    }
    /** Details from the feed. */
    @Test public void details() throws Exception {
        click(rv(tab()).getChildAt(0));
        Intent i = next();
        // The comment screen starts with as many comments as the post's pl. A send adds one, and
        // an empty send is refused and leaves the count at pl + 1.
        int pl = post(i).getPl();
        Activity c = open(i);
        until(() -> list(c) != null);
        assertEquals(pl, list(c).getCount());
        send(c, "Nice", pl + 1, "Nice");
        send(c, "", pl + 1, "Nice");
        assertEquals("Content cannot be empty", toast());
    }
    /** Comments kept per nick, shared by its posts, not fetched again; sent on type 51. */
    @Test public void commentsPerNick() throws Exception {
        Activity m = tab();
        ListAdapter p = dyn(m);
        // Items 0 and 24 share a nick, so a comment sent from item 24's screen also appears in
        // item 0's screen, which is already open.
        assertEquals(post(p.getItem(0)).getNick(), post(p.getItem(24)).getNick());
        Activity c = tap(p.getView(0, null, null));
        int n = list(c).getCount() + 1;
        send(c, "X", n, "X");
        send(tap(p.getView(24, null, null)), "Y", n + 1, "Y");
        assertEquals(n + 1, list(c).getCount());
        // A feed item opened from the tab shows the same kept list for its nick, down to the
        // identical first object.
        click(rv(m).getChildAt(0));
        Intent i = next();
        List<Comment> k = DateModel.getComment(post(i).getNick());
        assertSame(k.get(0), list(open(i)).getItem(0));
    }
    /** Replies that come late: after the list's 3 s, after the tab's screen is gone. */
    @Test public void lateReplies() throws Exception {
        signIn(5);
        // The latch go is released only after the dynamics screen's 3 s have passed and the tab's
        // MainActivity has been destroyed; the list must still fill once that happens.
        CountDownLatch go = new CountDownLatch(1);
        relay(go);
        Activity d = open(Se_DynamicActivity.class);
        var m = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        click(m.get().findViewById(R.id.tuodan));
        m.pause().stop().destroy();
        idleFor(3000);
        go.countDown();
        ListView l = d.findViewById(R.id.dynamoiclistview);
        until(() -> l.getChildCount() > 0);
    }
    /** Refused and failed requests. */
    @Test public void failures() throws Exception {
        signIn(5);
        Activity a = open(Se_AnnounceActivity.class);
        // This post ends in the failure toast: the screen stays open and no row is stored.
        fill(a, "Hi", "7");
        until(() -> "Network anomaly!".equals(toast()));
        assertFalse(a.isFinishing());
        assertTrue(rows().isEmpty());
        // Nothing listens on port 1, so the dynamics fetch fails with a toast, and after its 3 s
        // the list is set but empty.
        UrlValueUtils.setApiUrl("http://127.0.0.1:1");
        ShadowToast.reset();
        Activity d = open(Se_DynamicActivity.class);
        until(() -> "Network anomaly!".equals(toast()));
        idleFor(3000);
        assertEquals(0, ((ListView) d.findViewById(R.id.dynamoiclistview)).getAdapter().getCount());
    }
}
