/*
 * Switches the login screen to username-and-password mode: it highlights button4, greys button3,
 * shows the two credential fields and hides edittext5. It then sets button1's click handler, so
 * the login action exists only after this view has been clicked, and each click replaces the
 * previous handler.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.renlelix.net.LoginActivity;

public class LoginClickListener implements View.OnClickListener  {
    public final LoginActivity activity;

    public void onClick(View view) {

        activity.button4.setBackgroundColor(0xFF000000);
        activity.button3.setBackgroundColor(0xFF9E9E9E);
        activity.edittext2.setVisibility(View.VISIBLE);
        activity.edittext3.setVisibility(View.VISIBLE);
        activity.edittext5.setVisibility(View.GONE);
        activity.button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View _view) {
                // Only the username and password fields are checked for emptiness; the server
                // field is saved exactly as typed.
                if (!TextUtils.isEmpty(activity.edittext2.getText().toString()) && !TextUtils.isEmpty(activity.edittext3.getText().toString())) {
                    // commit() writes synchronously, so the URL read back from info on the next
                    // line is the one just entered.
                    activity.info.edit().putString("server_url", activity.edittext1.getText().toString()).commit();
                    activity.lin.startRequest("GET", activity.info.getString("server_url", "").concat("/player_api.php?code=").concat("".concat("&mac=").concat("00-0a-eb-01-50-41".concat("&username=").concat(activity.edittext2.getText().toString().concat("&".concat("password=").concat(activity.edittext3.getText().toString()))))), "a", activity._lin_response_listener);
                    // Disabling button1 stops a second tap from sending another request. The
                    // dialog can be dismissed with Back but not by touching outside it.
                    activity.button1.setEnabled(false);
                    activity.p = new ProgressDialog(activity);
                    activity.p.setCanceledOnTouchOutside(false);
                    activity.p.setMax(30);
                    activity.p.setTitle("login now");
                    activity.p.setMessage("Please wait...");
                    activity.p.setIndeterminate(true);
                    activity.p.setCancelable(true);
                    activity.p.show();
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
