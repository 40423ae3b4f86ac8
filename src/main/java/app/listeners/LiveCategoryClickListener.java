package app.listeners;

import com.renlelix.net.SettingsActivity;
import com.renlelix.net.MainMenuActivity;

public class LiveCategoryClickListener extends OpenScreenClickListener {

    public LiveCategoryClickListener(MainMenuActivity activity) {
        super(activity, SettingsActivity.class);
    }
}
