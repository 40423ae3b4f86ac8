/*
 * Forwards a click on a notification row to that row's button2 via performClick, so the button's
 * listener runs; a row without button2 makes this throw.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.NotificationsActivity;
import com.renlelix.net.R;

public class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    public final NotificationsActivity activity;

    public NotificationItemClickListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.findViewById(R.id.button2).performClick();
    }
}
