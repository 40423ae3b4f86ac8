package app.listeners;

import com.google.gson.Gson;

import com.renlelix.net.VodActivity;

public class CategoriesResponseListener implements RequestHelper.ResponseListener {
    private final VodActivity activity;

    public CategoriesResponseListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        activity.cache.edit().putString("v_cat", response).commit();
        activity.categories_ = new Gson().fromJson(response, new CategoriesTypeToken(activity).getType());
        // Walk the list backwards and drop the categories that are locked
        for (int i = activity.categories_.size() - 1; i >= 0; i--) {
            if (activity.parental_c.getString(activity.categories_.get(i).get("category_id").toString().concat("_v"), "").equals("locked")) {
                activity.categories_.remove(i);
            }
        }
        activity.listview3.setAdapter(activity.new CategorysAdapter(activity.categories_));
    }

    @Override
    public void onError(String parameter, String response) {
    }
}
