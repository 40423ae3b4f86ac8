/*
 * Subclassing TypeToken keeps the generic type ArrayList<HashMap<String, Object>> at runtime, so
 * Gson can parse a JSON array of objects into a list of maps.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;

import com.renlelix.net.SeriesActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SeriesListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public final SeriesActivity activity;

    public SeriesListType(SeriesActivity activity) {
        this.activity = activity;
    }
}
