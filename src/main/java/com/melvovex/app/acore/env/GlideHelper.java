package com.melvovex.app.acore.env;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Both casts throw ClassCastException unless Glide hands back a GlideRequestManager.
 */
public final class GlideHelper {
    public static GlideRequestManager getManager(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager getManager(FragmentActivity fragmentActivity) {
        return (GlideRequestManager) Glide.with(fragmentActivity);
    }
}
