/*
 * Subclassing TypeToken with a concrete argument records the list-of-maps type that Gson uses to
 * parse the cached VOD answer.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import com.renlelix.net.VodActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class VodTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public final VodActivity activity;

    public VodTypeToken(VodActivity activity) {
        this.activity = activity;
    }
}
