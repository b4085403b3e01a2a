/*
 * Fills one recycled search result row from a Search2RoomNode. The row shows the owner's avatar
 * and nickname, the room name with the keyword coloured, a capped member count, a formatted time
 * and an optional channel label. The views are looked up once per holder. Every bind sets each of
 * them again, so nothing from a previous item survives recycling.
 */
package com.melvovex.app.container.search.acore

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.melvovex.app.R
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.lib.core.utils.CommonUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.analytics.SensorsTimeTracker
import com.melvovex.app.manager.startup.ServerTime
import com.melvovex.app.proto.Search2RoomNode
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil

/**
 * View holder for one room search result. The room name is highlighted with keyWord, and tapping
 * the row joins that room.
 */
class SearchRoomViewHolder(
    parent: ViewGroup,
    private val keyWord:String
) : RecyclerListAdapter.BaseViewHolder<Search2RoomNode>(
    LayoutInflater.from(parent.context).inflate(R.layout.room_game_list_item1, parent, false)
) {

    /**
     * Each lookup casts to a concrete view type while the holder is being built. A layout that
     * lacks one of these ids, or holds a different view type under it, therefore fails at
     * construction rather than in bind.
     */
    private val titleView = itemView.findViewById<View>(R.id.title) as TextView
    private val subTitleView = itemView.findViewById<View>(R.id.sub_title) as TextView
    private val timeView = itemView.findViewById<View>(R.id.time) as TextView
    private val gameView = itemView.findViewById<View>(R.id.game) as TextView
    private val iconView = itemView.findViewById<View>(R.id.icon) as ImageView
    private val lockView = itemView.findViewById<View>(R.id.lock) as ImageView
    private val nickNameView = itemView.findViewById<View>(R.id.nick) as TextView
    private val channelLayout = itemView.findViewById<View>(R.id.channel) as LinearLayout



    override fun bind(item: Search2RoomNode, position: Int) {

        // The background is set from the theme attribute on every bind, so the row shows the
        // current theme's list colour whatever a previous bind left on it.
        itemView.setBackgroundColor(
            UiUtils.getThemeColorAttr(
                itemView.context,
                R.attr.color_list_bg_light
            )
        )

        ImageUtil.loadCenterCropped(
            itemView.context,
            item.OwnerIcon,
            iconView
        )
        nickNameView.text = item.OwnerNickName
        titleView.text = item.RoomName

        // This runs after the title text is assigned because it is given the view, not a string,
        // so it acts on whatever the title holds at this point.
        SearchHighlighter.highlightKeyword(titleView, keyWord, Color.parseColor("#FFC811"))


        // The member count is capped for display: 999 shows "999", and 1000 or more shows "999+".
        val showCount = if (item.MemCount <= 999) {
            item.MemCount.toString()
        } else {
            "999+"
        }
        subTitleView.text = showCount

        // Time is treated as seconds and scaled to milliseconds (for example, 5 becomes 5000). It
        // is widened to Long before multiplying so the product cannot overflow an Int.
        timeView.text = CommonUtils.formatDateChinese(
            item.Time.toLong() * 1000,
            ServerTime.getOffset()
        )


        // A null or blank channel type hides the whole channel row. Both branches set visibility
        // because a recycled holder may still show the previous row's state.
        if (!item.ChannelType.isNullOrBlank()) {
            gameView.text = item.ChannelType
            channelLayout.isVisible = true
        } else {
            channelLayout.isVisible = false
        }

        // The listener captures this bind's item, so a recycled row always joins the room it
        // currently shows.
        itemView.setOnClickListener {
            val roomId = item.RoomId

            // The page code 8 is recorded before the join screen is opened, so the tracker already
            // holds it when joining starts.
            SensorsTimeTracker.getInstance()
                .saveJoinRoomPage(8)

            // it is the clicked view; its context starts the loading screen that joins roomId.
            HyRoomJoinLoadingActivity.join(it.context, roomId)

        }

    }



}
