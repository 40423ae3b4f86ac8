/*
 * Focus gained or lost is handled by the inherited FocusBorderListener code alone.
 */
package app.listeners;

import com.renlelix.net.VodActivity;

public class Imageview5FocusListener extends FocusBorderListener {
    public Imageview5FocusListener(VodActivity activity) {
    }
}
