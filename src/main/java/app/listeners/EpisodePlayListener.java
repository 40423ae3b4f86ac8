package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.ExoPlayerActivity;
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
            onItemClick(null, view, 0, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> episode = activity.episodes.get(position);
        activity.intent.putExtra("video_url", activity.loginPrefs.getString("server_url", "") + "/series/" + activity.getIntent().getStringExtra("username") + "/" + activity.getIntent().getStringExtra("password") + "/" + episode.get("id") + "." + episode.get("container_extension"));
        activity.intent.putExtra("offline", "false");
        activity.intent.putExtra("title", episode.get("title").toString());
        activity.intent.setClass(activity.getApplicationContext(), ExoPlayerActivity.class);
        activity.startActivity(activity.intent);
    }
}
