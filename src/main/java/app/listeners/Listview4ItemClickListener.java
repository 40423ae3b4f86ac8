package app.listeners;

import com.renlelix.net.VodActivity;

/** The film list opens a film as the grid does. */
public class Listview4ItemClickListener extends GridItemClickListener {
    /**
     * This adds nothing to the grid's click handling.
     */
    public Listview4ItemClickListener(VodActivity activity) {
        super(activity);
    }
}
