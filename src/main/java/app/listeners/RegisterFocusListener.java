/*
 * Adds nothing to FocusBorderListener and inherits its behaviour unchanged.
 */
package app.listeners;

import com.renlelix.net.LoginActivity;

public class RegisterFocusListener extends FocusBorderListener {

    public RegisterFocusListener(LoginActivity activity) {
    }
}
