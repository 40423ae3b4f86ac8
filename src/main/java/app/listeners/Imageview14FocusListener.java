/*
 * Reacts to focus exactly as FocusBorderListener does, with nothing overridden.
 */
package app.listeners;

import com.renlelix.net.VodActivity;

public class Imageview14FocusListener extends FocusBorderListener {
    public Imageview14FocusListener(VodActivity activity) {
    }
}
