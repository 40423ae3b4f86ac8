/*
 * Builds the EPG screen: it finds its views, opens the "info" and "save" preferences, and hands
 * search, channel taps and the next-day button to listeners that use this activity's public
 * fields. The channel list reaches EpgResponseListener under the tag "ch", whether it is fetched
 * with get_live_streams or taken from the "ch" cache. ChannelAdapter lists item names. EpgAdapter
 * reuses its list handling and shows each programme's start time and title.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.EpgChannelClickListener;
import app.listeners.EpgFilterWatcher;
import app.listeners.EpgNextDayListener;
import app.listeners.EpgResponseListener;
import app.listeners.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class EpgActivity extends Activity {

    public EditText searchField;
    public ListView channelList;
    public ListView epgListView;
    public TextView dateText;

    public SharedPreferences info;
    /**
     * channelPrefs and epgPrefs open the same "save" file, so the "ch" and "epg" keys share one
     * store.
     */
    public SharedPreferences channelPrefs;
    public SharedPreferences epgPrefs;

    public RequestHelper epgLoader;
    public RequestHelper.ResponseListener epgLoadListener;

    public ArrayList<HashMap<String, Object>> channels = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> epgList = new ArrayList<>();
    public double channelCount = 0;
    public double channelIndex = 0;
    public String channelName = "";
    public double dayOffset = 0;
    public double count = 0;
    public double index = 0;
    /**
     * calendar and today start at the same moment but are separate objects, so moving one leaves
     * the other where it was.
     */
    public Calendar calendar = Calendar.getInstance();
    public Calendar today = Calendar.getInstance();
    public String programDate = "";
    public String selectedDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg);

        searchField = (EditText) findViewById(R.id.search);
        channelList = (ListView) findViewById(R.id.channel_list);
        epgListView = (ListView) findViewById(R.id.epg_list);
        dateText = (TextView) findViewById(R.id.date_text);
        info = getSharedPreferences("info", 0);
        channelPrefs = getSharedPreferences("save", 0);
        epgPrefs = getSharedPreferences("save", 0);
        epgLoader = new RequestHelper(this);
        epgLoadListener = new EpgResponseListener(this);

        searchField.addTextChangedListener(new EpgFilterWatcher(this));
        channelList.setOnItemClickListener(new EpgChannelClickListener(this));
        findViewById(R.id.next_day).setOnClickListener(new EpgNextDayListener(this));

        // The next day shows nothing until a channel's programmes are loaded
        epgPrefs.edit().putString("epg", "[]").commit();
        // Without a cached "ch" value the list is fetched. With one, the cached JSON goes straight
        // to the same listener with the same tag, synchronously during onCreate.
        if (channelPrefs.getString("ch", "").equals("")) {
            epgLoader.startRequest("GET", info.getString("server_url", "").concat("/player_api.php?action=get_live_streams&username=").concat(info.getString("username", "")).concat("&password=").concat(info.getString("password", "")), "ch", epgLoadListener);
        } else {
            epgLoadListener.onSuccess("ch", channelPrefs.getString("ch", ""));
        }
    }

    /**
     * Holds the caller's list itself, not a copy, and uses the position as the item id.
     */
    public class ChannelAdapter extends BaseAdapter {
        public ArrayList<HashMap<String, Object>> _data;

        public ChannelAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
        public View getView(int _position, View _v, ViewGroup _container) {
            // Each call inflates a new row without reusing _v. An item lacking "name" makes
            // toString throw.
            View _view = getLayoutInflater().inflate(R.layout.live_categories, null);
            ((TextView) _view.findViewById(R.id.textview1)).setText(_data.get(_position).get("name").toString());
            return _view;
        }
    }

    /**
     * Inherits count, item and id from ChannelAdapter and changes only how a row is drawn.
     */
    public class EpgAdapter extends ChannelAdapter {
        public EpgAdapter(ArrayList<HashMap<String, Object>> _arr) {
            super(_arr);
        }

        @Override
        public View getView(int _position, View _v, ViewGroup _container) {
            // start is epoch seconds, possibly with a decimal part, scaled to milliseconds. For
            // example, "90" becomes 90000 ms and is formatted in the device's time zone as 24-hour
            // "HH:mm ", followed by the title.
            View _view = getLayoutInflater().inflate(R.layout.live_categories, null);
            ((TextView) _view.findViewById(R.id.textview1)).setText(new SimpleDateFormat("HH:mm ").format((long) (Double.parseDouble(_data.get(_position).get("start").toString()) * 1000d)).concat(_data.get(_position).get("title").toString()));
            return _view;
        }
    }
}
