/*
 * An empty onClick: attaching it makes the view clickable, while clicks themselves change nothing.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

public class Imageview14ClickListener implements View.OnClickListener {
    private final VodActivity activity;

    public Imageview14ClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
