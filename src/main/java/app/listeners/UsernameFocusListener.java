/*
 * Adds nothing to FocusBorderListener and inherits its behaviour unchanged.
 */
package app.listeners;

import com.renlelix.net.LoginActivity;

public class UsernameFocusListener extends FocusBorderListener {

    public UsernameFocusListener(LoginActivity activity) {
    }
}
