/*
 * Click listener built with a MainMenuActivity. Its onClick body is empty, so a click changes
 * nothing.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.MainMenuActivity;

public class RecentClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public RecentClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
