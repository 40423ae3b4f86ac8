/*
 * On a tap in the live channel list, shows the chosen channel's name, logo and three-digit number.
 * It then plays the channel's HLS stream, either in the app's own player or through an external
 * app chosen in preferences, and finally requests that channel's guide data. The server URL,
 * username and password come from infoPrefs, and the channel comes from activity.channels at the
 * tapped position.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.DrawableTypeRequest;

import com.renlelix.net.LiveActivity;
import com.renlelix.net.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.text.DecimalFormat;

public class LiveChannelClickListener implements AdapterView.OnItemClickListener {
    public final LiveActivity activity;

    @SuppressLint("SetTextI18n")
    public void onItemClick(AdapterView<?> _param1, View _param2, int position, long _param4) {
        // Builds server_url/live/username/password/stream_id.m3u8. The ".0" is removed because a
        // numeric id read as a double prints as "1234.0", which becomes "1234".
        activity.streamUrl = activity.infoPrefs.getString("server_url", "").concat("/live/").concat(activity.infoPrefs.getString("username", "").concat("/").concat(activity.infoPrefs.getString("password", "").concat("/").concat((activity.channels.get(position).get("stream_id").toString()).replace(".0","").concat(".m3u8"))));
        activity.channelNameText.setText(activity.channels.get(position).get("name").toString());
        // The same icon URL is loaded twice, once into channelIcon and once into logoImage, and
        // each shows logo_1 until its image arrives.
        final DrawableTypeRequest<Uri> glide = com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.channels.get(position).get("stream_icon").toString()));
        glide.placeholder(R.drawable.logo_1);
        glide.into(activity.channelIcon);
        // DecimalFormat("000") pads the 1-based position to three digits, so position 4 gives "005
        // - " followed by the channel name.
        activity.titleText.setText(new DecimalFormat("000").format(position + 1).concat(" - ".concat(activity.channels.get(position).get("name").toString())));
        final DrawableTypeRequest<Uri> glide1 = com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.channels.get(position).get("stream_icon").toString()));
        glide1.placeholder(R.drawable.logo_1);
        glide1.into(activity.logoImage);
        activity.channelNumberText.setText(new DecimalFormat("000").format(Integer.parseInt(String.valueOf(position + 1))));
        // An unset or "nativeplayer" player_l value selects the in-app HLS path. Any other value
        // is used as the package name of an external player.
        if (activity.playerTypePrefs.getString("player_l", "").equals("") || activity.playerTypePrefs.getString("player_l", "").equals("nativeplayer")) {
            final c.d.b.a.l1.t dataSourceFactory = new c.d.b.a.l1.t("ExamplePlayer",null);
            final HlsMediaSource.Factory streamFactory = new HlsMediaSource.Factory(dataSourceFactory);
            b.s.u.c(!streamFactory.j_2);
            streamFactory.h = true;
            final HlsMediaSource source = streamFactory.a(Uri.parse(activity.streamUrl));
            activity.player.a(source);
        } else {
            // If no installed app matches that package, startActivity throws, and the catch passes
            // the invalid_player message on instead.
            try {
                activity.player.a(false);
                activity.playerIntent.setAction("android.intent.action.VIEW");            
                activity.playerIntent.setData(Uri.parse(activity.streamUrl));            
                activity.playerIntent.setPackage(activity.playerTypePrefs.getString("player_l", ""));
                activity.startActivity(activity.playerIntent);
            } catch (Exception error) {
                b.s.u.b(activity.getApplicationContext(), activity.getString(R.string.invalid_player));
            }
        }
        // Requests the guide table for the same stream id over GET under tag "g", and
        // epgLoadListener receives the answer.
        activity.epgLoader.startRequest("GET", activity.infoPrefs.getString("server_url", "").concat("/player_api.php?action=get_simple_data_table&username=").concat(activity.infoPrefs.getString("username", "").concat("&").concat("password=".concat(activity.infoPrefs.getString("password", "").concat("&stream_id=".concat((activity.channels.get(position).get("stream_id").toString()).replace(".0","")))))), "g", activity.epgLoadListener);
        // The guide row is hidden and its four texts are reset to the not-found strings, so the
        // previous channel's programme info is not left on screen.
        activity.rowContainer.setVisibility(View.GONE);
        activity.statusText.setText(activity.getString(R.string.program_1_not_found));
        activity.subtitleText.setText(activity.getString(R.string.program_2_not_found));
        activity.dateText.setText(activity.getString(R.string.program_3_not_found));
        activity.epgText.setText(activity.getString(R.string.program_4_not_found));
    }

    public LiveChannelClickListener(LiveActivity activity) {
        this.activity = activity;
    }
}
