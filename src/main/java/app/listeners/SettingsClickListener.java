/*
 * Click listener for SettingsActivity whose onClick is empty, so a click has no effect and the
 * stored activity is never used.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.SettingsActivity;

public class SettingsClickListener implements View.OnClickListener {
    private final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
