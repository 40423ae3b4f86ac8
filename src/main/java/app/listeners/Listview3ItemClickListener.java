/*
 * Shows a category's films through VodResponseListener.show, passing its name as the title and its
 * id as the filter, with no search text.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.VodActivity;

import java.util.HashMap;

/** Shows the clicked category's films. */
public class Listview3ItemClickListener implements AdapterView.OnItemClickListener {
    private final VodActivity activity;

    public Listview3ItemClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> category = activity.categories_.get(position);
        // A numeric JSON category_id would reach show as, for example, "5.0".
        VodResponseListener.show(activity, category.get("category_name").toString(), category.get("category_id").toString(), "");
    }
}
