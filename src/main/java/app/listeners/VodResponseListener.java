/*
 * Caches a VOD answer, then rebuilds the films screen from that cache through show. show parses
 * the cache afresh and drops locked and non-matching films via ParentalFilter. It then fills both
 * listview4 and a newly built five-column grid in linear10, and writes the header with the count.
 */
package app.listeners;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.GridView;

import app.util.ParentalFilter;
import com.google.gson.Gson;

import com.renlelix.net.R;
import com.renlelix.net.VodActivity;

public class VodResponseListener implements RequestHelper.ResponseListener {
    private final VodActivity activity;

    public VodResponseListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        // show reads the list back from this cache rather than from the response argument, so
        // caching must come first.
        activity.cache.edit().putString("vod", response).commit();
        show(activity, activity.getString(R.string.all_vods), "", "");
        // The controls are enabled only once the list is on screen.
        activity.linear15.setVisibility(View.GONE);
        activity.button1.setEnabled(true);
        activity.button2.setEnabled(true);
        activity.listview3.setEnabled(true);
        activity.imageview3.setEnabled(true);
    }

    @Override
    public void onError(String parameter, String response) {
    }

    /**
     * Shows in the grid the cached films of unlocked categories that belong to the category ("" for
     * all) and whose name holds the key, with the title and their count in the header.
     */
    public static void show(VodActivity activity, String title, String category, String key) {
        // keep removes items in place, so each call starts from a full list parsed from the cache.
        // Reusing activity.vod would filter an already narrowed list.
        activity.vod = new Gson().fromJson(activity.cache.getString("vod", ""), new VodTypeToken(activity).getType());
        // For example, category "12" and key "war" keep films with category_id "12" whose name
        // contains "war" in any case, unless "12_v" is "locked".
        ParentalFilter.keep(activity.vod, activity.parental_c, "_v", category, key);
        activity.listview4.setAdapter(activity.new GriddAdapter(activity.vod));
        // The previous grid is removed first, so each call leaves a single grid in linear10.
        activity.linear10.removeAllViews();
        GridView gridView = new GridView(activity);
        // Five times the default scroll friction makes flings stop sooner.
        gridView.setFriction(ViewConfiguration.getScrollFriction() * 5);
        gridView.setFastScrollEnabled(false);
        gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        gridView.setNumColumns(5);
        gridView.setColumnWidth(GridView.AUTO_FIT);
        gridView.setVerticalSpacing(5);
        gridView.setHorizontalSpacing(1);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setAdapter(activity.new GriddAdapter(activity.vod));
        activity.linear10.addView(gridView);
        gridView.setOnItemClickListener(new GridItemClickListener(activity));
        gridView.setOnItemLongClickListener(new GridItemLongClickListener(activity));
        // For example, title "All" with 37 films left gives "All (37)".
        activity.textview3.setText(title.concat(" (" + activity.vod.size() + ")"));
        activity.listview5.setVisibility(View.GONE);
        activity.linear10.setVisibility(View.VISIBLE);
    }
}
