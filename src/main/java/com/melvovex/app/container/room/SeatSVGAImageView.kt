/*
 * Seat view that shows either an SVGA animation or an ordinary image or GIF from a single URL.
 * showUrl chooses the path with isSvgaUrl and stops any running SVGA before loading an image, then
 * makes the view visible. An empty or null URL instead logs a message and calls hide, which stops
 * playback and sets the view to GONE.
 */
package com.melvovex.app.container.room

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.util.ImageUtil
import java.net.MalformedURLException
import java.security.NoSuchAlgorithmException

open class SeatSVGAImageView : SVGACustomImageView {

    /**
     * The context must be non-null, since it is forced with !! before being passed to the
     * superclass.
     */
    @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
    constructor(context: Context?, attrs: AttributeSet ?) : super(context!!, attrs) {

    }

    @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs,
        defStyleAttr) {

    }

    fun showUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.log("SeatSVGAImageView", "show url is null")
            hide()
            return
        }
        if (isSvgaUrl(url))
            playSvga(url)
        else {
            stopSvga()
            ImageUtil.loadAutoGif(context, url, this)
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        stopSvga()
        visibility = View.GONE
    }
}
