/*
 * Responds to focus changes on a view of SeriesinfoActivity by calling b.s.u.a on the activity's
 * posterImage.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.SeriesinfoActivity;

public class FocusHighlightListener implements View.OnFocusChangeListener {
    private final SeriesinfoActivity activity;

    public FocusHighlightListener(SeriesinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The two calls differ only in their sixth argument, which is 3 while the view has focus
        // and 0 after it loses focus.
        if (hasFocus) {
            b.s.u.a(activity.posterImage,0,0,0,0,0,3,-1,-1);
        }
        else {
            b.s.u.a(activity.posterImage,0,0,0,0,0,0,-1,-1);
        }
    }
}
