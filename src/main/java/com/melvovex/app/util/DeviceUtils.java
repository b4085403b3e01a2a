/*
 * Decides whether the device is a tablet from the screen-size bits of the system resources'
 * configuration.
 */
package com.melvovex.app.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public class DeviceUtils {

    /**
     * A large or extra-large screen.
     */
    public static boolean isTablet() {
        // The size constants rise from small to extra-large, so >= LARGE matches large and
        // extra-large screens.
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
