/*
 * Click listener built with a MainMenuActivity. Its onClick body is empty, so a click has no
 * effect.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.MainMenuActivity;

public class SettingsLayoutClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public SettingsLayoutClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
