/*
 * Robolectric tests for the main menu and the screens reached from it: settings, players,
 * languages and switch user. Each test starts the local server, then builds MainMenuActivity from
 * an Intent carrying server_url, username and password. menu() waits until the status text is
 * filled, meaning the account answer has been handled, and then cancels refreshTimer so no later
 * refresh changes the views while assertions run. Results are read from the screens' shared
 * preferences (accounts_list, general_settings, info) and from the Intents queued on the shadow
 * activity.
 */
package com.renlelix.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void server() throws Exception {
        Panel.start();
    }

    static Intent account(String user, String password) {
        // The extra keys match those the login screen puts on its menu Intent.
        return new Intent().putExtra("server_url", Panel.URL).putExtra("username", user).putExtra("password", password);
    }

    static MainMenuActivity menu(String user, String password) throws Exception {
        return menu(account(user, password));
    }

    static MainMenuActivity menu(Intent account) throws Exception {
        MainMenuActivity a = Robolectric.buildActivity(MainMenuActivity.class, account).setup().get();
        Panel.until(() -> a.statusText.getText().length() > 0);
        a.refreshTimer.cancel();
        return a;
    }

    static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE. Robolectric gives each test a fresh application, so these stores
        // start empty in every test.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static Intent next(Activity a) {
        // getNextStartedActivity removes the Intent from the queue, so repeated calls walk through
        // launches in order.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void activeAccountEnablesIconsAndIsSavedOnce() throws Exception {
        MainMenuActivity a = menu("alice", "alice123");
        assertTrue(a.statusText.getText().toString().endsWith("alice active"));
        for (View icon : new View[] {a.logoButton, a.liveIcon, a.vodIcon, a.seriesIcon, a.epgIcon, a.settingsIcon, a.notificationsIcon, a.parentalIcon}) {
            assertTrue(icon.isEnabled());
        }
        // Opening the same account a second time must not add a second saved entry.
        menu("alice", "alice123");
        // Counts entries by splitting the stored JSON on the "username" key: one occurrence splits
        // into two pieces, so length minus one gives 1.
        assertEquals(1, prefs("accounts_list").getString("account_list", "").split("\"username\"").length - 1);
    }

    @Test
    public void expiredOrDisabledAccountKeepsIconsDisabled() throws Exception {
        MainMenuActivity a = menu("bob", "bob123");
        assertTrue(a.statusText.getText().toString().endsWith("bob expired"));
        assertFalse(a.liveIcon.isEnabled() || a.epgIcon.isEnabled());
        assertTrue(menu("carol", "carol123").statusText.getText().toString().endsWith("carol disabled"));
        // Neither the expired nor the disabled account is saved, so the list keeps the empty
        // default.
        assertEquals("", prefs("accounts_list").getString("account_list", ""));
    }

    @Test
    public void makerSettingsAreStoredAndAHiddenIconStaysHiddenNextStart() throws Exception {
        menu("alice", "alice123");
        // Waits for the server's settings to land in general_settings (epg_v is "1") before live_v
        // is overwritten, so the first menu's stored values are in place.
        Panel.until(() -> "1".equals(prefs("general_settings").getString("epg_v", "")));
        prefs("general_settings").edit().putString("live_v", "0").commit();
        // A second menu built without waiting reads the stored setting: live_v of "0" hides the
        // live icon.
        MainMenuActivity a = Robolectric.buildActivity(MainMenuActivity.class, account("alice", "alice123")).setup().get();
        assertEquals(View.GONE, a.liveIcon.getVisibility());
        a.refreshTimer.cancel();
    }

    @Test
    public void clockTicksUntilTheMenuIsDestroyed() throws Exception {
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class, account("alice", "alice123")).setup();
        MainMenuActivity a = menu.get();
        // Clearing the text first makes the wait prove a fresh tick rewrote it as two digits,
        // colon, two digits, a space, more text, a newline and more text.
        a.dateText.setText("");
        Panel.until(() -> a.dateText.getText().toString().matches("\\d\\d:\\d\\d .+\\n.+"));
        menu.pause().stop().destroy();
        // The pause and idle let any tick already queued before destroy run; after that the text
        // is cleared again and 1.2 s of waiting must leave it empty.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        a.dateText.setText("");
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", a.dateText.getText().toString());
    }

    @Test
    public void eachIconOpensItsScreenWithTheAccount() throws Exception {
        MainMenuActivity a = menu("alice", "alice123");
        // icons and screens are parallel arrays: the icon at index i must open the class at the
        // same index.
        View[] icons = {a.liveIcon, a.vodIcon, a.seriesIcon, a.epgIcon, a.settingsIcon, a.notificationsIcon, a.parentalIcon, a.accountIcon};
        Class<?>[] screens = {LiveActivity.class, VodActivity.class, SeriesActivity.class, EpgActivity.class, SettingsActivity.class, NotificationsActivity.class, ParentalControlActivity.class, SwitchUserActivity.class};
        for (int i = 0; i < icons.length; i++) {
            icons[i].performClick();
            Intent started = next(a);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("alice", started.getStringExtra("username"));
            assertEquals("alice123", started.getStringExtra("password"));
        }
    }

    @Test
    public void settingsOpensLanguagesAndPlayersAndAPlayerIsChosenPerSection() {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // textview1 opens the languages screen and textview2 the players screen.
        s.findViewById(R.id.textview1).performClick();
        assertEquals(LanguagesActivity.class.getName(), next(s).getComponent().getClassName());
        s.findViewById(R.id.textview2).performClick();
        assertEquals(PlayersActivity.class.getName(), next(s).getComponent().getClassName());

        PlayersActivity p = Robolectric.buildActivity(PlayersActivity.class).setup().get();
        // Position 0 stores "nativeplayer" under player_l in the default tab; after recordsTab the
        // same click stores player_r and leaves player_v unset.
        p.playersList.performItemClick(null, 0, 0);
        assertEquals("nativeplayer", prefs("general_settings").getString("player_l", ""));
        p.recordsTab.performClick();
        p.playersList.performItemClick(null, 0, 0);
        assertEquals("nativeplayer", prefs("general_settings").getString("player_r", ""));
        assertEquals("", prefs("general_settings").getString("player_v", ""));
    }

    @Test
    public void choosingALanguageStoresAppliesAndReopensTheMenu() {
        // The languages screen reads the account from info to reopen the menu with it.
        prefs("info").edit().putString("server_url", Panel.URL).putString("username", "alice").putString("password", "alice123").commit();
        LanguagesActivity l = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        // Position 2 is German: "de" is both saved and applied to the activity's configuration.
        l.languageList.performItemClick(l.languageList.getChildAt(2), 2, 2);
        assertEquals("de", prefs("general_settings").getString("lang", ""));
        assertEquals("de", l.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent started = next(l);
        assertEquals(MainMenuActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("alice", started.getStringExtra("username"));
    }

    @Test
    public void switchUserListsSavedAccountsAndReopensTheMenuAsTheChosenOne() throws Exception {
        // Two active logins fill accounts_list, and dana is expected at position 0 of the switch
        // list.
        menu("dana", "pw-dana9");
        menu("alice", "alice123");
        prefs("info").edit().putString("username", "someone").commit();
        SwitchUserActivity s = Robolectric.buildActivity(SwitchUserActivity.class,
                account("alice", "alice123").putExtra("status", "Active").putExtra("exp_date", "1924992000")).setup().get();
        // exp_date is seconds since the epoch; the screen shows it as yyyy-MM-dd, so the test
        // multiplies by 1000 for Date and formats with the same pattern.
        assertTrue(s.accountText.getText().toString().contains("Status: Active\nExpires: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1924992000000L))));
        ListView list = s.accountsList;
        // Rows read "user @ server URL".
        assertEquals("dana @ " + Panel.URL, list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        Intent started = next(s);
        assertEquals(MainMenuActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pw-dana9", started.getStringExtra("password"));
        // Choosing a row writes that account's password and the login flag back to info, replacing
        // what was stored before.
        assertEquals("pw-dana9", prefs("info").getString("password", ""));
        assertEquals("true", prefs("info").getString("login", ""));
        // Feeding the started Intent back into menu() checks the switched account is accepted as
        // active.
        MainMenuActivity m = menu(started);
        assertTrue(m.statusText.getText().toString().endsWith("dana active") && m.liveIcon.isEnabled());
    }
}
