/*
 * Click listener tied to VodInfoActivity; onClick is empty, so clicks do nothing and the stored
 * activity goes unread.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodInfoActivity;

public class VodInfoClickListener implements View.OnClickListener {
    private final VodInfoActivity activity;

    public VodInfoClickListener(VodInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
