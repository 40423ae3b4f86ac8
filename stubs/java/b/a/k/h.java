/*
 * Stand-in for the activities' base class (obfuscated AppCompat activity, which no registry
 * serves as a plain jar). It is a plain Activity with the one member the code calls.
 */
package b.a.k;

import android.app.Activity;
import android.app.FragmentManager;

public class h extends Activity {

	/** The fragment manager that shows the player's track dialog. */
	public FragmentManager d() {
		return getFragmentManager();
	}
}
