/*
 * Binds a RoomRelationItem into an inflated card. setData picks the card and channel-pill colors,
 * fills in the text and avatar, chooses between member avatars and a live badge, and makes a tap
 * join the room. A room with a password gets a black name and a lock icon in place of the owner
 * details. Otherwise maxCount selects one of four color schemes. Each call looks views up by id
 * afresh and overwrites the fields it sets, so the card can be rebound with new data.
 */
package com.melvovex.app.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovex.app.R
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.proto.RoomStatusType
import com.melvovex.app.ui.main.room.relation.RelationItems.RoomRelationItem
import com.melvovex.app.ui.widget.room.IconWithRing
import com.melvovex.app.ui.widget.voice.VoicePlayingIcon
import com.melvovex.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView

class RoomFocusRectItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Because inflate attaches to this layout, the returned view is this layout itself, and every
     * lookup by id searches the whole card.
     */
    lateinit var itemView: View

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.room_list_focus_rect_item, this, true)

        itemView = inflate
    }

    fun setData(item: RoomRelationItem?) {
        // A null item leaves the card exactly as it was last bound.
        if (item == null) return

        var d: GradientDrawable
        var bgSub: GradientDrawable

        //频道
        if (TextUtils.isEmpty(item.desc)) {
            // TextUtils.isEmpty treats null and an empty desc the same, so both hide the channel
            // pill.
            itemView.findViewById<LinearLayout>(R.id.channel_layout).visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.channel_layout).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.channel_name).setText(item.desc)
        }




        // Password rooms skip the maxCount color schemes entirely. Only the root gradient and a
        // black name color are set here, so the channel pill keeps the background from any earlier
        // bind.
        if (item.room.isPwdSet) {
            itemView.findViewById<TextView>(R.id.name).setTextColor(Color.BLACK)
            d = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    0xFFFFFF, 0x1AFFFFFF
                )
            ).apply {
                // dp2px converts 16 dp to pixels for the screen density, so the rounded corners
                // keep the same physical size on any screen.
                cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
            }
            // setBackgroundDrawable is used below API 16, where View.setBackground does not exist.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                itemView.findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(d)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.root).background = (d)
            }
        } else {
            // A maxCount outside 1 to 4 matches no branch, so the card keeps whatever background
            // and name color it had before.
            when (item.maxCount) {
                //蓝
                1 -> {
                    // Each scheme builds a left-to-right two-stop gradient for the card and a
                    // solid rounded pill for the channel label, then tints the name to match.
                    d = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            0x2ECAFB, 0x1A2ECAFB
                        )
                    ).apply {
                        cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(d)
                    } else {
                        itemView.findViewById<ConstraintLayout>(R.id.root).background = (d)
                    }

                    bgSub = GradientDrawable().apply {
                        // The pill uses a 9 dp corner radius, against 16 dp for the card.
                        cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                        setColor(Color.parseColor("#992ECAFB"))
                    }
                    itemView.findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#2ECAFB"))
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(bgSub)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).background = (bgSub)
                    }

                }
                //橙色
                2 -> {
                    d = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            0x07FFB117, 0x1AFFB117
                        )
                    ).apply {
                        cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(d)
                    } else {
                        itemView.findViewById<ConstraintLayout>(R.id.root).background = (d)
                    }


                    bgSub = GradientDrawable().apply {
                        cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                        setColor(Color.parseColor("#99FFB117"))
                    }
                    itemView.findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#FFB117"))
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(bgSub)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).background = (bgSub)
                    }
                }
                //粉色
                3 -> {
                    d = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            0xF14867, 0x1AF14867
                        )
                    ).apply {
                        cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(d)
                    } else {
                        itemView.findViewById<ConstraintLayout>(R.id.root).background = (d)
                    }


                    bgSub = GradientDrawable().apply {
                        cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                        setColor(Color.parseColor("#99F37AA2"))
                    }
                    itemView.findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#F37AA2"))
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(bgSub)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).background = (bgSub)
                    }

                }
                //紫色
                4 -> {
                    d = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            0x767FFF, 0x1A767FFF
                        )
                    ).apply {
                        cornerRadius = UiUtils.dp2px(context, 16.0).toFloat()
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<ConstraintLayout>(R.id.root).setBackgroundDrawable(d)
                    } else {
                        itemView.findViewById<ConstraintLayout>(R.id.root).background = (d)
                    }

                    bgSub = GradientDrawable().apply {
                        cornerRadius = UiUtils.dp2px(context, 9.0).toFloat()
                        setColor(Color.parseColor("#99767FFF"))
                    }
                    itemView.findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#767FFF"))
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).setBackgroundDrawable(bgSub)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.channel_layout).background = (bgSub)
                    }

                }
            }
        }


        if (item.room.isPwdSet) {
            // Password rooms show fixed status text in the time slot and the item title as the
            // name, and they blank the count and the subtitle.
            itemView.findViewById<TextView>(R.id.time).setText("私密派对中")
            itemView.findViewById<TextView>(R.id.name).setText(item.title)
            itemView.findViewById<TextView>(R.id.count).text = ""
            // This runs after the desc check above, so password rooms hide the channel pill even
            // when desc is set.
            itemView.findViewById<LinearLayout>(R.id.channel_layout).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.summary_more).text = ""
            // The lock drawable replaces the owner avatar, so no owner icon is loaded for these
            // rooms.
            ImageUtil.loadResourceOrPlaceholder(
                context,
                R.drawable.entertainment_care_online_lock,
                itemView.findViewById<CircleImageView>(R.id.icon),
            )
        } else {
            // This is set after the desc check, so in this branch the pill is visible even when
            // desc was empty.
            itemView.findViewById<LinearLayout>(R.id.channel_layout).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.name).setText(item.room.getName())
            // The count shows the room's user total followed by a fixed suffix.
            itemView.findViewById<TextView>(R.id.count).text = "${item.room.getUserTotal()}人"
            itemView.findViewById<TextView>(R.id.time).setText(item.title)
            itemView.findViewById<TextView>(R.id.summary_more).text = item.subtitle.toString()
            // The avatar comes from the room owner's icon through ImageUtil's Glide helper.
            ImageUtil.loadWithGlideDefault(
                context,
                item.room.getOwner().getIcon(),
                itemView.findViewById<CircleImageView>(R.id.icon),
            )
        }



        // Members take priority over live status. When the first member exists, the live badge is
        // hidden even for a living room.
        if (item.members.size > 0 && item.members[0] != null) {
            itemView.findViewById<ImageView>(R.id.icon_item_bg).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_item_living).visibility = View.GONE

            if (item.members.size >= 1 && item.members[0] != null) {
                itemView.findViewById<IconWithRing>(R.id.first_icon).visibility = View.VISIBLE
                itemView.findViewById<IconWithRing>(R.id.first_icon)
                    .setUserIcon(item.members[0].icon)
            } else {
                itemView.findViewById<IconWithRing>(R.id.first_icon).visibility = View.GONE
            }
            // The second avatar appears only when there are exactly two members. With three or
            // more members, only the first is shown.
            if (item.members.size == 2 && item.members[1] != null) {
                itemView.findViewById<IconWithRing>(R.id.second_icon).visibility = View.VISIBLE
                itemView.findViewById<IconWithRing>(R.id.second_icon)
                    .setUserIcon(item.members[1].icon)
            } else {
                itemView.findViewById<IconWithRing>(R.id.second_icon).visibility = View.GONE
            }

        } else {
            // With no first member, the live badge shows only for RoomStatusType.Living. Its fixed
            // text overwrites the summary set above.
            if (item.status == RoomStatusType.Living) {
                itemView.findViewById<ImageView>(R.id.icon_item_bg).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ll_item_living).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.summary_more).text = "正在直播中"
                // Starts the voice-playing animation inside the live badge.
                itemView.findViewById<VoicePlayingIcon>(R.id.voice_item_playing).start()
            } else {
                itemView.findViewById<ImageView>(R.id.icon_item_bg).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.ll_item_living).visibility = View.GONE
            }
            // Both avatar slots are hidden whenever there is no first member.
            itemView.findViewById<IconWithRing>(R.id.first_icon).visibility = View.GONE
            itemView.findViewById<IconWithRing>(R.id.second_icon).visibility = View.GONE
        }




        // This replaces any earlier listener, so a tap always joins the room from the most recent
        // setData call, using that item's roomId.
        itemView.setOnClickListener {
            HyRoomJoinLoadingActivity.join(context, item.room.roomId)
        }
    }


}
