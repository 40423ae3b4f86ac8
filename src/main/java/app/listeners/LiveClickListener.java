package app.listeners;

import com.renlelix.net.LiveActivity;
import com.renlelix.net.MainMenuActivity;

/**
 * Passes LiveActivity to OpenScreenClickListener's constructor; all click behaviour is inherited
 * from it.
 */
public class LiveClickListener extends OpenScreenClickListener {

    public LiveClickListener(MainMenuActivity activity) {
        super(activity, LiveActivity.class);
    }
}
