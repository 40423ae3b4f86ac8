package app.listeners;

import com.renlelix.net.VodActivity;

/**
 * A FocusBorderListener with no overrides, so gaining or losing focus follows it.
 */
public class Button2FocusListener extends FocusBorderListener {
    public Button2FocusListener(VodActivity activity) {
    }
}
