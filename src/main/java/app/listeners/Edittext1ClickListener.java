/*
 * Its onClick body is empty, so a click on this view triggers nothing beyond the default handling.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

public class Edittext1ClickListener implements View.OnClickListener {
    private final VodActivity activity;

    public Edittext1ClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
