package app.util;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public class ParentalFilter {

    /**
     * Keeps the items whose category is not locked (parental_c "<category_id><suffix>" is not
     * "locked"), that belong to the category ("" for any) and whose name holds the key ("" for any).
     */
    public static void keep(ArrayList<HashMap<String, Object>> items, SharedPreferences locks, String suffix, String category, String key) {
        // Walks backwards so that removing index i does not shift items still to be checked.
        for (int i = items.size() - 1; i >= 0; i--) {
            // String.valueOf turns a missing category_id into "null" instead of throwing.
            String id = String.valueOf(items.get(i).get("category_id"));
            // The name match ignores case; an item without a name throws here unless the key is
            // empty.
            if (locks.getString(id.concat(suffix), "").equals("locked") || !(category.isEmpty() || id.equals(category)) || !(key.isEmpty() || items.get(i).get("name").toString().toLowerCase().contains(key.toLowerCase()))) {
                items.remove(i);
            }
        }
    }
}
