/*
 * Series browser that loads the category list and the full series list. Each list comes from the
 * panel's player_api endpoint when its cached JSON in the "save" preferences is empty, and from
 * that cache otherwise. Both paths hand the JSON to the same callback classes with the tag "b", so
 * parsing is the same either way. showSeries parses the cached series again on each call and
 * filters it through ParentalFilter. It then puts the result in the grid held by container
 * linear10 and hides the main grid. SeriesAdapter draws posters with a favourite marker and Glide
 * covers, and CategoryAdapter draws category names.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.util.ParentalFilter;
import app.util.PreferenceHelper;
import app.listeners.RequestHelper;
import app.listeners.SeriesCallback;
import app.listeners.SeriesListType;
import app.listeners.SeriesLoadCallback;
import app.listeners.SeriesMenuClickListener;
import app.listeners.SeriesSearchWatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class SeriesActivity extends Activity {

    /**
     * Replaced in showSeries by the freshly parsed list. The grid's adapter holds that same list
     * object.
     */
    public ArrayList<HashMap<String, Object>> seriesList = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> categoryList = new ArrayList<>();
    /**
     * Parsed from the "fs" preference in onCreate. The "[]" default gives an empty list when no
     * favourites are saved.
     */
    public ArrayList<HashMap<String, Object>> favouriteList = new ArrayList<>();
    public HashMap<String, Object> favouriteItem = new HashMap<>();
    public double index = 0;
    public double count = 0;
    /**
     * favouritesPrefs and cachePrefs both open the "save" file, so a write through one is seen
     * through the other.
     */
    public SharedPreferences lockPrefs, favouritesPrefs, cachePrefs, loginPrefs;
    public Intent intent = new Intent();
    public Vibrator vibrator;

    public TextView titleText;
    public Button allSeriesButton, searchButton, favouritesButton, homeButton;
    public EditText searchInput;
    public View loadingView;
    public ListView categoryListView;
    public GridView seriesGridView;
    public RequestHelper request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series);

        titleText = (TextView) findViewById(R.id.textview1);
        allSeriesButton = (Button) findViewById(R.id.button1);
        searchButton = (Button) findViewById(R.id.button2);
        favouritesButton = (Button) findViewById(R.id.button3);
        homeButton = (Button) findViewById(R.id.button4);
        searchInput = (EditText) findViewById(R.id.edittext1);
        loadingView = findViewById(R.id.progressbar1);
        categoryListView = (ListView) findViewById(R.id.listview1);
        seriesGridView = (GridView) findViewById(R.id.gridview1);
        lockPrefs = getSharedPreferences("parental_c", 0);
        loginPrefs = getSharedPreferences("info", 0);
        favouritesPrefs = getSharedPreferences("save", 0);
        cachePrefs = getSharedPreferences("save", 0);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        request = new RequestHelper(this);

        // A single listener instance handles all four buttons and the item clicks in the category
        // list.
        SeriesMenuClickListener menuListener = new SeriesMenuClickListener(this);
        allSeriesButton.setOnClickListener(menuListener);
        searchButton.setOnClickListener(menuListener);
        favouritesButton.setOnClickListener(menuListener);
        homeButton.setOnClickListener(menuListener);
        categoryListView.setOnItemClickListener(menuListener);
        searchInput.addTextChangedListener(new SeriesSearchWatcher(this));
        // enabled by SeriesCallback once the series are shown
        searchButton.setEnabled(false);
        favouritesButton.setEnabled(false);
        categoryListView.setEnabled(false);
        homeButton.setEnabled(false);

        // SeriesListType's getType gives Gson the generic list type it needs to build HashMap
        // entries.
        favouriteList = new Gson().fromJson(favouritesPrefs.getString("fs", "[]"), new SeriesListType(this).getType());
        // Shared prefix of both requests: server, credentials, then the action name each call
        // appends. For example, "get_series" gives ...&action=get_series.
        String api = loginPrefs.getString("server_url", "") + "/player_api.php?username=" + loginPrefs.getString("username", "") + "&password=" + loginPrefs.getString("password", "") + "&action=";
        // An empty cache starts a network request. Otherwise the cached JSON goes straight to the
        // same callback's onSuccess with the same tag.
        if (cachePrefs.getString("s_cat", "").equals("")) {
            request.startRequest("GET", api + "get_series_categories", "b", new SeriesLoadCallback(this));
        } else {
            new SeriesLoadCallback(this).onSuccess("b", cachePrefs.getString("s_cat", ""));
        }
        // Series and categories are cached separately, so one can come from the network while the
        // other comes from the cache.
        if (cachePrefs.getString("series", "").equals("")) {
            request.startRequest("GET", api + "get_series", "b", new SeriesCallback(this));
        } else {
            new SeriesCallback(this).onSuccess("b", cachePrefs.getString("series", ""));
        }
    }

    /** Shows in the grid the cached series of unlocked categories in category (any when "") whose name holds name. */
    public void showSeries(String category, String name, String title) {
        LinearLayout container = (LinearLayout) findViewById(R.id.linear10);
        // Leaves the screen unchanged when the container holds no child, since child 0 is cast to
        // GridView below.
        if (container.getChildCount() == 0) {
            return;
        }
        // Parses the full cached list again on each call, so a filter from an earlier call never
        // narrows a later one.
        seriesList = new Gson().fromJson(cachePrefs.getString("series", ""), new SeriesListType(this).getType());
        // The list is passed to ParentalFilter.keep with the lock preferences and the "_s" suffix,
        // then used as is. Any filtering therefore happens on this list object.
        ParentalFilter.keep(seriesList, lockPrefs, "_s", category, name);
        ((GridView) container.getChildAt(0)).setAdapter(new SeriesAdapter(seriesList));
        // The count is taken after filtering. For example, a title "Drama" with 12 series left
        // reads "Drama (12)".
        titleText.setText(title + " (" + seriesList.size() + ")");
        // Hides the main grid and shows the container, so only the filtered grid is visible.
        seriesGridView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Draws one poster per series map from its "name" and "cover" entries.
     */
    public class SeriesAdapter extends BaseAdapter {

        public ArrayList<HashMap<String, Object>> _data;

        public SeriesAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
            // Inflates a new view on every call and ignores the recycled one, so each poster
            // starts from the layout's defaults.
            View _view = getLayoutInflater().inflate(R.layout.poster_, null);
            final LinearLayout poster = (LinearLayout) _view.findViewById(R.id.poster);
            final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
            final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);

            textview1.setText(_data.get(_position).get("name").toString());
            // The placeholder background is set before the cover load and stays if the load never
            // delivers a bitmap.
            poster.setBackgroundResource(R.drawable.no_im);
            // Mark the series saved in the favourites JSON
            if (favouritesPrefs.getString("fs", "").contains(getIntent().getStringExtra("username").concat(loginPrefs.getString("server_url", "")).concat("\",").concat(PreferenceHelper.nameEntry(_data.get(_position).get("name").toString())))) {
                imageview2.setVisibility(View.VISIBLE);
            } else {
                imageview2.setVisibility(View.INVISIBLE);
            }
            // The cover is loaded as a bitmap into a custom target, which sets it as the poster's
            // background rather than an image source.
            Glide.with(SeriesActivity.this).load(_data.get(_position).get("cover").toString()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                    poster.setBackground(new BitmapDrawable(getResources(), resource));
                }
            });
            return _view;
        }
    }

    /**
     * Lists category maps by their "category_name" entry, using the live categories row layout.
     */
    public class CategoryAdapter extends BaseAdapter {

        public ArrayList<HashMap<String, Object>> _data;

        public CategoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
            View _view = getLayoutInflater().inflate(R.layout.live_categories, null);
            ((TextView) _view.findViewById(R.id.textview1)).setText(_data.get(_position).get("category_name").toString());
            return _view;
        }
    }
}
