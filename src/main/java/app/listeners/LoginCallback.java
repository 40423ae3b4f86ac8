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
        activity.responseMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        if (response.contains("{\"user_info\":{\"username\":\"")) {
            activity.loginPrefs.edit().putString("server_url", activity.serverUrlInput.getText().toString()).commit();
            activity.loginPrefs.edit().putString("username", activity.usernameInput.getText().toString()).commit();
            activity.loginPrefs.edit().putString("password", activity.passwordInput.getText().toString()).commit();
            activity.intent.putExtra("server_url", activity.serverUrlInput.getText().toString());
            activity.intent.putExtra("username", activity.usernameInput.getText().toString());
            activity.intent.putExtra("password", activity.passwordInput.getText().toString());
            activity.loginPrefs.edit().putString("login", "true").commit();
            b.s.u.b(activity.getApplicationContext(), "login sucess");
            activity.intent.setClass(activity.getApplicationContext(),MainMenuActivity.class);
            activity.startActivity(activity.intent);
        } else {
            b.s.u.b(activity.getApplicationContext(), activity.getString(R.string.invalid_login));
            activity.loginButton.setEnabled(true);
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onError(String parameter, String response) {
        activity.progressDialog.dismiss();
        b.s.u.b(activity.getApplicationContext(), "error in internet connection or server side");
        activity.loginButton.setEnabled(true);
    }
}
