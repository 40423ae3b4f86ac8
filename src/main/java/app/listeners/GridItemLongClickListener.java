/*
 * Adds the long-pressed film to the favourites: a record of name, poster and account key is built
 * and checked against the saved favourites JSON, then appended and saved under fv if new; either
 * way the device vibrates for 100 ms and the press is consumed.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.util.PreferenceHelper;
import com.google.gson.Gson;

import com.renlelix.net.VodActivity;

import java.util.HashMap;

public class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final VodActivity activity;

    public GridItemLongClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String name = activity.vod.get(position).get("name").toString();
        activity.info_data = new HashMap<>();
        activity.info_data.put("name", name);
        activity.info_data.put("stream_icon", activity.vod.get(position).get("stream_icon").toString());
        // The account key joins username and server address: user u on server S gives uS.
        activity.info_data.put("unique", activity.getIntent().getStringExtra("username").concat(activity.info.getString("server_url", "")));
        // The check is a substring search of the stored JSON for PreferenceHelper.nameEntry(name),
        // not a list lookup.
        if (activity.save.getString("fv", "").contains(PreferenceHelper.nameEntry(name))) {
            b.s.u.b(activity.getApplicationContext(), "duplicate entry. it is already exist in favourite menu");
        } else {
            activity.favourties.add(activity.info_data);
            activity.save.edit().putString("fv", new Gson().toJson(activity.favourties)).commit();
            b.s.u.b(activity.getApplicationContext(), name.concat(" added successfully to favourite menu"));
            // redraw the posters, so the new favourite shows its mark
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
        }
        activity.vibrator.vibrate(100);
        return true;
    }
}
