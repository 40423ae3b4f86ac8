/*
 * Opens ParentalControlActivity from a MainMenuActivity, passing on the current screen's intent
 * extras.
 */
package app.listeners;

import com.renlelix.net.ParentalControlActivity;
import com.renlelix.net.MainMenuActivity;

public class ParentalClickListener extends OpenScreenClickListener {

    public ParentalClickListener(MainMenuActivity activity) {
        super(activity, ParentalControlActivity.class);
    }
}
