/*
 * Plays one video full-screen from a path or address handed in by the launching intent. onCreate
 * gets the player from u.a, giving it a track selector, bandwidth meter and load control. It
 * attaches the player to the SimpleExoPlayerView, registers a state listener that drives the
 * view's buffering indicator, and passes the player a media source built from the uri. Controls
 * inside the player view open a track-selection dialog over that same track selector and switch
 * between fit and fill resize modes. The later lifecycle methods act on the same player field, and
 * each resume re-applies immersive full-screen flags.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import b.s.u;

import app.listeners.TrackSelectionDialog;
import c.d.b.a.e1.f_2;
import c.d.b.a.h1.g0;
import c.d.b.a.h1.s;
import c.d.b.a.j1.a_2;
import c.d.b.a.j1.c_2;
import c.d.b.a.l1.p;
import c.d.b.a.l1.r;
import c.d.b.a.n0;
import c.d.b.a.p0;
import c.d.b.a.q0;
import c.d.b.a.w;
import c.d.b.a.w0;
import c.d.b.a.x0;
import c.d.b.a.y;
import c.d.b.a.z;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.io.File;
import java.util.Timer;

public class ExoPlayerActivity extends Activity {
	
	public SimpleExoPlayerView player_view;
	/**
	 * Set once in onCreate and released in onDestroy; onPause and onBackPressed also call into it,
	 * so it must exist before either of them runs.
	 */
	public w0 player;
	public LinearLayout linear1;
	public LinearLayout linearc;
	public ProgressBar progressbar1;
	public ImageButton settings;
	public String url = "";
	public ImageView resize;
	
	/**
	 * True while the track-selection dialog is open; the dialog's dismiss callback resets it to
	 * false.
	 */
	public boolean opn = false;
	public TextView title;
	
	private Timer t = new Timer();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exo_player);

		linear1 = (LinearLayout) findViewById(R.id.linear1);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		linearc = (LinearLayout) findViewById(R.id.linearc);
		url = getIntent().getStringExtra("video_url");
		p bandwidthMeter = new p();
		final c_2 trackSelector = new c_2(new a_2.d_2(bandwidthMeter));
		w loadControl = new w();
		player = u.a(this, new y(this), trackSelector, loadControl);
		
		player_view = (SimpleExoPlayerView) findViewById(R.id.player_view);
		player_view.setUseController(true);
		player_view.requestFocus();
		player_view.setPlayer(player);
		r dataSourceFactory = new r(this, "NOVA-IPTV-V2");
		f_2 extractorsFactory = new f_2();
		
		Uri uri;
		// A value of "true" in the "offline" extra makes url a local file path, turned into a file
		// uri; any other value parses url as given. The extra must be present, because equals is
		// called on it directly.
		if(getIntent().getStringExtra("offline").equals("true")){
			uri = Uri.fromFile(new File(url));
		}else{
			uri = Uri.parse(url);
		}
		
		s videoSource = new s(uri, dataSourceFactory, extractorsFactory, null, null);
		// Most callbacks are empty; only the two-argument state callback changes the UI, and three
		// others pass their arguments on to p0.a.
		q0.a_2 eventListener = new q0.a_2(){
			
			@Override
			@Deprecated
			public void a(x0 timeline, Object manifest, int reason)
			{
				p0.a(this, timeline, manifest, reason);
			}
			
			
			@Override
			public void a(g0 groups, c.d.b.a.j1.h selections)
			{
			}
			
			@Override
			public void a(n0 parameters)
			{
			}
			
			@Override
			public void b()
			{
			}
			
			@Override
			public void a(boolean value)
			{
			}
			
			@Override
			public void b(int value)
			{
				p0.a(this, value);
			}
			
			@Override
			public void b(boolean value)
			{
			}
			
			@Override
			public void a(x0 timeline, int reason)
			{
				p0.a(this, timeline, reason);
			}
			
			@Override
			public void a(z error)
			{
			}
			
			@Override
			public void d(int value)
			{
			}
			
			@Override
			public void c(boolean value)
			{
				p0.a(this, value);
			}
			
			@Override
			public void c(int value)
			{
			}
			
			@Override
			public void a(boolean playWhenReady, int playbackState)
			{
				// State 2 shows the buffering view and every other state hides it, so the view is
				// visible only while buffering.
				DefaultTimeBar defTimeBar = (DefaultTimeBar)player_view.findViewById(R.id.exo_progress);
				// state 2 means the player is buffering
				if(playbackState == 2) {
					player_view.findViewById(R.id.exo_buffering).setVisibility(View.VISIBLE);
				}else {
					player_view.findViewById(R.id.exo_buffering).setVisibility(View.GONE);
				}
				
				
			}
			
			
			
		};
		
		player.c();
		player.c_4.h.addIfAbsent(new c.d.b.a.r.a_2(eventListener));
		player.a(videoSource);
		player.a(true);
		// These views belong to the player view's controller layout, so they are looked up through
		// player_view and not through the activity.
		settings = (ImageButton)player_view.findViewById(R.id.exo_settings_icon);
		title = (TextView)player_view.findViewById(R.id.title);
		title.setText(getIntent().getStringExtra("title"));
		resize = (ImageView)player_view.findViewById(R.id.exo_resize_icon);
		// A one-element array lets the anonymous listener change the value: 1 means the next tap
		// picks fill mode, and 0 means it picks fit mode.
		final int[] size = {1};
		// One toast is reused for both messages; its placeholder text is always replaced before it
		// is shown.
		final Toast toast = Toast.makeText(this, "hh", Toast.LENGTH_SHORT);
		settings.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view)
				{
					try{
					opn = true;
					// The dialog is given the same track selector that was passed to the player;
					// any exception from building or showing it is swallowed, which leaves opn
					// true.
					TrackSelectionDialog.create(trackSelector, dialogInterface -> opn = false).show(getFragmentManager(), null);
					}catch(Exception e){}
				}
			});
		 
		resize.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Example: starting from 1, the first tap sets fill, shows "FILL RESIZE MODE"
					// and stores 0; the second tap sets fit and stores 1 again.
					if(size[0] == 1) {
						player_view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
						toast.setText("FILL RESIZE MODE");
						toast.show();
						size[0] = 0;
						}else{
							player_view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
							toast.setText("FIT RESIZE MODE");
							toast.show();
							size[0] = 1;
					}
				}
		});
		
		

}

	@Override
	public void onPause() {
		super.onPause();
		player.c(false);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	
	@Override
	public void onBackPressed() {
		// finish() follows; releasing the player is left to onDestroy.
		player.a(false);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		player.release();
		t.cancel();
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// Re-applied on every resume because these flags can be cleared while another window or
		// activity is in front.
		getWindow().getDecorView().setSystemUiVisibility( // hide nav bar
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_FULLSCREEN |
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		);
		
	}
}
