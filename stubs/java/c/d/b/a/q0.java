// Stand-in for ExoPlayer's Player, for its EventListener.
package c.d.b.a;

import c.d.b.a.h1.g0;
import c.d.b.a.j1.h;

public interface q0 {
	interface a_2 {
		void a(x0 timeline, Object manifest, int reason);
		void a(g0 groups, h selections);
		void a(n0 parameters);
		void b();
		void a(boolean isLoading);
		void b(int reason);
		void b(boolean shuffle);
		void a(x0 timeline, int reason);
		void a(z error);
		void d(int reason);
		void c(boolean isPlaying);
		void c(int repeatMode);
		void a(boolean playWhenReady, int state);
	}
}
