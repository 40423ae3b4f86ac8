/*
 * Inherits all of its behaviour from FocusBorderListener and adds none.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class RecentFocusListener extends FocusBorderListener {

    public RecentFocusListener(MainMenuActivity activity) {
    }
}
