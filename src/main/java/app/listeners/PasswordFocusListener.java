/*
 * Adds nothing to FocusBorderListener, whose behaviour it inherits unchanged.
 */
package app.listeners;

import com.renlelix.net.LoginActivity;

public class PasswordFocusListener extends FocusBorderListener {

    public PasswordFocusListener(LoginActivity activity) {
    }
}
