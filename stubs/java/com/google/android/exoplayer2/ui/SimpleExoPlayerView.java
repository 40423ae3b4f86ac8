// Stand-in for ExoPlayer's SimpleExoPlayerView: shows the app's controller layout; draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import c.d.b.a.w0;

import com.renlelix.net.R;

public class SimpleExoPlayerView extends FrameLayout {
	public w0 player;
	public int resizeMode;

	public SimpleExoPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.exo_player_control_view, this);
	}

	public void setUseController(boolean useController) {
		getChildAt(0).setVisibility(useController ? VISIBLE : GONE);
	}

	/**
	 * Only stores the player, whereas ExoPlayer's view also binds it to its video surface and
	 * controller.
	 */
	public void setPlayer(w0 player) {
		this.player = player;
	}

	public void setResizeMode(int resizeMode) {
		this.resizeMode = resizeMode;
	}
}
