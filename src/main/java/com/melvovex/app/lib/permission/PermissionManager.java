/*
 * Gives the app one entry point for checking and requesting runtime permissions. init must run
 * first: it keeps the Application statically and initialises ActivityHolder and PermissionStore
 * with it. Each feature-specific request method picks its permission set, icon and texts, some by
 * API level, and all of them funnel into requestPermissions. That method either answers at once
 * when everything is already granted, or builds a PermissionRequest whose listener turns grant and
 * dismissal into the caller's PermissionCallback. Only one callback is kept at a time, in a shared
 * field, so a result reaches whichever caller most recently called requestPermissions.
 */
package com.melvovex.app.lib.permission;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.melvovex.app.lib.permission.a.PermissionInfo;
import com.melvovex.app.lib.permission.b.ActivityHolder;
import com.melvovex.app.lib.permission.b.PermissionListener;
import com.melvovex.app.lib.permission.b.PermissionRequest;
import com.melvovex.app.lib.permission.b.PermissionStore;

import java.lang.ref.SoftReference;
import java.util.List;

public class PermissionManager {

    /**
     * Created lazily by the first getInstance call; every caller shares it, and with it the single
     * callbackRef.
     */
    private static PermissionManager instance;
    /**
     * Static and set only by init; before init it is null, so isGranted and every request method
     * fail when they use it.
     */
    private static Application application;
    /**
     * Holds only the callback of the most recent requestPermissions call, softly, so the garbage
     * collector may clear it under memory pressure and the result then reaches nobody.
     */
    private SoftReference<PermissionCallback> callbackRef;
    /**
     * Used as the code of every PermissionRequest built here, replacing that class's default of
     * 2048; nothing shown changes it.
     */
    private static int requestCode = 0x28;

    private PermissionManager() {

    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public void init(Application app) {
        application = app;
        ActivityHolder.getInstance().init(application);
        PermissionStore.getInstance().init(application);
    }


    /**
     * From Android 11 (R), MANAGE_EXTERNAL_STORAGE is all-files access, granted on a settings
     * screen rather than as a runtime permission, so it is answered by
     * Environment.isExternalStorageManager. Every other permission, and this one on older
     * versions, goes through ActivityCompat.checkSelfPermission against the Application context.
     */
    public boolean isGranted(String permission) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            if(permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
                return Environment.isExternalStorageManager();
            }
        }
        return androidx.core.app.ActivityCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * A null array gives false, while an empty array gives true because the loop never runs.
     * Otherwise it stops at the first permission isGranted rejects: with CAMERA held and
     * RECORD_AUDIO not, (CAMERA, RECORD_AUDIO) returns false after two checks.
     */
    public boolean areGranted(String... permissions) {
        if(permissions == null) return false;
        for (String per : permissions) {
            if (!isGranted(per)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Caller-facing result hooks: onGranted runs when all requested permissions are already held
     * or the request's listener reports a grant, and onDenied runs when the listener reports a
     * dismissal.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public void requestContacts(PermissionCallback callback) {
        requestPermissions(R.mipmap.permission_contacts, application.getString(R.string.contacts_title)
                , application.getString(R.string.contacts_content)
                , application.getString(R.string.contacts_setting_title)
                , application.getString(R.string.contacts_setting_content), callback
                , Manifest.permission.READ_CONTACTS);
    }

    /**
     * Requests coarse and fine location together, so the already-granted shortcut in
     * requestPermissions needs both to be held.
     */
    public void requestLocation(PermissionCallback callback) {
        requestPermissions(R.mipmap.permission_location, application.getString(R.string.location_title)
                , application.getString(R.string.location_content)
                , application.getString(R.string.location_setting_title)
                , application.getString(R.string.location_setting_content), callback
                , Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /**
     * MODIFY_AUDIO_SETTINGS is requested alongside RECORD_AUDIO, so the shortcut needs both
     * permissions.
     */
    public void requestRecordAudio(PermissionCallback callback) {
        requestPermissions(R.mipmap.permission_record_audio, application.getString(R.string.record_audio_title)
                , application.getString(R.string.record_audio_content)
                , application.getString(R.string.record_audio_setting_title)
                , application.getString(R.string.record_audio_setting_content)
                , callback
                , Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /**
     * Checks what requestAudioAndStorage ends up asking for: RECORD_AUDIO plus READ_MEDIA_AUDIO
     * from Android 13 (TIRAMISU), or RECORD_AUDIO plus WRITE_EXTERNAL_STORAGE before it.
     */
    public boolean hasAudioPermission() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            return areGranted(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_MEDIA_AUDIO);
        }else{
            return areGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Runs two requests in sequence: recording first, then the media-audio request, but only after
     * recording is granted. If recording is refused, onDenied comes from the first step and
     * storage is never asked for; otherwise the caller hears only from the second step.
     */
    public void requestAudioAndStorage(PermissionCallback callback) {
        requestRecordAudio(new PermissionCallback() {
            @Override
            public void onGranted() {
                // requestMediaAudio stores the caller's callback in callbackRef, replacing this
                // wrapper, so the second result goes straight to the caller.
                requestMediaAudio(callback);
            }

            @Override
            public void onDenied() {
                // The caller's callback may be null; requestPermissions copes with that through
                // its get() checks, but this wrapper calls it directly and so must check first.
                if(callback!=null){
                    callback.onDenied();
                }
            }
        });
    }

    public void requestStorage(PermissionCallback callback) {

        // From Android 11 only all-files access is requested, and isGranted then checks it through
        // isExternalStorageManager; earlier versions use the read/write storage pair.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            requestPermissions(R.mipmap.permission_storage, application.getString(R.string.write_title)
                    , application.getString(R.string.write_content)
                    , application.getString(R.string.write_setting_title)
                    , application.getString(R.string.write_setting_content), callback
                    , Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }else{
            requestPermissions(R.mipmap.permission_storage, application.getString(R.string.write_title)
                    , application.getString(R.string.write_content)
                    , application.getString(R.string.write_setting_title)
                    , application.getString(R.string.write_setting_content), callback
                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    /**
     * From Android 13 images and video are requested together with the photo texts; earlier
     * versions fall back to the storage pair and texts used by requestStorage.
     */
    public void requestMediaImages( PermissionCallback callback) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            requestPermissions(R.mipmap.permission_storage, application.getString(R.string.media_photo_title)
                    , application.getString(R.string.media_photo_content)
                    , application.getString(R.string.media_photo_setting_title)
                    , application.getString(R.string.media_photo_setting_content), callback
                    ,  Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }else{
            requestPermissions(R.mipmap.permission_storage, application.getString(R.string.write_title)
                    , application.getString(R.string.write_content)
                    , application.getString(R.string.write_setting_title)
                    , application.getString(R.string.write_setting_content), callback
                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * From Android 13 only READ_MEDIA_AUDIO is requested; earlier versions ask for the storage
     * pair, which includes the WRITE_EXTERNAL_STORAGE that hasAudioPermission checks there.
     */
    public void requestMediaAudio( PermissionCallback callback) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            requestPermissions(R.mipmap.permission_storage, application.getString(R.string.media_audio_title)
                    , application.getString(R.string.media_audio_content)
                    , application.getString(R.string.media_audio_setting_title)
                    , application.getString(R.string.media_audio_setting_content), callback
                    ,  Manifest.permission.READ_MEDIA_AUDIO);
        }else{
            requestPermissions(R.mipmap.permission_storage, application.getString(R.string.write_title)
                    , application.getString(R.string.write_content)
                    , application.getString(R.string.write_setting_title)
                    , application.getString(R.string.write_setting_content), callback
                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void requestCamera(PermissionCallback callback) {
        requestPermissions(R.mipmap.permission_camera, application.getString(R.string.camera_title)
                , application.getString(R.string.camera_content)
                , application.getString(R.string.camera_setting_title)
                , application.getString(R.string.camera_setting_content), callback,
                Manifest.permission.CAMERA);
    }

    /**
     * The icon and the two title/content pairs only travel inside PermissionInfo; whether a
     * request is made depends on the permissions alone.
     */
    public void requestPermissions(int icon, String title, String content
            , String settingTitle, String settingContent, PermissionCallback callback, String... permissions) {
        // Stored before the granted check so that both the immediate answer and the later listener
        // read the same field.
        callbackRef = new SoftReference<>(callback);
        // When CAMERA is already held, requestCamera lands here, calls onGranted synchronously and
        // never creates a PermissionRequest. An empty permissions array also lands here because
        // areGranted returns true.
        if (areGranted(permissions)) {
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onGranted();
            }
            return;
        }
        // The listener reads callbackRef when the result arrives, not when the listener is built,
        // so a later requestPermissions call redirects this request's result to the newer
        // callback.
        PermissionRequest.create()
                .withRequestCode(requestCode)
                .setRequest(new PermissionInfo(icon, title, content, settingTitle, settingContent))
                .withPermissions(permissions)
                .withListener(new PermissionListener() {

                    @Override
                    public void onGranted(int requestCode) {
                        // The super calls only write debug logs.
                        super.onGranted(requestCode);
                        if (callbackRef != null && callbackRef.get() != null) {
                            callbackRef.get().onGranted();
                        }
                    }

                    @Override
                    public void onDismissed(int requestCode, List<String> permissions) {
                        super.onDismissed(requestCode, permissions);
                        if (callbackRef != null && callbackRef.get() != null) {
                            callbackRef.get().onDenied();
                        }
                    }
                })
                .start();
    }

    /**
     * Passes results through to ActivityHolder with no filtering on requestCode, so codes not set
     * here are forwarded too.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityHolder.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityHolder.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
