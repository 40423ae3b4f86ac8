/*
 * Handles the reply to LoginActivity's login request. A reply that holds a user_info object with a
 * username saves the three entered fields, marks the user as logged in and opens MainMenuActivity.
 * Any other reply, or a request error, dismisses p and enables button1 again for another try.
 */
package app.listeners;

import com.renlelix.net.LoginActivity;
import com.renlelix.net.MainMenuActivity;
import com.renlelix.net.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class LoginCallback implements RequestHelper.ResponseListener {
    private final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess( String parameter,  String response) {
        // A reply that is not valid JSON is ignored here, because success is decided below from
        // the raw text.
        try {
            activity.responseMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (Exception e) {}
        if (response.contains("{\"user_info\":{\"username\":\"")) {
            // edittext1 to edittext3 are stored in order as server_url, username and password, and
            // the same values go into the intent for the next screen.
            activity.info.edit().putString("server_url", activity.edittext1.getText().toString()).commit();
            activity.info.edit().putString("username", activity.edittext2.getText().toString()).commit();
            activity.info.edit().putString("password", activity.edittext3.getText().toString()).commit();
            activity.intent.putExtra("server_url", activity.edittext1.getText().toString());
            activity.intent.putExtra("username", activity.edittext2.getText().toString());
            activity.intent.putExtra("password", activity.edittext3.getText().toString());
            // The "login" flag is written as the string "true", not as a boolean.
            activity.info.edit().putString("login", "true").commit();
            activity.p.dismiss();
            b.s.u.b(activity.getApplicationContext(), "login sucess");
            activity.intent.setClass(activity.getApplicationContext(),MainMenuActivity.class);
            activity.startActivity(activity.intent);
        } else {
            b.s.u.b(activity.getApplicationContext(), activity.getString(R.string.invalid_login));
            activity.button1.setEnabled(true);
            activity.p.dismiss();
        }
    }

    @Override
    public void onError(String parameter, String response) {
        activity.p.dismiss();
        b.s.u.b(activity.getApplicationContext(), "error in internet connection or server side");
        activity.button1.setEnabled(true);
    }
}
