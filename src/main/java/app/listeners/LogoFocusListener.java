/*
 * Takes FocusBorderListener's focus handling as is; only the constructor is declared.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class LogoFocusListener extends FocusBorderListener {

    public LogoFocusListener(MainMenuActivity activity) {
    }
}
