package app.listeners;

import com.renlelix.net.MainMenuActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimerTask;

/** Each run sets the main menu's clock to the current time, on the UI thread. */
public class RefreshTimerTask extends TimerTask {
    public final MainMenuActivity activity;

    public RefreshTimerTask(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's own thread, and views may only be changed on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // hh is the 12-hour clock, so 15:07 shows as 03:07 PM.
                activity.dateText.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(Calendar.getInstance().getTime()));
            }
        });
    }
}
