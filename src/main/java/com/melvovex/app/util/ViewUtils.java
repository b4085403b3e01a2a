/*
 * Static view-geometry and unit helpers: a window location shifted up by the status bar height, a
 * view's top summed through its ViewGroup ancestors, and screen width and dp or sp to pixel
 * conversion taken from the system display metrics.
 */
package com.melvovex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.melvovex.app.lib.view.util.UiUtils;

public class ViewUtils {
    /**
     * 0 means not yet fetched; if UiUtils returns 0 it is asked again on the next call.
     */
    private static int cachedStatusBarHeight;

    private static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight == 0) {
            cachedStatusBarHeight = UiUtils.getStatusBarHeight(context);
        }

        return cachedStatusBarHeight;
    }

    public static int[] getLocationInWindowAdjusted(Activity context, View view) {
        int[] locationOnScreen = new int[2];
        view.getLocationInWindow(locationOnScreen);
        // Only y is shifted, giving a position measured from the bottom of the status bar.
        locationOnScreen[1] -= getStatusBarHeight(context);
        return locationOnScreen;
    }

    public static float getAbsoluteTop(View view) {
        if (view != null) {
            return view.getTop() + getParentChainTop(view.getParent());
        }

        return 0;
    }

    private static float getParentChainTop(ViewParent parent) {
        if (parent != null && parent instanceof ViewGroup) {
            // Adds each ancestor's top offset and stops at the first parent that is not a
            // ViewGroup.
            return ((ViewGroup) parent).getTop() + getParentChainTop(parent.getParent());
        } else {
            return 0;
        }
    }

    public static int getScreenWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 =
        // 28 px. The same rounding applies to sp with scaledDensity.
        return (int)(dp * displayMetrics.density + 0.5f);
    }

    public static int spToPx(float sp){
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int)(sp * displayMetrics.scaledDensity + 0.5f);
    }
}
