/*
 * Stores a new parental PIN in parentalPrefs when the typed current PIN matches the stored "pin"
 * and the new PIN equals its confirmation, then hides pinLayout. Any mismatch only passes "Wrong
 * PIN" to b.s.u.b.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.ParentalControlActivity;

public class ParentalSaveClickListener implements View.OnClickListener {
    public final ParentalControlActivity activity;

    public ParentalSaveClickListener(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String pin = activity.newPinInput.getText().toString();
        if (activity.pinInput.getText().toString().equals(activity.parentalPrefs.getString("pin", "")) && pin.equals(activity.confirmPinInput.getText().toString())) {
            // commit writes synchronously, so the PIN is stored before the layout is hidden.
            activity.parentalPrefs.edit().putString("pin", pin).commit();
            activity.pinLayout.setVisibility(View.GONE);
            b.s.u.b(activity.getApplicationContext(), "PIN saved");
        } else {
            b.s.u.b(activity.getApplicationContext(), "Wrong PIN");
        }
    }
}
