/*
 * Finishing the film screen pops it from the back stack, returning to the screen that started it.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

/** Home: closes the screen. */
public class Imageview3ClickListener implements View.OnClickListener {
    private final VodActivity activity;

    public Imageview3ClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
