// Stand-in for ExoPlayer's DefaultRenderersFactory.
package c.d.b.a;

import android.content.Context;

public class y {
	public y(Context context) {
	}
}
