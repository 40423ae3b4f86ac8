/*
 * Shows one series' poster, name and details, all taken from the extras of the intent that opened
 * it. It then asks the panel for that series' info, using RequestHelper with the tag "e" and
 * EpisodesResponseListener. One EpisodePlayListener instance handles both the action button's
 * clicks and taps on the episode list.
 */
package com.renlelix.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.EpisodePlayListener;
import app.listeners.EpisodesResponseListener;
import app.listeners.FocusHighlightListener;
import app.listeners.RequestHelper;
import app.listeners.SeriesinfoFocusListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class SeriesinfoActivity extends Activity {

    public ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
    public SharedPreferences loginPrefs;
    public Intent intent = new Intent();
    public ImageView posterImage;
    public TextView nameText, detailsText, actionButton;
    public ListView episodesList;
    public RequestHelper episodesRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seriesinfo);

        posterImage = (ImageView) findViewById(R.id.imageview1);
        nameText = (TextView) findViewById(R.id.textview1);
        detailsText = (TextView) findViewById(R.id.textview2);
        actionButton = (TextView) findViewById(R.id.textview3);
        episodesList = (ListView) findViewById(R.id.listview1);
        loginPrefs = getSharedPreferences("info", 0);
        episodesRequest = new RequestHelper(this);

        posterImage.setOnFocusChangeListener(new FocusHighlightListener(this));
        actionButton.setOnFocusChangeListener(new SeriesinfoFocusListener(this));
        EpisodePlayListener playListener = new EpisodePlayListener(this);
        actionButton.setOnClickListener(playListener);
        episodesList.setOnItemClickListener(playListener);

        Intent extras = getIntent();
        // Glide shows no_im while the cover loads and again if the load fails.
        Glide.with(this).load(extras.getStringExtra("series_cover")).placeholder(R.drawable.no_im).error(R.drawable.no_im).into(posterImage);
        nameText.setText(extras.getStringExtra("name"));
        // Each detail comes from its own extra. A missing extra is concatenated as the text
        // "null".
        detailsText.setText(extras.getStringExtra("plot") + "\n\nCast: " + extras.getStringExtra("cast") + "\nDirector: " + extras.getStringExtra("director") + "\nGenre: " + extras.getStringExtra("genre") + "\nRun time: " + extras.getStringExtra("e_r_t") + " min\nRelease date: " + extras.getStringExtra("rd"));
        // Credentials come from the extras, while the server comes from the saved info
        // preferences. A series_id such as "42.0" loses its ".0" and becomes "42".
        episodesRequest.startRequest("GET", loginPrefs.getString("server_url", "") + "/player_api.php?username=" + extras.getStringExtra("username") + "&password=" + extras.getStringExtra("password") + "&action=get_series_info&series_id=" + extras.getStringExtra("series_id").replace(".0", ""), "e", new EpisodesResponseListener(this));
    }
}
