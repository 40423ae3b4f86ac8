package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Opens a screen, handing on the extras (server_url, username, password) this screen was given. */
public class OpenScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    private final Class<?> screen;

    public OpenScreenClickListener(Activity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Each click starts a new instance of the screen, with every extra copied from this
        // activity's intent.
        activity.startActivity(new Intent(activity, screen).putExtras(activity.getIntent()));
    }
}
