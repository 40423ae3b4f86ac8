/*
 * Robolectric tests for the login screen, run against a local server process that Panel starts
 * before each test. The setup builds LoginActivity and waits until button1 is enabled, which the
 * tests treat as the screen being ready for input. loginWith types the given values, clicks login
 * and polls until either the button is enabled again or an activity launch is queued, then returns
 * that Intent or null. Tests check the started menu Intent, the latest toast and what was stored
 * in the screen's info preferences.
 */
package com.renlelix.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    LoginActivity login;

    @Before
    public void open() throws Exception {
        Panel.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waiting here keeps a test from clicking before the server settings have filled the
        // screen; until fails the test after about 200 polls of 50 ms.
        Panel.until(() -> login.button1.isEnabled());
    }

    /**
     * The first value goes into input and every later value into edittext3. One value (a code)
     * fills only input, and two values fill user and password.
     */
    Intent loginWith(View input, String... values) throws Exception {
        for (int i = 0; i < values.length; i++) {
            ((android.widget.EditText) (i == 0 ? input : login.edittext3)).setText(values[i]);
        }
        login.button1.performClick();
        // Either condition ends the wait: a re-enabled button means the attempt was refused, and a
        // queued activity means it went through. peek leaves the Intent in the queue so the next
        // line can take it.
        Panel.until(() -> login.button1.isEnabled() || shadowOf(login).peekNextStartedActivity() != null);
        // Null when nothing was started, which the refusal tests assert.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void makerSettingsFillTheServerAndEnableLogin() {
        assertEquals(Panel.URL, login.edittext1.getText().toString());
        // The server field is filled from the settings but hidden from the user.
        assertEquals(View.GONE, login.edittext1.getVisibility());
    }

    @Test
    public void accountLoginSavesItAndOpensTheMainMenu() throws Exception {
        Intent menu = loginWith(login.edittext2, "alice", "alice123");
        assertEquals(MainMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(Panel.URL, menu.getStringExtra("server_url"));
        assertEquals("alice", menu.getStringExtra("username"));
        assertEquals("alice123", menu.getStringExtra("password"));
        // The flag is stored as the string "true", the same form the saved-login test writes to
        // skip the login screen.
        assertEquals("true", login.info.getString("login", ""));
        assertEquals("alice", login.info.getString("username", ""));
    }

    @Test
    public void wrongPasswordOrEmptyFieldIsRefused() throws Exception {
        assertNull(loginWith(login.edittext2, "alice", "wrong"));
        assertEquals(login.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());
        assertTrue(login.button1.isEnabled());
        // Calls the response listener directly with an HTML body to check that a non-JSON reply
        // also ends in the invalid-login toast.
        login._lin_response_listener.onSuccess("a", "<html>502 Bad Gateway</html>");
        assertEquals(login.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());
        login.edittext3.setText("");
        // Clicked without loginWith because the empty-field check toasts at once, before any
        // request, as the next assertion shows.
        login.button1.performClick();
        assertEquals("Empty Field !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeTabLogsInAsTheCodesAccount() throws Exception {
        // button4 switches to the code tab, which hides the username field and shows the code
        // field edittext5.
        login.button4.performClick();
        assertEquals(View.GONE, login.edittext2.getVisibility());
        assertEquals(View.VISIBLE, login.edittext5.getVisibility());
        assertNull(loginWith(login.edittext5, "0000000000"));
        assertEquals(login.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());
        // An HTML reply to the code request must leave the login button enabled for another try.
        login._activecode_response_listener.onSuccess("a", "<html>502 Bad Gateway</html>");
        assertTrue(login.button1.isEnabled());
        // With one value only edittext5 is filled; the server answers the code with alice's
        // account, which the extras check.
        Intent menu = loginWith(login.edittext5, "1111122222");
        assertEquals("alice", menu.getStringExtra("username"));
        assertEquals("alice123", menu.getStringExtra("password"));
        assertEquals("1111122222", login.info.getString("active_code", ""));
    }

    @Test
    public void savedLoginGoesStraightToTheMainMenu() throws Exception {
        // commit writes synchronously, so MainActivity sees the saved login when it is built and
        // goes to the menu without the login screen.
        login.info.edit().putString("login", "true").putString("server_url", Panel.URL).putString("username", "alice").putString("password", "alice123").commit();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Panel.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("alice", menu.getStringExtra("username"));
    }
}
