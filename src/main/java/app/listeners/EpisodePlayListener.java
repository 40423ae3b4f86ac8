/*
 * Plays a series episode: the stream address is built from the saved server address, the username
 * and password in the screen's intent, and the episode's id and container_extension, then opened
 * in the series player app chosen in settings or in ExoPlayerActivity.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.ExoPlayerActivity;
import com.renlelix.net.R;
import com.renlelix.net.SeriesinfoActivity;

import java.util.HashMap;

/** Plays the clicked episode, or the first one from the play button. */
public class EpisodePlayListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final SeriesinfoActivity activity;

    public EpisodePlayListener(SeriesinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.episodes.isEmpty()) {
            // Passing a null parent works because onItemClick never reads it; the isEmpty check
            // keeps get(0) from throwing.
            onItemClick(null, view, 0, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> episode = activity.episodes.get(position);
        // Example: server S, user u, password p, id 7 and extension mkv give S/series/u/p/7.mkv.
        String url = activity.loginPrefs.getString("server_url", "") + "/series/" + activity.getIntent().getStringExtra("username") + "/" + activity.getIntent().getStringExtra("password") + "/" + episode.get("id") + "." + episode.get("container_extension");
        // the series player chosen in Players: the built-in one for "" or "nativeplayer", else that app
        String chosen = activity.getSharedPreferences("general_settings", 0).getString("player_s", "");
        if (!chosen.equals("") && !chosen.equals("nativeplayer")) {
            try {
                // If that package is missing or cannot view the address, startActivity throws and
                // the invalid_player text is passed on instead.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).setPackage(chosen));
            } catch (Exception error) {
                b.s.u.b(activity.getApplicationContext(), activity.getString(R.string.invalid_player));
            }
            return;
        }
        activity.intent.putExtra("video_url", url);
        activity.intent.putExtra("offline", "false");
        activity.intent.putExtra("title", episode.get("title").toString());
        activity.intent.setClass(activity.getApplicationContext(), ExoPlayerActivity.class);
        activity.startActivity(activity.intent);
    }
}
