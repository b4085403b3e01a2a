/*
 * Every method gets the same named PrefsStore through store() and forwards to it, so all values
 * share one store and one key space. Objects are turned into JSON by one shared Gson instance and
 * stored as strings under the class's fully qualified name.
 */
package com.melvovex.app.acore.content;

import com.google.gson.Gson;
import com.melvovex.app.lib.core.utils.LogUtil;

/**
 * The app's default preferences store (PrefsStore "app_prefs"). put* and put*Async write in the
 * background, commit* write before returning; get* and get*2 read the same values. Objects are kept
 * as JSON under their class name.
 */
public class PrefsHelper {
    private static final String NAME = "app_prefs";
    private static final Gson gson = new Gson();

    /**
     * The store is looked up on every call rather than kept in a field.
     */
    private static PrefsStore store() {
        return PrefsStore.getInstance(NAME);
    }

    public static void putString(String key, String value) {
        store().putString(key, value);
    }

    public static boolean commitString(String key, String value) {
        return store().commitString(key, value);
    }

    public static String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        store().putInt(key, value);
    }

    /**
     * Calls the same store method as putInt.
     */
    public static void putIntAsync(String key, int value) {
        store().putInt(key, value);
    }

    public static int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        store().putLong(key, value);
    }

    public static boolean commitLong(String key, long value) {
        return store().commitLong(key, value);
    }

    public static long getLong(String key, long defValue) {
        return store().getLong(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }

    /**
     * Calls the same store method as putBoolean.
     */
    public static void putBooleanAsync(String key, boolean value) {
        store().putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    /**
     * Null saves nothing.
     */
    public static void saveObject(Object object) {
        if (object == null) {
            return;
        }
        // The key is the runtime class name, so saving a subclass instance stores it under the
        // subclass, and getObject of the base class will not find it. A second save of the same
        // class replaces the first.
        store().putString(object.getClass().getName(), gson.toJson(object));
    }

    /**
     * The object last saved for the class, or null.
     */
    public static <T> T getObject(Class<T> clazz) {
        // Renaming or moving a class changes its key, so objects saved under the old name are no
        // longer found.
        String json = store().getString(clazz.getName(), null);
        if (json == null) {
            return null;
        }
        try {
            // Malformed JSON, or JSON that Gson cannot map to the class, is logged and read as
            // null instead of being thrown.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtil.error("PrefsHelper", "getObject " + clazz.getName(), e);
            return null;
        }
    }
}
