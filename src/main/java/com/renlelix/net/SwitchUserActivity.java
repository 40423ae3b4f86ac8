/*
 * Shows the current account's details from the intent and the saved accounts from the
 * accounts_list preferences. Tapping a saved account copies its server_url, username and password
 * into the info preferences and into the main menu's extras. It then sets login to "true" and
 * starts the main menu.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/** Shows the current account and the saved ones; choosing one reopens the main menu as that account. */
public class SwitchUserActivity extends Activity {

	public TextView accountText;
	public ListView accountsList;
	public ArrayList<HashMap<String, Object>> accounts = new ArrayList<>();
	public SharedPreferences info;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.switch_user);
		accountText = (TextView) findViewById(R.id.textview1);
		accountsList = (ListView) findViewById(R.id.listview1);
		info = getSharedPreferences("info", Activity.MODE_PRIVATE);
		Intent account = getIntent();
		// String.valueOf turns a missing extra into "null", which fails the digit test below and
		// is shown as is.
		String expiry = String.valueOf(account.getStringExtra("exp_date"));
		// Only an all-digit value is read as Unix seconds. It is multiplied by 1000 to get
		// milliseconds, then formatted in the device time zone; for example, "86400" becomes the
		// day after the epoch.
		if (expiry.matches("\\d+")) {
			expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(expiry) * 1000));
		}
		accountText.setText("User: " + account.getStringExtra("username") + "\nStatus: " + account.getStringExtra("status") + "\nExpires: " + expiry + "\nMax connections: " + account.getStringExtra("max_connections") + "\nTrial: " + account.getStringExtra("is_trial"));
		String saved = getSharedPreferences("accounts_list", Activity.MODE_PRIVATE).getString("account_list", "");
		// With nothing saved, accounts stays the empty list from its initializer and no rows are
		// shown.
		if (!saved.isEmpty()) {
			accounts = new Gson().fromJson(saved, new TypeToken<ArrayList<HashMap<String, Object>>>() {
			}.getType());
		}
		ArrayList<String> names = new ArrayList<>();
		for (HashMap<String, Object> each : accounts) {
			// Rows read "username @ server_url". names is built in the same order as accounts, so
			// a clicked position indexes accounts directly.
			names.add(each.get("username") + " @ " + each.get("server_url"));
		}
		accountsList.setAdapter(new ArrayAdapter<>(this, R.layout.live_categories, R.id.textview1, names));
		accountsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent mainMenu = new Intent(getApplicationContext(), MainMenuActivity.class);
				for (String key : new String[] {"server_url", "username", "password"}) {
					// The preference and the extra are written in the same pass for each key, so
					// the saved login and the intent carry the same values.
					info.edit().putString(key, accounts.get(position).get(key).toString()).commit();
					mainMenu.putExtra(key, accounts.get(position).get(key).toString());
				}
				// login is written only after all three credentials are committed.
				info.edit().putString("login", "true").commit();
				startActivity(mainMenu);
			}
		});
	}
}
