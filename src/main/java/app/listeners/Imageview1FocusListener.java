/*
 * All focus behaviour is FocusBorderListener's; this subclass declares just a constructor.
 */
package app.listeners;

import com.renlelix.net.VodActivity;

public class Imageview1FocusListener extends FocusBorderListener {
    public Imageview1FocusListener(VodActivity activity) {
    }
}
