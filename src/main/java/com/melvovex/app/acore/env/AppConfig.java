package com.melvovex.app.acore.env;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.util.AppPreferences;

public class AppConfig {
    private static String channelId;
    private static String deviceId;
    private static String signature;
    private static String packageName;
    private static String reserved;

    /**
     * Read once and cached. An empty result is replaced by "H10000", so callers never get null or
     * empty.
     */
    public static String getChannelId() {
        if (channelId == null) {
            channelId = com.melvovex.app.lib.channel.ChannelReader.getChannel();
            LogUtil.log("AppConfig", "获取渠道号 getChannelId : " + channelId);
        }
        if (TextUtils.isEmpty(channelId)) {
            channelId = "H10000";
            LogUtil.log("AppConfig", "未读到渠道号，使用默认值 : " + channelId);
        }
        return channelId;
    }

    /**
     * Lookup order is the cached field, then the stored uuid, then ANDROID_ID when allowed, which
     * is then stored. This can return null or empty. An exception is reported and the current
     * field is returned instead of throwing.
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        try {
            // The class lock makes a second concurrent first call read the uuid the first call
            // stored, instead of fetching its own.
            synchronized (AppConfig.class) {
                deviceId = AppPreferences.getInstance().getUuid();
                LogUtil.log("AppConfig", "获取设备号 getUuid 1 : " + deviceId);
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
                // Without a stored id, fall back to ANDROID_ID and store it.
                if (AppPreferences.getInstance().canUseAndroidId()) {
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = Settings.Secure.getString(HyApplicationProxy.getApplication().getApplicationContext()
                                .getContentResolver(), "android_id");
                        LogUtil.log("AppConfig", "获取设备号 getUuid 2 : " + deviceId);
                    }
                    if (TextUtils.isEmpty(deviceId) || "9774d56d682e549c".equals(deviceId)) {
                        LogUtil.log("AppConfig", "获取设备号 getUuid 3 : " + deviceId);
                    }
                    AppPreferences.getInstance().setUuid(deviceId);
                }
                return deviceId;
            }
        } catch (Exception e) {
            AnalyticsTracker.getInstance().reportError(e);
            return deviceId;
        }
    }

    public static int getEmulatorState() {
        return EmulatorChecker.getInstance().getState();
    }

    public static String getExtraInfo() {
        return "";
    }

    public static String getExtraValue() {
        return "";
    }

    /**
     * Filled lazily by loadPackageInfo. Returns "" instead of null.
     */
    public static String getPackageName() {
        if (packageName == null) {
            loadPackageInfo();
        }
        String str = packageName;
        return str != null ? str : "";
    }

    /**
     * Returns "" when the package has no signatures or cannot be found. The field then stays null,
     * so every call repeats the lookup.
     */
    public static String getSignature() {
        if (signature == null) {
            loadPackageInfo();
        }
        String str = signature;
        return str != null ? str : "";
    }

    /**
     * packageName is set before the lookup, so it is filled even when the signature step fails.
     * Only the first signing certificate is hashed, as an MD5 hex string.
     */
    private static void loadPackageInfo() {
        PackageManager packageManager = HyApplicationProxy.getApplication().getApplicationContext().getPackageManager();
        packageName = HyApplicationProxy.getApplication().getApplicationContext().getPackageName();
        try {
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
            if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length <= 0) {
                return;
            }
            signature = CommonUtils.md5Hex(packageInfo.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException unused) {
        }
    }
}
