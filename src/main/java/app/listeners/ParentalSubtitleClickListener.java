/*
 * On click, sets categoryType to "_v" and requests the VOD categories through
 * ParentalTitleClickListener's shared load. "_v" is the suffix VodResponseListener checks for film
 * locks.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.ParentalControlActivity;

public class ParentalSubtitleClickListener implements View.OnClickListener {
    public final ParentalControlActivity activity;

    public ParentalSubtitleClickListener(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ParentalTitleClickListener.load(activity, "_v", "vod");
    }
}
