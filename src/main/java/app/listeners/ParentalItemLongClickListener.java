/*
 * Long-click listener for a list on ParentalControlActivity that reports every long press as
 * unhandled.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.ParentalControlActivity;

public class ParentalItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ParentalControlActivity activity;

    public ParentalItemLongClickListener(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false tells the AdapterView that this callback did not consume the long press.
        return false;
    }
}
