package app.listeners;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.renlelix.net.LoginActivity;

public class LoginClickListener implements View.OnClickListener  {
    public final LoginActivity activity;

    public void onClick(View view) {

        activity.codeTab.setBackgroundColor(0xFF000000);
        activity.accountTab.setBackgroundColor(0xFF9E9E9E);
        activity.usernameInput.setVisibility(View.VISIBLE);
        activity.passwordInput.setVisibility(View.VISIBLE);
        activity.codeInput.setVisibility(View.GONE);
        activity.loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View _view) {
                if (!TextUtils.isEmpty(activity.usernameInput.getText().toString()) && !TextUtils.isEmpty(activity.passwordInput.getText().toString())) {
                    activity.infoPrefs.edit().putString("server_url", activity.serverUrlInput.getText().toString()).commit();
                    activity.httpClient.startRequest("GET", activity.infoPrefs.getString("server_url", "").concat("/player_api.php?code=").concat("".concat("&mac=").concat("00-0a-eb-01-50-41".concat("&username=").concat(activity.usernameInput.getText().toString().concat("&".concat("password=").concat(activity.passwordInput.getText().toString()))))), "a", activity.settingsCallback);
                    activity.loginButton.setEnabled(false);
                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.setMax((int)(30));
                    activity.progressDialog.setTitle("login now");
                    activity.progressDialog.setMessage("Please wait...");
                    activity.progressDialog.setIndeterminate(true);
                    activity.progressDialog.setCancelable(true);
                    activity.progressDialog.show();
                } else {
                    b.s.u.b(activity.getApplicationContext(), "Empty Field !");
                }
            }
        });

    }

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
