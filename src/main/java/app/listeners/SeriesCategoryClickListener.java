package app.listeners;

import com.renlelix.net.ParentalControlActivity;
import com.renlelix.net.MainMenuActivity;

public class SeriesCategoryClickListener extends OpenScreenClickListener {

    public SeriesCategoryClickListener(MainMenuActivity activity) {
        super(activity, ParentalControlActivity.class);
    }
}
