/*
 * Answers connectivity questions from the active network that ConnectivityManager reports for the
 * application context. Every public method funnels through activeNetwork, so a missing
 * application, a missing service or no active network all read as no connection. isConnected and
 * isAvailable are aliases of isNetworkAvailable.
 */
package com.melvovex.app.lib.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melvovex.app.lib.application.HyApplicationProxy;

/**
 * State of the active network.
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork() {
        Context context = HyApplicationProxy.getApplication();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        // A network that exists but is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    /**
     * ConnectivityManager.TYPE_* of the connected network, or -1 when there is none.
     */
    public static int getNetworkType() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
