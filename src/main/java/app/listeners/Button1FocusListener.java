/*
 * Handles focus only through the inherited FocusBorderListener.onFocusChange, unchanged.
 */
package app.listeners;

import com.renlelix.net.VodActivity;

public class Button1FocusListener extends FocusBorderListener {
    public Button1FocusListener(VodActivity activity) {
    }
}
