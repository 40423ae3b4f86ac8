/*
 * Parses a notifications answer, a JSON array of objects, into the activity's notificationItems
 * and shows it through a new NotificationAdapter. The adapter is an inner class of the activity,
 * so it is created with the qualified activity.new. An error leaves the screen unchanged.
 */
package app.listeners;

import com.renlelix.net.NotificationsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationsResponseListener implements RequestHelper.ResponseListener {
    public final NotificationsActivity activity;

    public NotificationsResponseListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        activity.notificationItems = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
        activity.notificationsList.setAdapter(activity. new NotificationAdapter(activity.notificationItems));
    }

    @Override
    public void onError(String parameter, String response) {
    }
}
