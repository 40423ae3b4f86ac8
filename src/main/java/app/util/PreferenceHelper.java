package app.util;

import android.content.SharedPreferences;

public class PreferenceHelper {

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
