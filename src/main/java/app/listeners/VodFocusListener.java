/*
 * Inherits all of its behaviour from FocusBorderListener and adds none.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class VodFocusListener extends FocusBorderListener {

    public VodFocusListener(MainMenuActivity activity) {
    }
}
