// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory.
package c.d.b.a.l1;

public class t {
	public t(String userAgent, Object transferListener) {
	}
}
