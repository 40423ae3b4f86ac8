/*
 * Splash screen that animates the logo and, two seconds later, runs a TimerTask chosen from the
 * "login" value in "info": LoggedInTask for "true" and LoginTask otherwise. It also passes the
 * "lang" value from "general_settings" to u.a, and re-applies immersive full-screen flags on each
 * resume.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.s.u;

import app.listeners.LoggedInTask;
import app.listeners.LoginTask;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	/**
	 * A java.util.Timer runs the scheduled task on its own background thread, not on the UI
	 * thread.
	 */
	public Timer timer = new Timer();
	public LinearLayout linear1;
	public LinearLayout linear2;
	public ImageView imageview1;
	public SharedPreferences info;
	public Intent intent = new Intent();
	public SharedPreferences sets;
	public TimerTask m;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		linear1 = (LinearLayout)findViewById(R.id.linear1);
		linear2 = (LinearLayout)findViewById(R.id.linear2);
		imageview1 = (ImageView)findViewById(R.id.imageview1);
		
		HashMap<String, Object> hm = new HashMap<>();
		HashMap<String, Object> headers = new HashMap<>();
		 // Mode 0 is Activity.MODE_PRIVATE; this is the same file that LoginActivity writes
		 // "login" to.
		 info = getSharedPreferences("info", 0);
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.logo);
		imageview1.startAnimation(animation);
		TimerTask a_text1;
		// LoginActivity stores "false" here, so after a visit there the next launch takes
		// LoginTask; a missing key gives "" and also leads to LoginTask.
		if(info.getString("login", "").equals("true")){
			a_text1 = new LoggedInTask (this);
		}else{
			a_text1 = new LoginTask (this);
		}
		m = a_text1;
		// Runs once after 2000 ms; the chosen task is kept in m.
		timer.schedule(m, 2000);
		sets = getSharedPreferences("general_settings", Activity.MODE_PRIVATE);
		
		// When no language has been saved, u.a receives the empty string returned by getString.
		if(!"".equals(Locale.getDefault().getLanguage())) {
			u.a(this, sets.getString("lang", ""));
		}
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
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
}
