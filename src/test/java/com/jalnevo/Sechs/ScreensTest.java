/*
 * Robolectric tests for the app's screens. Every activity, opened with the extras it reads, must
 * stay open. The bottom tabs must swap fragments in one frame and mark a single icon and text,
 * also after the activity is recreated. The agreement page must show either the agreement or the
 * privacy text, depending on which link opened it. Feedback must check its two fields in order
 * before it closes. The private helpers chain together: main() signs in before it opens the start
 * intent, and settings() goes on from there through the My tab.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnevo.Sechs.se_activity.*;
import com.jalnevo.Sechs.se_activity.fragment.*;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;

import org.junit.Test;

public class ScreensTest extends AppTestBase {

    /** Every screen opens with its views bound. */
    @Test
    public void screensOpen() throws Exception {
        // The start screen opened here serves as the Intent context for every activity in the loop
        // below.
        Activity l = open(startApp());
        signIn(7);
        // The stored user row with id 9 pairs with the "id" extra of 9 that every screen below
        // receives.
        MyDaoMaster.getInstance().getDaoSession(16).getUserBeanDao().insert(new UserBean(9L, "P", null));
        TuodanDynamic t = new TuodanDynamic();
        t.setNick("A");
        for (Class<?> c : new Class<?>[]{MainActivity.class, Se_AgreementActivity.class, Se_AnnounceActivity.class,
                Se_CommentActivity.class, Se_ConVersationActivity.class, Se_DynamicActivity.class, Se_LabelActivty.class,
                Se_ProposalActivity.class, Se_ScreenActivity.class, Se_SetActivity.class, Se_SetUserActivity.class,
                Se_TextActivity.class, Se_VoiceActivity.class}) {
            // Every screen gets the same extras. "type" is 51 for the comment screen, 1 for the
            // user editor and 17 for the rest; the other tests also send 51 to the comment screen
            // from the dynamics list and 1 to the profile editor.
            Intent i = new Intent(l, c).putExtra("id", 9L).putExtra("tuodan", t)
                    .putExtra("Type", 1).putExtra("type", c == Se_CommentActivity.class ? 51 : c == Se_SetUserActivity.class ? 1 : 17);
            // The class name is the assertion message, so a failure names the screen that finished
            // itself.
            assertFalse(c.getName(), open(i).isFinishing());
        }
    }

    /** A tab shows its fragment, hides the last, marks icon and text; also after a recreation. */
    @Test
    public void tabs() throws Exception {
        signIn(7);
        var c = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get().findViewById(R.id.taohua));
        // One tab is clicked before the recreation, and every check after it runs on the recreated
        // activity m.
        MainActivity m = c.recreate().get();
        // Each row holds a tab's button, icon and text. The fifth row only clicks the phone tab a
        // second time, so reselecting the current tab must still leave PhoneFragment as the only
        // visible fragment.
        int[][] v = {{R.id.taohua, R.id.taohua_Iv, R.id.taohua_Tv}, {R.id.tuodan, R.id.tuodan_Iv, R.id.tuodan_Tv},
                {R.id.my, R.id.my_Iv, R.id.my_Tv}, {R.id.phone, R.id.phone_Iv, R.id.phone_Tv}, {R.id.phone}};
        Class<?>[] fs = {TaohuaFragment.class, ToudanFragment.class, MyFragment.class, PhoneFragment.class, PhoneFragment.class};
        for (int k = 0; k < 5; k++) {
            click(m.findViewById(v[k][0]));
            int n = 0;
            for (Fragment f : m.getSupportFragmentManager().getFragments()) {
                // Only visible fragments in the frame are counted, which proves that the earlier
                // tab was hidden and not merely joined by the new one.
                if (f.getId() == R.id.framelayout && f.isVisible()) {
                    assertSame(fs[k], f.getClass());
                    n++;
                }
            }
            assertEquals(1, n);
            for (int j = 0; j < 4; j++) {
                // Math.min(k, 3) maps the repeated phone click (k = 4) back to row 3. For example,
                // k = 1 expects row 1 selected with bottonTextT, and rows 0, 2 and 3 unselected
                // with bottonTextF.
                assertEquals(j == Math.min(k, 3), m.findViewById(v[j][1]).isSelected());
                assertEquals(m.getColor(j == Math.min(k, 3) ? R.color.bottonTextT : R.color.bottonTextF),
                        ((TextView) m.findViewById(v[j][2])).getCurrentTextColor());
            }
        }
    }

    /** Agreement and privacy pages from login and settings. */
    @Test
    public void agreementPages() throws Exception {
        Activity l = open(startApp());
        // The flag false expects the agreement view and true the privacy view, once from login and
        // once from settings.
        page(l, R.id.tv_agreement, false);
        page(l, R.id.tv_privacy, true);
        Activity s = settings();
        page(s, R.id.set3_tv, false);
        page(s, R.id.set2_tv, true);
    }

    /** Feedback needs content, then contact; then thanks, closes. */
    @Test
    public void feedback() throws Exception {
        click(settings().findViewById(R.id.set1_tv));
        Activity p = open(next());
        View c = p.findViewById(R.id.tv_commit);
        EditText ct = p.findViewById(R.id.edt_content), co = p.findViewById(R.id.edt_contact);
        co.setText("me");
        // A single space counts as empty content. Content is checked first, so with a contact
        // filled in, the content message is shown.
        ct.setText(" ");
        click(c);
        assertEquals("Please fill in the feedback content", toast());
        ct.setText("Hi");
        co.setText(" ");
        click(c);
        assertEquals("Please fill in the contact information", toast());
        // After a refusal the screen stays open; only a full submission shows thanks and finishes
        // it.
        assertFalse(p.isFinishing());
        co.setText("me");
        click(c);
        assertEquals("We have received your feedback", toast());
        assertTrue(p.isFinishing());
    }

    private MainActivity main() throws Exception {
        signIn(7);
        return open(startApp());
    }

    /**
     * Opens the activity that the My tab's set_tv starts, and relies on main() having signed in
     * first.
     */
    private Activity settings() throws Exception {
        MainActivity m = main();
        click(m.findViewById(R.id.my));
        click(m.findViewById(R.id.set_tv));
        return open(next());
    }

    /**
     * Clicks view v on a, opens the activity it started, and checks that exactly one text view is
     * shown: the privacy text when p is true, otherwise userAgreement_one and userAgreement_two
     * joined.
     */
    private static void page(Activity a, int v, boolean p) throws Exception {
        click(a.findViewById(v));
        Activity g = open(next());
        TextView a1 = g.findViewById(R.id.tv_agree), a2 = g.findViewById(R.id.tv_privace);
        assertEquals(p ? View.GONE : View.VISIBLE, a1.getVisibility());
        assertEquals(p ? View.VISIBLE : View.GONE, a2.getVisibility());
        assertEquals(p ? g.getString(R.string.privacyPolice)
                : g.getString(R.string.userAgreement_one) + g.getString(R.string.userAgreement_two), (p ? a2 : a1).getText().toString());
    }
}
