/*
 * On click, sets categoryType to "_s" and requests the series categories through
 * ParentalTitleClickListener's shared static load.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.ParentalControlActivity;

public class ParentalTabClickListener implements View.OnClickListener {
    public final ParentalControlActivity activity;

    public ParentalTabClickListener(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ParentalTitleClickListener.load(activity, "_s", "series");
    }
}
