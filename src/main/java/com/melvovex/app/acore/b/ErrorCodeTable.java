/*
 * Loads the table once, through PropertiesLoader, into the inherited properties, and serves it
 * from a lazily built singleton. A lookup turns the numeric code into its decimal string key.
 * getErrorMessage falls back to a default text with the code attached when the table has no usable
 * entry.
 */
package com.melvovex.app.acore.b;

import android.content.Context;
import android.text.TextUtils;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.manager.config.properties.PropertiesLoader;

/**
 * The user-facing texts of the server's error codes, from the config package "errorcode.prop"
 * (code=text lines; a downloaded copy replaces the bundled one). Loaded on first use, so the
 * first call is best made off the main thread.
 */
public class ErrorCodeTable extends PropertiesLoader {
    private static final String FILE = "errorcode.prop";
    private static volatile ErrorCodeTable instance;

    private ErrorCodeTable() {
        load(HyApplicationProxy.getInstance().getApplicationContext(), FILE);
    }

    public static ErrorCodeTable getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads that both saw null from loading the file twice.
        if (instance == null) {
            synchronized (ErrorCodeTable.class) {
                if (instance == null) {
                    instance = new ErrorCodeTable();
                }
            }
        }
        return instance;
    }

    /**
     * The code's text, or null when the table has none.
     */
    public String findMessage(int code) {
        // The key is the code in decimal, so code 20015 looks up "20015" and -1 looks up "-1".
        return properties.getProperty(String.valueOf(code));
    }

    /**
     * The code's text, or the default error text followed by the code, e.g. "...(20015)".
     */
    public String getErrorMessage(int code) {
        String message = findMessage(code);
        // An entry that exists but is empty counts as missing, so it gets the default text too.
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        Context context = HyApplicationProxy.getInstance().getApplicationContext();
        return context.getString(R.string.error_code_default) + "(" + code + ")";
    }
}
