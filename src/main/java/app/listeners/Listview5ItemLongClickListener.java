/*
 * Removes the favourite at the pressed position, saves the shortened list as JSON under fv, and
 * tells the adapter to redraw.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.google.gson.Gson;

import com.renlelix.net.VodActivity;

/** Removes the favourite. */
public class Listview5ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final VodActivity activity;

    public Listview5ItemLongClickListener(VodActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.favourties.remove(position);
        activity.save.edit().putString("fv", new Gson().toJson(activity.favourties)).commit();
        ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
        // Returning true consumes the press, so no item click follows to open the film.
        return true;
    }
}
