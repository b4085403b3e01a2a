/*
 * Keeps one denied flag per permission name in a private SharedPreferences file, through a lazily
 * created singleton. init must run first, as PermissionManager.init does; before that markDenied
 * does nothing and isDenied returns false.
 */
package com.melvovex.app.lib.permission.b;

import android.content.Context;
import android.content.SharedPreferences;

public class PermissionStore {

    private static PermissionStore instance;
    private SharedPreferences preferences;

    private PermissionStore() {

    }

    public static PermissionStore getInstance() {
        if (instance == null) {
            instance = new PermissionStore();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("hey_denied_permission", Context.MODE_PRIVATE);
    }

    public void markDenied(String permission) {
        if (preferences == null) {
            return;
        }
        // commit writes the flag synchronously before returning.
        preferences.edit().putBoolean(permission, true).commit();
    }

    public boolean isDenied(String permission) {
        if (preferences == null) {
            return false;
        }
        return preferences.getBoolean(permission, false);
    }

}
