/*
 * Opens SwitchUserActivity from the main menu by pointing the activity's shared launchIntent at
 * it. Any exception while starting it is caught and dropped, so a failed launch leaves the menu as
 * it was.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.MainMenuActivity;
import com.renlelix.net.SwitchUserActivity;

public class SwitchUserClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public SwitchUserClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.launchIntent.setClass(activity.getApplicationContext(), SwitchUserActivity.class);
            activity.startActivity(activity.launchIntent);
        } catch (Exception e) {

        }
    }
}
