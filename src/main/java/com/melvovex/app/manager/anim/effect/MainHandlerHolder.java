/*
 * Builds a Handler bound to the main looper on construction; nothing exposes it.
 */
package com.melvovex.app.manager.anim.effect;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerHolder {

    private Handler mainHandler;

    public MainHandlerHolder () {
        mainHandler = new Handler(Looper.getMainLooper());
    }

}
