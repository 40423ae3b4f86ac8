/*
 * On a focus change of the view it is attached to, restyles the activity's actionButton rather
 * than the view passed in. It passes 3 as the sixth helper argument when focus is gained and 0
 * when focus is lost, with all other arguments the same.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.renlelix.net.SeriesinfoActivity;

public class SeriesinfoFocusListener implements View.OnFocusChangeListener {
    public final SeriesinfoActivity activity;

    public void onFocusChange(View _view, boolean _hasFocus) {
        TextView view = activity.actionButton;
        if (_hasFocus){
            b.s.u.a(view,0,0,0,0,0,3,-1,-1);
        } else {
            b.s.u.a(view,0,0,0,0,0,0,-1,-1);
        }

    }

    public SeriesinfoFocusListener(SeriesinfoActivity activity) {
        this.activity = activity;
    }
}
