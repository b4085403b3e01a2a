/*
 * Shows one web page in a WebView under one of two header layouts. Callers launch it with start,
 * which stores the URL and title under the companion's keys. onCreate reads them back and finishes
 * at once if the URL is null or empty. It then sets up the header and the WebView settings, and
 * loads the URL as its last step. The toolbar flag defaults to true, and start never sets it, so
 * every launch through start takes the toolbar branch.
 */
package com.melvovex.app.arepository.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.ui.widget.BImageView
import com.melvovex.app.ui.widget.BToolBar

class HyNativeWebViewActivity : HyBaseActivity2() {

    companion object {
        private var extraUrlKey = "EXTRA_URL"
        private var extraTitleKey = "EXTRA_TITLE"
        private var extraToolbarKey = "EXTRA_TOOLBAR"


        fun getUrlKey(): String {
            return extraUrlKey
        }

        fun getTitleKey(): String {
            return extraTitleKey
        }

        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, HyNativeWebViewActivity::class.java)
            intent.putExtra(getUrlKey(), url)
            intent.putExtra(getTitleKey(), title)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_native_webview)
        val title = intent.getStringExtra(getTitleKey())
        val url = intent.getStringExtra(getUrlKey())
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        // Back only steps through the WebView's history: with no earlier page the tap does
        // nothing, so closing the screen is left to web_close.
        findViewById<BImageView>(R.id.viewtop_back).setOnClickListener {
            if (findViewById<WebView>(R.id.webView).canGoBack()) {
                findViewById<WebView>(R.id.webView).goBack()
            }
        }
        findViewById<ImageView>(R.id.web_close).setOnClickListener {
            finish()
        }
        val isToolBar: Boolean = intent.getBooleanExtra(extraToolbarKey,true)
        // Toolbar mode shows the titled toolbar and hides viewtop_back; the other mode shows
        // toolbar2, hides viewtop_back2, and gives the toolbar an empty title on the gradient
        // background.
        if (isToolBar){
            findViewById<BToolBar>(R.id.toolbar).visibility = View.VISIBLE
            findViewById<View>(R.id.viewtop_back).visibility = View.GONE
            findViewById<BToolBar>(R.id.toolbar).title = title
            findViewById<BToolBar>(R.id.toolbar).setTitleEnabled(true)
            findViewById<BToolBar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.center_color))
            findViewById<BToolBar>(R.id.toolbar).setNavigationIcon(0)
        }else{
            findViewById<View>(R.id.toolbar2).visibility = View.VISIBLE
            findViewById<View>(R.id.viewtop_back2).visibility = View.GONE
            findViewById<BToolBar>(R.id.toolbar).setTitleEnabled(false)
            findViewById<BToolBar>(R.id.toolbar).title = ""
            findViewById<BToolBar>(R.id.toolbar).setBackgroundResource(R.drawable.tool_bar_gradient_bg)
            findViewById<BToolBar>(R.id.toolbar).setNavigationIcon(0)
        }
        //webView配置
        val webSettings = findViewById<WebView>(R.id.webView).settings
        // DOM storage is enabled so that pages using localStorage or sessionStorage work.
        webSettings.domStorageEnabled = true
        findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()

        // NativeWebViewClient returns false from shouldOverrideUrlLoading, so links load inside
        // this WebView instead of going to an outside app.
        findViewById<WebView>(R.id.webView).setWebViewClient(NativeWebViewClient())

        //混合内容模式
        if (Build.VERSION.SDK_INT >= 21){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
        // LOAD_NO_CACHE sends every load to the network and ignores cached copies.
        findViewById<WebView>(R.id.webView).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        val userAgent = findViewById<WebView>(R.id.webView).getSettings().getUserAgentString()
        // The default user agent is kept and extended, so pages can still detect the browser and
        // can also see the app and OS tokens.
        findViewById<WebView>(R.id.webView).getSettings().setUserAgentString(userAgent + "; melvovex/5.1.9; OS/Android")
        // The url cannot be null here, because TextUtils.isEmpty counts null as empty and that
        // case returned above.
        findViewById<WebView>(R.id.webView).loadUrl(url!!)
    }
}
