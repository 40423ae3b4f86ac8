/*
 * Returns false for every long press on a notification row, leaving it unhandled so the list may
 * fall back to its default long-press handling.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.NotificationsActivity;

public class NotificationItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final NotificationsActivity activity;

    public NotificationItemLongClickListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
