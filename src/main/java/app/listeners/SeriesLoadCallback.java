/*
 * Loads the series categories for SeriesActivity. The reply is cached unchanged under "s_cat",
 * parsed into one map per category, stripped of locked categories and shown through a new
 * CategoryAdapter; errors are ignored.
 */
package app.listeners;

import com.renlelix.net.SeriesActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class SeriesLoadCallback implements RequestHelper.ResponseListener {
    private final SeriesActivity activity;

    public SeriesLoadCallback(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess( String parameter,  String response) {
        activity.categoryList = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
        // Caching before filtering keeps the locked categories in the stored copy.
        activity.cachePrefs.edit().putString("s_cat", response).commit();
        // Walking down from the last index keeps removals from shifting unchecked entries; a
        // category_id of "7" is locked when lockPrefs maps "7_s" to "locked".
        activity.index = (activity.categoryList.size() - 1);
        activity.count = activity.categoryList.size();

        // Walk the list backwards and drop the categories that are locked
        for (int i = 0; i < (int) activity.count; i++) {
            if (activity.lockPrefs.getString(activity.categoryList.get((int)activity.index).get("category_id").toString().concat("_s"), "").equals("locked")) {
                activity.categoryList.remove((int)(activity.index));
            }
            --activity.index;
        }

        activity.categoryListView.setAdapter(activity. new CategoryAdapter(activity.categoryList));
    }

    @Override
    public void onError( String parameter,  String response) {
    }
}
