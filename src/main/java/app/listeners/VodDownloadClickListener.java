/*
 * Starts a download of the current movie and swaps the download button for a cancel button. The
 * movie URL is built from the infoPrefs credentials and the vod_id and extension intent extras,
 * then handed to a new DownloadTask. The cancel handler installed here holds that same task.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodInfoActivity;

public class VodDownloadClickListener implements View.OnClickListener {

    public final VodInfoActivity activity;

    public void onClick(View view) {
        // The balance_iptv path is built from the helper's base path and passed to the second
        // helper only when the first check returns false.
        if (!b.s.u.g(b.s.u.c().concat("/balance_iptv"))) {
            b.s.u.i(b.s.u.c().concat("/balance_iptv"));
        }
        activity.downloadTag="xxx";
        // Builds server_url/movie/username/password/id.extension. Replacing ".0" with "." turns id
        // "456.0" and extension "mp4" into "456.mp4". movieUrl below holds the same string.
        activity.downloadUrl=activity.infoPrefs.getString("server_url", "").concat("/movie/").concat(activity.infoPrefs.getString("username", "").concat("/").concat(activity.infoPrefs.getString("password", "").concat("/").concat(activity.getIntent().getStringExtra("vod_id").replace(".0",".").concat(activity.getIntent().getStringExtra("extension")))));
        final VodInfoActivity.DownloadTask task = activity.new DownloadTask();
        activity.movieUrl = activity.infoPrefs.getString("server_url", "").concat("/movie/").concat(activity.infoPrefs.getString("username", "").concat("/").concat(activity.infoPrefs.getString("password", "").concat("/").concat(activity.getIntent().getStringExtra("vod_id").replace(".0",".").concat(activity.getIntent().getStringExtra("extension")))));
        task.execute(activity.downloadUrl);
        activity.cancelButton.setVisibility(View.VISIBLE);
        activity.downloadButton.setVisibility(View.GONE);
        activity.downloadButton.setEnabled(false);
        activity.playButton.setEnabled(false);
        activity.cancelButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // cancel(true) targets the task started by this click, and the buttons then return
                // to their state before the download began.
                task.cancel(true);
                activity.downloadButton.setVisibility(View.VISIBLE);
                activity.cancelButton.setVisibility(View.GONE);
                activity.downloadButton.setEnabled(true);
                activity.playButton.setEnabled(true);
            }
        });

    }

    public VodDownloadClickListener(VodInfoActivity activity) {
        this.activity = activity;
    }

}
