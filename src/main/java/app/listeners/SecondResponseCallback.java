/*
 * Copies the username and password inside the answer's user_info object into edittext2 and
 * edittext3. It then passes the unchanged response to LoginCallback's onSuccess.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlelix.net.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/** The activation-code answer: LoginCallback's work, with the username and password the answer gives. */
public class SecondResponseCallback extends LoginCallback {
    public final LoginActivity activity;

    public SecondResponseCallback(LoginActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String parameter, String response) {
        // Failures are swallowed so that super always runs. Unparsable JSON, no user_info or a
        // missing username all skip the copy. A missing password fails only after the username has
        // already been set.
        try {
            HashMap<String, Object> answer = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            if (answer.get("user_info") instanceof Map) {
                Map<?, ?> userInfo = (Map<?, ?>) answer.get("user_info");
                activity.edittext2.setText(userInfo.get("username").toString());
                activity.edittext3.setText(userInfo.get("password").toString());
            }
        } catch (Exception e) {}
        super.onSuccess(parameter, response);
    }
}
