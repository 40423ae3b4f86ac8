package app.listeners;

import android.view.View;

/** The focus border the first commit's focus listeners draw, on the view that gains or loses focus. */
public class FocusBorderListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        b.s.u.a(view, 0, 0, 0, 0, 0, hasFocus ? 3 : 0, -1, -1);
    }
}
