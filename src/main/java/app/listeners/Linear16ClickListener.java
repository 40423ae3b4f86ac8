/*
 * Click listener tied to a VodActivity; onClick has an empty body, so a click changes nothing.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

public class Linear16ClickListener implements View.OnClickListener {
    private final VodActivity activity;

    public Linear16ClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
