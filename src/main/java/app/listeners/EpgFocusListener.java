/*
 * Focus handling comes unchanged from FocusBorderListener; nothing is overridden here.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class EpgFocusListener extends FocusBorderListener {

    public EpgFocusListener(MainMenuActivity activity) {
    }
}
