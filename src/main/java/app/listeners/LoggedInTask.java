/*
 * Runs on the timer's thread: it copies the saved server address, username and password from info
 * into the shared intent, starts MainMenuActivity, and cancels the timer.
 */
package app.listeners;

import com.renlelix.net.MainActivity;
import com.renlelix.net.MainMenuActivity;

import java.util.TimerTask;

/** After the splash: logged in before, so the main menu opens as the saved account. */
public class LoggedInTask extends TimerTask {
    public final MainActivity activity;

    public LoggedInTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.intent.putExtra("server_url", activity.info.getString("server_url", ""));
        activity.intent.putExtra("username", activity.info.getString("username", ""));
        activity.intent.putExtra("password", activity.info.getString("password", ""));
        activity.intent.setClass(activity.getApplicationContext(), MainMenuActivity.class);
        activity.startActivity(activity.intent);
        // Cancelling after the start stops any further scheduled runs from opening the menu again.
        activity.timer.cancel();
    }
}
