// Stand-in for com.tencent.android.tpush.XGPushManager of the Tencent push SDK (XG/TPNS): registers the device with the push service.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    /** Code of a registration that could not reach the push service. */
    public static final int ERROR_NETWORK = -502;

    /** No push service is reachable from here, so registration fails and the token stays empty. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_NETWORK, "push service not reachable");
        }
    }
}
