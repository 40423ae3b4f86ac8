/*
 * Keeps one player choice for each section, stored in the general_settings preferences. onCreate
 * builds a single list of entries, the built-in player first and then every activity that answers
 * the video query, and every tab shares that list. Choosing a tab sets playerPrefKey and attaches
 * a new adapter. A row click writes that row's package under the current key. The adapter reads
 * the saved value each time it draws a row, so the tick always follows the stored preference.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;


import app.listeners.RecordsTabClickListener;

import java.util.ArrayList;
import java.util.HashMap;

/** Chooses the player of each section: the built-in one or an installed app that opens video. */
public class PlayersActivity extends Activity {

	public TextView liveTab, vodTab, seriesTab, recordsTab;
	public ListView playersList;
	/**
	 * Preferences key of the tab now shown. It is empty until the first tab is selected, which the
	 * performClick at the end of onCreate does.
	 */
	public String playerPrefKey = "";
	public String selectedSection = "";
	/**
	 * Each map holds "name" (the label shown) and "package" (the value saved). Its index equals
	 * the list position, because the adapter wraps this same list.
	 */
	public ArrayList<HashMap<String, Object>> playerItems = new ArrayList<>();
	public SharedPreferences generalSettings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.players);
		liveTab = (TextView) findViewById(R.id.textview1);
		vodTab = (TextView) findViewById(R.id.textview2);
		seriesTab = (TextView) findViewById(R.id.textview3);
		recordsTab = (TextView) findViewById(R.id.textview4);
		playersList = (ListView) findViewById(R.id.listview1);
		generalSettings = getSharedPreferences("general_settings", Activity.MODE_PRIVATE);
		// The built-in entry is added first under the marker "nativeplayer", so it sits at
		// position 0 and is the entry ticked when nothing is saved.
		addPlayer(getString(R.string.app_name), "nativeplayer");
		// A view intent on an http URI with a video MIME type, used only to ask the package
		// manager which activities can open network video.
		Intent video = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://"), "video/*");
		for (ResolveInfo app : getPackageManager().queryIntentActivities(video, 0)) {
			// The result holds one entry per matching activity, so an app with two such activities
			// appears twice with the same package.
			addPlayer(app.loadLabel(getPackageManager()).toString(), app.activityInfo.packageName);
		}
		// player_v is the key VodInfoActivity's play button reads, and player_l is the key the
		// live screen is given in LiveTest.
		liveTab.setOnClickListener(v -> selectTab(liveTab, "player_l", "live"));
		vodTab.setOnClickListener(v -> selectTab(vodTab, "player_v", "vod"));
		seriesTab.setOnClickListener(v -> selectTab(seriesTab, "player_s", "series"));
		recordsTab.setOnClickListener(new RecordsTabClickListener(this));
		playersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// commit writes synchronously, so the redraw that follows reads the new value back
				// in getView.
				generalSettings.edit().putString(playerPrefKey, playerItems.get(position).get("package").toString()).commit();
				((BaseAdapter) playersList.getAdapter()).notifyDataSetChanged();
			}
		});
		// Selecting the live tab at start sets the key and attaches the first adapter. Without it
		// the list stays empty and a click would save under an empty key.
		liveTab.performClick();
	}

	private void addPlayer(String name, String packageName) {
		HashMap<String, Object> player = new HashMap<>();
		player.put("name", name);
		player.put("package", packageName);
		playerItems.add(player);
	}

	/** Does for its section what RecordsTabClickListener does for the records. */
	private void selectTab(TextView tab, String prefKey, String section) {
		// Clears all four tabs, records included, so only the tab just chosen looks selected.
		for (TextView each : new TextView[] {liveTab, vodTab, seriesTab, recordsTab}) {
			each.setBackgroundColor(0xFF000000);
		}
		tab.setBackgroundColor(0xFF212121);
		playerPrefKey = prefKey;
		selectedSection = section;
		// A new adapter over the same list makes every row read the newly chosen key's saved value
		// again.
		playersList.setAdapter(new PlayersAdapter(playerItems));
	}

	public class PlayersAdapter extends BaseAdapter {
		public ArrayList<HashMap<String, Object>> players;

		public PlayersAdapter(ArrayList<HashMap<String, Object>> players) {
			this.players = players;
		}

		@Override
		public int getCount() {
			return players.size();
		}

		@Override
		public Object getItem(int position) {
			return players.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when one is given. Both the text and the check state are set
			// again below, so nothing carries over from the row's last use.
			View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.player, null);
			((TextView) row.findViewById(R.id.textview1)).setText(players.get(position).get("name").toString());
			// "" or "nativeplayer" both mean the built-in player, as the live screen reads it
			String chosen = generalSettings.getString(playerPrefKey, "");
			((CheckBox) row.findViewById(R.id.checkbox1)).setChecked(players.get(position).get("package").equals(chosen.isEmpty() ? "nativeplayer" : chosen));
			return row;
		}
	}
}
