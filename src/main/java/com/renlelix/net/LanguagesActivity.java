/*
 * Offers a fixed list of eight languages in a ListView and stores the chosen one. Each entry is a
 * map holding a display name under "lang", a language code under "code" and an empty "selected"
 * value. The inner adapter ticks the row whose code matches the "lang" value in
 * "general_settings"; when nothing is saved, it ticks the device language and English. Ticking a
 * row saves its code, redraws the list, passes the code to u.a, and starts MainMenuActivity with
 * the server address, username and password taken from the "info" preferences.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import b.s.u;

import app.listeners.LanguageItemClickListener;
import app.listeners.ConfirmClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class LanguagesActivity extends Activity {

	/**
	 * When 1, English is no longer ticked by default while no language is saved; nothing in this
	 * class assigns it, so here it stays 0.
	 */
	public int sw;

	public LinearLayout topLayout;
	public LinearLayout headerLayout;
	public LinearLayout buttonLayout;
	public LinearLayout footerLayout;
	public ListView languageList;
	public TextView confirmButton;

	/**
	 * Reassigned to a fresh HashMap before each entry; reusing one map would make every row point
	 * at the same entry.
	 */
	public HashMap<String, Object> languageEntry = new HashMap<>();
	public ArrayList<HashMap<String, Object>> languageEntries = new ArrayList<>();
	/**
	 * Reused across taps, so each tap overwrites the same three extras.
	 */
	public Intent launchIntent = new Intent();

	public SharedPreferences settingsPrefs;
	public SharedPreferences accountPrefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.languages);

		topLayout = (LinearLayout) findViewById(R.id.linear1);
		headerLayout = (LinearLayout) findViewById(R.id.linear4);
		buttonLayout = (LinearLayout) findViewById(R.id.linear2);
		footerLayout = (LinearLayout) findViewById(R.id.linear5);
		languageList = (ListView) findViewById(R.id.listview1);
		confirmButton = (TextView) findViewById(R.id.textview1);
		settingsPrefs = getSharedPreferences("general_settings", Activity.MODE_PRIVATE);
		accountPrefs = getSharedPreferences("info", Activity.MODE_PRIVATE);

		// Item clicks and the confirm button are handled by separate listener classes, which
		// receive this activity so they can reach its fields.
		languageList.setOnItemClickListener(new LanguageItemClickListener(this));
		confirmButton.setOnClickListener(new ConfirmClickListener(this));

		languageEntry = new HashMap<>();
	languageEntry.put("lang", "English");
		languageEntry.put("code", "en");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		languageEntry = new HashMap<>();
		languageEntry.put("lang", "Arabic");
		languageEntry.put("code", "ar");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		languageEntry = new HashMap<>();
		languageEntry.put("lang", "Deutsche");
		languageEntry.put("code", "de");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		languageEntry = new HashMap<>();
		languageEntry.put("lang", "Spagnolo");
		languageEntry.put("code", "es");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		languageEntry = new HashMap<>();
		languageEntry.put("lang", "italiana");
		languageEntry.put("code", "it");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		languageEntry = new HashMap<>();
		languageEntry.put("lang", "中文");
		languageEntry.put("code", "zh");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		languageEntry = new HashMap<>();
		languageEntry.put("lang", "Francais");
		languageEntry.put("code", "fr");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		// The adapter keeps a reference to languageEntries, and it is set again after the Russian
		// entry is added, so the final list shows eight rows.
		languageList.setAdapter(new LanguageAdapter (languageEntries));
		languageEntry = new HashMap<>();

		
		languageEntry.put("lang", "русский");
		languageEntry.put("code", "ru");
		languageEntry.put("selected", "");
		languageEntries.add(languageEntry);
		languageList.setAdapter(new LanguageAdapter(languageEntries));
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public class LanguageAdapter extends BaseAdapter {

		/**
		 * The same list object the activity fills; getView reads languageEntries directly, which
		 * is this list for both adapters made here.
		 */
		public ArrayList<HashMap<String, Object>> languages;

		public LanguageAdapter(ArrayList<HashMap<String, Object>> L) {
			languages = L;
		}

		@Override
		public int getCount() {
			return languages.size();
		}

		@Override
		public Object getItem(int _index) {
			return languages.get(_index);
		}

		@Override
		public long getItemId(int _index) {
			return _index;
		}

		@Override
		public View getView(final int position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(getBaseContext().LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A row is inflated only when the ListView has no recycled row to reuse; rows use
			// R.layout.player, which supplies textview1 and checkbox1.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.player, null);
			}

			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final CheckBox checkbox1 = (CheckBox) _view.findViewById(R.id.checkbox1);

			textview1.setText(languageEntries.get(position).get("lang").toString());
			// Cleared first because a recycled row keeps the checked state of the position it
			// showed before.
			checkbox1.setChecked(false);
			// With a saved code, only that row is ticked. With none saved, && binds before ||: on
			// a device whose language is "de" with sw at 0, both the Deutsche and English rows are
			// ticked; with sw at 1, only Deutsche is.
			if ("".equals(settingsPrefs.getString("lang", "")) ? 
						languageEntries.get(position).get("code").toString().equals(Locale.getDefault().getLanguage()) || languageEntries.get(position).get("code").toString().equals("en") && sw != 1 
						: languageEntries.get(position).get("code").toString().equals(settingsPrefs.getString("lang", ""))) {
				checkbox1.setChecked(true);
			}
			checkbox1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						// commit writes synchronously, so the new code is stored before the
						// adapter is rebuilt and the next activity starts.
						settingsPrefs.edit().putString("lang", languageEntries.get(position).get("code").toString()).commit();
						// A new adapter redraws every row, so the tick moves to the row just
						// saved.
						languageList.setAdapter(new LanguageAdapter (languageEntries));
						u.a(LanguagesActivity.this, languageEntries.get(position).get("code").toString());
						// Values missing from "info" become empty strings.
						launchIntent.putExtra("server_url", accountPrefs.getString("server_url", ""));
						launchIntent.putExtra("username", accountPrefs.getString("username", ""));
						launchIntent.putExtra("password", accountPrefs.getString("password", ""));
						launchIntent.setClass(getApplicationContext(), MainMenuActivity.class);
						startActivity(launchIntent);
					}
				});

			return _view;
		}

	}
}
