/*
 * Inherits all of its behaviour from FocusBorderListener and adds none.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class SeriesFocusListener extends FocusBorderListener {

    public SeriesFocusListener(MainMenuActivity activity) {
    }
}
