/*
 * Robolectric tests for the parental control screen. Before each test the account is written to
 * the info preferences, which the screen reads to fetch categories from the local server. shows()
 * polls until the adapter holds exactly the two expected category names, row() builds a fresh row
 * view from the adapter, and lock() reads the parental_c preferences where category locks and the
 * PIN are kept. Switching tabs reloads the list, so each switch is followed by another shows().
 */
package com.renlelix.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    ParentalControlActivity a;

    @Before
    public void open() throws Exception {
        Panel.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("info", 0).edit().putString("server_url", Panel.URL)
                .putString("username", "alice").putString("password", "alice123").commit();
        a = Robolectric.buildActivity(ParentalControlActivity.class).setup().get();
    }

    void shows(String first, String second) throws Exception {
        Panel.until(() -> { ListAdapter l = a.categoriesList.getAdapter(); return l != null && l.getCount() == 2
                && first.equals(((java.util.Map<?, ?>) l.getItem(0)).get("category_name"))
                && second.equals(((java.util.Map<?, ?>) l.getItem(1)).get("category_name")); });
    }

    View row(int i) {
        // A null convertView makes the adapter create a new row, and clicks go to that row's own
        // click listener.
        return a.categoriesList.getAdapter().getView(i, null, a.categoriesList);
    }

    String lock(String key) {
        return a.getSharedPreferences("parental_c", 0).getString(key, null);
    }

    @Test
    public void rowClickLocksAndUnlocksLiveCategory() throws Exception {
        shows("News", "Sport");
        View r = row(1);
        r.performClick();
        // A lock is stored as "locked" under the category id plus "_l" for live; unlocking removes
        // the key, so it reads back as null.
        assertEquals("locked", lock("2_l"));
        // The icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.lockjp, shadowOf(((ImageView) r.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId());
        r.performClick();
        assertEquals(null, lock("2_l"));
        assertEquals(R.drawable.unlocked, shadowOf(((ImageView) r.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void filmsAndSeriesLockWithTheirSuffix() throws Exception {
        shows("News", "Sport");
        // subtitleText switches to films and tabText to series; their keys end in "_v" and "_s".
        a.subtitleText.performClick();
        shows("Comedy", "Drama");
        row(0).performClick();
        assertEquals("locked", lock("11_v"));
        a.tabText.performClick();
        shows("Mystery", "Family");
        row(1).performClick();
        assertEquals("locked", lock("22_s"));
    }

    void save(String old, String pin, String confirm) {
        a.pinInput.setText(old);
        a.newPinInput.setText(pin);
        a.confirmPinInput.setText(confirm);
        a.saveButton.performClick();
    }

    @Test
    public void pinIsSavedOnlyWithOldPinAndMatchingConfirm() {
        // pinText reveals the PIN form.
        a.pinText.performClick();
        assertEquals(View.VISIBLE, a.pinLayout.getVisibility());
        // With no PIN stored yet, an empty old PIN is accepted.
        save("", "1234", "1234");
        assertEquals("1234", lock("pin"));
        // A wrong old PIN and a mismatched confirm both toast "Wrong PIN" and leave the stored PIN
        // as "1234".
        save("0000", "5555", "5555");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion sees the toast from the mismatch, not the earlier one.
        ShadowToast.reset();
        save("1234", "5555", "6666");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", lock("pin"));
    }
}
