/*
 * Sets button3 to black and button4 to grey, hides edittext2 and edittext3, and shows edittext5.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.LoginActivity;

/** The activation-code tab: the mirror of LoginClickListener. */
public class SecondButtonClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public SecondButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.button3.setBackgroundColor(0xFF000000);
        activity.button4.setBackgroundColor(0xFF9E9E9E);
        activity.edittext2.setVisibility(View.GONE);
        activity.edittext3.setVisibility(View.GONE);
        activity.edittext5.setVisibility(View.VISIBLE);
        // setOnClickListener replaces button1's earlier listener, so whichever tab was chosen last
        // decides what button1 does.
        activity.button1.setOnClickListener(new LoginButtonClickListener(activity));
    }
}
