/*
 * Sets up the live TV screen: a channel list, a player view bound to the object u.a returns, and
 * preference files for credentials, settings, cache and parental locks. Channels come either from
 * the cached "ch" JSON through showChannels, or from a get_live_streams request answered to
 * LiveStreamsResponseListener. ChannelAdapter reads the activity's channels field on every call
 * and draws each channel's name and icon.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import b.s.u;

import app.util.ParentalFilter;
import app.listeners.LiveChannelClickListener;
import app.listeners.LivePlayerClickListener;
import app.listeners.LiveEpgResponseListener;
import app.listeners.LiveStreamsResponseListener;
import app.listeners.RequestHelper;
import c.d.b.a.j1.a_2;
import c.d.b.a.j1.c_2;
import c.d.b.a.l1.p;
import c.d.b.a.w;
import c.d.b.a.w0;
import c.d.b.a.y;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveActivity extends Activity {

	public ListView channelList;
	public SimpleExoPlayerView playerView;
	public w0 player;
	public TextView channelNameText;
	public ImageView channelIcon;
	public TextView titleText;
	public ImageView logoImage;
	public TextView channelNumberText;
	public View rowContainer;
	public TextView statusText;
	public TextView subtitleText;
	public TextView dateText;
	public TextView epgText;

	public SharedPreferences infoPrefs;
	public SharedPreferences playerTypePrefs;
	public SharedPreferences save;
	public SharedPreferences parental_c;

	public RequestHelper epgLoader;
	public RequestHelper.ResponseListener epgLoadListener;

	public ArrayList<HashMap<String, Object>> channels = new ArrayList<>();
	public String streamUrl = "";
	public Intent playerIntent = new Intent();

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.live);

		channelList = (ListView) findViewById(R.id.channelList);
		playerView = (SimpleExoPlayerView) findViewById(R.id.playerView);
		channelNameText = (TextView) findViewById(R.id.channelNameText);
		channelIcon = (ImageView) findViewById(R.id.channelIcon);
		titleText = (TextView) findViewById(R.id.titleText);
		logoImage = (ImageView) findViewById(R.id.logoImage);
		channelNumberText = (TextView) findViewById(R.id.channelNumberText);
		rowContainer = findViewById(R.id.rowContainer);
		statusText = (TextView) findViewById(R.id.statusText);
		subtitleText = (TextView) findViewById(R.id.subtitleText);
		dateText = (TextView) findViewById(R.id.dateText);
		epgText = (TextView) findViewById(R.id.epgText);
		infoPrefs = getSharedPreferences("info", 0);
		// general_settings is the file that SettingsResponseListener fills.
		playerTypePrefs = getSharedPreferences("general_settings", 0);
		save = getSharedPreferences("save", 0);
		// parental_c holds the lock flags that ParentalFilter checks.
		parental_c = getSharedPreferences("parental_c", 0);
		epgLoader = new RequestHelper(this);
		epgLoadListener = new LiveEpgResponseListener(this);

		// Built in onCreate, before onResume first runs, because onResume and onPause both call
		// the player.
		player = u.a(this, new y(this), new c_2(new a_2.d_2(new p())), new w());
		playerView.setPlayer(player);
		playerView.setOnClickListener(new LivePlayerClickListener(this));
		channelList.setOnItemClickListener(new LiveChannelClickListener(this));
		// Channels are fetched only when "ch" holds no cached list.
		if (save.getString("ch", "").equals("")) {
			// Uses a separate RequestHelper from epgLoader. The answer comes back on the UI thread
			// with the tag "a".
			new RequestHelper(this).startRequest("GET", infoPrefs.getString("server_url", "").concat("/player_api.php?action=get_live_streams&username=").concat(infoPrefs.getString("username", "").concat("&password=").concat(infoPrefs.getString("password", ""))), "a", new LiveStreamsResponseListener(this));
		}
		else {
			// The cached path shows the list synchronously, before onCreate returns.
			showChannels(save.getString("ch", ""));
		}
	}

	/** Lists the channels of the JSON, leaving out those whose category is locked ("_l"). */
	public void showChannels(String json) {
		// Replaces the list object. ChannelAdapter reads the field on each call, so it always sees
		// the current list.
		channels = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		// Only the lock check applies here. For example, a channel whose category_id is the string
		// "7" is dropped when parental_c maps "7_l" to "locked".
		ParentalFilter.keep(channels, parental_c, "_l", "", "");
		channelList.setAdapter(new ChannelAdapter());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPause, which passes false to the same call.
		player.a(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		player.a(false);
	}

	/**
	 * Has no list of its own and reads the outer channels field on every call.
	 */
	public class ChannelAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return channels.size();
		}

		@Override
		public Object getItem(int _index) {
			return channels.get(_index);
		}

		@Override
		public long getItemId(int _index) {
			return _index;
		}

		@Override
		public View getView(int _position, View _v, ViewGroup _container) {
			// Inflated against the parent with attachToRoot false, so the row gets the list's
			// layout params while the ListView attaches it itself.
			View _view = getLayoutInflater().inflate(R.layout.live_channel, _container, false);
			((TextView) _view.findViewById(R.id.textview1)).setText(channels.get(_position).get("name").toString());
			// Glide ties the load to this activity's lifecycle and shows logo_1 until the icon
			// arrives. A channel without stream_icon makes toString throw.
			Glide.with(LiveActivity.this).load(channels.get(_position).get("stream_icon").toString()).placeholder(R.drawable.logo_1).into((ImageView) _view.findViewById(R.id.imageview1));
			return _view;
		}
	}
}
