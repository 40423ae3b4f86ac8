/*
 * Settings menu with two rows, languages and players, each opening its screen through
 * OpenScreenClickListener. Both rows get their own SettingsFocusListener, and the outer layout
 * gets a SettingsClickListener.
 */
package com.renlelix.net;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.listeners.OpenScreenClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.SettingsFocusListener;

public class SettingsActivity extends Activity {

	public LinearLayout optionLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		optionLayout = (LinearLayout) findViewById(R.id.linear1);
		View languagesRow = findViewById(R.id.textview1);
		View playersRow = findViewById(R.id.textview2);
		optionLayout.setOnClickListener(new SettingsClickListener(this));
		languagesRow.setOnFocusChangeListener(new SettingsFocusListener(this));
		playersRow.setOnFocusChangeListener(new SettingsFocusListener(this));
		// The target activity class is passed in, so one listener type serves both rows.
		languagesRow.setOnClickListener(new OpenScreenClickListener(this, LanguagesActivity.class));
		playersRow.setOnClickListener(new OpenScreenClickListener(this, PlayersActivity.class));
	}
}
