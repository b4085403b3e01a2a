/*
 * Static helpers for Android UI code: converting between px, dp and sp with the display metrics,
 * reading screen, status bar and navigation bar sizes, resolving theme attributes, detecting the
 * soft keyboard, building highlighted spannable text, and changing window or activity state
 * through reflection on non-public framework members. The only shared state is a scratch Rect used
 * by the keyboard check. The reflection helpers catch their failures and return false or null.
 */
package com.melvovex.app.lib.view.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.melvovex.app.lib.v.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UiUtils {
    /**
     * Divides by density and adds 0.5 before truncating, so positive values round to nearest; e.g.
     * 50 px at density 3.0 gives 16.67 + 0.5, which is 17 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns 0 for a null context or missing Resources, otherwise the display width in pixels
     * from DisplayMetrics.
     */
    public static int getScreenWidth(Context conext) {
        if (conext == null) {
            return 0;
        }

        if (conext.getResources() == null) {
            return 0;
        }

        return conext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Multiplies by density and adds 0.5 before the int cast; e.g. 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px. Returns 0 when the context or its Resources is null.
     */
    public static int dp2px(Context conext, double dp) {
        if (conext == null) {
            return 0;
        }

        if (conext.getResources() == null) {
            return 0;
        }

        return (int) (dp * conext.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale; e.g. 14 sp at 3.3 gives 46.2 +
     * 0.5, truncated to 46 px.
     */
    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Alias of dp2px with the same null handling.
     */
    public static int dpToPx(Context context, double dp) {
        return dp2px(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    /**
     * Looks up the framework dimension by name in the android package and converts it to whole
     * pixels; only a null context or Resources is guarded.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(identifier);
    }

    /**
     * Reads a static int flag from a window-manager LayoutParams class found by name and invokes
     * setExtraFlags(int, int) on the window's runtime class, passing the flag (or 0 when darkmode
     * is false) first and the flag again second. A null window or any reflection failure returns
     * false, and the failure's stack trace is printed.
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the framework navigation_bar_height in pixels only when hasNavigationBar reports a
     * bar and the resource id is found; otherwise returns 0.
     */
    public static int getNavigationBarHeight(Context context) {


        if (hasNavigationBar(context)) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }

        return 0;
    }

    /**
     * @return true 表示有虚拟导航栏  false表示没有虚拟导航栏
     */
    public static boolean hasNavigationBar(Context context) {
        //这一步获取系统是否有表示
        Resources resources = context.getResources();
        // A nonzero id means the framework declares config_showNavigationBar. Its value is then
        // overridden by the mainkeys property when that reads "1" or "0"; any other value,
        // including null, keeps the resource value.
        int isTrueid = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (isTrueid != 0) {
            boolean isTrue = resources.getBoolean(isTrueid);
            // 判断使用的是否是全面屏
            String mains = readMainKeysProperty();
            if ("1".equals(mains)) {//没有导航栏
                isTrue = false;
            } else if ("0".equals(mains)) {
                isTrue = true;
            }

            return isTrue;
        } else {
            // Without that resource, a device with no permanent menu key is treated as having an
            // on-screen navigation bar.
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();

            return !hasMenuKey;
        }
    }


    //判断全面屏
    private static String readMainKeysProperty() {
        // Calls the hidden SystemProperties.get(String) by reflection. It returns null below API
        // level 19 or when the call fails, so hasNavigationBar keeps the resource value.
        String mains = null;
        if (Build.VERSION.SDK_INT < 19) {
            return mains;
        }

        try {
            Class clsProp = Class.forName("android.os.SystemProperties");
            Method prop = clsProp.getDeclaredMethod("get", String.class);
            prop.setAccessible(true);
            mains = (String) prop.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
            // Ignore
        }
        return mains;
    }

    /**
     * Resolves R.attr.default_yellow from the current theme. A theme without it yields 0 from
     * getColor's default; the hard-coded fallback is returned only if resolving throws.
     */
    public static int getThemeColor(Context context) {
        try {
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{R.attr.default_yellow});
            int attributeResourceId = a.getColor(0, 0);
            a.recycle();
            return attributeResourceId;
        } catch (Exception e) {
            return 0xffffc811;
        }
    }

    /**
     * Scratch rectangle shared by every isKeyboardShowing call, so each check allocates nothing.
     */
    private static final Rect tmpRect = new Rect();

    /**
     * Treats the keyboard as shown when the visible frame ends more than a quarter of the root
     * height above the root's bottom; e.g. root height 2000 and visible bottom 1200 give 800 >
     * 500, so the result is true.
     */
    public static boolean isKeyboardShowing(View view) {
        int heightDiff = view.getRootView().getHeight();
        view.getWindowVisibleDisplayFrame(tmpRect);
        return heightDiff - tmpRect.bottom > heightDiff / 4;
    }

    /**
     * Returns 0 when the theme does not resolve attr to a color; the TypedArray is recycled before
     * returning.
     */
    public static int getThemeColorAttr(Context context, int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int attributeResourceId = a.getColor(0, 0);
        a.recycle();
        return attributeResourceId;
    }

    /**
     * Returns the attribute as a truncated pixel offset, or 0 when it is unresolved.
     */
    public static int getThemeDimensionPixelOffset(Context context, int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int attributeResourceId = a.getDimensionPixelOffset(0, 0);
        a.recycle();
        return attributeResourceId;
    }

    /**
     * 设置魅族状态栏图标为深色
     * 可以用来判断是否为Flyme用户
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏图标转为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        // Reads a static flag bit and an instance flags field of WindowManager.LayoutParams by
        // reflection. It sets or clears that bit on the window's params and passes them back
        // through setAttributes so the window applies them. If either field is absent on the
        // running platform, the exception is swallowed and the result is false.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams params = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt((Object) null);
                int value = meizuFlags.getInt(params);
                // Example: flags 0b0001 with a bit of 0b0100 become 0b0101 when dark and stay
                // 0b0001 when not.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(params, value);
                window.setAttributes(params);
                result = true;
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    /**
     * Same as getStyledString with Typeface.NORMAL, so only the color is changed.
     */
    public static SpannableStringBuilder getColoredString(Context context, int idRes, int color, String... arr) {
        return getStyledString(context, idRes, color, Typeface.NORMAL, arr);
    }

    /**
     * Formats the string resource with arr as its arguments, then colors and styles the first
     * occurrence of each argument in the result; e.g. "Hi %1$s, you have %2$s" with "Ann" and "3"
     * gives spans over 3..6 and 17..18. Returns null when the context or Resources is null. An
     * argument not found yields index -1, setSpan throws, and the catch returns the builder with
     * only the spans set so far.
     */
    public static SpannableStringBuilder getStyledString(Context context, int idRes, int color, int style, String... arr) {
        if (context == null || context.getResources() == null) {
            return null;
        }
        String origin = context.getString(idRes, (Object[]) arr);
        if (origin == null) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(origin);

        try {
            int[] indexOfAtArr = new int[arr.length];

            for (int i = 0; i < arr.length; i++) {
                indexOfAtArr[i] = origin.indexOf(arr[i]);
            }

            for (int i = 0; i < arr.length; i++) {
                indexOfAtArr[i] = origin.indexOf(arr[i]);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                // EXCLUSIVE_INCLUSIVE lets text inserted at a span's end join the span, while text
                // inserted at its start does not.
                ssb.setSpan(foregroundColorSpan, indexOfAtArr[i], indexOfAtArr[i] + arr[i].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(style);
                ssb.setSpan(styleSpan, indexOfAtArr[i], indexOfAtArr[i] + arr[i].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (Exception ignore) {

        }
        return ssb;
    }

    /**
     * 显示源字符串中某些关键字，源字符串除高亮显示外，不改变任何属性
     *
     * @param origin 源字符串
     * @param color  高亮颜色
     * @param arr    要高亮显示的字符串List
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder highlightText(String origin, int color, String... arr) {
        // Same matching as getStyledString, applied to a ready-made string with normal style. A
        // null origin gives an empty builder; a null arr throws inside the try, so the plain text
        // is returned.
        if (origin == null) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(origin);

        try {
            int[] indexOfAtArr = new int[arr.length];

            for (int i = 0; i < arr.length; i++) {
                indexOfAtArr[i] = origin.indexOf(arr[i]);
            }

            for (int i = 0; i < arr.length; i++) {
                indexOfAtArr[i] = origin.indexOf(arr[i]);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                ssb.setSpan(foregroundColorSpan, indexOfAtArr[i], indexOfAtArr[i] + arr[i].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                ssb.setSpan(styleSpan, indexOfAtArr[i], indexOfAtArr[i] + arr[i].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (Exception ignore) {

        }
        return ssb;
    }

    /**
     * 通过反射把 Activity 的屏幕方向重置为未指定
     *
     * @return 成功执行返回true
     */
    public static boolean resetScreenOrientation(Activity activity) {
        // Overwrites screenOrientation on the ActivityInfo held in Activity's private
        // mActivityInfo field, changing that object in place. If the field is absent or
        // inaccessible, the stack trace is printed and false is returned.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads the internal Window styleable array by class name, resolves it against the activity's
     * theme, and passes the TypedArray to ActivityInfo's static
     * isTranslucentOrFloating(TypedArray). Any lookup or invocation failure yields false.
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean result = false;
        try {
            @SuppressLint("PrivateApi") int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
