/*
 * Fills up to four text views, reused as programme slots in the order status, subtitle, date,
 * guide, taking listings in answer order, then shows rowContainer; slots with no programme keep
 * their previous text.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlelix.net.LiveActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/** Puts the channel's next four programmes ("hh:mm title") into the four programme texts. */
public class LiveEpgResponseListener implements RequestHelper.ResponseListener {
    public final LiveActivity activity;

    public LiveEpgResponseListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response) {
        HashMap<String, ArrayList<HashMap<String, Object>>> epg = new Gson().fromJson(response, new TypeToken<HashMap<String, ArrayList<HashMap<String, Object>>>>(){}.getType());
        TextView[] texts = {activity.statusText, activity.subtitleText, activity.dateText, activity.epgText};
        int n = 0;
        for (HashMap<String, Object> programme : epg.get("epg_listings")) {
            // Programmes already over are skipped.
            if (n < 4 && (double) programme.get("end") * 1000 > System.currentTimeMillis()) {
                // Formatted in the device time zone, in 24-hour HH:mm.
                texts[n++].setText(new SimpleDateFormat("HH:mm").format((long) ((double) programme.get("start") * 1000)).concat(" ").concat(programme.get("title").toString()));
            }
        }
        activity.rowContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String tag, String message) {
    }
}
