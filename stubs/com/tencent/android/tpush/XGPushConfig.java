// Stand-in for com.tencent.android.tpush.XGPushConfig of the Tencent push SDK (XG/TPNS): push settings and the device token.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {

    private static boolean autoInit = true;

    public static void setAutoInit(boolean enable) {
        autoInit = enable;
    }

    /** The device token; "" until a registration succeeds (see XGPushManager.registerPush). */
    public static String getToken(Context context) {
        return prefs(context).getString("token", "");
    }

    /** What the push service keeps on the device: its token and the accounts bound to it. */
    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("XGPushConfig", Context.MODE_PRIVATE);
    }
}
