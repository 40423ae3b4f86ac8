/*
 * Fills the login screen from the settings answer: on success the parsed map's server_url goes
 * into the address field and login is enabled; an error leaves the button as it was.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlelix.net.LoginActivity;

import java.util.HashMap;

/** The app maker's settings give the panel's address, which the login sends to; then login is possible. */
public class ApiResponseCallback implements RequestHelper.ResponseListener {
    private final LoginActivity activity;

    public ApiResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        HashMap<String, Object> settings = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // A missing server_url key makes get return null, so toString throws and the button is
        // never enabled.
        activity.edittext1.setText(settings.get("server_url").toString());
        activity.button1.setEnabled(true);
    }

    @Override
    public void onError(String parameter, String response) {
        b.s.u.b(activity.getApplicationContext(), "error in internet connection or server side");
    }
}
