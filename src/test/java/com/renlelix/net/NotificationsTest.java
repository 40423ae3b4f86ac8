/*
 * Robolectric tests for the notifications screen against the local server. open() waits until the
 * list has an adapter, then populates the ListView's children through its shadow so rows can be
 * read by position. shown() reads a row's textview2 and dialog() reads the message of the latest
 * AlertDialog, which both the row's button and a row click must fill with the whole text.
 */
package com.renlelix.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Longer than 60 characters, so its row shows only the first 60 followed by "...".
     */
    static final String LONG = "Maintenance tonight from 01:00 to 03:00: some channels may be unavailable for a few minutes.";

    ListView open() throws Exception {
        Panel.start();
        ListView list = Robolectric.buildActivity(NotificationsActivity.class).setup().get().findViewById(R.id.listview1);
        Panel.until(() -> list.getAdapter() != null);
        // Without populateItems the ListView has no child views under Robolectric and getChildAt
        // would return null.
        shadowOf(list).populateItems();
        return list;
    }

    String shown(ListView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.textview2)).getText().toString();
    }

    String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void listShowsEachNotificationCutAfter60() throws Exception {
        ListView list = open();
        // The server sends two notifications; the short one is shown whole.
        assertEquals(2, list.getChildCount());
        assertEquals("Welcome to the test panel.", shown(list, 0));
        assertEquals(LONG.substring(0, 60) + "...", shown(list, 1));
    }

    @Test
    public void buttonAndRowClickShowWholeText() throws Exception {
        ListView list = open();
        list.getChildAt(1).findViewById(R.id.button2).performClick();
        assertEquals(LONG, dialog());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(list).performItemClick(0);
        assertEquals("Welcome to the test panel.", dialog());
    }
}
