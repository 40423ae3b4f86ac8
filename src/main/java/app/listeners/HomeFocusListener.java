/*
 * Inherits onFocusChange from FocusBorderListener; the subclass only adds a constructor.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class HomeFocusListener extends FocusBorderListener {

    public HomeFocusListener(MainMenuActivity activity) {
    }
}
