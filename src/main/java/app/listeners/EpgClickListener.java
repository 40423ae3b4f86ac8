/*
 * Supplies EpgActivity as the target class for OpenScreenClickListener, declaring no methods of
 * its own.
 */
package app.listeners;

import com.renlelix.net.EpgActivity;
import com.renlelix.net.MainMenuActivity;

public class EpgClickListener extends OpenScreenClickListener {

    public EpgClickListener(MainMenuActivity activity) {
        super(activity, EpgActivity.class);
    }
}
