/*
 * Static helpers for numbers, text, time, device metrics and bytes, holding no state beyond
 * constants. Each call builds its own formatter or digest. Count formatting funnels into
 * formatBigDecimal, and the date methods share format() and sameDay(). The two MD5 methods produce
 * the same lowercase hex encoding. I/O, hashing and contact-lookup failures are caught and
 * returned as null.
 */
package com.melvovex.app.lib.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melvovex.app.lib.application.HyApplicationProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * Formatting, hashing and small helpers shared by the screens. Times are epoch milliseconds unless
 * a method says seconds.
 */
public class CommonUtils {
    /**
     * The 万 and 亿 boundaries, 10^4 and 10^8, serve both to pick the unit and as its divisor.
     */
    private static final long WAN = 10000L;
    private static final long YI = 100000000L;
    /**
     * 86,400,000 milliseconds.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /**
     * 6 to 16 characters, letters and digits only, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    /**
     * Lowercase hex digits, indexed by a 4-bit value.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    // ---- numbers ----

    /**
     * Up to 9999 as is, then in 万 (10^4) and 亿 (10^8) with one decimal, rounded down: 12345 gives
     * "1.2万".
     */
    public static String formatCount(long count) {
        // A long converts to BigDecimal exactly, so large counts pick up no floating-point error
        // before truncation.
        return formatNumber(BigDecimal.valueOf(count));
    }

    public static String getReadableCount(long count) {
        return formatCount(count);
    }

    public static String intToString(long value) {
        return formatCount(value);
    }

    public static String formatNumber(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1; NaN or infinity
        // throws NumberFormatException.
        return formatNumber(BigDecimal.valueOf(value));
    }

    public static String formatNumber(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        // The unit is chosen by magnitude, so negatives get one too: -12345 gives "-1.2万", since
        // DOWN truncates toward zero.
        BigDecimal abs = value.abs();
        if (abs.compareTo(BigDecimal.valueOf(WAN)) < 0) {
            return formatBigDecimal(value);
        }
        if (abs.compareTo(BigDecimal.valueOf(YI)) < 0) {
            // Truncating to one decimal means 99999999 gives 9999.9999, shown as "9999.9万" rather
            // than rounding up to 10000万.
            return formatBigDecimal(value.divide(BigDecimal.valueOf(WAN), 1, RoundingMode.DOWN)) + "万";
        }
        // No larger unit follows, so 10^12 gives "10000亿".
        return formatBigDecimal(value.divide(BigDecimal.valueOf(YI), 1, RoundingMode.DOWN)) + "亿";
    }

    /**
     * Plain digits with at most two decimals and no trailing zeros: 12.50 gives "12.5".
     */
    public static String formatBigDecimal(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        // Truncation, not rounding: 12.349 gives 12.34, and 0.009 gives 0.00.
        BigDecimal scaled = value.setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        // stripTrailingZeros can leave exponent form, such as 1E+4 for 10000, which toPlainString
        // writes back as "10000". Any value that truncates to zero, including -0.004, prints as
        // "0".
        return scaled.signum() == 0 ? "0" : scaled.toPlainString();
    }

    /**
     * Rounded half up to two decimals.
     */
    public static float roundToFloat(double value) {
        // Rounding from the decimal form makes 2.345 give 2.35; the returned float is the nearest
        // float to that, not exactly it.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Bytes as B, K, M or G with one decimal.
     */
    public static String formatFileSize(long size) {
        // Under 1 KB the exact byte count is shown without a decimal: 512 gives "512B".
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"K", "M", "G"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until under 1024 or at G. 1536 gives "1.5K" and 5,368,709,120 gives
        // "5.0G". Anything larger stays in G, so 2^41 gives "2048.0G".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US fixes the decimal separator as "." whatever the device locale.
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // ---- text ----

    /**
     * Hides the middle of a phone number or account: "13812345678" gives "138****5678". Text
     * shorter than 7 characters is returned as is.
     */
    public static String maskMiddle(String text) {
        if (text == null || text.length() < 7) {
            return text;
        }
        // Keeps the first 3 and last 4 characters with exactly four stars between, so the result
        // is always 11 characters long.
        return text.substring(0, 3) + "****" + text.substring(text.length() - 4);
    }

    public static boolean isPasswordValid(String password) {
        // The lookaheads demand at least one digit and one letter, and the class allows only ASCII
        // letters and digits. "abc123" passes, while "abcdef" and "abc_123" fail.
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean matchesPasswordPattern(String password) {
        return isPasswordValid(password);
    }

    // ---- time ----

    private static String format(String pattern, long timeMs) {
        // A fresh SimpleDateFormat per call, since instances must not be shared across threads; it
        // formats in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMs));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Both calendars use the default time zone, so "same day" means the same local date.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * "今天 HH:mm", "昨天 HH:mm", "M月d日 HH:mm" within the year, else "yyyy年M月d日"; offset is the
     * server clock's lead over this device's clock, so "today" is the server's.
     */
    public static String formatDateChinese(long timeMs, long offset) {
        Calendar now = Calendar.getInstance();
        // The offset shifts only "now"; timeMs itself is compared unshifted.
        now.setTimeInMillis(System.currentTimeMillis() + offset);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMs);
        if (sameDay(now, time)) {
            return "今天 " + format("HH:mm", timeMs);
        }
        // Stepping back through Calendar handles year boundaries: on 1 January, yesterday is 31
        // December of the previous year, which sameDay's YEAR check still matches.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, time)) {
            return "昨天 " + format("HH:mm", timeMs);
        }
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            return format("M月d日 HH:mm", timeMs);
        }
        return format("yyyy年M月d日", timeMs);
    }

    /**
     * "今天", else "yyyy年M月d日"; offset as in formatDateChinese.
     */
    public static String formatDateChineseYmd(long timeMs, long offset) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis() + offset);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMs);
        if (sameDay(now, time)) {
            return "今天";
        }
        return format("yyyy年M月d日", timeMs);
    }

    /**
     * "yyyy-MM-dd"; offset as in formatDateChinese ("今天" for the server's today).
     */
    public static String formatDateIso(long timeMs, long offset) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis() + offset);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMs);
        if (sameDay(now, time)) {
            return "今天";
        }
        return format("yyyy-MM-dd", timeMs);
    }

    /**
     * Seconds since the epoch as "yyyy-MM-dd".
     */
    public static String formatDate(long timeSeconds) {
        return format("yyyy-MM-dd", timeSeconds * 1000L);
    }

    /**
     * Seconds since the epoch as "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(int timeSeconds) {
        // The 1000L literal makes the product long, so 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms without int overflow.
        return format("yyyy-MM-dd HH:mm", timeSeconds * 1000L);
    }

    /**
     * Seconds since the epoch as "HH:mm" on the same day, else "MM-dd HH:mm".
     */
    public static String formatTime(int timeSeconds) {
        long timeMs = timeSeconds * 1000L;
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMs);
        // Compared against the device's own now, with no server offset, unlike formatDateChinese.
        return sameDay(now, time) ? format("HH:mm", timeMs) : format("MM-dd HH:mm", timeMs);
    }

    /**
     * Seconds since the epoch relative to now: "刚刚", "N分钟前", "N小时前", "N天前" within a month,
     * else "yyyy-MM-dd".
     */
    public static String formatTimeAgo(int timeSeconds) {
        return formatRelativeTime(timeSeconds * 1000L, System.currentTimeMillis());
    }

    /**
     * As formatTimeAgo, for milliseconds against the given now.
     */
    public static String formatRelativeTime(long timeMs, long nowMs) {
        long diff = nowMs - timeMs;
        // A negative difference, for a time after nowMs, also lands here and reads "刚刚".
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < DAY_MS) {
            // Whole units truncate: 90 minutes gives "1小时前".
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        if (diff < 30 * DAY_MS) {
            // A difference of exactly 30 days or more falls through to the date form; 29.9 days
            // gives "29天前".
            return diff / DAY_MS + "天前";
        }
        return format("yyyy-MM-dd", timeMs);
    }

    /**
     * A remaining time in seconds as whole days, rounded up, at most 999.
     */
    public static long formatDaysCapped(long seconds) {
        // Adding 86399 before integer division rounds up. 1 second gives 1, 86400 gives 1, 86401
        // gives 2 and 0 gives 0. The cap shows anything past 999 days as 999.
        long days = (seconds + 86399) / 86400;
        return Math.min(days, 999);
    }

    /**
     * A remaining time in seconds as whole hours, rounded up, at most 999.
     */
    public static long formatHoursCapped(long seconds) {
        // Same rounding by hours: 3600 seconds gives 1 and 3601 gives 2.
        long hours = (seconds + 3599) / 3600;
        return Math.min(hours, 999);
    }

    // ---- device ----

    public static void hideKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getScreenWidth() {
        // Read from the system Resources, so no context is needed; these are the system display
        // metrics, not an activity window's.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The contact's display name for a phone number, or null when none is found or contacts can't
     * be read.
     */
    public static String lookupContactName(String phone) {
        Context context = HyApplicationProxy.getApplication();
        if (context == null || phone == null) {
            return null;
        }
        // The number is URI-encoded and appended to PhoneLookup's filter URI, which the contacts
        // provider matches against stored numbers.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            // Only the first matching row's name is used when several contacts share the number.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.error("CommonUtils", "lookupContactName", e);
        }
        return null;
    }

    // ---- bytes ----

    public static byte[] gzipCompress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (Exception e) {
            LogUtil.error("CommonUtils", "gzipCompress", e);
            return null;
        }
        // toByteArray runs after the try, once closing the stream has written the gzip trailer.
        // Reading inside the try would return incomplete data. A null array fails in write and
        // gives null.
        return out.toByteArray();
    }

    public static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            char[] chars = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // High nibble first; the & 0xf undoes sign extension, so byte 0xA3 (-93) shifts to
                // -6 and masks to 10, giving "a3".
                chars[i * 2] = HEX[(digest[i] >> 4) & 0xf];
                chars[i * 2 + 1] = HEX[digest[i] & 0xf];
            }
            // 16 digest bytes give 32 characters.
            return new String(chars);
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5String(String text) {
        // Hashes the UTF-8 bytes, so equal text gives an equal hash on every device.
        return text == null ? null : md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * MD5 of the file's content, or null when it can't be read.
     */
    public static String md5File(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Reads in 8 KB chunks, so the file is never held whole in memory; a missing or
            // unreadable file throws and gives null.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
            byte[] digest = md.digest();
            char[] chars = new char[digest.length * 2];
            // Same encoding as md5Hex, so a file and a byte array with identical content give the
            // same string.
            for (int i = 0; i < digest.length; i++) {
                chars[i * 2] = HEX[(digest[i] >> 4) & 0xf];
                chars[i * 2 + 1] = HEX[digest[i] & 0xf];
            }
            return new String(chars);
        } catch (Exception e) {
            return null;
        }
    }
}
