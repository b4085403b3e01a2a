/*
 * Lazily loads two typefaces from the app's assets and caches them in one process-wide instance
 * obtained from getInstance.
 */
package com.melvovex.app.ui.main.home;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {
    private FontManager() {
    }

    /**
     * The holder class is initialized on the first getInstance call, and that is when the single
     * instance is created.
     */
    private static class InstanceHolder {
        private static FontManager INSTANCE = new FontManager();
    }

    public static FontManager getInstance() {
        return FontManager.InstanceHolder.INSTANCE;
    }

    Typeface futuraFont = null;
    Typeface gunshiFont = null;

    public Typeface getFuturaFont(Context context) {
        // Loaded only on the first request. Later calls return the cached Typeface whatever
        // context is passed.
        if (futuraFont == null) {
            futuraFont = Typeface.createFromAsset(context.getAssets(), "fonts/futura.ttf");
        }

        return futuraFont;
    }

    public Typeface getGunshiFont(Context context) {
        if (gunshiFont == null) {
            gunshiFont = Typeface.createFromAsset(context.getAssets(), "fonts/gunshichaohei.ttf");
        }

        return gunshiFont;
    }
}
