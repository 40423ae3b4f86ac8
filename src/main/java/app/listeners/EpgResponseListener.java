/*
 * Serves both guide requests, told apart by tag: "ch" caches, parses and shows the channel list,
 * while any other tag caches the epg_listings array of a programme answer and redraws the guide
 * from day offset 0 through EpgNextDayListener.showDay.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import com.renlelix.net.EpgActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class EpgResponseListener implements RequestHelper.ResponseListener {
    public final EpgActivity activity;

    public EpgResponseListener(EpgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String response) {
        // Only the exact tag ch takes the channel branch.
        if (tag.equals("ch")) {
            // Cached before parsing, so a malformed answer is still stored.
            activity.channelPrefs.edit().putString("ch", response).commit();
            activity.channels = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            activity.channelList.setAdapter(activity.new ChannelAdapter(activity.channels));
        } else {
            // The guide opens on today's programmes of the clicked channel
            activity.epgPrefs.edit().putString("epg", JsonParser.parseString(response).getAsJsonObject().get("epg_listings").toString()).commit();
            activity.dayOffset = 0;
            new EpgNextDayListener(activity).showDay();
        }
    }

    @Override
    public void onError(String tag, String message) {
    }
}
