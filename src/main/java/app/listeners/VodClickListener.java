/*
 * Opens VodActivity from the main menu, passing on this screen's intent extras.
 */
package app.listeners;

import com.renlelix.net.VodActivity;
import com.renlelix.net.MainMenuActivity;

public class VodClickListener extends OpenScreenClickListener {

    public VodClickListener(MainMenuActivity activity) {
        super(activity, VodActivity.class);
    }
}
