// Stand-in for ExoPlayer's SimpleExoPlayer: keeps its source, play-when-ready flag and listeners; plays nothing.
package c.d.b.a;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class w0 {
	public final Impl c_4 = new Impl();
	public MediaSource source;
	public boolean playWhenReady;

	/** The player core (ExoPlayerImpl); h holds the listeners. */
	public static class Impl {
		public final CopyOnWriteArrayList<r.a_2> h = new CopyOnWriteArrayList<>();
	}

	/** verifyApplicationThread: the stand-in has no other thread. */
	public void c() {
	}

	/** prepare: keeps the source and tells the listeners buffering (2), then ready (3). */
	public void a(MediaSource source) {
		this.source = source;
		// Both states reach listeners at once here; ExoPlayer reports them asynchronously.
		for (int state = 2; state <= 3; state++) {
			for (r.a_2 holder : c_4.h) {
				holder.listener.a(playWhenReady, state);
			}
		}
	}

	/** setPlayWhenReady */
	public void a(boolean playWhenReady) {
		this.playWhenReady = playWhenReady;
	}

	/** stop(reset): playback stops; the source is kept. */
	public void c(boolean reset) {
		playWhenReady = false;
	}

	/** release: the player drops its source and listeners. */
	public void release() {
		c(false);
		source = null;
		c_4.h.clear();
	}
}
