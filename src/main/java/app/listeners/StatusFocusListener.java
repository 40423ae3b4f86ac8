/*
 * Inherits all of its behaviour from FocusBorderListener and adds none.
 */
package app.listeners;

import com.renlelix.net.LoginActivity;

public class StatusFocusListener extends FocusBorderListener {

    public StatusFocusListener(LoginActivity activity) {
    }
}
