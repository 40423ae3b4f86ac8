/*
 * Subclassing TypeToken keeps the list-of-maps generic type available at runtime for Gson's
 * parsing of favourites.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import com.renlelix.net.VodActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FavouritesTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public final VodActivity activity;

    public FavouritesTypeToken(VodActivity activity) {
        this.activity = activity;
    }
}
