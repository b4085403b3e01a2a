/*
 * Hands the binder registered for this process to the app's own processes. call() admits only
 * callers that share this process's uid and looks up the BinderInfo under getProcessType(). When
 * the requested method equals info.method and a stub exists, it returns a Bundle holding that stub
 * in a BinderParcel under info.key. The data methods are all no-ops, so the provider serves
 * nothing else.
 */
package com.melvovex.app.lib.bindermanager.security;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import com.melvovex.app.lib.bindermanager.BinderInfo;
import com.melvovex.app.lib.bindermanager.BinderManager;
import com.melvovex.app.lib.bindermanager.parcel.BinderParcel;

/**
 * The provider through which a process hands out its top-level binder (BinderInfo.stub of the key
 * getProcessType() names) to the app's other processes. Calls from other apps get nothing.
 */
public abstract class BaseDetector extends ContentProvider {

    /**
     * The BinderManager key of the process this provider runs in.
     */
    public abstract String getProcessType();

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Binder.getCallingUid gives the uid of the calling process, so only processes running
        // under this app's uid get past; a call from within the same process also passes.
        if (Binder.getCallingUid() != Process.myUid()) {
            return null;
        }
        BinderInfo info = BinderManager.getBinderInfo(getProcessType());
        // A missing key, an absent stub or any other method name all yield the same null, so a
        // caller can't tell which check failed.
        if (info == null || info.stub == null || method == null || !method.equals(info.method)) {
            return null;
        }
        Bundle bundle = new Bundle();
        // The receiver must read the parcelable under this same info.key and take its binder
        // field.
        bundle.putParcelable(info.key, new BinderParcel(info.stub));
        return bundle;
    }

    @Override
    public boolean onCreate() {
        // True marks the provider as loaded; it has no state to set up.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
