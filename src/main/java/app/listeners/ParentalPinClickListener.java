/*
 * Shows the activity's pinLayout on click. ParentalSaveClickListener hides it again once a new PIN
 * is saved.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.ParentalControlActivity;

public class ParentalPinClickListener implements View.OnClickListener {
    public final ParentalControlActivity activity;

    public ParentalPinClickListener(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pinLayout.setVisibility(View.VISIBLE);
    }
}
