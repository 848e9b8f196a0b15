/*
 * Tests the filter screen's age and city pickers and the phone tab's user list. The filter test
 * works the two NumberPicker columns of each picker dialog. It checks the text shown, the refusal
 * of an incomplete filter, and the Screeen result returned with code 16. The tab test feeds such
 * results back to the main screen and checks which users stay listed.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jalnevo.Sechs.se_activity.Se_ScreenActivity;
import com.jalnevo.Sechs.se_base.Screeen;
import com.jalnevo.Sechs.se_dao.ConversationBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PhoneTest extends AppTestBase {
    /** Age and city pickers; Complete refused until both are chosen. */
    @Test
    public void filterScreen() throws Exception {
        Se_ScreenActivity a = open(Se_ScreenActivity.class);
        // The first age column runs from 1 to 98. The second starts one above the first column's
        // value: at the last index it starts at 99, and at index 19 (value 20) it starts at 21, so
        // index 10 there means 31 and the label reads 20-31.
        NumberPicker[] p = pick(a, R.id.age_layout);
        String[] v = p[0].getDisplayedValues();
        p[0].setValue(v.length - 1);
        assertEquals("1 98 99", v[0] + " " + v[v.length - 1] + " " + p[1].getDisplayedValues()[0]);
        p[0].setValue(19);
        assertEquals("21", p[1].getDisplayedValues()[0]);
        p[1].setValue(10);
        ok();
        assertEquals("20-31", t(a, R.id.age_tv));
        // Only the age is set, so Complete is refused and the screen stays open.
        click(a.findViewById(R.id.complete_tv));
        assertEquals("The filter criteria cannot be empty!", toast());
        assertFalse(a.isFinishing());
        // The columns are the provinces and the chosen province's cities. Choosing province index
        // 1 refills the city column, and city index 1 there is Ningbo.
        p = pick(a, R.id.location_layout);
        assertArrayEquals(new String[] {"Guangdong", "Zhejiang", "Sichuan", "Beijing"}, p[0].getDisplayedValues());
        assertArrayEquals(new String[] {"Guangzhou", "Shenzhen", "Foshan"}, p[1].getDisplayedValues());
        p[0].setValue(1);
        assertArrayEquals(new String[] {"Hangzhou", "Ningbo"}, p[1].getDisplayedValues());
        p[1].setValue(1);
        ok();
        assertEquals("Zhejiang-Ningbo", t(a, R.id.location_tv));
        click(a.findViewById(R.id.complete_tv));
        assertTrue(a.isFinishing());
        // The result uses code 16 and carries a Serializable Screeen holding min 20, max 31 and
        // the city only.
        assertEquals(16, shadowOf(a).getResultCode());
        Screeen s = (Screeen) shadowOf(a).getResultIntent().getSerializableExtra("screen");
        assertEquals("20-31 Ningbo", s.getMin() + "-" + s.getMax() + " " + s.getCity());
        // A new screen with only the default location confirmed and no age chosen is still
        // refused.
        a = open(Se_ScreenActivity.class);
        pick(a, R.id.location_layout);
        ok();
        click(a.findViewById(R.id.complete_tv));
        assertFalse(a.isFinishing());
    }

    /** The phone tab lists users, filters them, opens voice chat and call records. */
    @Test
    public void phoneTab() throws Exception {
        signIn(5);
        // startApp returns the intent the splash opened. waitMain then waits for the user list to
        // arrive from the server.
        Activity m = open(startApp());
        waitMain();
        ListView lv = m.findViewById(R.id.phone_lv);
        // The server supplies 20 users, and Emma comes first.
        assertEquals(20, lv.getCount());
        assertEquals("Emma", nick(lv, 0));
        // The range 22–34 in Guangzhou leaves three users, listed in server order.
        answer(m, 22, 34, "Guangzhou");
        assertEquals(3, lv.getCount());
        assertEquals("Mia Ella Lucas", nick(lv, 0) + " " + nick(lv, 1) + " " + nick(lv, 2));
        lv.performItemClick(null, 0, 0);
        assertEquals("Mia", t(open(next()), R.id.title_tv));
        click(m.findViewById(R.id.record_tv));
        Intent r = next();
        // The record tab opens the conversation list with type 17, titled Call records.
        assertEquals(17, r.getIntExtra("type", 0));
        assertEquals("Call records", t(open(r), R.id.title_tv));
        answer(m, 29, 29, "Shenzhen");
        assertEquals("Olivia", nick(lv, 0));
        assertEquals(1, lv.getCount());
        // The range 1–99 in Beijing matches no user, so the list is empty.
        answer(m, 1, 99, "Beijing");
        assertEquals(0, lv.getCount());
    }

    static void answer(Activity m, int min, int max, String city) {
        click(m.findViewById(R.id.screen_tv));
        Intent f = next();
        assertEquals(Se_ScreenActivity.class.getName(), f.getComponent().getClassName());
        Screeen s = new Screeen();
        s.setMin(min);
        s.setMax(max);
        s.setCity(city);
        // Delivers the result as if Se_ScreenActivity had finished with code 16 and this Screeen.
        shadowOf(m).receiveResult(f, 16, new Intent().putExtra("screen", s));
        idle();
    }

    static String nick(ListView lv, int i) {
        return ((ConversationBean) lv.getItemAtPosition(i)).getNick();
    }

    static String t(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static NumberPicker[] pick(Activity a, int id) {
        click(a.findViewById(id));
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's two NumberPickers carry the ids android.R.id.text1 and text2.
        return new NumberPicker[] {d.findViewById(android.R.id.text1), d.findViewById(android.R.id.text2)};
    }

    static void ok() {
        // -1 is DialogInterface.BUTTON_POSITIVE, the dialog's confirm button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        idle();
    }
}
