/*
 * Dispatches the series screen's clicks by comparing the clicked view with the activity's buttons.
 * A category tap becomes a showSeries call with that category's id and name and an empty search
 * key.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.renlelix.net.R;
import com.renlelix.net.SeriesActivity;

/** The series screen's buttons and category list, as the films screen's counterparts. */
public class SeriesMenuClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    public final SeriesActivity activity;

    public SeriesMenuClickListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity. Any view that is none of the three buttons closes the
        // screen through finish().
        if (view == activity.allSeriesButton) {
            activity.showSeries("", "", activity.getString(R.string.all_series));
        } else if (view == activity.searchButton) {
            activity.searchInput.setVisibility(View.VISIBLE);
            activity.searchInput.requestFocus();
        } else if (view == activity.favouritesButton) {
            // a favourite opens as the series grid's click opens a series
            activity.seriesList = activity.favouriteList;
            // seriesList now refers to the favourites list itself, not a copy, so changes to
            // either show in both.
            activity.seriesGridView.setAdapter(activity.new SeriesAdapter(activity.seriesList));
            // Precondition: linear10 must already hold a GridView as its first child. That grid's
            // click listener is borrowed here.
            activity.seriesGridView.setOnItemClickListener(((GridView) ((LinearLayout) activity.findViewById(R.id.linear10)).getChildAt(0)).getOnItemClickListener());
            activity.seriesGridView.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.linear10).setVisibility(View.GONE);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes categoryList directly, so the category list view must show that list in
        // the same order.
        activity.showSeries(activity.categoryList.get(position).get("category_id").toString(), "", activity.categoryList.get(position).get("category_name").toString());
    }
}
