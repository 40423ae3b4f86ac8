/*
 * Opens a film's info screen: a grid click looks up the film by position in activity.vod, and open
 * copies the login from this screen's intent plus the film's id, cover, name and extension into
 * the shared intent before starting VodInfoActivity. open is public so lists holding other film
 * maps can reuse it.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.VodActivity;
import com.renlelix.net.VodInfoActivity;

import java.util.HashMap;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final VodActivity activity;

    public GridItemClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        open(activity.vod.get(position));
    }

    /** Opens the film's info screen. */
    public void open(HashMap<String, Object> film) {
        activity.intent.putExtra("username", activity.getIntent().getStringExtra("username"));
        activity.intent.putExtra("password", activity.getIntent().getStringExtra("password"));
        // Each key must exist in the film map, or toString on the null value throws.
        activity.intent.putExtra("vod_id", film.get("stream_id").toString());
        activity.intent.putExtra("vod_cover", film.get("stream_icon").toString());
        activity.intent.putExtra("name", film.get("name").toString());
        activity.intent.putExtra("extension", film.get("container_extension").toString());
        activity.intent.setClass(activity.getApplicationContext(), VodInfoActivity.class);
        activity.startActivity(activity.intent);
    }
}
