/*
 * Lets code outside this package create a LifecycleHelper, whose constructor is package-private.
 */
package com.ga.bigbang.lib.life.helper;

import android.app.Activity;

public class LifecycleHelperFactory {

    public static LifecycleHelper create(Activity activity) {
        return new LifecycleHelper(activity);
    }
}
