/*
 * Runs a video-on-demand browsing screen. onCreate binds the layout views and attaches listener
 * objects that each receive this activity. It then either requests settings, categories and
 * streams from the server, or rebuilds categories and streams from JSON stored in shared
 * preferences. Cached lists are filtered against the parental_c preferences, dropping any entry
 * whose category id plus "_v" is stored as "locked". Three inner adapters then render posters from
 * vod, posters from the favourites list, and category names. Each adapter indexes the activity's
 * fields rather than its own _data.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.PreferenceHelper;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.listeners.Listview5ItemClickListener;
import app.listeners.Button2FocusListener;
import app.listeners.Listview5ItemLongClickListener;
import app.listeners.VodRefreshClickListener;
import app.listeners.Listview4ItemClickListener;
import app.listeners.Listview4ItemLongClickListener;
import app.listeners.CrashHandler;
import app.listeners.CategoriesResponseListener;
import app.listeners.RequestHelper;
import app.listeners.VodResponseListener;
import app.listeners.SettingsResponseListener;
import app.listeners.CategoriesTypeToken;
import app.listeners.FavouritesTypeToken;
import app.listeners.VodTypeToken;
import app.listeners.Button1FocusListener;
import app.listeners.GridItemClickListener;
import app.listeners.GridItemLongClickListener;
import app.listeners.Imageview3FocusListener;
import app.listeners.Imageview3ClickListener;
import app.listeners.Imageview1FocusListener;
import app.listeners.Imageview14ClickListener;
import app.listeners.Imageview14FocusListener;
import app.listeners.Imageview1ClickListener;
import app.listeners.Imageview5FocusListener;
import app.listeners.Button1ClickListener;
import app.listeners.Imageview6ClickListener;
import app.listeners.Button2ClickListener;
import app.listeners.Edittext1ClickListener;
import app.listeners.Listview3ItemClickListener;
import app.listeners.Edittext1TextWatcher;
import app.listeners.Listview3ItemLongClickListener;
import app.listeners.Linear16ClickListener;
import app.listeners.Linear15ClickListener;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Screen state lives in public fields so that the external listener classes, which receive this
 * activity, can read and change it.
 */
public class VodActivity extends Activity {

  public Vibrator vibrator;
  public LinearLayout linear1;
  public LinearLayout linear2;
  public LinearLayout linear7;
  public LinearLayout linear13;
  public LinearLayout linear14;
  public ImageView imageview6;
  public EditText edittext1;
  public ImageView imageview3;
  public ImageView imageview14;
  public ImageView imageview1;
  public TextView textview2;
  public LinearLayout linear8;
  public LinearLayout linear9;
  public Button button1;
  public Button button2;
  public ListView listview3;
  public LinearLayout linear16;
  public LinearLayout linear15;
  public ListView listview5;
  public LinearLayout linear10;
  public TextView textview3;
  public ImageView imageview5;
  public ProgressBar progressbar2;
  public ListView listview4;
  
  /**
   * info supplies server_url, username and password for every request URL. save holds the
   * favourites JSON under "fv". parental_c maps category keys to "locked".
   */
  public SharedPreferences info;
  public SharedPreferences save;
  /**
   * cache opens the same "save" preferences file as save, so the "v_cat" and "vod" keys sit beside
   * "fv".
   */
  public SharedPreferences cache;
  public SharedPreferences parental_c;
  
  /**
   * Each RequestHelper is paired with the listener field that follows it, and both are passed
   * together to startRequest.
   */
  public RequestHelper categories_req;
  public RequestHelper.ResponseListener _categories_req_request_listener;
  public RequestHelper txt_req;
  public RequestHelper.ResponseListener _txt_req_request_listener;
  public RequestHelper txtsets;
  public RequestHelper.ResponseListener _txtsets_request_listener;
  
  public HashMap<String, Object> selected = new HashMap<>();
  public ArrayList<HashMap<String, Object>> categories_ = new ArrayList<>();
  public ArrayList<HashMap<String, Object>> vod = new ArrayList<>();
  public HashMap<String, Object> info_data = new HashMap<>();
  public ArrayList<HashMap<String, Object>> favourties = new ArrayList<>();
  public HashMap<String, Object> setting_data = new HashMap<>();
  /**
   * Index cursor for the backward filtering loops in onCreate, also stepped by decrementVodd.
   */
  public double vodd = 0;
  public String value = "";
  public double vodcat = 0;
  public String temp_category = "";
  /**
   * Holds the list size taken before filtering, so the loop bound stays fixed while entries are
   * removed.
   */
  public double count = 0;
  public Intent intent = new Intent();
  public Calendar calendar = Calendar.getInstance();
  public Intent nextIntent = new Intent();

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.vod);
	
	linear1 = (LinearLayout) findViewById(R.id.linear1);
	linear2 = (LinearLayout) findViewById(R.id.linear2);
	linear7 = (LinearLayout) findViewById(R.id.linear7);
	linear13 = (LinearLayout) findViewById(R.id.linear13);
	linear14 = (LinearLayout) findViewById(R.id.linear14);
	imageview6 = (ImageView) findViewById(R.id.imageview6);
	edittext1 = (EditText) findViewById(R.id.edittext1);
	imageview3 = (ImageView) findViewById(R.id.imageview3);
	imageview14 = (ImageView) findViewById(R.id.imageview14);
	imageview1 = (ImageView) findViewById(R.id.imageview1);
	textview2 = (TextView) findViewById(R.id.textview2);
	linear8 = (LinearLayout) findViewById(R.id.linear8);
	linear9 = (LinearLayout) findViewById(R.id.linear9);
	button1 = (Button) findViewById(R.id.button1);
	button2 = (Button) findViewById(R.id.button2);
	listview3 = (ListView) findViewById(R.id.listview3);
	linear16 = (LinearLayout) findViewById(R.id.linear16);
	linear15 = (LinearLayout) findViewById(R.id.linear15);
	listview5 = (ListView) findViewById(R.id.listview5);
	GridView gridd = (GridView) findViewById(R.id.gridd);
	linear10 = (LinearLayout) findViewById(R.id.linear10);
	textview3 = (TextView) findViewById(R.id.textview3);
	imageview5 = (ImageView) findViewById(R.id.imageview5);
	progressbar2 = (ProgressBar) findViewById(R.id.progressbar2);
	listview4 = (ListView) findViewById(R.id.listview4);
	// Three separate helpers are created so the settings, category and stream requests each have
	// their own helper.
	categories_req = new RequestHelper(this);
	txt_req = new RequestHelper(this);
	vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	parental_c = getSharedPreferences("parental_c", 0);
	info = getSharedPreferences("info", 0);
	save = getSharedPreferences("save", 0);
	cache = getSharedPreferences("save", 0);
	txtsets = new RequestHelper(this);

	// Every listener is given this activity so it can reach the public fields and adapters.
	button2.setOnFocusChangeListener(new Button2FocusListener(this));
	button1.setOnFocusChangeListener(new Button1FocusListener(this));
	imageview3.setOnFocusChangeListener(new Imageview3FocusListener(this));
	imageview1.setOnFocusChangeListener(new Imageview1FocusListener(this));
	imageview14.setOnFocusChangeListener(new Imageview14FocusListener(this));
	imageview5.setOnFocusChangeListener(new Imageview5FocusListener(this));
	imageview6.setOnClickListener(new Imageview6ClickListener(this));
	edittext1.setOnClickListener(new Edittext1ClickListener(this));
	edittext1.addTextChangedListener(new Edittext1TextWatcher(this));
	imageview3.setOnClickListener(new Imageview3ClickListener(this));
	imageview14.setOnClickListener(new Imageview14ClickListener(this));
	imageview1.setOnClickListener(new Imageview1ClickListener(this));
	button1.setOnClickListener(new Button1ClickListener(this));
	button2.setOnClickListener(new Button2ClickListener(this));
	listview3.setOnItemClickListener(new Listview3ItemClickListener(this));
	listview3.setOnItemLongClickListener(new Listview3ItemLongClickListener(this));
	linear16.setOnClickListener(new Linear16ClickListener(this));
	linear15.setOnClickListener(new Linear15ClickListener(this));
	listview5.setOnItemClickListener(new Listview5ItemClickListener(this));
	listview5.setOnItemLongClickListener(new Listview5ItemLongClickListener(this));
	imageview5.setOnClickListener(new VodRefreshClickListener(this));
	listview4.setOnItemClickListener(new Listview4ItemClickListener(this));
	listview4.setOnItemLongClickListener(new Listview4ItemLongClickListener(this));
	// The response listeners must be assigned before the startRequest calls below, because those
	// calls pass the field value as it stands at that moment.
	_categories_req_request_listener = new CategoriesResponseListener(this);
	_txt_req_request_listener = new VodResponseListener(this);
	_txtsets_request_listener = new SettingsResponseListener(this);

	// The category controls and buttons start disabled; in this method they are re-enabled only on
	// the cached-stream path further down.
	button1.setEnabled(false);
	button2.setEnabled(false);
	listview3.setEnabled(false);
	imageview3.setEnabled(false);
	// Builds the settings URL from the stored server, username and password; a missing preference
	// adds an empty string.
	txtsets.startRequest("GET", "https://api.example/api/settings.php?id=YOUR_APP_ID&host=".concat(info.getString("server_url", "").concat("&username=").concat(info.getString("username", "").concat("&password=".concat(info.getString("password", "").concat(""))))), "a", _txtsets_request_listener);
	// An empty "v_cat" means no cached categories, so they are fetched from the server's
	// get_vod_categories action.
	if (cache.getString("v_cat", "").equals("")) {
		categories_req.startRequest("GET", info.getString("server_url", "").concat("/player_api.php?action=get_vod_categories&username=").concat(info.getString("username", "").concat("&").concat("password=".concat(info.getString("password", "")))), "b\n", _categories_req_request_listener);
	}
	else {
		// Gson turns the cached JSON array back into a list of maps using the type token's generic
		// type.
		categories_ = new Gson().fromJson(cache.getString("v_cat", ""), new CategoriesTypeToken(this).getType());
		// Walk the list backwards so removing locked entries keeps the remaining indices valid
		vodd = categories_.size() - 1;
		// Example: ids A, B, C with B locked. At vodd 2 C stays; at vodd 1 B is removed and C
		// shifts down to index 1; at vodd 0 A stays. The result is [A, C].
		count = categories_.size();
		for (int _repeat = 0; _repeat < (int) count; _repeat++) {
			if (parental_c.getString(categories_.get((int) vodd).get("category_id").toString().concat("_v"), "").equals("locked")) {
				categories_.remove((int) vodd);
			}
			vodd--;
		}
		// Only the filtered list reaches the adapter, so locked categories never appear.
		listview3.setAdapter(new CategorysAdapter(categories_));
	}
	// Seeding "[]" when nothing is stored makes later favourites parses yield an empty list;
	// commit writes synchronously.
	if (save.getString("fv", "").equals("")) {
		save.edit().putString("fv", "[]").commit();
	}
	else {
		favourties = new Gson().fromJson(save.getString("fv", ""), new FavouritesTypeToken(this).getType());
	}
	// With no cached streams they are requested from get_vod_streams; otherwise the cached JSON is
	// parsed and filtered below.
	if (cache.getString("vod", "").equals("")) {
		txt_req.startRequest("GET", info.getString("server_url", "").concat("/player_api.php?action=get_vod_streams&username=").concat(info.getString("username", "").concat("&").concat("password=".concat(info.getString("password", "")))), "b\n", _txt_req_request_listener);
	}
	else {
		vod = new Gson().fromJson(cache.getString("vod", ""), new VodTypeToken(this).getType());
		// Streams are filtered by their own category_id with the same backward walk used for
		// categories.
		vodd = vod.size() - 1;
		count = vod.size();
		for (int _repeat = 0; _repeat < (int) count; _repeat++) {
			if (parental_c.getString(vod.get((int) vodd).get("category_id").toString().concat("_v"), "").equals("locked")) {
				vod.remove((int) vodd);
			}
			vodd--;
		}
		listview4.setAdapter(new GriddAdapter(vod));
		// Favourites are parsed again here from the value ensured above.
		favourties = new Gson().fromJson(save.getString("fv", ""), new FavouritesTypeToken(this).getType());
		// linear10 is emptied before a fresh GridView is added, so only one grid sits in the
		// container.
		final LinearLayout container = (LinearLayout) findViewById(R.id.linear10);
		container.removeAllViews();
		GridView gridView = new GridView(this);
		// Five times the default scroll friction makes flings stop sooner.
		gridView.setFriction(ViewConfiguration.getScrollFriction() * 5);
		gridView.setFastScrollEnabled(false);
		gridView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// Five fixed columns, with column width stretched to fill the row.
		gridView.setNumColumns(5);
		gridView.setColumnWidth(GridView.AUTO_FIT);
		gridView.setVerticalSpacing(5);
		gridView.setHorizontalSpacing(1);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		// Any exception from setting the adapter or adding the grid is swallowed; the click
		// listeners below are attached either way.
		try {
			gridView.setAdapter(new GriddAdapter(vod));
			container.addView(gridView);
		} catch (Exception e) {
		}
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		gridView.setOnItemLongClickListener(new GridItemLongClickListener(this));
		linear15.setVisibility(View.GONE);
		// The count shown is the size after filtering: for example, 120 cached streams with 20
		// locked gives "(100)".
		textview3.setText(getString(R.string.all_vods).concat(" (".concat(String.valueOf(vod.size()).concat(")"))));
		// Cached streams are already available here, so the disabled controls are turned back on.
		button1.setEnabled(true);
		button2.setEnabled(true);
		listview3.setEnabled(true);
		imageview3.setEnabled(true);
	}
	listview4.setVisibility(View.VISIBLE);
	// Pattern gives 12-hour time with AM/PM on the first line, then the short weekday and
	// day-month on the second.
	textview2.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(calendar.getTime()));
	edittext1.setVisibility(View.GONE);
	listview5.setVisibility(View.GONE);
	// Installed as the process-wide default, so uncaught exceptions on any thread reach
	// CrashHandler.
	Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
}

/**
 * Acts as a post-decrement (vodd--) usable as an expression from outside the class: a vodd of 4
 * returns 4 and leaves 3.
 */
public static double decrementVodd(VodActivity activity) {
	double previous = activity.vodd;
	activity.vodd = previous - 1;
	return previous;
}

/**
 * No request codes are handled here; the call only forwards to the superclass.
 */
@Override
public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
	super.onActivityResult(_requestCode, _resultCode, _data);

}

/**
 * The immersive flags are reapplied on every resume, so the screen returns to full-screen with the
 * navigation hidden whenever the activity comes back.
 */
@Override
public void onResume() {
	super.onResume();
	android.view.Window window = getWindow();
window.getDecorView().setSystemUiVisibility(
android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
| android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
| android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
| android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
| android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
| android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
}

/**
 * getCount uses _data but getView indexes the activity's vod field, so the list given must be vod
 * itself; both callers in onCreate pass vod.
 */
public class GriddAdapter extends BaseAdapter {
	
	public ArrayList<HashMap<String, Object>> _data;
	
	public GriddAdapter(ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
	}
	
	@Override
	public int getCount() {
		return _data.size();
	}
	
	@Override
	public Object getItem(int _index) {
		return _data.get(_index);
	}
	
	@Override
	public long getItemId(int _index) {
		return _index;
	}
	
	@Override
	public View getView(final int _position, View _v, ViewGroup _container) {
		// A new poster_ view is inflated on every call; the recycled view _v is not reused.
		LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View _view = _inflater.inflate(R.layout.poster_, null);
		
		final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
		final LinearLayout poster = (LinearLayout) _view.findViewById(R.id.poster);
		final LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
		final LinearLayout linear11 = (LinearLayout) _view.findViewById(R.id.linear11);
		final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
		final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
		
		textview1.setText(vod.get(_position).get("name").toString());
		poster.setBackgroundResource(R.drawable.no_im);
		// Mark titles already saved in the favourites JSON
		if (save.getString("fv", "").contains(getIntent().getStringExtra("username").concat(info.getString("server_url", "")).concat("\",").concat(PreferenceHelper.nameEntry(vod.get(_position).get("name").toString())))) {
			imageview2.setVisibility(View.VISIBLE);
		}
		else {
			imageview2.setVisibility(View.INVISIBLE);
		}
		vod.get(_position).get("stream_icon").toString();
		// Glide loads the stream_icon URL as a Bitmap. no_im is shown while loading and on error,
		// animation is off, and the memory cache stays enabled.
		com.bumptech.glide.BitmapRequestBuilder<String, Bitmap> request = Glide.with(VodActivity.this).load(vod.get(_position).get("stream_icon").toString()).asBitmap();
		request.error(R.drawable.no_im);
		request.placeholder(R.drawable.no_im);
		request.dontAnimate();
		request.skipMemoryCache(false);
		// DiskCacheStrategy.ALL keeps both the downloaded source and the transformed result on
		// disk.
		request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
		// The loaded poster becomes the background of the poster layout
		request.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
				Bitmap bitmap = (Bitmap) resource;
				BitmapDrawable drawable = new BitmapDrawable(bitmap);
				poster.setBackground(drawable);
			}
		});
		// Poster size comes from linear9's current width. The division is integer, so Math.ceil
		// receives an already truncated value: 1000 gives 166 by 250. A width of 0 before layout
		// gives a 0 by 0 poster.
		int width = ((LinearLayout) findViewById(R.id.linear9)).getWidth();
		poster.setLayoutParams(new LinearLayout.LayoutParams((int) Math.ceil(width / 6), (int) Math.ceil(width / 4)));
		
		return _view;
	}
}

/**
 * Renders favourites; getView reads the activity's favourties field by position, so the list given
 * must match it in length.
 */
public class Listview5Adapter extends BaseAdapter {
	
	public ArrayList<HashMap<String, Object>> _data;
	
	public Listview5Adapter(ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
	}
	
	@Override
	public int getCount() {
		return _data.size();
	}
	
	@Override
	public Object getItem(int _index) {
		return _data.get(_index);
	}
	
	@Override
	public long getItemId(int _index) {
		return _index;
	}
	
	@Override
	public View getView(final int _position, View _v, ViewGroup _container) {
		LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View _view = _inflater.inflate(R.layout.poster_, null);
		
		final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
		final LinearLayout poster = (LinearLayout) _view.findViewById(R.id.poster);
		final LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
		final LinearLayout linear11 = (LinearLayout) _view.findViewById(R.id.linear11);
		final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
		final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
		
		// The icon string's length decides between the stored URL and the default cover; a missing
		// stream_icon key fails here at toString.
		int length = favourties.get(_position).get("stream_icon").toString().length();
		poster.setBackgroundResource(R.drawable.no_im);
		com.bumptech.glide.BitmapRequestBuilder<String, Bitmap> request;
		com.bumptech.glide.request.target.SimpleTarget<Bitmap> target;
		// Icons too short to be a link fall back to a default cover image
		if (length < 4) {
			// The fallback request names its model type through from(String.class) and sets a
			// placeholder but no error image.
			DrawableTypeRequest<String> builder = Glide.with(VodActivity.this).from(String.class);
			builder.load("https://www.covers.example/no-cover-copy.png");
			request = builder.asBitmap();
			request.placeholder(R.drawable.no_im);
			request.dontAnimate();
			target = new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
					Bitmap bitmap = (Bitmap) resource;
					// When the fallback cover arrives, the favourites list is asked to defer its
					// next data-set notification before the poster background is swapped.
					listview5.deferNotifyDataSetChanged();
					poster.setBackground(null);
					BitmapDrawable drawable = new BitmapDrawable(bitmap);
					poster.setBackground(drawable);
				}
			};
		}
		else {
			// The real-icon branch sets neither placeholder nor error image, so the no_im
			// background set above stays until a bitmap arrives.
			request = Glide.with(VodActivity.this).load(favourties.get(_position).get("stream_icon").toString()).asBitmap();
			request.dontAnimate();
			target = new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
					Bitmap bitmap = (Bitmap) resource;
					poster.setBackground(null);
					BitmapDrawable drawable = new BitmapDrawable(bitmap);
					poster.setBackground(drawable);
				}
			};
		}
		// Whichever branch ran, the chosen request is started into its matching target, which
		// replaces the poster background on success.
		request.into(target);
		textview1.setText(favourties.get(_position).get("name").toString());
		// Same sizing as the stream grid, so favourite posters match stream posters for the same
		// linear9 width.
		int width = ((LinearLayout) findViewById(R.id.linear9)).getWidth();
		poster.setLayoutParams(new LinearLayout.LayoutParams((int) Math.ceil(width / 6), (int) Math.ceil(width / 4)));
		
		return _view;
	}
}

/**
 * Lists category names with the live_categories layout; getView reads categories_ by position, so
 * the list given must be that field's current list.
 */
public class CategorysAdapter extends BaseAdapter {
	
	public ArrayList<HashMap<String, Object>> _data;
	
	public CategorysAdapter(ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
	}
	
	@Override
	public int getCount() {
		return _data.size();
	}
	
	@Override
	public Object getItem(int _index) {
		return _data.get(_index);
	}
	
	@Override
	public long getItemId(int _index) {
		return _index;
	}
	
	@Override
	public View getView(final int _position, View _v, ViewGroup _container) {
		LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View _view = _inflater.inflate(R.layout.live_categories, null);
		
		final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
		
		textview1.setText(categories_.get(_position).get("category_name").toString());
		
		return _view;
	}
}
}
