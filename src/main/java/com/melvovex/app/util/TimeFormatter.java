/*
 * Turns durations into display strings. Whole seconds become "mm:ss", milliseconds become
 * "hh:mm:ss", and seconds become Chinese day, hour and minute phrases. Every method is static and
 * independent of the others.
 */
package com.melvovex.app.util;

public class TimeFormatter {
    /**
     * 以“mm:ss”为格式返回的分钟时间
     */
    public static String formatMmSs(int time) {
        StringBuilder builder = new StringBuilder();
        if (time==0){
            return "00:00";
        }
        // Under a minute, 7 gives "00:07" and 42 gives "00:42".
        if (time < 60) {
            builder.append("00:");
            if (time < 10) {
                builder.append("0");
                builder.append(time);
            } else {
                builder.append(time);
            }
        } else {
            // 75 gives m=1 and s=15, so "01:15". Minutes are not capped, so 6000 gives "100:00".
            int m = time / 60;
            int s = time % 60;
            if (m >= 10) {
                builder.append(m);
                builder.append(":");
            } else {
                builder.append("0");
                builder.append(m);
                builder.append(":");
            }
            if (s >= 10) {
                builder.append(s);
            } else {
                builder.append("0");
                builder.append(s);
            }
        }
        return builder.toString();
    }
    /**
     * "%02d:%02d:%02d", ms
     */
    public static String formatHms(long ms) {
        if (ms == 0) {
            return "00:00:00";
        }
        long s = ms / 1000;
        // Hours are not wrapped at 24. 3,725,000 ms gives s=3725 and "01:02:05", while 90,000,000
        // ms gives "25:00:00".
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Gives the same output as formatMmSs for positive input, but returns "00:00" for any zero or
     * negative value.
     */
    public static String formatMmSsClamped(int time) {
        StringBuilder builder = new StringBuilder();
        if (time <= 0) {
            return "00:00";
        }
        if (time < 60) {
            builder.append("00:");
            if (time < 10) {
                builder.append("0");
                builder.append(time);
            } else {
                builder.append(time);
            }
        } else {
            int m = time / 60;
            int s = time % 60;
            if (m >= 10) {
                builder.append(m);
                builder.append(":");
            } else {
                builder.append("0");
                builder.append(m);
                builder.append(":");
            }
            if (s >= 10) {
                builder.append(s);
            } else {
                builder.append("0");
                builder.append(s);
            }
        }
        return builder.toString();
    }

    /**
     * 时长转化 0-60分钟 - xx分钟 60-1440分钟 - xx小时xx分 1440以上 - xx天xx小时
     */
    public static String formatDurationCn(long seconds) {
        // The input is truncated to whole minutes first, so anything under 60 seconds returns an
        // empty string.
        seconds = seconds / 60;
        if (seconds <= 0) {
            return "";
        }
        // The boundaries are inclusive. 3600 s gives "60分钟", 3660 s gives "1小时1分", and 90,000 s
        // (1500 minutes) gives "1天1小时".
        if (seconds <= 60) {
            return seconds + "分钟";
        } else if (seconds <= 24 * 60) {
            return (seconds / 60) + "小时" + (seconds % 60) + "分";
        } else {
            return (seconds / (60 * 24)) + "天" + ((seconds % (60 * 24)) / 60) + "小时";
        }
    }

    /**
     * 时长转化 0-60分钟 - xx分钟 60-1440分钟 - xx小时xx分 1440以上 - xx天
     */
    public static String formatDurationCnSeconds(long seconds) {
        // Below a minute the raw seconds are shown, so 45 gives "45秒". From 60 on the rules match
        // formatDurationCn, except that beyond a day only whole days are shown, so 90,000 s gives
        // "1天".
        if (seconds < 60) {
            return seconds + "秒";
        } else {
            seconds = seconds / 60;
            if (seconds <= 0) {
                return "";
            }
            if (seconds <= 60) {
                return seconds + "分钟";
            } else if (seconds <= 24 * 60) {
                return (seconds / 60) + "小时" + (seconds % 60) + "分";
            } else {
                return (seconds / (60 * 24)) + "天";
            }
        }
    }
}
