/*
 * Clicking the attached view runs an empty onClick, so no screen opens and no state changes.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.MainMenuActivity;

public class HomeClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public HomeClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
