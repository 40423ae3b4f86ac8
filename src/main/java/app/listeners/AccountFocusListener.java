/*
 * Gets its onFocusChange from FocusBorderListener, adding no code of its own.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class AccountFocusListener extends FocusBorderListener {

    public AccountFocusListener(MainMenuActivity activity) {
    }
}
