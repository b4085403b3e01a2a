// Stand-in for com.azhon.appupdate.utils.LogUtil of AppUpdate (azhon): the library's log.
package com.azhon.appupdate.utils;

import android.util.Log;

public final class LogUtil {

    public static void e(String tag, String msg) {
        Log.e("AppUpdate." + tag, msg);
    }
}
