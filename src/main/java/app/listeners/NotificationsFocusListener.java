/*
 * Shares FocusBorderListener's onFocusChange without change; it defines no methods.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class NotificationsFocusListener extends FocusBorderListener {

    public NotificationsFocusListener(MainMenuActivity activity) {
    }
}
