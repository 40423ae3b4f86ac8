/*
 * Filters the EPG channel list as the user types. On each text change it reloads the full saved
 * channel list from preferences and drops every channel whose name does not contain the typed
 * text, ignoring case. It then installs a new ChannelAdapter on the activity's list. The results
 * and the loop state are written into activity fields, not locals.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import com.renlelix.net.EpgActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class EpgFilterWatcher implements TextWatcher {
    public final EpgActivity activity;

    public void afterTextChanged(Editable _e) {

    }

    public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {

    }

    public void onTextChanged(CharSequence _filterKey, int _start, int _before, int _count) {
        final String _thisFilterKey = _filterKey.toString();
        // Because the "ch" preference is reloaded on every change, each filter runs against the
        // whole list, so deleting characters brings channels back.
        activity.channels = new Gson().fromJson(activity.channelPrefs.getString("ch", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        activity.channelCount = activity.channels.size();
        // Walking from the last index down lets remove() run without shifting the entries that are
        // still to be checked.
        activity.channelIndex = activity.channelCount - 1;
        for (int _repeat2 = 0;_repeat2 < (int)(activity.channelCount); _repeat2++) {
            activity.channelName = activity.channels.get((int)activity.channelIndex).get("name").toString();
            // A key longer than the name can never match, and an empty key matches every name.
            // Example: key "new" keeps "World News" because "world news" contains "new".
            if (_thisFilterKey.length() > activity.channelName.length() || !activity.channelName.toLowerCase().contains(_thisFilterKey.toLowerCase())) {
                activity.channels.remove((int)activity.channelIndex);
            }
            --activity.channelIndex;
        }
        activity.channelList.setAdapter(activity.new ChannelAdapter(activity.channels));
        ((BaseAdapter)activity.channelList.getAdapter()).notifyDataSetChanged();
    }

    public EpgFilterWatcher(EpgActivity activity) {
        this.activity = activity;
    }
}
