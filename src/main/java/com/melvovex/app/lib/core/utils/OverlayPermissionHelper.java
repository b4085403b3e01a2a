/*
 * Checks and requests the draw-over-other-apps permission through a single eagerly created
 * instance. Below API 23 (M) the permission is granted at install, so hasPermission reports true
 * and requestPermission does nothing.
 */
package com.melvovex.app.lib.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permission to draw over other apps (the floating room ball).
 */
public class OverlayPermissionHelper {
    private static final OverlayPermissionHelper instance = new OverlayPermissionHelper();

    public static OverlayPermissionHelper getInstance() {
        return instance;
    }

    public boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system page where the user grants it.
     */
    public void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // The package: URI opens this app's own page. startActivity returns no result, so the
        // grant can only be seen by calling hasPermission again later.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
