/*
 * Gives OpenScreenClickListener the main menu and NotificationsActivity; the class adds no other
 * code.
 */
package app.listeners;

import com.renlelix.net.NotificationsActivity;
import com.renlelix.net.MainMenuActivity;

public class NotificationsClickListener extends OpenScreenClickListener {

    public NotificationsClickListener(MainMenuActivity activity) {
        super(activity, NotificationsActivity.class);
    }
}
