/*
 * Computes seat sizes in pixels from the shorter screen side: icon and avatar sizes are a fixed
 * percentage of it minus 6dp, and the seat offset is a fixed 26dp; each method fetches the
 * application context from HyApplicationProxy on every call.
 */
package com.melvovex.app.container.room.seat2;

import android.content.Context;

import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.view.util.UiUtils;

public class SeatSizeHelper {


    public static int getSeatIconSize(int seatType) {
        Context context = HyApplicationProxy.getInstance().getApplicationContext();
        // Using the shorter side gives the same size in portrait and landscape; e.g. on a
        // 1080x2340 screen, type 3 gives 1080*16/100 = 172 px before the 6dp is subtracted.
        int size = Math.min(UiUtils.getScreenWidth(context), UiUtils.getScreenHeight(context));
        if (seatType == 3) {
            return size * 16 / 100 - UiUtils.dp2px(context, 6.0);
        } else {
            return size * 22 / 100 - UiUtils.dp2px(context, 6.0);
        }
    }

    public static int getSeatAvatarSize(int seatType) {
        Context context = HyApplicationProxy.getInstance().getApplicationContext();
        int size = Math.min(UiUtils.getScreenWidth(context), UiUtils.getScreenHeight(context));
        // Type 3 takes 40%, type 2 takes 26% and any other type takes 23%; at 1080 px with integer
        // division that is 432, 280 or 248 px before the 6dp is subtracted.
        if (seatType == 3) {
            return size * 40 / 100 - UiUtils.dp2px(context, 6.0);
        } else if (seatType == 2) {
            return size * 26 / 100 - UiUtils.dp2px(context, 6.0);
        } else {
            return size * 23 / 100 - UiUtils.dp2px(context, 6.0);
        }
    }

    public static int getSeatOffset() {
        Context context = HyApplicationProxy.getInstance().getApplicationContext();
        return UiUtils.dp2px(context, 26.0);
    }
}
