/*
 * Login screen focus reactions come entirely from the FocusBorderListener superclass.
 */
package app.listeners;

import com.renlelix.net.LoginActivity;

public class LoginFocusListener extends FocusBorderListener {

    public LoginFocusListener(LoginActivity activity) {
    }
}
