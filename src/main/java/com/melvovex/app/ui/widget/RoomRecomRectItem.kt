/*
 * Binds one recommended-room record to a card built from an inflated layout, and runs a repeating
 * shake on a red-packet icon. bindInfo fills in the texts and visibilities, picks the background
 * and accent colors from channelType, and, based on activeType, either shows a text tag or starts
 * the shake. The shake uses four shared fields: the animator, the Handler, a Runnable that
 * re-posts itself, and the redPacketShaking flag. Starting and stopping must go through the two
 * private methods so that at most one Runnable stays queued. The window attach and detach
 * callbacks pause and resume the queued shake without clearing the flag.
 */
package com.melvovex.app.ui.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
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
import com.melvovex.app.util.ImageUtil

import de.hdodenhof.circleimageview.CircleImageView

/**
 * There is only a two-argument and a three-argument constructor, so the view is built through the
 * (Context, AttributeSet) path that layout inflation uses.
 */
class RoomRecomRectItem : ConstraintLayout {

    /**
     * Rotation animator on red_packet. It is rebuilt on each start and stays null until a record
     * with activeType 2 is bound.
     */
    private var roomAnimator: ValueAnimator? = null
    /**
     * Created in startRedPacketAnimation with the no-argument constructor, so it posts to the
     * Looper of the thread that called bindInfo.
     */
    private var handler: Handler? = null
    private var refreshRunnable: Runnable? = null
    /**
     * True while the shake loop should keep running; onAttachedToWindow reads it to decide whether
     * to re-post the Runnable.
     */
    private var redPacketShaking = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why every findViewById below is called on this.
        LayoutInflater.from(context).inflate(R.layout.room_list_recom_rect_item, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun bindInfo(info: RecomRoomListNodeInfo?, isRecomMulti: Boolean) {
        // A null record leaves every child exactly as the previous bind set it.
        if (info == null) return
        if (info.isLock == 1) {
            findViewById<ImageView>(R.id.room_look).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.room_look).visibility = View.GONE
        }
        // 公告
        if (info.desc.isEmpty()) {
            findViewById<TextView>(R.id.activity_icon).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.activity_icon).visibility = View.VISIBLE
            findViewById<TextView>(R.id.activity_icon).text = info.desc
        }

        // 通用的房间信息
        findViewById<TextView>(R.id.name).text = info.roomName
        if (isRecomMulti) {
            findViewById<TextView>(R.id.user_name).text = info.user.name
        } else {
            // When not in multi mode, this field shows the creation time, formatted with the
            // server clock offset, instead of the owner's name.
            findViewById<TextView>(R.id.user_name).text = CommonUtils.formatDateChinese(
                    info.createTime, ServerTime.getOffset())
        }
        // 房间在线人数
        if (info.roomMemCount > 0)
            findViewById<TextView>(R.id.count).text = "${info.roomMemCount}人"
        // 厅名
        if (!TextUtils.isEmpty(info.channelName)) {
            findViewById<TextView>(R.id.channel_name).text = info.channelName
            findViewById<TextView>(R.id.channel_name).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.channel_name).visibility = View.GONE
        }
        // 推荐理由
        if (!info.recReason.isNullOrEmpty()) {
            // Only the first reason is shown. An empty or null list writes empty text instead of
            // keeping the previous text.
            findViewById<TextView>(R.id.recom_reason).text = info.recReason.first()
        } else {
            findViewById<TextView>(R.id.recom_reason).text = ""
        }
        findViewById<TextView>(R.id.age).text = info.user.age.toString()
        // sex_layout is hidden on every bind, whatever the record holds.
        findViewById<LinearLayout>(R.id.sex_layout).visibility = View.GONE
        if (TextUtils.isEmpty(info.channelName)) {
            findViewById<LinearLayout>(R.id.channel_layout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.channel_layout).visibility = View.VISIBLE
        }

        // Types 1 to 4 follow the same pattern: a left-to-right root gradient from alpha 0x00 to
        // alpha 0x1A of one hue with 16dp corners, the name tinted with that hue, and a channel
        // pill in the hue at alpha 0x99 with 9dp corners. The else branch only sets a white
        // gradient and grey text colors and leaves the name color and the channel background
        // alone.
        when (info.channelType) {
            1 -> {
                val colorList = intArrayOf(0x002ECAFB, 0x1A2ECAFB)
                val bgDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorList)
                bgDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                // Below API 16 the code falls back to the deprecated setBackgroundDrawable,
                // because the background property setter needs API 16 or higher.
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(bgDrawable)
                } else {
                    findViewById<ConstraintLayout>(R.id.root).background = bgDrawable
                }

                findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#2ECAFB"))
                val channelDrawable = GradientDrawable()
                channelDrawable.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                channelDrawable.setColor(Color.parseColor("#992ECAFB"))
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(channelDrawable)
                } else {
                    findViewById<LinearLayout>(R.id.channel_layout).background = channelDrawable
                }
            }
            2 -> {
                val colorList = intArrayOf(0x07FFB117, 0x1AFFB117)
                val bgDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorList)
                bgDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(bgDrawable)
                } else {
                    findViewById<ConstraintLayout>(R.id.root).background = bgDrawable
                }

                findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#FFB117"))
                val channelDrawable = GradientDrawable()
                channelDrawable.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                channelDrawable.setColor(Color.parseColor("#99FFB117"))
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(channelDrawable)
                } else {
                    findViewById<LinearLayout>(R.id.channel_layout).background = channelDrawable
                }
            }
            3 -> {
                val colorList = intArrayOf(0x00F14867, 0x1AF14867)
                val bgDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorList)
                bgDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(bgDrawable)
                } else {
                    findViewById<ConstraintLayout>(R.id.root).background = bgDrawable
                }

                findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#F14867"))
                val channelDrawable = GradientDrawable()
                channelDrawable.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                channelDrawable.setColor(Color.parseColor("#99F14867"))
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(channelDrawable)
                } else {
                    findViewById<LinearLayout>(R.id.channel_layout).background = channelDrawable
                }
            }
            4 -> {
                val colorList = intArrayOf(0x00767FFF, 0x1A767FFF)
                val bgDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorList)
                bgDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(bgDrawable)
                } else {
                    findViewById<ConstraintLayout>(R.id.root).background = bgDrawable
                }

                findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#767FFF"))
                val channelDrawable = GradientDrawable()
                channelDrawable.cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                channelDrawable.setColor(Color.parseColor("#99767FFF"))
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(channelDrawable)
                } else {
                    findViewById<LinearLayout>(R.id.channel_layout).background = channelDrawable
                }
            }
            else -> {
                val colorList = intArrayOf(0x00FFFFFF, 0x1AFFFFFF)
                val bgDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorList)
                bgDrawable.cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                if (Build.VERSION.SDK_INT < 16) {
                    findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(bgDrawable)
                } else {
                    findViewById<ConstraintLayout>(R.id.root).background = bgDrawable
                }
                findViewById<TextView>(R.id.recom_reason).setTextColor(Color.parseColor("#ACACAC"))
                findViewById<TextView>(R.id.count).setTextColor(Color.parseColor("#ACACAC"))
                findViewById<TextView>(R.id.user_name).setTextColor(Color.parseColor("#99ACACAC"))
            }
        }
        // 活动tip
        when (info.activeType) {
            // Every branch except 2 calls stopRedPacketAnimation, so rebinding a card that was
            // shaking to a record of another type ends its loop.
            0 -> {
                findViewById<ImageView>(R.id.red_packet).visibility = View.GONE
                findViewById<TextView>(R.id.tag_text).visibility = View.GONE
                stopRedPacketAnimation()
            }
            1 -> {
                findViewById<ImageView>(R.id.red_packet).visibility = View.GONE
                findViewById<TextView>(R.id.tag_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tag_text).text = "红包雨"
                stopRedPacketAnimation()
            }
            2 -> {
                findViewById<ImageView>(R.id.red_packet).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.red_packet).setImageResource(R.mipmap.red_pakage)
                findViewById<TextView>(R.id.tag_text).visibility = View.GONE
                startRedPacketAnimation()
            }
            3 -> {
                findViewById<ImageView>(R.id.red_packet).visibility = View.GONE
                findViewById<TextView>(R.id.tag_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tag_text).text = "福袋"
                stopRedPacketAnimation()
            }
            else -> {
                findViewById<ImageView>(R.id.red_packet).visibility = View.GONE
                findViewById<LinearLayout>(R.id.tag_layout).visibility = View.GONE
                stopRedPacketAnimation()
            }
        }
        // The avatar is loaded last, after all texts and colors are set.
        ImageUtil.loadCenterCropped(context, info.user.icon, findViewById<CircleImageView>(R.id.icon))
    }

    private fun startRedPacketAnimation() {
        // Clears any earlier loop first. Without this, binding activeType 2 twice would leave the
        // old Runnable queued, and two loops would shake the icon.
        stopRedPacketAnimation()
        // The seven keyframes are spread evenly over 1500 ms, so each of the six steps lasts 250
        // ms. The swing narrows from ±30 to ±20 to ±10 degrees, then settles at 0.
        val pvhRotationZ = PropertyValuesHolder.ofFloat("Rotation", -30f, 30f, -20f, 20f, 10f, -10f, 0f)
        roomAnimator = ObjectAnimator.ofPropertyValuesHolder(findViewById<ImageView>(R.id.red_packet), pvhRotationZ)
        if (roomAnimator != null) {
            roomAnimator!!.duration = 1500
        }
        // A fresh Handler is made on each start. The old one's pending Runnable was removed by the
        // stop call above, as long as all three fields were set.
        handler = Handler()
        // 每 5 秒摇动一次红包
        refreshRunnable = object : Runnable {
            override fun run() {
                roomAnimator?.start()
                // Re-posting from inside run creates the loop: swings start at 5000 ms, 10000 ms,
                // and so on, and each 1500 ms swing leaves 3500 ms idle.
                handler?.postDelayed(this, 5000)
            }
        }
        handler?.postDelayed(refreshRunnable!!, 5000)
        // Set only after the first post is queued, because stopRedPacketAnimation at the top
        // cleared it.
        redPacketShaking = true
    }

    private fun stopRedPacketAnimation() {
        // The flag is cleared before the early return below, so even when there is nothing to
        // remove, a later attach will not resume shaking.
        redPacketShaking = false
        if (roomAnimator != null) {
            if (handler != null) {
                // Callbacks are removed and the animator cancelled only when the animator, handler
                // and runnable all exist. Before the first start, all three are still null.
                if (refreshRunnable == null) {
                    return
                }
                handler?.removeCallbacks(refreshRunnable!!)
                roomAnimator?.cancel()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before posting keeps at most one pending Runnable if attach happens while one
        // is still queued. After reattach, the next swing waits the full 5000 ms.
        if (redPacketShaking) {
            refreshRunnable?.let {
                handler?.removeCallbacks(it)
                handler?.postDelayed(it, 5000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Detach drops the queued run and cancels a swing midway, but leaves redPacketShaking set
        // so the next attach picks the loop back up.
        refreshRunnable?.let { handler?.removeCallbacks(it) }
        roomAnimator?.cancel()
        super.onDetachedFromWindow()
    }

}
