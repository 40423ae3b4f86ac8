package app.listeners;

import com.renlelix.net.MainMenuActivity;

public class SettingsFocusListener2 extends FocusBorderListener {

    public SettingsFocusListener2(MainMenuActivity activity) {
    }
}
