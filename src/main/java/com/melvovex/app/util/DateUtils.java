/*
 * Static helpers that turn millisecond or second timestamps into Chinese-labelled date strings,
 * pick a zodiac sign name from a month and day, and compare two dates by calendar day.
 * formatDateSmart and formatDateWithToday choose a pattern by year and by whether the time falls
 * today, using isToday, which goes through both isSameDay overloads. Each formatter is built fresh
 * inside its call with the default locale and time zone, so no formatter object is shared between
 * calls.
 */
package com.melvovex.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils
{

    /**
     * Per month (index 0 is January), the first day that belongs to the next sign; zodiacNames has
     * one extra trailing entry so that late-December days get the same name as index 0.
     */
    private final static int   zodiacDayBounds[] = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private final static String zodiacNames[]    = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * month is 1-based: a day before the month's bound keeps the sign at month-1, otherwise the
     * sign at month. Example: month 1, day 19 gives zodiacNames[0], while day 20 gives
     * zodiacNames[1]. A month outside 1..12 throws ArrayIndexOutOfBoundsException.
     */
    public static String zodiacForDate(int month, int day){
        return (day < zodiacDayBounds[month - 1]) ? zodiacNames[month - 1] : zodiacNames[month];
    }


    /**
     * 将时间戳转成 yyyy.MM.dd HH:mm:ss 时间格式
     */
    public static String formatDateTime(long time){
        SimpleDateFormat format = new   SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return format.format(time);
    }

    /**
     * 将时间戳转成 MM月dd日 时间格式
     */
    public static String formatMonthDay(long time){
        SimpleDateFormat format = new   SimpleDateFormat("MM月dd日");
        return format.format(time);
    }

    /**
     * 格式化时间是否是同一年
     */
    public static String formatDateSmart(long time){
        Calendar then = Calendar.getInstance();
        then.setTime(new Date(time));

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        // A timestamp whose year equals or exceeds the current year counts as this year; only
        // earlier years get the full year-month-day pattern.
        boolean sameYear = then.get(Calendar.YEAR) >= now.get(Calendar.YEAR);

        if (!sameYear){
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            return format.format(time);
        }

        if(isToday(new Date(time))){
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return format.format(time);
        }else{
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            return format.format(time);
        }
    }

    /**
     * Same year test and branches as formatDateSmart; the only difference is the today prefix on
     * the time-only result.
     */
    public static String formatDateWithToday(long time){
        Calendar then = Calendar.getInstance();
        then.setTime(new Date(time));

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        boolean sameYear = then.get(Calendar.YEAR) >= now.get(Calendar.YEAR);

        if (!sameYear){
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            return format.format(time);
        }

        if(isToday(new Date(time))){
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            return "今天" + format.format(time);
        }else{
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            return format.format(time);
        }
    }

    /**
     * Shared Date at the largest representable millisecond value.
     */
    public static Date farFuture = new Date(Long.MAX_VALUE);

    /** 格式化成多久以前*/
    public static String formatTimeAgo(long timeS){

        // 将目标时间设置成Date对象
        Date otherDate = new Date(timeS * 1000);

        //当前时间
        Date curDate = new Date();

        // timeS is in seconds, multiplied by 1000 above; each unit below is truncating integer
        // division of the same millisecond gap.
        long diff = curDate.getTime() - otherDate.getTime();

        long diffSecond = diff / 1000;
        long diffMinute = diff / (60 * 1000);
        long diffHours = diff / (60 * 60 * 1000);
        long diffDays = diff / (24 * 60 * 60 * 1000);

        // Checked in order, so a boundary value goes to the earlier branch: 60 s reads just now,
        // 60 min reads 60 minutes, 24 h reads 24 hours and 7 days reads 7 days, and only 8 days or
        // more fall to the MM-dd HH:mm form. A future timestamp gives a negative diff and also
        // lands here.
        if (diffSecond <= 60){
            return "刚刚";
        }
        else if (diffMinute <= 60 && diffMinute >= 1){
            return diffMinute + "分钟前";
        }
        else if (diffHours >= 1 && diffHours <= 24){
            return diffHours + "小时前";
        }
        else if (diffDays >= 1 && diffDays <= 7){
            return diffDays + "天前";
        }
        else if (diffDays >= 7){
            return "" + new SimpleDateFormat("MM-dd HH:mm").format(otherDate);
        }
        return "";
    }

    /**
     * Null dates raise IllegalArgumentException instead of returning false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return isSameDay(cal1, cal2);
        } else {
            throw new IllegalArgumentException("The dates must not be null");
        }
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            // Fields 0, 1 and 6 are Calendar.ERA, YEAR and DAY_OF_YEAR, so two times match when
            // they fall on the same calendar day in the default time zone.
            return cal1.get(0) == cal2.get(0) && cal1.get(1) == cal2.get(1) && cal1.get(6) == cal2.get(6);
        } else {
            throw new IllegalArgumentException("The dates must not be null");
        }
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    /**
     * 格式化日期时间戳，仅输出年月日
     * @param time 毫秒级时间戳
     * @return 返回时间字符串,timestamp为负值时返回空
     */
    public static String formatDate(long time) {
        // Negative means before the epoch; those times return an empty string instead of a
        // formatted date.
        if (time < 0){
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(time);
    }

    /**
     * 格式化日期时间戳，仅输出年月日
     *
     * @param seconds 秒时间戳
     * @return 返回时间字符串
     */
    public static String formatDateFromSeconds(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Appending "000" to the decimal string and parsing it multiplies by 1000: 1 becomes
        // "1000", and -5 becomes "-5000". Long.valueOf throws NumberFormatException if the result
        // exceeds the long range.
        return format.format(new Date(Long.valueOf(seconds + "000")));
    }

}
