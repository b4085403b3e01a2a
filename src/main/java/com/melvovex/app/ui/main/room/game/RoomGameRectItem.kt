/*
 * A card that shows one entry of a game room list. It inflates its layout into itself. bindInfo
 * then fills in the owner avatar, the room name, the owner name, a user count capped at 999+, a
 * time formatted with the server offset, and an optional channel badge. It picks a colour theme
 * from channelType. Types 1 to 4 each give the root a rounded left-to-right gradient, set the
 * title colour, and give the channel badge a translucent background in the same colour as the
 * title. Any other type uses a grey theme that colours the secondary texts and leaves the title
 * colour as it was.
 */
package com.melvovex.app.ui.main.room.game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovex.app.R
import com.melvovex.app.lib.core.utils.CommonUtils
import com.melvovex.app.lib.view.util.ScreenUtils
import com.melvovex.app.manager.startup.ServerTime
import com.melvovex.app.model.room.RoomGameListItemInfo
import com.melvovex.app.util.ImageUtil

import kotlinx.android.synthetic.main.room_game_list_rect_item.view.*

class RoomGameRectItem : ConstraintLayout {

    // There is no constructor that takes only a context; this one forwards with defStyleAttr 0.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the layout's views become children of this card, and the
        // synthetic accessors used in bindInfo look them up there.
        LayoutInflater.from(context).inflate(R.layout.room_game_list_rect_item, this, true)
    }

    // A null info returns at once and leaves whatever an earlier bind displayed.
    fun bindInfo(info: RoomGameListItemInfo?, lastOne: Boolean) {
        if (null == info) return

        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        // Loads the owner's icon centre-cropped into the icon view.
        ImageUtil.loadCenterCropped(context, info.owner.icon, icon)
        name.text = info.name

        username.text = info.owner.name
        val total = info.userTotal
        // Caps the count text: 42 shows as 42人, 999 as 999人, and 1000 or more as 999+人.
        if (total <= 999) {
            user_count.text = "${total}人"
        } else {
            user_count.text = "999+人"
        }
        // Formats the time with ServerTime's offset, so it follows server time and not only the
        // device clock.
        time.text = CommonUtils.formatDateChinese(info.time, ServerTime.getOffset())
        // A null or empty channelName hides both channel_name and channel_layout; the same test
        // repeats below for the layout.
        if (!TextUtils.isEmpty(info.channelName)) {
            channel_name.text = info.channelName
            channel_name.visibility = View.VISIBLE
        } else {
            channel_name.visibility = View.GONE
        }

        age.text = "${info.owner.age}"
        // The sex layout is always hidden; age is still filled in above.
        sex_layout.visibility = View.GONE
        if (TextUtils.isEmpty(info.channelName)) {
            channel_layout.visibility = View.GONE
        } else {
            channel_layout.visibility = View.VISIBLE
        }
        // Each branch builds new drawables, so no state is shared between cards that bind
        // different types.
        when (info.channelType) {
            1 -> {
                // The two ints are the start and end colours of the gradient; the corner radius is
                // 16dp converted to pixels.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(3066619, 439274235))
                gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context, 16.0).toFloat())
                if (Build.VERSION.SDK_INT < 16) {//一定要判断系统版本.SDK_INT < 16时，用setBackgroundDrawable()
                    root.setBackgroundDrawable(gradientDrawable)
                } else {
                    root.background = gradientDrawable
                }
                name.setTextColor(Color.parseColor("#2ECAFB"))
                // The badge background has a 9dp corner radius, and its colour repeats the title
                // colour's RGB behind a 99 alpha prefix, so it is translucent.
                val drawable = GradientDrawable()
                drawable.setCornerRadius(ScreenUtils.dp2px(context, 9.0).toFloat())
                drawable.setColor(Color.parseColor("#992ECAFB"))
                channel_layout.setBackgroundDrawable(drawable)
            }
            2 -> {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(134197527, 452964631))
                gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context, 16.0).toFloat())
                if (Build.VERSION.SDK_INT < 16) {//一定要判断系统版本.SDK_INT < 16时，用setBackgroundDrawable()
                    root.setBackgroundDrawable(gradientDrawable)
                } else {
                    root.background = gradientDrawable
                }
                name.setTextColor(Color.parseColor("#FFB117"))
                val drawable = GradientDrawable()
                drawable.setCornerRadius(ScreenUtils.dp2px(context, 9.0).toFloat())
                drawable.setColor(Color.parseColor("#99FFB117"))
                channel_layout.setBackgroundDrawable(drawable)
            }
            3 -> {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(15812711, 452020327))
                gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context, 16.0).toFloat())
                if (Build.VERSION.SDK_INT < 16) {//一定要判断系统版本.SDK_INT < 16时，用setBackgroundDrawable()
                    root.setBackgroundDrawable(gradientDrawable)
                } else {
                    root.background = gradientDrawable
                }
                name.setTextColor(Color.parseColor("#F14867"))

                val drawable = GradientDrawable()
                drawable.setCornerRadius(ScreenUtils.dp2px(context, 9.0).toFloat())
                drawable.setColor(Color.parseColor("#99F14867"))
                channel_layout.setBackgroundDrawable(drawable)
            }
            4 -> {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(7766015, 443973631))
                gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context, 16.0).toFloat())
                if (Build.VERSION.SDK_INT < 16) {//一定要判断系统版本.SDK_INT < 16时，用setBackgroundDrawable()
                    root.setBackgroundDrawable(gradientDrawable)
                } else {
                    root.background = gradientDrawable
                }
                name.setTextColor(Color.parseColor("#767FFF"))

                val drawable = GradientDrawable()
                drawable.setCornerRadius(ScreenUtils.dp2px(context, 9.0).toFloat())
                drawable.setColor(Color.parseColor("#99767FFF"))
                channel_layout.setBackgroundDrawable(drawable)
            }
            else -> {
                // Covers every channelType other than 1 to 4. It greys the count, time and owner
                // name instead of colouring the title.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(16777215, 452984831))
                gradientDrawable.setCornerRadius(ScreenUtils.dp2px(context, 16.0).toFloat())
                if (Build.VERSION.SDK_INT < 16) {//一定要判断系统版本.SDK_INT < 16时，用setBackgroundDrawable()
                    root.setBackgroundDrawable(gradientDrawable)
                } else {
                    root.background = gradientDrawable
                }
                user_count.setTextColor(Color.parseColor("#ACACAC"))
                time.setTextColor(Color.parseColor("#ACACAC"))
                username.setTextColor(Color.parseColor("#ACACAC"))

                val drawable = GradientDrawable()
                drawable.setCornerRadius(ScreenUtils.dp2px(context, 9.0).toFloat())
                drawable.setColor(Color.parseColor("#99ACACAC"))
                channel_layout.setBackgroundDrawable(drawable)
            }

        }

        // Loads the owner avatar again, with the same call as at the start of bindInfo.
        ImageUtil.loadCenterCropped(context, info.owner.icon, icon)
    }
}
