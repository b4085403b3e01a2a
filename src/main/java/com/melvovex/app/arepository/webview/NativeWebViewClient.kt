package com.melvovex.app.arepository.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Installed so that link clicks load inside this WebView rather than in an external browser.
 */
class NativeWebViewClient internal constructor() : WebViewClient() {
    // Let the WebView load every URL itself
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }

}
