/*
 * Click listener built with a LoginActivity. Its onClick body is empty, so clicking the view
 * changes nothing.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.LoginActivity;

public class ServerFieldClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public ServerFieldClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
