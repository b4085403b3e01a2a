// Stand-in for com.sobot.chat.utils.DateUtil of the Sobot customer-service SDK: formats a time in milliseconds.
package com.sobot.chat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static String toDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }
}
