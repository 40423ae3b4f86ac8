/*
 * Opens SettingsActivity from the main menu, passing on this screen's intent extras.
 */
package app.listeners;

import com.renlelix.net.SettingsActivity;
import com.renlelix.net.MainMenuActivity;

public class SettingsIconClickListener extends OpenScreenClickListener {

    public SettingsIconClickListener(MainMenuActivity activity) {
        super(activity, SettingsActivity.class);
    }
}
