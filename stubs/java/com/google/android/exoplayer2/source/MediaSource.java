// Stand-in for ExoPlayer's MediaSource: the Uri it plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

/**
 * A class here; ExoPlayer's MediaSource is an interface.
 */
public class MediaSource {
	public final Uri uri;

	public MediaSource(Uri uri) {
		this.uri = uri;
	}
}
