/*
 * Writes each field of a JSON-object answer into the general_settings preferences as a string
 * under the same key. An error writes nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/** Stores every value of the app maker's settings answer in general_settings. */
public class SettingsResponseListener implements RequestHelper.ResponseListener {
    private final Activity activity;

    public SettingsResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        HashMap<String, Object> settings = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        SharedPreferences.Editor editor = activity.getSharedPreferences("general_settings", Activity.MODE_PRIVATE).edit();
        for (Map.Entry<String, Object> setting : settings.entrySet()) {
            // toString is used as is, so a JSON number 1, which Gson reads as the Double 1.0, is
            // stored as "1.0".
            editor.putString(setting.getKey(), setting.getValue().toString());
        }
        // One commit applies all keys together and synchronously. Keys missing from this answer
        // keep their earlier values.
        editor.commit();
    }

    @Override
    public void onError(String parameter, String response) {
    }
}
