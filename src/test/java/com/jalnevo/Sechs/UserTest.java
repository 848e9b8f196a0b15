/*
 * Tests of user state and the screens that change it: login with its agreement dialogs, settings
 * with the version and sign-out, the My tab showing the stored user, the profile and signature
 * editors, label selection, and the rules for the stored user and the avatar picker. UserModel's
 * single instance holds the current user. The helpers write it with putUser and read it with
 * getUser, and the My tab shows changes when it is selected again.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import com.jalnevo.Sechs.se_activity.*;
import com.jalnevo.Sechs.se_base.*;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

public class UserTest extends AppTestBase {
    /**
     * The current user. An id of 0 means nobody is signed in, which is how the assertions below
     * read it.
     */
    static User u() { return UserModel.getInstance().getUser(); }
    static void is(Class<?> k, Intent i) { assertEquals(k.getName(), i.getComponent().getClassName()); }
    /**
     * TreeSet keeps the labels sorted, so set comparisons ignore the order of the arguments.
     */
    static Set<String> set(String... s) { return new TreeSet<>(Arrays.asList(s)); }

    /**
     * Sets the sign and labels on u and stores it through putUser, so screens opened afterwards
     * read them.
     */
    static void put(User u, String sign, String... labels) {
        u.setSign(sign);
        u.setLabelSet(set(labels));
        UserModel.getInstance().putUser(u);
    }

    /**
     * Joins the texts of the given views, each followed by ";". For example, nick "N" and sign "S"
     * give "N;S;".
     */
    static String t(View v, int... ids) {
        String s = "";
        for (int id : ids) s += ((TextView) v.findViewById(id)).getText() + ";";
        return s;
    }


    /**
     * Builds MainActivity, runs it through setup and switches to the My tab. The controller is
     * returned so tests can deliver new intents to it.
     */
    static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> m = Robolectric.buildActivity(MainActivity.class).setup();
        click(m.get().findViewById(R.id.my));
        return m;
    }

    static Intent go(Activity a, int id) {
        click(a.findViewById(id));
        return next();
    }

    /**
     * Opens the editor directly with a type: 1 edits the nick and head and 2 the signature, the
     * same values edit_tv and editsign_tv send in myTab.
     */
    static Se_SetUserActivity edit(int type) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), Se_SetUserActivity.class).putExtra("type", type));
    }

    /** Sign in. */
    @Test
    public void login() throws Exception {
        Se_LoginActivity a = open(startApp());
        // A dialog shows as soon as login opens. Pressing next without agreeing shows a new
        // dialog, and even a second later nobody is signed in and nothing is started.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.dialog_cancel));
        click(a.findViewById(R.id.tv_next));
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertTrue(d2 != d && d2.isShowing());
        idleFor(1000);
        assertEquals(0, u().getId());
        assertNull(next());
        // Agreeing ticks the checkbox. The next tap signs in a user whose nick is its id as text,
        // then starts MainActivity.
        click(d2.findViewById(R.id.dialog_agree));
        assertTrue(((CheckBox) a.findViewById(R.id.checkbox)).isChecked());
        click(a.findViewById(R.id.tv_next));
        idleFor(1000);
        assertNotEquals(0, u().getId());
        assertEquals("" + u().getId(), u().getNick());
        is(MainActivity.class, next());
    }

    /** Settings and sign out. */
    @Test
    public void settings() throws Exception {
        signIn(5);
        ActivityController<MainActivity> m = main();
        Se_SetActivity s = open(go(m.get(), R.id.set_tv));
        // The version label, followed by the ";" that t() appends.
        assertEquals("V 6.2.0;", t(s.getWindow().getDecorView(), R.id.viserionNum_Tv));
        is(Se_ProposalActivity.class, go(s, R.id.set1_tv));
        // Cancel keeps user 5 and starts nothing. Confirm starts an intent with "singout" true,
        // and delivering it to the main controller clears the user and starts login.
        signOut(s, AlertDialog.BUTTON_NEUTRAL, "Cancel");
        assertNull(next());
        assertEquals(5, u().getId());
        signOut(s, AlertDialog.BUTTON_POSITIVE, "Confirm");
        Intent i = next();
        assertTrue(i.getBooleanExtra("singout", false));
        m.newIntent(i);
        idle();
        assertEquals(0, u().getId());
        is(Se_LoginActivity.class, next());
    }

    static void signOut(Activity s, int which, String text) {
        click(s.findViewById(R.id.signOut_tv));
        Button b = ShadowAlertDialog.getLatestAlertDialog().getButton(which);
        assertEquals(text, b.getText());
        click(b);
    }

    /** My tab. */
    @Test
    public void myTab() throws Exception {
        User u = signIn(6);
        u.setHeadurl(server.url() + "/face/6.png");
        put(u, "Hi", "Dog");
        MainActivity m = main().get();
        // Child 1 of the frame is the view checked here. It is kept so the same view can be read
        // again after the tabs are switched.
        View v = ((ViewGroup) m.findViewById(R.id.framelayout)).getChildAt(1);
        assertEquals("Nick6;Hi;Dog;", t(v, R.id.nick_tv, R.id.sign_tv, R.id.label_tv));
        ImageView h = v.findViewById(R.id.head_iv);
        until(() -> h.getDrawable() != null);
        Intent i = go(m, R.id.edit_tv);
        is(Se_SetUserActivity.class, i);
        assertEquals(1, i.getIntExtra("type", 0));
        assertEquals(2, go(m, R.id.editsign_tv).getIntExtra("type", 0));
        is(Se_LabelActivty.class, go(m, R.id.editlabel_tv));
        is(Se_SetActivity.class, go(m, R.id.set_tv));
        u.setNick("N");
        // Several labels are joined with two spaces, as in "Dog  Gentle". Switching to phone and
        // back must show the updated stored user.
        put(u, "S", "Dog", "Gentle");
        click(m.findViewById(R.id.phone));
        click(m.findViewById(R.id.my));
        assertEquals("N;S;Dog  Gentle;", t(v, R.id.nick_tv, R.id.sign_tv, R.id.label_tv));
    }

    /** Edit profile (type 1) and signature (type 2). */
    @Test
    public void editProfile() throws Exception {
        startApp();
        signIn(7);
        MainActivity m = main().get();
        Se_SetUserActivity a = open(go(m, R.id.edit_tv));
        // A 10-pixel GIF and then no pick leave the head unset, so after saving headurl is null.
        for (Uri answer : new Uri[]{img("a.gif", 10, 0), null}) {
            click(a.findViewById(R.id.head_iv));
            pick(a, answer);
        }
        a.<EditText>findViewById(R.id.nick_ed).setText("Ann");
        click(a.findViewById(R.id.complete_tv));
        until(a::isFinishing);
        assertEquals("Ann null", u().getNick() + " " + u().getHeadurl());
        a = open(go(m, R.id.edit_tv));
        ImageView h = a.findViewById(R.id.head_iv);
        click(h);
        // A picked PNG is kept, and saving stores its Uri string as headurl.
        Uri p = img("d.png", 10, 0);
        pick(a, p);
        until(() -> h.getDrawable() != null);
        a.<EditText>findViewById(R.id.nick_ed).setText("Neo");
        click(a.findViewById(R.id.complete_tv));
        until(a::isFinishing);
        assertEquals("Neo " + p, u().getNick() + " " + u().getHeadurl());
        a = open(go(m, R.id.editsign_tv));
        a.<EditText>findViewById(R.id.sign_ed).setText("Yo");
        click(a.findViewById(R.id.complete2_tv));
        until(a::isFinishing);
        assertEquals("Neo Yo", u().getNick() + " " + u().getSign());
    }

    /** Empty nick or signature refused; a refused update saves nothing. */
    @Test
    public void editRefused() throws Exception {
        signIn(7);
        // An empty nick is refused on the spot. "X" ends in the failure toast, and user 7 keeps
        // Nick7 while the screen stays open.
        Se_SetUserActivity a = edit(1);
        a.<EditText>findViewById(R.id.nick_ed).setText("");
        click(a.findViewById(R.id.complete_tv));
        assertEquals("The content cannot be empty!", toast());
        a.<EditText>findViewById(R.id.nick_ed).setText("X");
        click(a.findViewById(R.id.complete_tv));
        until(() -> "Network anomaly!".equals(toast()));
        assertEquals("Nick7", u().getNick());
        assertFalse(a.isFinishing());
        // The signature editor with nothing typed is refused with the same toast.
        click(edit(2).findViewById(R.id.complete2_tv));
        assertEquals("The content cannot be empty!", toast());
    }

    /** Label selection. */
    @Test
    public void labels() throws Exception {
        put(signIn(4), null, "Dog", "Gentle");
        Se_LabelActivty a = open(go(main().get(), R.id.editlabel_tv));
        GridView g = a.findViewById(R.id.Gridview);
        assertEquals(20, g.getAdapter().getCount());
        assertEquals(set("Dog", "Gentle"), sel(g));
        // Clicking items 16 and 0 turns Dog off and easy going on. The change is saved on right_iv
        // and shows again when the screen reopens.
        click(g.getAdapter().getView(16, null, g));
        click(g.getAdapter().getView(0, null, g));
        click(a.findViewById(R.id.right_iv));
        assertTrue(a.isFinishing());
        assertEquals(set("easy going", "Gentle"), u().getLabelSet());
        assertEquals(set("easy going", "Gentle"), sel(open(Se_LabelActivty.class).findViewById(R.id.Gridview)));
    }

    /**
     * Collects the labels of all 20 grid items that are marked selected, sorted.
     */
    static Set<String> sel(GridView g) {
        Set<String> s = new TreeSet<>();
        for (int i = 0; i < 20; i++) {
            Label l = (Label) g.getAdapter().getItem(i);
            if (l.isSelect()) s.add(l.getLabel());
        }
        return s;
    }

    /** Rules: stored user survives, SignOut clears it; the avatar picker drops a GIF under 320x320 or over 5 MB. */
    @Test
    public void storeAndPicker() throws Exception {
        signIn(9);
        assertEquals("9 Nick9", u().getId() + " " + u().getNick());
        // SignOut resets the stored user to id 0.
        UserModel.getInstance().SignOut();
        assertEquals(0, u().getId());
        Se_SetUserActivity a = edit(1);
        ImageView h = a.findViewById(R.id.head_iv);
        // A 10-pixel GIF (under 320x320) and a 400-pixel GIF of 6 << 20 = 6,291,456 bytes (over 5
        // MB) are both dropped, while the 400-pixel GIF with no extra size is shown.
        for (Uri gif : new Uri[]{img("a.gif", 10, 0), img("b.gif", 400, 6 << 20)}) {
            click(h);
            pick(a, gif);
            idleFor(1000);
            assertNull(h.getDrawable());
        }
        click(h);
        pick(a, img("c.gif", 400, 0));
        until(() -> h.getDrawable() != null);
    }
}
