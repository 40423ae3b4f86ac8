/*
 * Robolectric tests for EpgActivity, using the Panel server as the login. They cover channel
 * listing and caching, case-insensitive search, a channel's programmes for today and tomorrow, and
 * stepping past a month's last day. Panel.until waits for each asynchronous load before asserting.
 * rows renders every adapter row and reads its first text view, so checks see the text a row would
 * display.
 */
package com.renlelix.net;

import static org.junit.Assert.*;

import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EpgTest {
    EpgActivity open() throws Exception {
        Panel.start();
        // Credentials are stored before the activity is built, so they are in place when it starts
        // loading.
        RuntimeEnvironment.getApplication().getSharedPreferences("info", 0).edit().putString("server_url", Panel.URL)
                .putString("username", "alice").putString("password", "alice123").commit();
        EpgActivity a = Robolectric.buildActivity(EpgActivity.class).setup().get();
        // Waits until all four channels have arrived, so no assertion races the load.
        Panel.until(() -> a.channelList.getCount() == 4);
        return a;
    }

    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textview1)).getText().toString());
        return out;
    }

    EpgActivity showCityNews() throws Exception {
        EpgActivity a = open();
        // Clicks position 0, the first channel, with no row view.
        a.channelList.performItemClick(null, 0, 0);
        Panel.until(() -> a.epgListView.getCount() > 0);
        return a;
    }

    /**
     * Today plus offset days, in the same yyyy-MM-dd form as dateText.
     */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void listsTheChannelsAndCachesThem() throws Exception {
        EpgActivity a = open();
        assertEquals(List.of("City News", "World Report", "Sport One", "Sport Two"), rows(a.channelList));
        // After the first load, the "ch" key of the save preferences holds the channel JSON.
        assertTrue(a.getSharedPreferences("save", 0).getString("ch", "").contains("Sport Two"));
        a.findViewById(R.id.next_day).performClick(); // before any channel: an empty day, no crash
        assertEquals(0, a.epgListView.getCount());
    }

    @Test
    public void typingFiltersByNameIgnoringCase() throws Exception {
        EpgActivity a = open();
        a.searchField.setText("sPORT");
        assertEquals(List.of("Sport One", "Sport Two"), rows(a.channelList));
    }

    @Test
    public void channelClickShowsTodaysProgrammesWithTimes() throws Exception {
        EpgActivity a = showCityNews();
        assertEquals(List.of("00:00 Night Desk", "06:00 Morning News", "12:00 Afternoon Update", "18:00 Evening News"), rows(a.epgListView));
        assertEquals(day(0), a.dateText.getText().toString());
    }

    @Test
    public void nextDayShowsTomorrow() throws Exception {
        EpgActivity a = showCityNews();
        a.findViewById(R.id.next_day).performClick();
        // The next day holds only the channel's first two programmes.
        assertEquals(List.of("00:00 Night Desk", "06:00 Morning News"), rows(a.epgListView));
        assertEquals(day(1), a.dateText.getText().toString());
    }

    @Test
    public void nextDayCrossesTheMonthsEnd() {
        // Built without Panel or a login, so the epg preference seeded below is the only source of
        // programmes.
        EpgActivity a = Robolectric.buildActivity(EpgActivity.class).setup().get();
        a.today.set(2024, Calendar.JANUARY, 31);
        // Noon on a month's last day, in seconds. Adding 86400 gives noon on the next day, which
        // must still be found once the month rolls over.
        long jan31 = new GregorianCalendar(2024, Calendar.JANUARY, 31, 12, 0).getTimeInMillis() / 1000;
        a.epgPrefs.edit().putString("epg", "[{\"title\":\"Jan\",\"start\":" + jan31 + "},{\"title\":\"Feb\",\"start\":" + (jan31 + 86400) + "}]").commit();
        a.findViewById(R.id.next_day).performClick();
        assertEquals("2024-02-01", a.dateText.getText().toString());
        // Only the second entry falls on the new day, and it is listed at its 12:00 start.
        assertEquals(List.of("12:00 Feb"), rows(a.epgListView));
    }
}
