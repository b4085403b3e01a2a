// Stand-in for com.tencent.android.tpush.XGPushConfig of the Tencent push SDK (XG/TPNS): push settings and the device token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    private static boolean autoInit = true;

    public static void setAutoInit(boolean enable) {
        autoInit = enable;
    }

    /** The device token; "" until a registration succeeds, and none can here (see XGPushManager). */
    public static String getToken(Context context) {
        return "";
    }
}
