/*
 * Long presses on category rows are not consumed: returning false hands them back to the list's
 * own default long-press handling, such as a context menu.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.renlelix.net.VodActivity;

public class Listview3ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final VodActivity activity;

    public Listview3ItemLongClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
