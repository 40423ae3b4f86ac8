/*
 * Click listener that holds a LiveActivity; its onClick body is empty, so clicks leave the
 * activity untouched.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.LiveActivity;

public class LivePlayerClickListener implements View.OnClickListener {
    private final LiveActivity activity;

    public LivePlayerClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
