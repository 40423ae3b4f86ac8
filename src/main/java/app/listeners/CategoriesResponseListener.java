/*
 * Handles the film categories answer: the raw JSON is cached under v_cat, parsed into categories_,
 * passed through ParentalFilter.keep, then shown in listview3; errors change nothing.
 */
package app.listeners;

import app.util.ParentalFilter;
import com.google.gson.Gson;

import com.renlelix.net.VodActivity;

public class CategoriesResponseListener implements RequestHelper.ResponseListener {
    private final VodActivity activity;

    public CategoriesResponseListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        // commit writes synchronously, so the cache holds the answer even if the parsing below
        // throws.
        activity.cache.edit().putString("v_cat", response).commit();
        activity.categories_ = new Gson().fromJson(response, new CategoriesTypeToken(activity).getType());
        ParentalFilter.keep(activity.categories_, activity.parental_c, "_v", "", "");
        activity.listview3.setAdapter(activity.new CategorysAdapter(activity.categories_));
    }

    @Override
    public void onError(String parameter, String response) {
    }
}
