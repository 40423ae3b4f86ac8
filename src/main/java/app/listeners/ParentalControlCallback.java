/*
 * Fills ParentalControlActivity's category list from a JSON array reply, one map per category, and
 * shows it through a CategoryAdapter; a failed request does nothing.
 */
package app.listeners;

import com.renlelix.net.ParentalControlActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ParentalControlCallback implements RequestHelper.ResponseListener {
    private final ParentalControlActivity activity;

    public ParentalControlCallback(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess( String parameter,  String response) {
        // The old categoryItems list is replaced rather than merged, and the adapter is rebuilt
        // around the new list.
        activity.categoryItems = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
        activity.categoriesList.setAdapter(activity. new CategoryAdapter(activity.categoryItems));
    }

    @Override
    public void onError( String parameter,  String response) {
    }
}
