/*
 * Opens SeriesActivity from the main menu, passing along this screen's intent extras.
 */
package app.listeners;

import com.renlelix.net.SeriesActivity;
import com.renlelix.net.MainMenuActivity;

public class SeriesClickListener extends OpenScreenClickListener {

    public SeriesClickListener(MainMenuActivity activity) {
        super(activity, SeriesActivity.class);
    }
}
