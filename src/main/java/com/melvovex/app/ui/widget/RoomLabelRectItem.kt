/*
 * Binds one recommended-room record into a card inflated from a layout. It sets visibility, text
 * and rounded colored backgrounds from the record's lock flag, description, member count, user
 * gender, channel type and activity type. When the activity type is 2 it starts a repeating shake
 * of the red_packet image, driven by a Handler that reposts a runnable every 5 seconds. The
 * animator, handler, runnable and redPacketShaking flag are shared with the window attach and
 * detach callbacks. Detaching pauses the pending shake, and attaching resumes it if it was never
 * stopped.
 */
package com.melvovex.app.ui.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovex.app.R
import com.melvovex.app.lib.core.utils.CommonUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.startup.ServerTime
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.util.CollectionJoiner
import com.melvovex.app.util.ImageUtil

import kotlinx.android.synthetic.main.room_label_rect_item.view.*

class RoomLabelRectItem : ConstraintLayout {

    // The one rotation animator on red_packet. It is replaced on each start and cancelled on stop
    // or detach, but never set back to null.
    private var animator: ValueAnimator? = null
    // Self-reposting runnable that stays non-null after a stop, so only redPacketShaking tells
    // whether the shake should resume.
    private var refreshRunnable: Runnable? = null
    private var handler: Handler? = null
    // True from startRedPacketAnimation until stopRedPacketAnimation. onAttachedToWindow reads it
    // to decide whether to repost refreshRunnable, because detaching does not clear it.
    private var redPacketShaking = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the layout's children become direct children of this
        // ConstraintLayout, where the synthetic accessors such as room_look find them.
        LayoutInflater.from(context).inflate(R.layout.room_label_rect_item, this, true)
    }

    fun bindRoomInfo(info: RecomRoomListNodeInfo?, isRecommend: Boolean) {
        // A null record leaves every view as the previous bind left it, including any running
        // shake.
        if (info == null) return

        if (info.isLock == 1) {
            room_look.visibility = View.VISIBLE
        } else {
            room_look.visibility = View.GONE
        }

        // An empty desc hides the activity badge; otherwise the badge is shown with desc as its
        // text.
        if (info.desc.length == 0) {
            activity_icon.visibility = View.GONE
        } else {
            activity_icon.visibility = View.VISIBLE
            activity_icon.text = info.desc
        }

        name.text = info.roomName
        val recomReason = CollectionJoiner.joinToString(info.recReason, ",", "", "")
        // The second line shows either the joined recommendation reasons or the creation time
        // formatted with the server time offset. recomReason is computed in both cases.
        if (isRecommend) {
            recom_reason.text = recomReason
        } else {
            recom_reason.text = CommonUtils.formatDateChinese(info.createTime, ServerTime.getOffset())
        }
        // For example, 12 members gives "12人". When the count is zero or less the text is not
        // touched, so it keeps whatever an earlier bind set.
        if (info.roomMemCount > 0) {
            count.text = info.roomMemCount.toString() + "人"
        }
        if (!TextUtils.isEmpty(info.channelName)) {
            channel_name.text = info.channelName
            channel_name.visibility = View.VISIBLE
        } else {
            channel_name.visibility = View.GONE
        }

        age.text = info.user.age.toString()
        // Each of the three branches builds a fresh drawable with the same 6 dp corners and
        // differs only in fill color and icon. The last branch hides the icon but leaves
        // sex_layout's visibility unchanged.
        if (info.user.sex == 1) {
            val roundDrawable = GradientDrawable()
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 6.0).toFloat()
            roundDrawable.setColor(Color.parseColor("#30ace9"))
            // The background property setter needs API 16, so older versions go through
            // setBackgroundDrawable. The same version split repeats for every background below.
            if (Build.VERSION.SDK_INT < 16) {
                sex_layout.setBackgroundDrawable(roundDrawable)
            } else {
                sex_layout.background = roundDrawable
            }
            sex.setImageResource(R.mipmap.white_male)
            sex.visibility = View.VISIBLE
            sex_layout.visibility = View.VISIBLE
        } else if (info.user.sex == 0) {
            val roundDrawable = GradientDrawable()
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 6.0).toFloat()
            roundDrawable.setColor(Color.parseColor("#FE7A85"))
            if (Build.VERSION.SDK_INT < 16) {
                sex_layout.setBackgroundDrawable(roundDrawable)
            } else {
                sex_layout.background = roundDrawable
            }
            sex.setImageResource(R.mipmap.white_female)
            sex.visibility = View.VISIBLE
            sex_layout.visibility = View.VISIBLE
        } else {
            val roundDrawable = GradientDrawable()
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 6.0).toFloat()
            roundDrawable.setColor(Color.parseColor("#ACACAC"))
            if (Build.VERSION.SDK_INT < 16) {
                sex_layout.setBackgroundDrawable(roundDrawable)
            } else {
                sex_layout.background = roundDrawable
            }
            sex.visibility = View.GONE
        }

        // channel_layout follows the same empty check on channelName as channel_name above.
        if (TextUtils.isEmpty(info.channelName)) {
            channel_layout.visibility = View.GONE
        } else {
            channel_layout.visibility = View.VISIBLE
        }

        // Channel types 1 to 4 each tint the card background, the subtitle and count text, and the
        // channel pill with their own color. Any other value uses a neutral fallback.
        if (info.channelType == 1) {
            // Horizontal gradient over one RGB, going from alpha 0x00 at the left edge to alpha
            // 0x1A (26 of 255) at the right, with 16 dp corners.
            val roundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0x002ECAFB, 0x1A2ECAFB))
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
            if (Build.VERSION.SDK_INT < 16) {
                root.setBackgroundDrawable(roundDrawable)
            } else {
                root.background = roundDrawable
            }
            recom_reason.setTextColor(Color.parseColor("#2ECAFB"))
            count.setTextColor(Color.parseColor("#2ECAFB"))

            // Channel pill with 9 dp corners, filled solid in the same color as the text.
            val roundDrawable2 = GradientDrawable()
            roundDrawable2.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
            roundDrawable2.setColor(Color.parseColor("#2ECAFB"))
            if (Build.VERSION.SDK_INT < 16) {
                channel_layout.setBackgroundDrawable(roundDrawable2)
            } else {
                channel_layout.background = roundDrawable2
            }

        } else if (info.channelType == 2) {
            // The start alpha here is 0x07 rather than 0x00, so the left edge is faintly tinted.
            val roundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0x07FFB137, 0x1AFFB137))
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
            if (Build.VERSION.SDK_INT < 16) {
                root.setBackgroundDrawable(roundDrawable)
            } else {
                root.background = roundDrawable
            }
            recom_reason.setTextColor(Color.parseColor("#FFB117"))
            count.setTextColor(Color.parseColor("#FFB117"))

            val roundDrawable2 = GradientDrawable()
            roundDrawable2.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
            roundDrawable2.setColor(Color.parseColor("#FFB117"))
            if (Build.VERSION.SDK_INT < 16) {
                channel_layout.setBackgroundDrawable(roundDrawable2)
            } else {
                channel_layout.background = roundDrawable2
            }

        } else if (info.channelType == 3) {
            val roundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0x00FE7AA2, 0x1AFE7AA2))
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
            if (Build.VERSION.SDK_INT < 16) {
                root.setBackgroundDrawable(roundDrawable)
            } else {
                root.background = roundDrawable
            }
            recom_reason.setTextColor(Color.parseColor("#F37AA2"))
            count.setTextColor(Color.parseColor("#F37AA2"))

            val roundDrawable2 = GradientDrawable()
            roundDrawable2.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
            roundDrawable2.setColor(Color.parseColor("#F37AA2"))
            if (Build.VERSION.SDK_INT < 16) {
                channel_layout.setBackgroundDrawable(roundDrawable2)
            } else {
                channel_layout.background = roundDrawable2
            }

        } else if (info.channelType == 4) {
            val roundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0x00767FFF, 0x1A767FFF))
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
            if (Build.VERSION.SDK_INT < 16) {
                root.setBackgroundDrawable(roundDrawable)
            } else {
                root.background = roundDrawable
            }
            recom_reason.setTextColor(Color.parseColor("#767FFF"))
            count.setTextColor(Color.parseColor("#767FFF"))

            val roundDrawable2 = GradientDrawable()
            roundDrawable2.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
            roundDrawable2.setColor(Color.parseColor("#767FFF"))
            if (Build.VERSION.SDK_INT < 16) {
                channel_layout.setBackgroundDrawable(roundDrawable2)
            } else {
                channel_layout.background = roundDrawable2
            }

        } else {
            // This fallback leaves channel_layout's background alone, so the pill keeps any
            // drawable set by an earlier bind.
            val roundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0x00FFFFFF, 0x1AFFFFFF))
            roundDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
            if (Build.VERSION.SDK_INT < 16) {
                root.setBackgroundDrawable(roundDrawable)
            } else {
                root.background = roundDrawable
            }
            recom_reason.setTextColor(Color.parseColor("#ACACAC"))
            count.setTextColor(Color.parseColor("#ACACAC"))
        }

        // Only value 2 starts the shake. Every other branch stops it, so rebinding with another
        // activity type ends a running shake.
        when (info.activeType) {
            0 -> {
                red_packet.visibility = View.GONE
                tag_text.visibility = View.GONE
                stopRedPacketAnimation()
            }
            1 -> {
                red_packet.visibility = View.GONE
                tag_text.visibility = View.VISIBLE
                tag_text.text = "红包雨"
                stopRedPacketAnimation()
            }
            2 -> {
                red_packet.visibility = View.VISIBLE
                red_packet.setImageResource(R.mipmap.red_pakage)
                tag_text.visibility = View.GONE
                startRedPacketAnimation()
            }
            3 -> {
                // 福袋
                red_packet.visibility = View.GONE
                tag_text.visibility = View.VISIBLE
                tag_text.text = "福袋"
                stopRedPacketAnimation()
            }
            else -> {
                red_packet.visibility = View.GONE
                // Unlike the branches above, this one hides tag_layout itself rather than tag_text
                // inside it.
                tag_layout.visibility = View.GONE
                stopRedPacketAnimation()
            }
        }

        // The avatar is loaded last, center-cropped into icon.
        ImageUtil.loadCenterCropped(context, info.user.icon, icon)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is reposted only when a shake was started and not stopped. Removing it
        // first keeps a single callback pending, and the next shake comes 5 s after reattaching.
        if (redPacketShaking) {
            refreshRunnable?.let {
                handler?.removeCallbacks(it)
                handler?.postDelayed(it, 5000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pending callback is removed and the animator cancelled, but redPacketShaking stays
        // true so onAttachedToWindow can resume.
        refreshRunnable?.let { handler?.removeCallbacks(it) }
        animator?.cancel()
    }

    // Each call first stops any earlier shaking, then makes a new animator, Handler and runnable
    // and overwrites the fields.
    private fun startRedPacketAnimation() {
        stopRedPacketAnimation()
        redPacketShaking = true
        // Rotation keyframes in degrees swing from -30 to 30 and settle at 0 over 1500 ms, so each
        // shake ends well before the next one 5000 ms later.
        animator =
            ObjectAnimator.ofPropertyValuesHolder(
                red_packet,
                PropertyValuesHolder.ofFloat("Rotation", -30f, 30f, -20f, 20f, 10f, -10f, 0f)
            );
        animator?.duration = 1500
        // The new Handler is tied to the Looper of the thread that called bindRoomInfo.
        handler = Handler()
        // Shakes the red packet every 5 seconds
        refreshRunnable = object : Runnable {
            override fun run() {
                // Starting the animator and then reposting itself keeps the cycle going until
                // removeCallbacks. The first shake runs 5 s after the start, not immediately.
                animator?.start()
                handler?.postDelayed(this, 5000)
            }
        }
        handler?.postDelayed(refreshRunnable!!, 5000)
    }

    private fun stopRedPacketAnimation() {
        // The flag is cleared first, so it ends up false even when the early returns below skip
        // the rest, for example before any shake was ever started.
        redPacketShaking = false
        if (animator == null) {
            return
        }

        if (handler == null) {
            return
        }

        if (refreshRunnable == null) {
            return
        }

        // The fields are kept, so a later start cancels this same animator again before replacing
        // it.
        handler?.removeCallbacks(refreshRunnable!!)

        animator?.cancel()
    }
}
