/*
 * Flattens the series info answer into two lists built together: each episode map is appended to
 * activity.episodes and a matching title to the rows, and with no episodes key the list view shows
 * nothing.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlelix.net.R;
import com.renlelix.net.SeriesinfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Lists the episodes of the series info answer, season by season. */
public class EpisodesResponseListener implements RequestHelper.ResponseListener {
    public final SeriesinfoActivity activity;

    public EpisodesResponseListener(SeriesinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response) {
        // LinkedHashMap keeps seasons in the order of the JSON, so rows follow the answer rather
        // than hash order.
        HashMap<String, LinkedHashMap<String, ArrayList<HashMap<String, Object>>>> info = new Gson().fromJson(response, new TypeToken<HashMap<String, LinkedHashMap<String, ArrayList<HashMap<String, Object>>>>>() {
        }.getType());
        ArrayList<String> titles = new ArrayList<>();
        if (info.get("episodes") != null) {
            for (Map.Entry<String, ArrayList<HashMap<String, Object>>> season : info.get("episodes").entrySet()) {
                for (HashMap<String, Object> episode : season.getValue()) {
                    activity.episodes.add(episode);
                    // Season key "1" and title Pilot give the row "S1 - Pilot".
                    titles.add("S" + season.getKey() + " - " + episode.get("title"));
                }
            }
        }
        activity.episodesList.setAdapter(new ArrayAdapter<>(activity, R.layout.live_categories, R.id.textview1, titles));
    }

    @Override
    public void onError(String tag, String message) {
    }
}
