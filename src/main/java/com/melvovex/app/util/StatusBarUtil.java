/*
 * Every helper goes through setup(), which prepares the window so that a status bar colour takes
 * effect. Most public methods are aliases: four only call setup, five call setTransparent, and the
 * light and dark variants call setLightMode. Each change to system UI visibility sets or clears
 * bits of the current flags, so setTransparent and setLightMode keep each other's effect in either
 * order.
 */
package com.melvovex.app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvovex.app.lib.view.util.UiUtils;

/**
 * Status bar styles of the app's windows.
 */
public class StatusBarUtil {

    /**
     * The window draws its own status bar background, so setStatusBarColor applies.
     */
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        // While FLAG_TRANSLUCENT_STATUS is set the system draws its own tinted bar and ignores
        // setStatusBarColor, so the flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setupStatusBar(Activity activity) {
        setup(activity);
    }

    public static void setStatusBar(Activity activity) {
        setup(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setup(activity);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setup(activity);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void setTransparent(Activity activity) {
        setup(activity);
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the reported insets from changing when the bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    public static void makeTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /**
     * light: a light status bar, drawn with dark icons; otherwise light icons.
     */
    public static void setLightMode(Activity activity, boolean light) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Only the light-status-bar bit is cleared; the layout bits set by setTransparent
            // stay.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        // Vendor systems that keep their own flag for dark icons.
        UiUtils.setMiuiStatusBarDarkMode(window, light);
        UiUtils.setMeizuStatusBarDarkIcon(window, light);
    }

    public static void setLightMode(Activity activity) {
        setLightMode(activity, true);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity, true);
    }

    /**
     * dark: dark status bar icons.
     */
    public static void setDarkMode(Activity activity, boolean dark) {
        // Dark icons are what light mode draws, so dark maps straight to setLightMode's light, and
        // false gives light icons.
        setLightMode(activity, dark);
    }
}
