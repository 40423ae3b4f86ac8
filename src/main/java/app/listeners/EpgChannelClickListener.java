/*
 * Requests the clicked channel's programme table from player_api.php with the saved server
 * address, username and password, tagged "epg" and answered through activity.epgLoadListener.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.EpgActivity;

public class EpgChannelClickListener implements AdapterView.OnItemClickListener {
    public final EpgActivity activity;

    public EpgChannelClickListener(EpgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Gson reads numbers as doubles, so stream_id 42 arrives as "42.0" and replace turns it
        // back into "42".
        activity.epgLoader.startRequest("GET", activity.info.getString("server_url", "").concat("/player_api.php?action=get_simple_data_table&username=").concat(activity.info.getString("username", "")).concat("&password=").concat(activity.info.getString("password", "")).concat("&stream_id=").concat(activity.channels.get(position).get("stream_id").toString().replace(".0", "")), "epg", activity.epgLoadListener);
    }
}
