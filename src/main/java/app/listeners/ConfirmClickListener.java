/*
 * On click it only finishes the languages activity, returning to the screen below it in the back
 * stack.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.LanguagesActivity;

public class ConfirmClickListener implements View.OnClickListener {
    public final LanguagesActivity activity;

    public ConfirmClickListener(LanguagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
