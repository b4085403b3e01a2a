/*
 * Wraps a private SharedPreferences file. put picks the typed setter from the value's runtime type
 * and stores any other object as Gson JSON; remove deletes a key; getAll reads everything. Writes
 * use apply, so they are visible in memory at once and are written to disk later.
 */
package com.melvovex.app.container.community.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class HistoryStore {

    private SharedPreferences prefs;

    public HistoryStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // set pairs generic data
    public <T> void put(String key, T data) {
        // A null or empty key is ignored, so nothing is written.
        if (prefs == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // A null value matches none of the checks above and lands here, and GsonUtils turns
            // null into an empty string, so an empty string is stored.
            String json = GsonUtils.toJson(data);
            editor.putString(key, json);
        }
        editor.apply();
    }

    public void remove(String key) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public Map<String, ?> getAll() {
        // Returns an empty map when there are no preferences, so callers can iterate without a
        // null check.
        return prefs != null ? prefs.getAll() : new HashMap<String, Object>();
    }
}
