/*
 * Reveals the film screen's search field and moves focus into it; visibility is set first because
 * a hidden view cannot take focus.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

/** Shows the search field. */
public class Button1ClickListener implements View.OnClickListener {
    private final VodActivity activity;

    public Button1ClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.edittext1.setVisibility(View.VISIBLE);
        activity.edittext1.requestFocus();
    }
}
