// Stand-in for com.tencent.android.tpush.XGPushManager of the Tencent push SDK (XG/TPNS): registers the device with the push service.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XGPushManager {

    /** Code of a registration that could not reach the push service. */
    public static final int ERROR_NETWORK = -502;

    /**
     * No push service is reachable from here, so registration fails and the token stays empty. The
     * result comes later on the main thread, as the service answers, never within this call.
     */
    public static void registerPush(Context context, final XGIOperateCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFail(null, ERROR_NETWORK, "push service not reachable");
                }
            });
        }
    }
}
