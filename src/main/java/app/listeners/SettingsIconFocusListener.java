/*
 * Adds nothing to FocusBorderListener and inherits its behaviour unchanged.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class SettingsIconFocusListener extends FocusBorderListener {

    public SettingsIconFocusListener(MainMenuActivity activity) {
    }
}
