/*
 * Item-click listener for a list on ParentalControlActivity. It holds the activity, but its
 * handler has an empty body, so tapping an item changes nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.ParentalControlActivity;

public class ParentalItemClickListener implements AdapterView.OnItemClickListener {
    public final ParentalControlActivity activity;

    public ParentalItemClickListener(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
