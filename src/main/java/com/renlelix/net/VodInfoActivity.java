/*
 * Film screen that shows the name and cover from the intent extras and builds the movie's stream
 * address from the saved server and credentials. Play sends that address to the app named under
 * player_v. It opens ExoPlayerActivity instead when that value is empty or "nativeplayer".
 * DownloadTask copies a URL to a file on a background thread, then restores the download and play
 * buttons and passes a result message to b.s.u.b.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.VodInfoClickListener;
import app.listeners.VodDownloadClickListener;
import com.bumptech.glide.Glide;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** A film's cover and name; plays it or downloads it into the external storage's balance_iptv folder. */
public class VodInfoActivity extends Activity {

  public ImageView cover;
  public TextView name;
  public Button playButton;
  public Button downloadButton;
  public Button cancelButton;

  public SharedPreferences infoPrefs;
  public String downloadTag = "";
  public String downloadUrl = "";
  /**
   * Set once in onCreate and read by the play button.
   */
  public String movieUrl = "";

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.vod_info);

	cover = (ImageView) findViewById(R.id.cover);
	name = (TextView) findViewById(R.id.name);
	playButton = (Button) findViewById(R.id.play);
	downloadButton = (Button) findViewById(R.id.download);
	cancelButton = (Button) findViewById(R.id.cancel);
	infoPrefs = getSharedPreferences("info", 0);

	name.setText(getIntent().getStringExtra("name"));
	Glide.with(this).load(getIntent().getStringExtra("vod_cover")).placeholder(R.drawable.no_im).error(R.drawable.no_im).into(cover);
	// the movie's address, as VodDownloadClickListener builds it for the download
	movieUrl = infoPrefs.getString("server_url", "").concat("/movie/").concat(infoPrefs.getString("username", "").concat("/").concat(infoPrefs.getString("password", "").concat("/").concat(getIntent().getStringExtra("vod_id").replace(".0",".").concat(getIntent().getStringExtra("extension")))));
	cover.setOnClickListener(new VodInfoClickListener(this));
	downloadButton.setOnClickListener(new VodDownloadClickListener(this));
	playButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// the films player chosen in Players: the built-in one for "" or "nativeplayer", else that app
			String chosen = getSharedPreferences("general_settings", 0).getString("player_v", "");
			// Any value other than empty or the built-in marker is taken as a package name, and
			// setPackage limits the view intent to that app.
			if (!chosen.equals("") && !chosen.equals("nativeplayer")) {
				// If that app cannot be started, startActivity throws. The catch passes the
				// invalid_player text to b.s.u.b instead of letting the screen fail.
				try {
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse(movieUrl)).setPackage(chosen));
				} catch (Exception error) {
					b.s.u.b(getApplicationContext(), getString(R.string.invalid_player));
				}
				// Returns so the built-in player is not also started.
				return;
			}
			Intent player = new Intent(getApplicationContext(), ExoPlayerActivity.class);
			player.putExtra("video_url", movieUrl);
			player.putExtra("offline", "false");
			player.putExtra("title", getIntent().getStringExtra("name"));
			startActivity(player);
		}
	});
}

/** Copies the URL into balance_iptv under its own file name, until it ends or is cancelled. */
public class DownloadTask extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... urls) {
		// The file name is the URL's last path segment, so .../42.mp4 is saved as
		// balance_iptv/42.mp4 under the path b.s.u.c returns.
		String path = b.s.u.c().concat("/balance_iptv/").concat(Uri.parse(urls[0]).getLastPathSegment());
		// try-with-resources closes both streams whether the copy ends, is cancelled or fails.
		try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(path)) {
			byte[] buffer = new byte[8192];
			// Stops when read signals end of stream with -1, or when the task is cancelled. A
			// cancelled copy leaves the bytes already written in the file.
			for (int n; !isCancelled() && (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		} catch (Exception e) {
			// Any exception, including a missing balance_iptv folder, gives this message instead
			// of the path.
			return "Download failed";
		}
		return "Saved to ".concat(path);
	}

	@Override
	protected void onPostExecute(String message) {
		// AsyncTask calls onPostExecute on the main thread only for a task that was not cancelled,
		// so a cancelled download does not reach this reset.
		downloadButton.setVisibility(View.VISIBLE);
		cancelButton.setVisibility(View.GONE);
		downloadButton.setEnabled(true);
		playButton.setEnabled(true);
		b.s.u.b(getApplicationContext(), message);
	}
}
}
