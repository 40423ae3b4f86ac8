/*
 * Replaces the film area with the favourites list: each click gives the list a fresh adapter over
 * activity.favourties, shows it, and removes linear10 from the layout.
 */
package app.listeners;

import android.view.View;

import com.renlelix.net.VodActivity;

/** Shows the favourites in place of the grid. */
public class Button2ClickListener implements View.OnClickListener {
    private final VodActivity activity;

    public Button2ClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.listview5.setAdapter(activity.new Listview5Adapter(activity.favourties));
        activity.listview5.setVisibility(View.VISIBLE);
        activity.linear10.setVisibility(View.GONE);
    }
}
