/*
 * Keeps a weak reference to the newest created or resumed activity, plus a SparseArray of
 * in-flight requests keyed by request code. request and release register a request and show a
 * dialog only when its PermissionInfo has a settingTitle; otherwise they go straight to
 * continueRequest. continueRequest then reports success, opens a settings screen or shows the
 * system prompt. The host activity must forward onRequestPermissionsResult and onActivityResult,
 * which look up the code, remove it and call notifyGranted or notifyDismissed. init must run
 * first, because isGranted checks against the stored application.
 */
package com.melvovex.app.lib.permission.b;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvovex.app.lib.permission.a.PermissionInfo;
import com.melvovex.app.lib.permission.dialog.PermissionDialogs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the resumed activity and runs permission requests on it: a first request shows the
 * request's explanation dialog, a repeated one (already denied once) its settings dialog; either
 * dialog's confirm asks the system, or opens the app's settings page for a permission the user
 * turned down for good. Results come back through onRequestPermissionsResult / onActivityResult
 * under the request's code.
 */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily on the first getInstance call; the one holder then serves every activity for
     * the life of the process.
     */
    private static ActivityHolder instance;

    private Application application;
    /**
     * Weak so that holding it does not keep a finished activity in memory; get() returns null once
     * the activity has been collected.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Maps request code to request. A second request with the same code replaces the first, and
     * this class never calls back on the replaced one.
     */
    private final SparseArray<PermissionRequest> pending = new SparseArray<>();

    private ActivityHolder() {
    }

    public static ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        return instance;
    }

    public void init(Application app) {
        // Repeated calls are ignored, so the lifecycle callbacks are registered only once.
        if (application != null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    private boolean isGranted(String permission) {
        // From API 30 (R), all-files access is a special access that checkSelfPermission does not
        // reflect, so it is read from Environment instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean areGranted(String[] permissions) {
        // Without init there is no context to check against, so everything reads as not granted.
        // An empty array reads as granted, because the loop finds no failure.
        if (permissions == null || application == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system advises explaining one of the permissions, i.e. it was denied before.
     */
    public boolean shouldShowRationale(String[] permissions) {
        Activity activity = getCurrentActivity();
        if (activity == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasDialogText(PermissionRequest request) {
        PermissionInfo info = request.getRequest();
        return info != null && !TextUtils.isEmpty(info.settingTitle);
    }

    /**
     * First request: explain, then ask.
     */
    public void request(PermissionRequest request) {
        // Registered before any dialog, so whichever path follows, the result can be matched by
        // its code.
        pending.put(request.getRequestCode(), request);
        if (hasDialogText(request)) {
            PermissionDialogs.showPermissionDialog(request);
        } else {
            continueRequest(request);
        }
    }

    /**
     * Asking again after a denial: show the settings dialog, then ask.
     */
    public void release(PermissionRequest request) {
        pending.put(request.getRequestCode(), request);
        if (hasDialogText(request)) {
            PermissionDialogs.showSettingsDialog(request);
        } else {
            continueRequest(request);
        }
    }

    public void continueRequest(PermissionRequest request) {
        Activity activity = getCurrentActivity();
        String[] permissions = request.getPermissions();
        if (activity == null || permissions == null) {
            // With no activity to ask on, or nothing to ask for, the request is dropped and
            // reported as dismissed.
            pending.remove(request.getRequestCode());
            request.notifyDismissed();
            return;
        }
        // Registered again because continueRequest is public and can be reached without going
        // through request or release.
        pending.put(request.getRequestCode(), request);
        List<String> runtime = new ArrayList<>();
        boolean openSettings = false;
        for (String permission : permissions) {
            // Permissions already granted are left out. For example, with CAMERA granted and
            // RECORD_AUDIO not, only RECORD_AUDIO is asked for.
            if (isGranted(permission)) {
                continue;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.fromParts("package", activity.getPackageName(), null));
                // All-files access cannot be asked for through the runtime prompt, so its settings
                // screen opens and the loop stops. Permissions after it in the array are not asked
                // for in this round; onActivityResult later rechecks through hasPermissions.
                activity.startActivityForResult(intent, request.getRequestCode());
                return;
            }
            // Denied before and the system no longer offers the prompt: only the settings page helps.
            if (PermissionStore.getInstance().isDenied(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                openSettings = true;
            }
            runtime.add(permission);
        }
        // Empty when every permission was already granted, so success is reported without showing
        // any UI.
        if (runtime.isEmpty()) {
            pending.remove(request.getRequestCode());
            request.notifyGranted();
        } else if (openSettings) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, request.getRequestCode());
        } else {
            // Only the missing permissions are passed. The answer arrives in
            // onRequestPermissionsResult under the same code.
            ActivityCompat.requestPermissions(activity, runtime.toArray(new String[0]), request.getRequestCode());
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequest request = pending.get(requestCode);
        // Codes that were not started here, or were already answered, are ignored, so results from
        // other features pass through untouched.
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = true;
        // The loop is bounded by both arrays. An empty result leaves granted true, so the outcome
        // then rests on hasPermissions alone.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Each refusal is recorded, so that a later continueRequest can tell a lasting
                // denial from a first one.
                PermissionStore.getInstance().markDenied(permissions[i]);
                granted = false;
            }
        }
        // Success needs both conditions: every returned result granted, and the request's own
        // hasPermissions check passing.
        if (granted && request.hasPermissions()) {
            request.notifyGranted();
        } else {
            request.notifyDismissed();
        }
    }

    /**
     * Back from a settings page: the permissions are checked again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionRequest request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        // resultCode and data are not used; the outcome rests only on hasPermissions after the
        // user comes back.
        if (request.hasPermissions()) {
            request.notifyGranted();
        } else {
            request.notifyDismissed();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create as well as on resume, so the newest activity is known even before it
        // resumes.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying a background
        // activity keeps the current reference.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
