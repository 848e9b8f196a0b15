package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.jalnevo.Sechs.se_activity.Se_LoginActivity;
import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    @Test
    public void firstStartStoresConfigAndOpensLogin() throws Exception {
        Intent next = startApp();
        assertEquals(Se_LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(0, Se_ConfigUtil.config().getUniqueId());
    }

    @Test
    public void signedInUserGoesToMain() throws Exception {
        signIn(5);
        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
    }
}
