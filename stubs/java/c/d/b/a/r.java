// Stand-in for ExoPlayer's BasePlayer, for its ListenerHolder.
package c.d.b.a;

public class r {
	public static class a_2 {
		public final q0.a_2 listener;

		public a_2(q0.a_2 listener) {
			this.listener = listener;
		}
	}
}
