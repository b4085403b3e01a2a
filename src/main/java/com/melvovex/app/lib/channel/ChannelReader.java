/*
 * Reads the "CHANNEL" manifest meta-data through PackageManager and answers null whenever the
 * application, the meta-data bundle or the entry is missing.
 */
package com.melvovex.app.lib.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.melvovex.app.lib.application.HyApplicationProxy;

/**
 * The distribution channel the build was packed for: the manifest meta-data "CHANNEL".
 */
public class ChannelReader {

    /**
     * Null when the build carries no channel.
     */
    public static String getChannel() {
        Context context = HyApplicationProxy.getApplication();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object channel = info.metaData.get("CHANNEL");
            // Meta-data keeps the type the manifest gives it, so a numeric value such as 1001
            // arrives as an Integer and String.valueOf turns it into "1001".
            return channel == null ? null : String.valueOf(channel);
        } catch (Exception e) {
            // Covers NameNotFoundException and any other lookup failure; all of them read as no
            // channel.
            return null;
        }
    }
}
