/*
 * Robolectric tests for the ExoPlayer-based player screens. player() builds ExoPlayerActivity with
 * an online movie URL and a title. Tests read the activity's player and player_view fields to
 * check the prepared source, play state, buffering view, resize mode, track dialog and release on
 * destroy. The last test only checks that the offline player inflates its layout views.
 */
package com.renlelix.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    static final String URL = Panel.URL + "/movie/u/p/1.mp4";

    ActivityController<ExoPlayerActivity> player() {
        Intent i = new Intent().putExtra("video_url", URL).putExtra("offline", "false").putExtra("title", "Film");
        return Robolectric.buildActivity(ExoPlayerActivity.class, i).setup();
    }

    ExoPlayerActivity start() {
        return player().get();
    }

    @Test
    public void playsTheUrlWithTitleAndBufferingView() {
        ExoPlayerActivity a = start();
        View buffering = a.player_view.findViewById(R.id.exo_buffering);
        // source.uri is the address the player was prepared with, and playback starts as soon as
        // it is ready.
        assertEquals(URL, a.player.source.uri.toString());
        assertTrue(a.player.playWhenReady);
        assertEquals("Film", ((TextView) a.player_view.findViewById(R.id.title)).getText().toString());
        // The buffering view starts GONE and must become VISIBLE after the listener call below.
        assertEquals(View.GONE, buffering.getVisibility());
        a.player.c_4.h.get(0).listener.a(true, 2);
        assertEquals(View.VISIBLE, buffering.getVisibility());
    }

    @Test
    public void resizeIconSwitchesFillAndFit() {
        ExoPlayerActivity a = start();
        // Each click toggles between FILL and FIT, starting from FIT, and toasts the new mode.
        a.resize.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, a.player_view.resizeMode);
        assertEquals("FILL RESIZE MODE", ShadowToast.getTextOfLatestToast());
        a.resize.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, a.player_view.resizeMode);
        assertEquals("FIT RESIZE MODE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpensTrackDialogAndClosingClearsOpn() {
        ExoPlayerActivity a = start();
        a.settings.performClick();
        // Idling lets the dialog's show run before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // opn is true while the track dialog is open.
        assertTrue(a.opn && d.isShowing());
        // The first choice is "Auto"; picking it closes the dialog and clears opn.
        assertEquals("Auto", d.getListView().getAdapter().getItem(0));
        shadowOf(d).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.opn || d.isShowing());
    }

    @Test
    public void backStopsAndFinishesAndDestroyReleases() {
        ActivityController<ExoPlayerActivity> c = player();
        ExoPlayerActivity a = c.get();
        // Back stops playback and finishes the activity; destroy then releases the player, leaving
        // source null.
        a.onBackPressed();
        assertFalse(a.player.playWhenReady);
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        assertNull(a.player.source);
    }

    @Test
    public void offlinePlayerOpensWithItsLayout() {
        OfflineExoPlayerActivity a = Robolectric.buildActivity(OfflineExoPlayerActivity.class,
                new Intent().putExtra("video_url", URL)).setup().get();
        assertNotNull(a.playerLayout);
        assertNotNull(a.loadingBar);
    }
}
