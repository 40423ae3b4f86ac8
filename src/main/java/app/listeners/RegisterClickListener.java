/*
 * Click listener built with a LoginActivity. Its onClick body is empty, so clicks have no effect.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.LoginActivity;

public class RegisterClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
