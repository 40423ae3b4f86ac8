/*
 * Shows the login screen and prepares a fresh session state. onCreate fills the server, username,
 * password and activation-code fields from the "info" preferences, empties eight keys in "save"
 * and sets "login" to "false". It then starts a settings request through the api helper and clicks
 * button3 itself. Clicks, focus changes and the three request responses are handled by separate
 * listener and callback classes, each given this activity so they can reach its public fields.
 * Back calls finishAffinity, and each resume re-applies immersive full-screen flags.
 */
package com.renlelix.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.s.u;

import app.listeners.ApiResponseCallback;
import app.listeners.LoginButtonClickListener;
import app.listeners.LoginClickListener;
import app.listeners.LoginCallback;
import app.listeners.LoginFocusListener;
import app.listeners.PasswordFocusListener;
import app.listeners.RegisterClickListener;
import app.listeners.RegisterFocusListener;
import app.listeners.RequestHelper;
import app.listeners.SecondButtonClickListener;
import app.listeners.SecondResponseCallback;
import app.listeners.ServerFieldClickListener;
import app.listeners.ServerFocusListener;
import app.listeners.StatusFocusListener;
import app.listeners.UsernameFocusListener;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class LoginActivity extends Activity {
	
	private Timer _timer = new Timer();

	public LinearLayout linear1;
	public LinearLayout linear2;
	public LinearLayout linear4;
	public LinearLayout linear5;
	public ImageView imageview3;
	public EditText edittext1;
	public EditText edittext2;
	public EditText edittext3;
	public Button button1;
	public Button button2;
	public TextView textview1;

	public LinearLayout linear6;
	public Button button3;
	public Button button4;
	public EditText edittext5;

	/**
	 * lin, api and activecode are separate helpers, each paired below with its own listener: lin
	 * with LoginCallback, api with ApiResponseCallback, and activecode with
	 * SecondResponseCallback.
	 */
	public RequestHelper lin;
	public SharedPreferences info;
	public SharedPreferences save;
	public AlertDialog.Builder d;
	public ProgressDialog p;
	public RequestHelper api;
	public RequestHelper.ResponseListener _lin_response_listener;
	public RequestHelper.ResponseListener api_response_listener;

	public HashMap<String, Object> headers = new HashMap<>();
	public HashMap<String, Object> params = new HashMap<>();
	public Intent i = new Intent();
	public Intent j = new Intent();
	public RequestHelper activecode;
	public HashMap<String, Object> responseMap = new HashMap<>();
	public Intent intent = new Intent();
	public RequestHelper.ResponseListener _activecode_response_listener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		edittext3 = (EditText) findViewById(R.id.edittext3);
		edittext5 = (EditText) findViewById(R.id.edittext5);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);

		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		lin = new RequestHelper(this);
		info = getSharedPreferences("info", Activity.MODE_PRIVATE);
		save = getSharedPreferences("save", Activity.MODE_PRIVATE);
		d = new AlertDialog.Builder(this);

		api = new RequestHelper(this);
		activecode = new RequestHelper(this);

		edittext1.setOnClickListener(new ServerFieldClickListener(this));
		button1.setOnClickListener(new LoginButtonClickListener(this));
		button2.setOnClickListener(new RegisterClickListener(this));
		button3.setOnClickListener(new LoginClickListener(this));
		button4.setOnClickListener(new SecondButtonClickListener(this));
		button1.setOnFocusChangeListener(new LoginFocusListener(this));
		button2.setOnFocusChangeListener(new RegisterFocusListener(this));
		textview1.setOnFocusChangeListener(new StatusFocusListener(this));
		edittext1.setOnFocusChangeListener(new ServerFocusListener(this));
		edittext2.setOnFocusChangeListener(new UsernameFocusListener(this));
		edittext3.setOnFocusChangeListener(new PasswordFocusListener(this));
		// The listeners are created before the request below starts, so api_response_listener is
		// already set when it is passed to startRequest.
		api_response_listener = new ApiResponseCallback(this);

		_lin_response_listener = new LoginCallback(this);

		_activecode_response_listener = new SecondResponseCallback(this);

		// The settings request carries the device's Android release string as its version
		// parameter; the reply goes to ApiResponseCallback.
		String str = "https://settings-api.example/api/settings.php?id=YOUR_APP_ID&version=".concat(Build.VERSION.RELEASE);
		api.startRequest("GET", str, "", api_response_listener);
		// The server, username and password fields and the status text start hidden, and button1
		// starts disabled; nothing in this class shows or enables them again.
		textview1.setVisibility(View.GONE);
		edittext1.setVisibility(View.GONE);
		edittext2.setVisibility(View.GONE);
		edittext3.setVisibility(View.GONE);
		button1.setEnabled(false);
		// Keys missing from "info" fill the fields with empty strings.
		edittext1.setText(info.getString("server_url", ""));
		edittext2.setText(info.getString("username", ""));
		edittext3.setText(info.getString("password", ""));
		edittext5.setText(info.getString("active_code", ""));
		// Each key gets its own synchronous commit, so all eight are empty before button3 is
		// clicked below.
		save.edit().putString("ch", "").commit();
		save.edit().putString("cat", "").commit();
		save.edit().putString("ch_epg", "").commit();
		save.edit().putString("cat_epg", "").commit();
		save.edit().putString("v_cat", "").commit();
		save.edit().putString("vod", "").commit();
		save.edit().putString("s_cat", "").commit();
		save.edit().putString("series", "").commit();
		// MainActivity checks this key for "true" at launch, so after a visit here it takes the
		// LoginTask path until something sets the key back.
		info.edit().putString("login", "false").commit();
		u.a(linear4, 8, 8, 8, 8, 0, 8, 0xFFFFFFFF, 0xFFFFEB3B);
		// Runs button3's LoginClickListener at once, as if it were tapped, while onCreate is still
		// running and the settings request may not have answered yet.
		button3.performClick();
		linear6.setVisibility(View.GONE);
		Log.e("app_debug","getMacAddr -> "+getMacAddr());
	}

	/**
	 * Returns the hardware address of the first interface named "wlan0" (ignoring case) as hex
	 * bytes joined by colons. It returns "" when no such interface exists, when the interface
	 * reports no address, or when enumeration throws.
	 */
	public static String getMacAddr() {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return "";
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes) {
					// Masking with 0xFF keeps negative bytes positive, but toHexString drops
					// leading zeros: bytes 0x0A and 0xFF give "a:ff".
					res1.append(Integer.toHexString(b & 0xFF) + ":");
				}

				// Removes the trailing colon; an empty address array skips this step and yields
				// "".
				if (res1.length() > 0) {
					res1.deleteCharAt(res1.length() - 1);
				}
				return res1.toString();
			}
		} catch (Exception ex) {
		}
		return "";
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Finishes this activity and those below it in the task that share its affinity.
		finishAffinity();
	}

	@Override
	public void onResume() {
		super.onResume();
		getWindow().getDecorView().setSystemUiVisibility( // hide nav bar
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
			View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
			View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
			View.SYSTEM_UI_FLAG_FULLSCREEN |
			View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
}
