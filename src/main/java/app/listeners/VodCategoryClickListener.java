package app.listeners;

import com.renlelix.net.NotificationsActivity;
import com.renlelix.net.MainMenuActivity;

public class VodCategoryClickListener extends OpenScreenClickListener {

    public VodCategoryClickListener(MainMenuActivity activity) {
        super(activity, NotificationsActivity.class);
    }
}
