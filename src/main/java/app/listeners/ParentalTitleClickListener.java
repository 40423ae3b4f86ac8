/*
 * Loads the live categories into the parental screen. Its static load also serves the series and
 * VOD listeners, each of which passes its own suffix and category kind.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;

import com.renlelix.net.ParentalControlActivity;

public class ParentalTitleClickListener implements View.OnClickListener {
    public final ParentalControlActivity activity;

    public ParentalTitleClickListener(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        load(activity, "_l", "live");
    }

    static void load(ParentalControlActivity activity, String type, String kind) {
        // Set before the request starts, so the new suffix is already in place when the answer
        // arrives on the UI thread.
        activity.categoryType = type;
        // For example, kind "vod" requests /player_api.php?action=get_vod_categories with the
        // URL-encoded username and password.
        activity.categoriesRequestHelper.startRequest("GET", activity.infoPrefs.getString("server_url", "").concat("/player_api.php?action=get_" + kind + "_categories&username=").concat(Uri.encode(activity.infoPrefs.getString("username", "")).concat("&").concat("password=".concat(Uri.encode(activity.infoPrefs.getString("password", ""))))), "b\n", activity.categoriesResponse);
    }
}
