// Stand-in for ExoPlayer's AdaptiveTrackSelection, for its Factory.
package c.d.b.a.j1;

import c.d.b.a.l1.p;

public class a_2 {
	public static class d_2 {
		public d_2(p bandwidthMeter) {
		}
	}
}
