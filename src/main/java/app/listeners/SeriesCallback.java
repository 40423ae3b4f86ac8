/*
 * Turns the series list reply into SeriesActivity's grid. The JSON is normalized, parsed into one
 * map per series and filtered by the category locks in lockPrefs. The normalized but unfiltered
 * text is saved under "series" in two preference files. A new five-column GridView then replaces
 * the contents of linear10: a tap opens SeriesinfoActivity and a long press adds the series to the
 * "fs" favourites. At the end the loading view is hidden and the activity's controls are enabled.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.util.PreferenceHelper;
import com.renlelix.net.R;
import com.renlelix.net.SeriesActivity;
import com.renlelix.net.SeriesinfoActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class SeriesCallback implements RequestHelper.ResponseListener {
    private final SeriesActivity activity;

    public SeriesCallback(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        // The replacements run in this order so that category_id becomes "0" before the general
        // rule turns other nulls followed by a comma into the string "null"; an empty name becomes
        // "0". For example {"category_id":null,"plot":null,"name":""} becomes
        // {"category_id":"0","plot":"null","name":"0"}.
        activity.seriesList = new Gson().fromJson(response.replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        // The filter walks from the last index down to zero so that a removal never shifts an
        // unchecked item; with three series the passes visit 2, 1, 0.
        activity.index = (activity.seriesList.size() - 1);
        activity.count = activity.seriesList.size();

        // Walk the list backwards and drop the series whose category is locked
        for (int i = 0; i < (int) activity.count; i++) {
            // A series is dropped when lockPrefs holds "locked" under its category id plus "_s",
            // so category_id "12" is looked up as "12_s". A missing key yields "" and keeps the
            // series.
            if (activity.lockPrefs.getString(activity.seriesList.get((int) activity.index).get("category_id").toString().concat("_s"), "").equals("locked")) {
                activity.seriesList.remove((int) (activity.index));
            }
            --activity.index;
        }

        activity.seriesGridView.setAdapter(activity.new SeriesAdapter(activity.seriesList));
        // Both stores get the normalized reply text, not the filtered list, so the saved copies
        // still contain the locked series.
        activity. favouritesPrefs.edit().putString("series", response.replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\"")).commit();
        activity. cachePrefs.edit().putString("series", response.replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\"")).commit();

        // Any earlier grid inside linear10 is removed first, so repeated replies do not stack
        // grids.
        LinearLayout activeLayout = (LinearLayout) activity.findViewById(R.id.linear10);
        activeLayout.removeAllViews();
        GridView gridView = new GridView(activity);
        gridView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.WRAP_CONTENT));
        gridView.setNumColumns(5);
        gridView.setColumnWidth(GridView.AUTO_FIT);
        gridView.setVerticalSpacing(5);
        gridView.setHorizontalSpacing(5);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // This grid has its own adapter over the same filtered seriesList, so the positions its
        // listeners receive index that list.
        gridView.setAdapter(activity.new SeriesAdapter(activity.seriesList));
        activeLayout.addView(gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View itemView, int position, long id) {
                final int _position = position;

                // The extras go on the activity's shared intent. episode_run_time and releaseDate
                // travel under the keys "e_r_t" and "rd", and the credentials come from the intent
                // that started this activity.
                activity.intent.putExtra("username", activity.getIntent().getStringExtra("username"));
                activity.intent.putExtra("password", activity.getIntent().getStringExtra("password"));
                activity.intent.putExtra("series_id", activity.seriesList.get(_position).get("series_id").toString());
                activity.intent.putExtra("series_cover", activity.seriesList.get(_position).get("cover").toString());
                activity.intent.putExtra("name", activity.seriesList.get(_position).get("name").toString());
                activity.intent.putExtra("plot", activity.seriesList.get(_position).get("plot").toString());
                activity.intent.putExtra("cast", activity.seriesList.get(_position).get("cast").toString());
                activity.intent.putExtra("director", activity.seriesList.get(_position).get("director").toString());
                activity.intent.putExtra("genre", activity.seriesList.get(_position).get("genre").toString());
                activity.intent.putExtra("e_r_t", activity.seriesList.get(_position).get("episode_run_time").toString());
                activity.intent.putExtra("rd", activity.seriesList.get(_position).get("releaseDate").toString());
                activity.intent.putExtra("youtube_trailer", activity.seriesList.get(_position).get("youtube_trailer").toString());
                activity.intent.setClass(activity.getApplicationContext(), SeriesinfoActivity.class);
                activity.startActivity(activity.intent);
            }
        });

        activity.allSeriesButton.performClick();

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView parent, View itemView, int position, long id) {
                final int _position = position;

                // The favourite copies the series fields and adds "unique", which is the username
                // joined to the saved server_url.
                activity.favouriteItem = new HashMap<>();
                activity.favouriteItem.put("name", activity.seriesList.get(_position).get("name").toString());
                activity.favouriteItem.put("series_id", activity.seriesList.get(_position).get("series_id").toString());
                activity.favouriteItem.put("cover", activity.seriesList.get(_position).get("cover").toString());
                activity.favouriteItem.put("plot", activity.seriesList.get(_position).get("plot").toString());
                activity.favouriteItem.put("cast", activity.seriesList.get(_position).get("cast").toString());
                activity.favouriteItem.put("director", activity.seriesList.get(_position).get("director").toString());
                activity.favouriteItem.put("genre", activity.seriesList.get(_position).get("genre").toString());
                activity.favouriteItem.put("episode_run_time", activity.seriesList.get(_position).get("episode_run_time").toString());
                activity.favouriteItem.put("releaseDate", activity.seriesList.get(_position).get("releaseDate").toString());
                activity.favouriteItem.put("youtube_trailer", activity.seriesList.get(_position).get("youtube_trailer").toString());
                activity.favouriteItem.put("unique", activity.getIntent().getStringExtra("username").concat(activity.loginPrefs.getString("server_url", "")));
                // A duplicate is found by a substring search of the stored "fs" JSON for the text
                // that PreferenceHelper.nameEntry builds from the name. When there is no match,
                // the item is appended to favouriteList and the whole list is written back as
                // JSON.
                if (activity.favouritesPrefs.getString("fs", "").contains(PreferenceHelper.nameEntry(activity.seriesList.get(_position).get("name").toString()))) {
                    b.s.u.b(activity.getApplicationContext(), "duplicate entry. it is already exist in favourite menu");
                } else {
                    activity.favouriteList.add(activity.favouriteItem);
                    activity.favouritesPrefs.edit().putString("fs", new Gson().toJson(activity.favouriteList)).commit();
                    b.s.u.b(activity.getApplicationContext(), activity.seriesList.get(_position).get("name").toString().concat(" added successfully to favourite menu"));
                    activity.vibrator.vibrate((long) 100);
                }
                // This call runs on both branches, so a duplicate vibrates once and a new
                // favourite vibrates twice; returning true marks the long press as handled.
                activity.vibrator.vibrate((long) 100);
                return true;
            }
        });

        activity.loadingView.setVisibility(View.GONE);
        // The title is the all_series string followed by the count left after locked series are
        // removed, for example " (42)".
        activity.titleText.setText(activity.getString(R.string.all_series).concat(" (".concat(String.valueOf(activity.seriesList.size()).concat(")"))));
        activity. searchButton.setEnabled(true);
        activity. favouritesButton.setEnabled(true);
        activity. categoryListView.setEnabled(true);
        activity. homeButton.setEnabled(true);
    }

    @Override
    public void onError(String parameter, String response) {
        activity.loadingView.setVisibility(View.GONE);
        b.s.u.b(activity.getApplicationContext(), "error in internet connection or server side");
        activity.homeButton.setEnabled(true);
    }
}
