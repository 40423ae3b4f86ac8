// Stand-in for ExoPlayer's DefaultDataSourceFactory.
package c.d.b.a.l1;

import android.content.Context;

public class r {
	public r(Context context, String userAgent) {
	}
}
