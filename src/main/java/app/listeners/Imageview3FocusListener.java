/*
 * Uses FocusBorderListener's onFocusChange unchanged for the view it is attached to.
 */
package app.listeners;

import com.renlelix.net.VodActivity;

public class Imageview3FocusListener extends FocusBorderListener {
    public Imageview3FocusListener(VodActivity activity) {
    }
}
