package app.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class PreferenceHelper {

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    /** A name as Gson writes it into a saved favourites list, so that a lookup matches whole names only. */
    public static String nameEntry(String name) {
        // The name Top 10 gives "name":"Top 10", with quotes inside the name escaped as Gson does.
        return "\"name\":".concat(new Gson().toJson(name));
    }
}
