package com.melvovex.app.acore.content;

import android.content.SharedPreferences;

/**
 * Adds nothing to SharedPreferences; it only names the app's stores.
 */
public interface AppPrefs extends SharedPreferences {
}
