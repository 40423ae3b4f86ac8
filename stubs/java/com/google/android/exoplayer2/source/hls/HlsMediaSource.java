// Stand-in for ExoPlayer's HlsMediaSource and its Factory.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import c.d.b.a.l1.t;

import com.google.android.exoplayer2.source.MediaSource;

public class HlsMediaSource extends MediaSource {
	HlsMediaSource(Uri uri) {
		super(uri);
	}

	public static class Factory {
		/** isCreateCalled, allowChunklessPreparation */
		public boolean j_2, h;

		/**
		 * Drops the data source factory, which ExoPlayer's Factory keeps for the sources it
		 * creates.
		 */
		public Factory(t dataSourceFactory) {
		}

		/** createMediaSource */
		public HlsMediaSource a(Uri uri) {
			j_2 = true;
			return new HlsMediaSource(uri);
		}
	}
}
