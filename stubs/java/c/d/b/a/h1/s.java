// Stand-in for ExoPlayer's ExtractorMediaSource.
package c.d.b.a.h1;

import android.net.Uri;
import android.os.Handler;

import c.d.b.a.e1.f_2;
import c.d.b.a.l1.r;

import com.google.android.exoplayer2.source.MediaSource;

public class s extends MediaSource {
	/**
	 * Keeps only the uri; ExoPlayer's ExtractorMediaSource loads media through these factories.
	 */
	public s(Uri uri, r dataSourceFactory, f_2 extractorsFactory, Handler handler, Object eventListener) {
		super(uri);
	}
}
