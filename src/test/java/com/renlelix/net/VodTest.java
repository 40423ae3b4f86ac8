/*
 * Robolectric tests that drive VodActivity against the server set up by Panel.start, logged in as
 * alice with the given password. start writes the server URL and credentials both to the info
 * preferences and to the launch intent, then builds the activity through setup. loaded also hands
 * Panel.until a condition: the header reads "All films (4)" and the category list has an adapter.
 * Each test then works the activity's widgets and checks the header, the grid inside linear10,
 * toasts, saved preferences and the intents it starts. One test follows a film into
 * VodInfoActivity and its play and download buttons.
 */
package com.renlelix.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VodTest {
    /**
     * The header shows this prefix followed by the shown film count in brackets, for example "All
     * films (4)" when all four films are listed.
     */
    static final String ALL = "All films";

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static VodActivity start(String password) throws Exception {
        Panel.start();
        app().getSharedPreferences("info", 0).edit().putString("server_url", Panel.URL).putString("username", "alice").putString("password", password).commit();
        Intent i = new Intent().putExtra("server_url", Panel.URL).putExtra("username", "alice").putExtra("password", password);
        return Robolectric.buildActivity(VodActivity.class, i).setup().get();
    }

    static VodActivity loaded() throws Exception {
        VodActivity a = start("alice123");
        // Four films in two categories is the full listing these tests expect; the adapter check
        // keeps callers from clicking categories before that list exists.
        Panel.until(() -> header(a).equals(ALL + " (4)") && a.listview3.getAdapter() != null);
        return a;
    }

    static String header(VodActivity a) {
        return a.textview3.getText().toString();
    }

    static GridView grid(VodActivity a) {
        return (GridView) a.linear10.getChildAt(0);
    }

    static String first(VodActivity a) {
        return a.vod.get(0).get("name").toString();
    }

    @Test
    public void gridHidesLockedCategoriesThenLoadsFromCache() throws Exception {
        // With "locked" stored under "11_v" in parental_c, the activity is expected to show 2 of
        // the 4 films and 1 of the 2 categories, while button2 stays enabled.
        app().getSharedPreferences("parental_c", 0).edit().putString("11_v", "locked").commit();
        VodActivity a = start("alice123");
        Panel.until(() -> header(a).equals(ALL + " (2)") && a.listview3.getAdapter() != null);
        assertEquals(2, grid(a).getCount());
        assertEquals(1, a.listview3.getCount());
        assertTrue(a.button2.isEnabled());
        // Clearing the preference before the second start lets b show the full listing again.
        app().getSharedPreferences("parental_c", 0).edit().clear().commit();
        VodActivity b = start("alice123");
        // b is checked straight after setup with no wait, so its four films and two categories
        // must already be in place when setup returns.
        assertEquals(ALL + " (4)", header(b));
        assertEquals(2, b.listview3.getCount());
    }

    @Test
    public void categorySearchAndSortChangeTheGrid() throws Exception {
        VodActivity a = loaded();
        // Position 1 of the category list is Drama, which holds two films, with Quiet Harbour
        // first.
        a.listview3.performItemClick(null, 1, 1);
        assertEquals("Drama (2)", header(a));
        assertEquals("Quiet Harbour", first(a));
        a.button1.performClick();
        assertEquals(View.VISIBLE, a.edittext1.getVisibility());
        a.edittext1.setText("LETTERS");
        // The search ignores case ("LETTERS" finds "Winter Letters") and covers all films, since
        // the header switches back to "All films" rather than staying on Drama.
        assertEquals(ALL + " (1)", header(a));
        assertEquals("Winter Letters", first(a));
        a.edittext1.setText("");
        assertEquals(4, grid(a).getCount());
        // Tapping imageview5 changes the order so that Winter Letters comes first, and turns the
        // icon to 180 degrees.
        a.imageview5.performClick();
        assertEquals("Winter Letters", first(a));
        assertEquals(180f, a.imageview5.getRotation(), 0);
    }

    @Test
    public void longClickAddsFavouriteOnceAndFavouritesListRemovesIt() throws Exception {
        // a favourite saved before whose name holds the second film's name
        app().getSharedPreferences("save", 0).edit().putString("fv", "[{\"unique\":\"alice" + Panel.URL + "\",\"name\":\"Two Left Feet Again\",\"stream_icon\":\"\"}]").commit();
        // The saved name only contains "Two Left Feet", so the checks below show that favourites
        // match by whole name: film 1 is neither marked nor refused as a duplicate.
        VodActivity a = loaded();
        GridView g = grid(a);
        AdapterView.OnItemLongClickListener add = g.getOnItemLongClickListener();
        add.onItemLongClick(g, null, 0, 0);
        assertEquals("The Lost Umbrella added successfully to favourite menu", ShadowToast.getTextOfLatestToast());
        add.onItemLongClick(g, null, 0, 0);
        assertEquals("duplicate entry. it is already exist in favourite menu", ShadowToast.getTextOfLatestToast());
        // In a grid cell, imageview2 marks a favourite: it is shown for film 0, just added, and
        // hidden for film 1.
        assertEquals(View.VISIBLE, g.getAdapter().getView(0, null, g).findViewById(R.id.imageview2).getVisibility());
        assertEquals(View.INVISIBLE, g.getAdapter().getView(1, null, g).findViewById(R.id.imageview2).getVisibility());
        add.onItemLongClick(g, null, 1, 0);
        assertEquals("Two Left Feet added successfully to favourite menu", ShadowToast.getTextOfLatestToast());
        // The search text does not narrow the favourites list, which still holds all 3 entries.
        a.edittext1.setText("no such film");
        a.button2.performClick();
        ListView f = a.listview5;
        assertEquals(View.VISIBLE, f.getVisibility());
        assertEquals(3, f.getAdapter().getCount());
        f.getAdapter().getView(1, null, f);
        // Row 1 is The Lost Umbrella, because the entry saved earlier stays first and new ones
        // follow; removing it leaves 2 rows and rewrites fv.
        f.getOnItemLongClickListener().onItemLongClick(f, null, 1, 0);
        assertEquals(2, f.getAdapter().getCount());
        String saved = a.save.getString("fv", "");
        assertTrue(saved.contains("\"Two Left Feet\"") && !saved.contains("Umbrella"));
    }

    @Test
    public void filmOpensInfoThatPlaysDownloadsAndCancels() throws Exception {
        VodActivity a = loaded();
        // Grid position 2 is Quiet Harbour. Its id is expected as "203.0" while the play URL uses
        // 203, so the extra carries the id in decimal form.
        grid(a).performItemClick(null, 2, 2);
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(VodInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("203.0", info.getStringExtra("vod_id"));
        assertEquals("mp4", info.getStringExtra("extension"));
        assertEquals("Quiet Harbour", info.getStringExtra("name"));
        assertEquals(Panel.URL + "/img/203.png", info.getStringExtra("vod_cover"));
        VodInfoActivity v = Robolectric.buildActivity(VodInfoActivity.class, info).setup().get();
        assertEquals("Quiet Harbour", v.name.getText().toString());
        v.playButton.performClick();
        Intent play = shadowOf(v).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Panel.URL + "/movie/alice/alice123/203.mp4", play.getStringExtra("video_url"));
        assertEquals("false", play.getStringExtra("offline"));
        assertEquals("Quiet Harbour", play.getStringExtra("title"));

        v.downloadButton.performClick();
        assertEquals(View.GONE, v.downloadButton.getVisibility());
        // Cancelling must bring all buttons back at once; the sleep and the looper idle give a
        // cancelled download time to report, and no toast may appear.
        v.cancelButton.performClick();
        assertTrue(v.downloadButton.isShown() && v.downloadButton.isEnabled() && v.playButton.isEnabled());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        File file = new File(Environment.getExternalStorageDirectory(), "balance_iptv/203.mp4");
        v.downloadButton.performClick();
        Panel.until(() -> v.downloadButton.isShown());
        assertEquals("Saved to " + file.getPath(), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, v.cancelButton.getVisibility());
        assertTrue(Files.readString(file.toPath()).startsWith("stub movie 203\n"));
    }

    @Test
    public void wrongPasswordShowsNoFilms() throws Exception {
        VodActivity a = start("wrong");
        // A refused login still has to finish loading and show a count of zero, so the wait ends
        // instead of leaving the header unset.
        Panel.until(() -> header(a).equals(ALL + " (0)"));
        assertEquals(0, grid(a).getCount());
    }
}
