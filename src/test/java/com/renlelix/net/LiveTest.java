/*
 * Robolectric tests for LiveActivity, using the Panel server as the login. They cover listing with
 * a locked category hidden while the cache keeps every channel, inline playback with the current
 * and next programmes, handing the stream to another package, and the message shown when that
 * package cannot start. A last test covers the not-found texts for a channel without programmes.
 * Each test sets the live player through player_l before building the activity.
 */
package com.renlelix.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.time.LocalTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @Before
    public void setUp() throws Exception {
        Panel.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("info", 0).edit().putString("server_url", Panel.URL)
                .putString("username", "alice").putString("password", "alice123").commit();
    }

    private LiveActivity open(String player) throws Exception {
        // Empty or "nativeplayer" selects the built-in player, and any other value is a package
        // name.
        RuntimeEnvironment.getApplication().getSharedPreferences("general_settings", 0).edit().putString("player_l", player).commit();
        LiveActivity a = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // Waits until the list has drawn rows, not only until an adapter is set.
        Panel.until(() -> a.channelList.getChildCount() > 0);
        return a;
    }

    private void click(LiveActivity a, int position) throws Exception {
        shadowOf(a.channelList).performItemClick(position);
        // Waits for rowContainer to become visible before any assertion.
        Panel.until(() -> a.rowContainer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsChannelsOfUnlockedCategoriesAndCachesThem() throws Exception {
        // Locks category 2 for live through the "_l" suffix. Its channels drop from the list,
        // leaving 2 of the 4.
        RuntimeEnvironment.getApplication().getSharedPreferences("parental_c", 0).edit().putString("2_l", "locked").commit();
        LiveActivity a = open("");
        assertEquals(2, a.channelList.getAdapter().getCount());
        assertEquals("World Report", a.channels.get(1).get("name"));
        // split gives one more piece than there are matches, so 5 pieces mean 4 cached channels.
        assertEquals(4, a.getSharedPreferences("save", 0).getString("ch", "").split("stream_id").length - 1);
        // a second opening lists the cached channels without asking the server
        assertEquals(2, Robolectric.buildActivity(LiveActivity.class).setup().get().channelList.getAdapter().getCount());
    }

    @Test
    public void nativePlayerPlaysTheChannelInlineWithItsProgrammes() throws Exception {
        LiveActivity a = open("nativeplayer");
        click(a, 0);
        // The stream address is server/live/username/password/streamId.m3u8.
        assertEquals(Panel.URL + "/live/alice/alice123/101.m3u8", a.player.source.uri.toString());
        assertEquals("001 - City News", a.titleText.getText().toString());
        assertEquals("001", a.channelNumberText.getText().toString());
        String[] titles = {"Night Desk", "Morning News", "Afternoon Update", "Evening News"};
        // Programmes run six hours from midnight, so hour / 6 picks the current slot. At 14:00
        // that is slot 2, Afternoon Update at 12:00, and the next is slot 3 at 18:00. (slot + 1) %
        // 4 wraps 18:00 round to 00:00.
        int slot = LocalTime.now().getHour() / 6;
        assertEquals(String.format("%02d:00 %s", slot * 6, titles[slot]), a.statusText.getText().toString());
        assertEquals(String.format("%02d:00 %s", (slot + 1) % 4 * 6, titles[(slot + 1) % 4]), a.subtitleText.getText().toString());
    }

    @Test
    public void otherPlayerGetsTheStream() throws Exception {
        LiveActivity a = open("org.videolan.vlc");
        click(a, 1);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("org.videolan.vlc", started.getPackage());
        assertEquals(Panel.URL + "/live/alice/alice123/102.m3u8", started.getDataString());
    }

    @Test
    public void playerThatCannotStartIsReported() throws Exception {
        // checkActivities(true) makes startActivity throw for an intent that no installed activity
        // resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(open("com.example.noplayer"), 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_player), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelWithoutProgrammesKeepsNotFoundTexts() throws Exception {
        LiveActivity a = open("");
        // Position 3 is a channel with no programmes, so the not-found strings stay in place.
        click(a, 3);
        assertEquals(a.getString(R.string.program_1_not_found), a.statusText.getText().toString());
        assertEquals(a.getString(R.string.program_4_not_found), a.epgText.getText().toString());
    }
}
