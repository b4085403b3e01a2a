/*
 * Thin wrappers over the AndroidX permission helpers. hasPermission checks against the application
 * context and reports false when there is none. requestPermissions shows the system prompt on the
 * given activity under requestCode.
 */
package com.melvovex.app.lib.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvovex.app.lib.application.HyApplicationProxy;

/**
 * Plain runtime-permission checks and requests; results arrive in the activity's
 * onRequestPermissionsResult.
 */
public class PermissionUtils {

    public static boolean hasPermission(String permission) {
        Context context = HyApplicationProxy.getApplication();
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
