/*
 * Launches an installed app found by its visible label rather than by its package. findApp scans
 * the installed applications for a label equal to the channel name. openGame then asks the package
 * manager for that package's launch intent. Every failure shows the same not-installed toast: a
 * null name, no matching label, or a package with no launch intent.
 */
package com.melvovex.app.container.room.playgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.ToastUtils;

/**
 * Opens the game a play-game room is about: the installed app whose label is the room's channel
 * name.
 */
public class PlayGameHelper {
    private final Context context;

    public PlayGameHelper(Context context) {
        this.context = context;
    }

    /** Starts the installed app named channelName; a toast says so when it is not installed. */
    public void openGame(Activity activity, String channelName) {
        AppBean app = findApp(channelName);
        Intent launch = app == null ? null
                : context.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            ToastUtils.show(R.string.room_game_not_installed);
            return;
        }
        activity.startActivity(launch);
    }

    private AppBean findApp(String label) {
        if (label == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        // The first application whose label matches wins, so two apps that share a label resolve
        // to whichever the package manager lists first.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            String appLabel = String.valueOf(pm.getApplicationLabel(info));
            if (label.equals(appLabel)) {
                AppBean app = new AppBean();
                app.setLabel(appLabel);
                app.setName(appLabel);
                app.setPackageName(info.packageName);
                return app;
            }
        }
        return null;
    }
}
