/*
 * Activation-code login: an empty code field stops with a message; otherwise the server address
 * and code are saved, the code is sent to player_api.php tagged "a" through
 * _activecode_response_listener, the login button is disabled, and a cancelable wait dialog is
 * stored in p.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.renlelix.net.LoginActivity;

/** Logs in with an activation code, as LoginClickListener does with a username and password. */
public class LoginButtonClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(activity.edittext5.getText().toString())) {
            b.s.u.b(activity.getApplicationContext(), "Empty Field !");
            return;
        }
        // Saved first because the request address below reads server_url back from info.
        activity.info.edit().putString("server_url", activity.edittext1.getText().toString()).commit();
        activity.info.edit().putString("active_code", activity.edittext5.getText().toString()).commit();
        activity.activecode.startRequest("GET", activity.info.getString("server_url", "").concat("/player_api.php?code=").concat(activity.edittext5.getText().toString()).concat("&mac=00-0a-eb-01-50-41&username=&password="), "a", activity._activecode_response_listener);
        activity.button1.setEnabled(false);
        activity.p = ProgressDialog.show(activity, "login now", "Please wait...", true, true);
    }
}
