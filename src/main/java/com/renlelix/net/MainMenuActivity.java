/*
 * Builds the main menu screen. It reads on/off flags from the general_settings preferences to hide
 * menu tiles and reroute D-pad focus around them, and attaches focus and click listener objects
 * that each receive this activity. It then starts two GET requests, whose responses go to
 * MainMenuLoginHandler and SettingsResponseListener. A timer runs RefreshTimerTask every second
 * from creation until onDestroy cancels it. The public fields are the state this activity shares
 * with those listener objects. Most tiles start disabled, and the launching Intent must carry
 * server_url, username and password extras.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.s.u;

import app.util.PreferenceHelper;
import app.listeners.SettingsIconClickListener;
import app.listeners.NotificationsClickListener;
import app.listeners.ParentalClickListener;
import app.listeners.MainMenuLoginHandler;
import app.listeners.SettingsResponseListener;
import app.listeners.RefreshTimerTask;
import app.listeners.CrashHandler;
import app.listeners.LiveFocusListener;
import app.listeners.VodFocusListener;
import app.listeners.RequestHelper;
import app.listeners.SeriesFocusListener;
import app.listeners.EpgFocusListener;
import app.listeners.AccountFocusListener;
import app.listeners.SettingsIconFocusListener;
import app.listeners.HomeFocusListener;
import app.listeners.ParentalFocusListener;
import app.listeners.FavoritesFocusListener;
import app.listeners.NotificationsFocusListener;
import app.listeners.RecentFocusListener;
import app.listeners.LogoFocusListener;
import app.listeners.LogoClickListener;
import app.listeners.FavoritesClickListener;
import app.listeners.RecentClickListener;
import app.listeners.LiveClickListener;
import app.listeners.VodClickListener;
import app.listeners.SeriesClickListener;
import app.listeners.HomeClickListener;
import app.listeners.EpgClickListener;
import app.listeners.SettingsLayoutClickListener;
import app.listeners.SwitchUserClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainMenuActivity extends Activity {
    
    /**
     * Its one background thread runs refreshTask; once onDestroy cancels it, this timer cannot be
     * scheduled again.
     */
    public Timer refreshTimer = new Timer();
    public HashMap<String, Object> responseMap = new HashMap<>();
    public HashMap<String, Object> userInfo = new HashMap<>();
    
    public double accountIndex = 0;
    public double accountCount = 0;
    public double sameAccountCount = 0;
    
    public HashMap<String, Object> selectedItemMap = new HashMap<>();
    public ArrayList<HashMap<String, Object>> userInfoList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> savedAccounts;

    public LinearLayout mainLayout, liveLayout, vodLayout, seriesLayout, epgLayout, accountLayout;
    
    public ImageView homeIcon;
    public TextView statusText;
    public ImageView homeButton, favoritesButton, logoButton, recentButton;
    public TextView dateText;
    public LinearLayout sideLayout, menuLayout;
    public ImageView liveIcon, vodIcon, seriesIcon, epgIcon;
    public LinearLayout bottomLayout, settingsLayout, notificationsLayout;
    public ImageView accountIcon, settingsIcon, notificationsIcon, parentalIcon;
    
    /**
     * Kept apart from settingsRequestHelper: the account request goes through this helper and the
     * settings request through the other.
     */
    public RequestHelper mainRequestHelper;
    public TimerTask refreshTask;
    public Intent launchIntent;
    public Calendar calendar;
    
    public SharedPreferences accountsPrefs;
    public SharedPreferences generalSettings;
    public RequestHelper settingsRequestHelper;
    public RequestHelper.ResponseListener accountInfoListener;
    public RequestHelper.ResponseListener settingsResponse;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        // Sets the handler for every thread in the process that has none of its own, the timer
        // thread included, so uncaught exceptions reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));


        mainLayout = (LinearLayout)findViewById(R.id.linear1);
        liveLayout = (LinearLayout)findViewById(R.id.linear2);
        vodLayout = (LinearLayout)findViewById(R.id.linear4);
        seriesLayout = (LinearLayout)findViewById(R.id.linear13);
        epgLayout = (LinearLayout)findViewById(R.id.linear17);
        accountLayout = (LinearLayout)findViewById(R.id.linear14);
        homeIcon = (ImageView)findViewById(R.id.imageview13);
        statusText = (TextView)findViewById(R.id.textview3);
        homeButton = (ImageView)findViewById(R.id.imageview15);
        favoritesButton = (ImageView)findViewById(R.id.imageview14);
        logoButton = (ImageView)findViewById(R.id.imageview1);
        recentButton = (ImageView)findViewById(R.id.imageview12);
        dateText = (TextView)findViewById(R.id.textview2);
        sideLayout = (LinearLayout)findViewById(R.id.linear3);
        menuLayout = (LinearLayout)findViewById(R.id.linear6);
        liveIcon = (ImageView)findViewById(R.id.imageview2);
        vodIcon = (ImageView)findViewById(R.id.imageview3);
        seriesIcon = (ImageView)findViewById(R.id.imageview4);
        epgIcon = (ImageView)findViewById(R.id.imageview5);
        bottomLayout = (LinearLayout)findViewById(R.id.linear7);
        settingsLayout = (LinearLayout)findViewById(R.id.linear16);
        notificationsLayout = (LinearLayout)findViewById(R.id.linear8);
        accountIcon = (ImageView)findViewById(R.id.imageview6);
        settingsIcon = (ImageView)findViewById(R.id.imageview7);
        notificationsIcon = (ImageView)findViewById(R.id.imageview8);
        parentalIcon = (ImageView)findViewById(R.id.imageview9);
        mainRequestHelper = new RequestHelper(this);
        // general_settings supplies the tile flags, stream_format, lang and stream_id that are
        // read or written below.
        generalSettings = getSharedPreferences("general_settings", Activity.MODE_PRIVATE);
        accountsPrefs = getSharedPreferences("accounts_list", Activity.MODE_PRIVATE);
        settingsRequestHelper = new RequestHelper(this);
        // A tile is hidden only when its flag is exactly "0"; a missing flag reads as "" and
        // leaves the tile visible.
        if (generalSettings.getString("live_v", "").equals("0")) {
            liveIcon.setVisibility(View.GONE);
        }
        // With the VOD tile gone, the live icon's right neighbour becomes the series icon and the
        // series icon's left neighbour becomes the live icon, so D-pad focus skips the hole.
        if (generalSettings.getString("vod_v", "").equals("0")) {
            vodIcon.setVisibility(View.GONE);
            liveIcon.setNextFocusRightId(R.id.imageview4);
            seriesIcon.setNextFocusLeftId(R.id.imageview2);
        }
        // Same rerouting for a hidden series tile: VOD's right neighbour becomes the EPG icon, and
        // EPG's left neighbour becomes VOD.
        if (generalSettings.getString("series_v", "").equals("0")) {
            seriesIcon.setVisibility(View.GONE);
            vodIcon.setNextFocusRightId(R.id.imageview5);
            epgIcon.setNextFocusLeftId(R.id.imageview3);
        }
        if (generalSettings.getString("epg_v", "").equals("0")) {
            epgIcon.setVisibility(View.GONE);
        }
        homeButton.setOnClickListener(new HomeClickListener(this));
        liveIcon.setOnFocusChangeListener(new LiveFocusListener(this));
        vodIcon.setOnFocusChangeListener(new VodFocusListener(this));
        seriesIcon.setOnFocusChangeListener(new SeriesFocusListener(this));
        epgIcon.setOnFocusChangeListener(new EpgFocusListener(this));
        accountIcon.setOnFocusChangeListener(new AccountFocusListener(this));
        settingsIcon.setOnFocusChangeListener(new SettingsIconFocusListener(this));
        notificationsIcon.setOnFocusChangeListener(new NotificationsFocusListener(this));
        parentalIcon.setOnFocusChangeListener(new ParentalFocusListener(this));
        homeButton.setOnFocusChangeListener(new HomeFocusListener(this));
        favoritesButton.setOnFocusChangeListener(new FavoritesFocusListener(this));
        recentButton.setOnFocusChangeListener(new RecentFocusListener(this));
        logoButton.setOnFocusChangeListener(new LogoFocusListener(this));
        logoButton.setOnClickListener(new LogoClickListener(this));
        favoritesButton.setOnClickListener(new FavoritesClickListener(this));
        recentButton.setOnClickListener(new RecentClickListener(this));
        liveIcon.setOnClickListener(new LiveClickListener(this));
        vodIcon.setOnClickListener(new VodClickListener(this));
        seriesIcon.setOnClickListener(new SeriesClickListener(this));
        epgIcon.setOnClickListener(new EpgClickListener(this));
        settingsLayout.setOnClickListener(new SettingsLayoutClickListener(this));
        accountIcon.setOnClickListener(new SwitchUserClickListener(this));
        settingsIcon.setOnClickListener(new SettingsIconClickListener(this));
        notificationsIcon.setOnClickListener(new NotificationsClickListener(this));
        parentalIcon.setOnClickListener(new ParentalClickListener(this));
        // The two response listeners and the timer task must exist before the requests and the
        // schedule call below, because those calls receive them.
        accountInfoListener = new MainMenuLoginHandler(this);
        settingsResponse = new SettingsResponseListener(this);
        refreshTask = new RefreshTimerTask(this);
        // Delay 0 and period 1000 ms: the task runs at once on the timer thread, not the UI
        // thread, and then about once a second.
        refreshTimer.schedule(refreshTask, 0, 1000);
        // Account request: server_url, then /player_api.php?username=...&password=..., with both
        // credentials URL-encoded and server_url used as given. A missing server_url extra is
        // null, and the first concat then throws.
        mainRequestHelper.startRequest("GET", getIntent().getStringExtra("server_url").concat("/player_api.php?username=").concat(Uri.encode(getIntent().getStringExtra("username")).concat("&password=").concat(Uri.encode(getIntent().getStringExtra("password")))), "a", accountInfoListener);
        // The settings service receives the server address, username and password as encoded query
        // values, the same credentials the account request sends.
        settingsRequestHelper.startRequest("GET", "https://service.example/api/settings.php?id=APP_ID&host=".concat(Uri.encode(getIntent().getStringExtra("server_url")).concat("&username=").concat(Uri.encode(getIntent().getStringExtra("username")).concat("&password=".concat(Uri.encode(getIntent().getStringExtra("password")).concat(""))))), "a", settingsResponse);
        // Defaults the stream format to ".ts" when the stored value is missing or empty; an
        // existing value is kept.
        if (generalSettings.getString("stream_format", "").length() < 1) {
            PreferenceHelper.putString(generalSettings, "stream_format", ".ts");
        }
        // Shows a 12-hour time with an AM/PM marker on the first line, and the short weekday, day
        // and month on the second. The calendar was taken in the constructor, so this shows the
        // creation time.
        dateText.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(calendar.getTime()));
        // Disabled at start: the logo, the four content tiles, settings, notifications and
        // parental. Home, favorites, recent, the account icon and the settings row stay clickable.
        logoButton.setEnabled(false);
        liveIcon.setEnabled(false);
        vodIcon.setEnabled(false);
        seriesIcon.setEnabled(false);
        epgIcon.setEnabled(false);
        settingsIcon.setEnabled(false);
        notificationsIcon.setEnabled(false);
        parentalIcon.setEnabled(false);
        if (!"".equals(Locale.getDefault().getLanguage())) {
            u.a(this, generalSettings.getString("lang", ""));
        }
    }

    /**
     * Runs before onCreate, so calendar is already set when the date text is formatted there.
     */
    public MainMenuActivity() {
        savedAccounts = new ArrayList<>();
        launchIntent = new Intent();
        calendar = Calendar.getInstance();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    

    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it in the same task, so back leaves the
        // app's stack instead of returning to an earlier screen.
        finishAffinity();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // immersive full-screen flags
        getWindow().getDecorView().setSystemUiVisibility(5894);
        // Each return to the foreground writes an empty stream_id into general_settings.
        PreferenceHelper.putString(generalSettings, "stream_id", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the repeating task; otherwise the timer thread would keep running it after the
        // activity is gone.
        refreshTimer.cancel();
    }

}
