package app.listeners;

import com.renlelix.net.VodActivity;

/** The film list adds a favourite as the grid does. */
public class Listview4ItemLongClickListener extends GridItemLongClickListener {
    /**
     * This adds nothing to the grid's long-press handling.
     */
    public Listview4ItemLongClickListener(VodActivity activity) {
        super(activity);
    }
}
