/*
 * Static helpers that turn second-based timestamps into display strings, day counts and year keys.
 * Each call builds its own formatter or Calendar, so nothing is shared between calls or threads.
 */
package com.melvovex.app.container.account.lover.date;

import android.text.TextPaint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the lover pages. Times are server timestamps in seconds, shown in the device
 * time zone.
 */
public class LoverTimeUtils {

    /**
     * No instances; every helper is static.
     */
    private LoverTimeUtils() {
    }

    /**
     * Cuts text at the end with "…" so that it fits in the given width in pixels.
     */
    public static String ellipsize(String text, TextPaint paint, int width) {
        // null becomes an empty string instead of reaching TextUtils.
        if (text == null) {
            return "";
        }
        return TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END).toString();
    }

    /**
     * The day of the time: "M月d日" when withoutYear, else "yyyy年M月d日". A non-empty separator
     * replaces the Chinese marks, e.g. "." gives "3.14".
     */
    public static String formatDate(int time, String separator, boolean withoutYear) {
        String pattern;
        if (TextUtils.isEmpty(separator)) {
            pattern = withoutYear ? "M月d日" : "yyyy年M月d日";
        } else {
            pattern = withoutYear ? "M" + separator + "d" : "yyyy" + separator + "M" + separator + "d";
        }
        // The 1000L widens the product to long first. An int product would overflow for any time
        // above 2147483 seconds.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time * 1000L));
    }

    /**
     * The date since which a relation lasts, "yyyy年M月d日", with the time of day when withTime.
     */
    public static String formatDuration(int time, boolean withTime) {
        String pattern = withTime ? "yyyy年M月d日 HH:mm" : "yyyy年M月d日";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time * 1000L));
    }

    /**
     * Days from the time until now, the starting day counted as day 1.
     */
    public static long getDayCount(int time) {
        long seconds = System.currentTimeMillis() / 1000L - time;
        // A time in the future clamps to 0 seconds, so it counts as day 1.
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 90000 seconds ago gives 90000 / 86400 = 1, plus 1, so day 2.
        return seconds / (24 * 60 * 60) + 1;
    }

    /**
     * The key that groups times under one header: the year of the time.
     */
    public static int getDateKey(int time) {
        Calendar calendar = Calendar.getInstance();
        // Same widening as in formatDate; the year is read in the default time zone.
        calendar.setTimeInMillis(time * 1000L);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * The year of the current moment, in the same form getDateKey returns.
     */
    public static int getCurrentDateKey() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
