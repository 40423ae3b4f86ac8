/*
 * Setting this listener marks the view clickable, but its empty onClick makes clicks produce no
 * effect.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

public class Linear15ClickListener implements View.OnClickListener {
    private final VodActivity activity;

    public Linear15ClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
