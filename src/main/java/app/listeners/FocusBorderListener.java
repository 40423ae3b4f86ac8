package app.listeners;

import android.view.View;

/** Draws the focus border on the view that gains focus and takes it off when it loses focus. */
public class FocusBorderListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only the sixth argument follows focus: 3 when focused, else 0.
        b.s.u.a(view, 0, 0, 0, 0, 0, hasFocus ? 3 : 0, -1, -1);
    }
}
