/*
 * Decides emulator or device from static Build fields only; the context argument is not used.
 * String.valueOf turns any null field into "null", so none of the checks throw. A match on any one
 * of the fingerprint, model, manufacturer, hardware or product patterns returns true, and every
 * comparison is case-sensitive.
 */
package com.melvovex.app.lib.emucheck;

import android.content.Context;
import android.os.Build;

/**
 * Tells an emulator from a device by the build properties that emulator images carry.
 */
public class EmulatorDetector {

    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic")
                || fingerprint.contains("emulator")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || hardware.equals("goldfish")
                || hardware.equals("ranchu")
                || hardware.contains("vbox")
                || product.startsWith("sdk")
                || product.contains("emulator")
                || product.contains("simulator");
    }
}
