/*
 * Plays a one-shot SVGA animation, decoded from a URL and sized to the full screen width, then
 * fades a rounded caption in and out over it. play sets showAnim and decodes through SVGAParser,
 * with UrlResolver supplying a cached file path. The drawable starts and the caption appears only
 * if showAnim is still true when decoding completes, so a stop call made during decoding means
 * nothing is drawn. The caption fade is held in animator and is cancelled both by stop and when
 * the single SVGA loop finishes.
 */
package com.melvovex.app.manager.anim

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.melvovex.app.R
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.cache.FileCacheManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

open class RoomMountAnimLayout : LinearLayout {

    /**
     * Both views are assigned in initView from the inflated layout, which every constructor calls
     * before returning.
     */
    lateinit var svga_imageview: SVGAImageView
    lateinit var tips_view: TextView

    private var animator: ViewAnimator? = null
    /**
     * Read when decoding completes; false there discards the decoded animation.
     */
    var showAnim = true

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?) {
        val rootView = View.inflate(context, R.layout.room_mount_anim_layout, this)
        val screenW = UiUtils.getScreenWidth(context!!)
        // Height keeps a 240:1080 ratio to the screen width: a 1080 px screen gives 240 px, and a
        // 720 px screen gives 160 px.
        val svgaLp = LinearLayout.LayoutParams(screenW, (screenW * 240) / 1080)
        svga_imageview = rootView.findViewById(R.id.svga_imageview)
        svga_imageview.layoutParams = svgaLp
        // A single loop, so onFinished fires after one playback and ends the caption fade.
        svga_imageview.setLoops(1)

        tips_view = rootView.findViewById(R.id.tips_view)
        // INVISIBLE rather than GONE keeps the caption's space in the layout while it is hidden.
        tips_view.visibility = View.INVISIBLE
    }

    fun stop() {
        svga_imageview.stopAnimation()
        cancelTipAnimation()
        showAnim = false
    }

    fun play(url: String, text: String, bgColor: String) {
        // An empty url returns at once and leaves showAnim and any running animation untouched.
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Set before decoding starts so that a later stop can still cancel the result in
        // onComplete.
        showAnim = true
        svga_imageview.stopAnimation()
        val parser = SVGAParser.shareParser()
        parser.decodeFromURL(URL(url), UrlResolver(), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (showAnim) {
                    val drawable = SVGADrawable(videoItem)
                    svga_imageview.setImageDrawable(drawable)
                    svga_imageview.startAnimation()

                    showTipText(text, bgColor)
                }
            }

            override fun onError() {
                LogUtil.verbose("RoomMountAnimLayout", "111111111----22")
            }
        })

        // When the animation ends, the caption fade is cut short even if it is still running.
        svga_imageview.setCallback(object : SVGACallback {
            override fun onFinished() {
                cancelTipAnimation()
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

            override fun onPause() {
            }
        })
    }

    /**
     * Returns without playing whenever svga_imageview is animating.
     */
    fun playIfIdle(url: String, text: String, bgColor: String) {
        if (svga_imageview.isAnimating()) {
            return
        }
        play(url, text, bgColor)
    }

    private fun showTipText(text: String, bgColor: String) {
        // Empty text hides the caption and starts no fade.
        if (TextUtils.isEmpty(text)) {
            tips_view.visibility = View.INVISIBLE
        } else {
            tips_view.visibility = View.VISIBLE
            val bgDrawable = GradientDrawable()
            val radius = UiUtils.dp2px(context, 16.0)
            bgDrawable.cornerRadius = radius * 1f
            // If parseColor rejects bgColor, the translucent white fallback is used instead.
            try {
                bgDrawable.setColor(Color.parseColor(bgColor))
            } catch (e :Exception){
                bgDrawable.setColor(Color.parseColor("#80FFFFFF"))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tips_view.background = bgDrawable
            } else {
                tips_view.setBackgroundDrawable(background)
            }
            tips_view.text = text
            startTipAnimation()
        }
    }

    private fun startTipAnimation() {
        // Cancelling first keeps a new fade from overlapping one still held in animator.
        cancelTipAnimation()
        tips_view.visibility = View.VISIBLE
        ViewCompat.setTranslationX(tips_view, 0f)
        ViewCompat.setAlpha(tips_view, 0f)
        // A 1.5 s fade in is followed by a 1.5 s fade out, 3 s in total.
        animator = ViewAnimator.animate(tips_view).alpha(0f, 1f).duration(1500).thenAnimate(tips_view)
                .alpha(1f, 0f).duration(1500).start()
                .onStart(AnimationListener.Start {
                    tips_view.visibility = View.VISIBLE
                })
                .onStop(AnimationListener.Stop {
                    tips_view.visibility = View.INVISIBLE
                    ViewCompat.setTranslationX(tips_view, 0f)
                    ViewCompat.setAlpha(tips_view, 0f)
                })
    }

    private fun cancelTipAnimation() {
        tips_view.visibility = View.INVISIBLE
        animator?.let {
            it.cancel()
            // Removing the listeners leaves the cancelled animator with no callbacks into this
            // view.
            it.removeAllListeners()
        }
        ViewCompat.setTranslationX(tips_view, 0f)
        ViewCompat.setAlpha(tips_view, 0f)
    }

    /**
     * Lets the parser look up a URL's cached file through FileCacheManager.
     */
    class UrlResolver : SVGAParser.CacheResolver {
        override fun resolve(url: String): String {
            return FileCacheManager.getInstance().getCachedPath(url)
        }
    }

}
