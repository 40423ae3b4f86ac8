/*
 * Robolectric tests for the series screen, the series info screen and the film info play button,
 * against the local server. open() writes the account to the info preferences, builds
 * SeriesActivity and waits until the category list has an adapter and the title is filled, which
 * marks the catalog as loaded. grid() finds the series GridView as the first child of linear10,
 * openedInfo() builds SeriesinfoActivity from the Intent a grid click queued, and names() turns an
 * adapter's HashMap rows into a printable name list. Favourites, locks and player choices are
 * seeded in shared preferences before open().
 */
package com.renlelix.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    private SeriesActivity open() throws Exception {
        Panel.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("info", 0).edit().putString("server_url", Panel.URL)
                .putString("username", "alice").putString("password", "alice123").commit();
        SeriesActivity a = Robolectric.buildActivity(SeriesActivity.class,
                new Intent().putExtra("username", "alice").putExtra("password", "alice123")).setup().get();
        Panel.until(() -> a.categoryListView.getAdapter() != null && a.titleText.getText().length() > 0);
        return a;
    }

    private static GridView grid(SeriesActivity a) {
        // Found by position 0 inside linear10 rather than by an id of its own.
        return (GridView) ((LinearLayout) a.findViewById(R.id.linear10)).getChildAt(0);
    }

    /** The series info the series screen started, once its episodes are listed. */
    private static SeriesinfoActivity openedInfo(SeriesActivity a) throws Exception {
        // getNextStartedActivity removes the queued Intent, so each grid click is followed by one
        // openedInfo call.
        SeriesinfoActivity info = Robolectric.buildActivity(SeriesinfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Panel.until(() -> info.episodesList.getAdapter() != null);
        return info;
    }

    private static String names(Adapter adapter) {
        List<Object> names = new ArrayList<>();
        // Collects each row's "name" value in adapter order; List.toString gives the "[a, b]" form
        // compared below.
        for (int i = 0; i < adapter.getCount(); i++) names.add(((HashMap<?, ?>) adapter.getItem(i)).get("name"));
        return names.toString();
    }

    @Test
    public void gridShowsAllSeriesWithCount() throws Exception {
        SeriesActivity a = open();
        // Title is the label followed by the number of series in parentheses.
        assertEquals("All series (4)", a.titleText.getText().toString());
        assertEquals("[Hill Street Clues, Night Ferry, The Garden Club, Camp Pinewood]", names(grid(a).getAdapter()));
        // A second screen built with the same Intent and no wait already shows the title and two
        // categories.
        SeriesActivity cached = Robolectric.buildActivity(SeriesActivity.class, a.getIntent()).setup().get();
        assertEquals("All series (4)", cached.titleText.getText().toString());
        assertEquals(2, cached.categoryListView.getAdapter().getCount());
    }

    @Test
    public void categoryClickNarrowsAndAllRestores() throws Exception {
        SeriesActivity a = open();
        // Position 1 is Family, which holds two series.
        a.categoryListView.performItemClick(null, 1, 1);
        assertEquals("Family (2)", a.titleText.getText().toString());
        assertEquals("[The Garden Club, Camp Pinewood]", names(grid(a).getAdapter()));
        a.allSeriesButton.performClick();
        assertEquals(4, grid(a).getAdapter().getCount());
    }

    @Test
    public void searchNarrowsByName() throws Exception {
        SeriesActivity a = open();
        a.searchButton.performClick();
        assertEquals(View.VISIBLE, a.searchInput.getVisibility());
        // Mixed case checks that search ignores case; typing alone filters, with no extra click.
        a.searchInput.setText("fERRy");
        assertEquals("[Night Ferry]", names(grid(a).getAdapter()));
        assertEquals("All series (1)", a.titleText.getText().toString());
    }

    @Test
    public void longClickAddsFavouriteOnceAndFavouritesListsIt() throws Exception {
        // a favourite saved before whose name holds "Night Ferry"
        RuntimeEnvironment.getApplication().getSharedPreferences("save", 0).edit()
                .putString("fs", "[{\"unique\":\"alice" + Panel.URL + "\",\"name\":\"Night Ferry Returns\",\"cover\":\"\"}]").commit();
        SeriesActivity a = open();
        GridView g = grid(a);
        // imageview2 is the favourite mark. It stays invisible for Night Ferry even though a saved
        // favourite's name contains that text.
        assertEquals(View.INVISIBLE, g.getAdapter().getView(1, null, g).findViewById(R.id.imageview2).getVisibility());
        // Calls the long-click listener directly with a null view; position 1 is Night Ferry.
        g.getOnItemLongClickListener().onItemLongClick(g, null, 1, 1);
        assertEquals("Night Ferry added successfully to favourite menu", ShadowToast.getTextOfLatestToast());
        // A second long click is refused as a duplicate.
        g.getOnItemLongClickListener().onItemLongClick(g, null, 1, 1);
        assertEquals("duplicate entry. it is already exist in favourite menu", ShadowToast.getTextOfLatestToast());
        a.favouritesButton.performClick();
        // Favourites shows the earlier saved entry first and the new one after it, in
        // seriesGridView.
        assertEquals("[Night Ferry Returns, Night Ferry]", names(a.seriesGridView.getAdapter()));
        View poster = a.seriesGridView.getAdapter().getView(1, null, a.seriesGridView);
        assertEquals(View.VISIBLE, poster.findViewById(R.id.imageview2).getVisibility());
        // Clicking the new favourite opens its info screen with its own details and one episode.
        a.seriesGridView.performItemClick(null, 1, 1);
        SeriesinfoActivity info = openedInfo(a);
        assertEquals("Night Ferry", info.nameText.getText().toString());
        assertEquals(true, info.detailsText.getText().toString().contains("Director: Ida Moss"));
        assertEquals(1, info.episodesList.getAdapter().getCount());
    }

    @Test
    public void failedRequestStopsLoadingAndTellsTheUser() throws Exception {
        Panel.start();
        // A bad base path makes the request fail; the wait ends when homeButton is enabled again,
        // and then loading must be hidden and the error toasted.
        RuntimeEnvironment.getApplication().getSharedPreferences("info", 0).edit().putString("server_url", Panel.URL + "/wrong").commit();
        SeriesActivity a = Robolectric.buildActivity(SeriesActivity.class, new Intent().putExtra("username", "alice")).setup().get();
        Panel.until(() -> a.homeButton.isEnabled());
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertEquals("error in internet connection or server side", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedCategoryHidesItsSeries() throws Exception {
        // With this category locked, its two series and its category row disappear, leaving two
        // series and one category.
        RuntimeEnvironment.getApplication().getSharedPreferences("parental_c", 0).edit().putString("21_s", "locked").commit();
        SeriesActivity a = open();
        assertEquals("All series (2)", a.titleText.getText().toString());
        assertEquals("[The Garden Club, Camp Pinewood]", names(grid(a).getAdapter()));
        assertEquals(1, a.categoryListView.getAdapter().getCount());
    }

    @Test
    public void seriesClickShowsInfoAndEpisodePlays() throws Exception {
        SeriesActivity a = open();
        grid(a).performItemClick(null, 0, 0);
        SeriesinfoActivity info = openedInfo(a);
        assertEquals("Hill Street Clues", info.nameText.getText().toString());
        assertEquals(true, info.detailsText.getText().toString().contains("Director: Sam Ward"));
        assertEquals(3, info.episodesList.getAdapter().getCount());
        // Position 2 is the third episode; its URL is built from the server, "series", user,
        // password, an episode id and the mp4 extension.
        info.episodesList.performItemClick(null, 2, 2);
        Intent play = shadowOf(info).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Panel.URL + "/series/alice/alice123/1003.mp4", play.getStringExtra("video_url"));
        // actionButton plays the first episode.
        info.actionButton.performClick();
        assertEquals(Panel.URL + "/series/alice/alice123/1001.mp4", shadowOf(info).getNextStartedActivity().getStringExtra("video_url"));
    }

    @Test
    public void chosenFilmsAndSeriesPlayersOpenTheStreamInThatApp() throws Exception {
        // Package names in player_v and player_s make films and series open in that app through
        // ACTION_VIEW instead of ExoPlayerActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("general_settings", 0).edit()
                .putString("player_v", "org.example.films").putString("player_s", "org.example.series").commit();
        SeriesActivity a = open();
        VodInfoActivity film = Robolectric.buildActivity(VodInfoActivity.class,
                new Intent().putExtra("vod_id", "203.0").putExtra("extension", "mp4").putExtra("name", "Quiet Harbour")).setup().get();
        film.playButton.performClick();
        Intent play = shadowOf(film).getNextStartedActivity();
        // Action, package and data URI are joined into one string so one assertion checks all
        // three.
        assertEquals(Intent.ACTION_VIEW + " org.example.films " + Panel.URL + "/movie/alice/alice123/203.mp4", play.getAction() + " " + play.getPackage() + " " + play.getDataString());
        grid(a).performItemClick(null, 0, 0);
        SeriesinfoActivity info = openedInfo(a);
        info.episodesList.performItemClick(null, 2, 2);
        play = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " org.example.series " + Panel.URL + "/series/alice/alice123/1003.mp4", play.getAction() + " " + play.getPackage() + " " + play.getDataString());
    }
}
