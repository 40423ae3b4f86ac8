/*
 * Nothing is overridden: focus changes run FocusBorderListener's onFocusChange as written.
 */
package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class LiveFocusListener extends FocusBorderListener {

    public LiveFocusListener(MainMenuActivity activity) {
    }
}
