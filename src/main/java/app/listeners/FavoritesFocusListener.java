/*
 * Relies entirely on FocusBorderListener for reacting to focus gained and lost.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class FavoritesFocusListener extends FocusBorderListener {

    public FavoritesFocusListener(MainMenuActivity activity) {
    }
}
