/*
 * Restyles the activity's optionLayout whenever the watched view gains or loses focus, always with
 * the semi-transparent black colour #75000000. Gaining focus passes 3 and -1 as the last two
 * values; losing focus passes 0 and -5317.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.renlelix.net.SettingsActivity;

public class SettingsFocusListener implements View.OnFocusChangeListener {
    public final SettingsActivity activity;

    public void onFocusChange(View _view, boolean _hasFocus) {
        LinearLayout view = activity.optionLayout;
        if (_hasFocus){
            b.s.u.a(view,0,0,0,0, Color.parseColor("#75000000"),3,-1,-1);
        } else {
            b.s.u.a(view,0,0,0,0, Color.parseColor("#75000000"),0,-1,-5317);
        }

    }

    public SettingsFocusListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
