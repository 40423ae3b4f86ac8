package app.listeners;

import com.renlelix.net.LoginActivity;
import com.renlelix.net.MainActivity;

import java.util.TimerTask;

/** After the splash: no saved login, so the login screen opens. */
public class LoginTask extends TimerTask {
    public final MainActivity activity;

    public LoginTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reuses the activity's own intent, so any extras it holds go along to the login screen.
        activity.intent.setClass(activity.getApplicationContext(), LoginActivity.class);
        activity.startActivity(activity.intent);
        // Cancelling the timer stops any later scheduled runs once the login screen has been
        // started.
        activity.timer.cancel();
    }
}
