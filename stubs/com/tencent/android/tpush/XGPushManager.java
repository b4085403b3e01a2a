// Stand-in for com.tencent.android.tpush.XGPushManager of the Tencent push SDK (XG/TPNS): registers the device with the push service and binds accounts to it.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {

    /**
     * Registration succeeds with a token made for this device (from its ANDROID_ID), which
     * XGPushConfig.getToken returns from then on. The result comes later on the main thread, as
     * the service answers, never within this call.
     */
    public static void registerPush(final Context context, final XGIOperateCallback callback) {
        // Nothing here can fail, so callback.onFail is never called, unlike the SDK, whose
        // registration goes to the push service and can fail with an error code.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                String token = UUID.nameUUIDFromBytes((context.getPackageName() + device).getBytes()).toString().replace("-", "");
                XGPushConfig.prefs(context).edit().putString("token", token).apply();
                if (callback != null) {
                    callback.onSuccess(token, 0);
                }
            }
        });
    }

    /** Binds account to this device; it stays bound until delAccount. */
    public static void bindAccount(Context context, String account) {
        Set<String> accounts = new HashSet<>(XGPushConfig.prefs(context).getStringSet("accounts", new HashSet<String>()));
        accounts.add(account);
        XGPushConfig.prefs(context).edit().putStringSet("accounts", accounts).apply();
    }

    public static void delAccount(Context context, String account) {
        Set<String> accounts = new HashSet<>(XGPushConfig.prefs(context).getStringSet("accounts", new HashSet<String>()));
        accounts.remove(account);
        XGPushConfig.prefs(context).edit().putStringSet("accounts", accounts).apply();
    }
}
