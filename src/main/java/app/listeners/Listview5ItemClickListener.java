/*
 * Favourites keep only name, poster and account key, so each click reparses the cached vod JSON
 * (an empty list when none is cached) and opens the first film whose name equals the favourite's;
 * with no match nothing happens.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;

import com.renlelix.net.VodActivity;

import java.util.ArrayList;
import java.util.HashMap;

/** Opens the film of the clicked favourite, found by name among the cached films. */
public class Listview5ItemClickListener extends GridItemClickListener {
    public Listview5ItemClickListener(VodActivity activity) {
        super(activity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<HashMap<String, Object>> films = new Gson().fromJson(activity.cache.getString("vod", "[]"), new VodTypeToken(activity).getType());
        for (HashMap<String, Object> film : films) {
            if (film.get("name").equals(activity.favourties.get(position).get("name"))) {
                open(film);
                return;
            }
        }
    }
}
