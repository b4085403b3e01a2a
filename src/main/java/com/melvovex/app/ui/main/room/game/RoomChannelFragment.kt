/*
 * Shows a room's channels in two displays: channels with groupindex 1 become icon items in a
 * 4-column grid, and all others become colored checkable tags in a TagLayout. setData stores the
 * channel list and the listener, then showTags runs buildTags, which rebuilds both displays from
 * that list. Checking a tag or tapping a grid item reports the pick through the listener and
 * clears the other display's selection, so at most one display shows a choice. Tags and
 * normalChannels are filled in the same loop, so a tag's position indexes normalChannels directly.
 */
package com.melvovex.app.ui.main.room.game

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl7.tag.TagLayout
import com.dl7.tag.TagView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.container.room.channel.ChannelNameInfo
import com.melvovex.app.container.room.channel.RetRoomChannelInfo
import com.melvovex.app.container.room.channel.RoomChannelContract
import com.melvovex.app.container.room.channel.RoomChannelPresenter
import com.melvovex.app.lib.view.ScreenUtils
import com.melvovex.app.model.room.RoomChannelInfo
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RoomChannelFragment : HyBaseFragment<RoomChannelContract.ChannelPresenterApi>(), RoomChannelContract.ChannelView, CoroutineScope {
    /**
     * Only tag checks write these two; a grid tap reports its channel through the listener but
     * leaves them unchanged.
     */
    private var selectedChannel: RoomChannelInfo? = null
    private var groupName: String? = null
    private var infoCount = 0
    private var selectedChannelId = 0

    val viewCache = mutableMapOf<Int, View>()

    private lateinit var rootView: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.game_match_set_channel_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPresenter(RoomChannelPresenter(this, this))
        rootView = view
        rootView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(mActivity, 4)
        rootView.findViewById<RecyclerView>(R.id.recycler_view).adapter = gameAdapter
        // In the usual flow this runs before setData, so it returns early on an empty list;
        // showTags rebuilds once data is set.
        buildTags()
    }

    /**
     * Holds the full list from setData; buildTags reads it and never changes it.
     */
    private val allChannels = ArrayList<RoomChannelInfo>()
    /**
     * Holds non-grid channels in the same order their tags were added, so tag position 0 is
     * normalChannels[0].
     */
    private val normalChannels = ArrayList<RoomChannelInfo>()

    private val gameItems = ArrayList<RoomGameInfo>()
    /**
     * The holder is typed for RoomGameInfo while the adapter works on Any, hence the cast when the
     * factory is registered.
     */
    private val gameAdapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(RoomGameInfo::class.java) {
                return@register GameItemViewHolder(it) as RecyclerListAdapter.BaseViewHolder<Any>
            }
        }
    }
    /**
     * Needs rootView, so onViewCreated must have run first. Example: channels with groupindex [1,
     * 0, 2] put the first in the grid and the other two in tags at positions 0 and 1.
     */
    private fun buildTags() {
        if (allChannels.isEmpty()) {
            return
        }
        gameItems.clear()
        normalChannels.clear()
        // Old tags are dropped before the rebuild so repeated calls don't add duplicates.
        rootView.findViewById<TagLayout>(R.id.normal_tag_layout).cleanTags()
        rootView.findViewById<TagLayout>(R.id.normal_tag_layout).setVerticalInterval(ScreenUtils.UiUtils.dp2px(mActivity, 20.0))
        rootView.findViewById<TagLayout>(R.id.normal_tag_layout).removeAllViews()
        allChannels.forEach { channel ->

            var color = Color.BLACK
            // A null or empty color falls back to black; a non-empty one must be a string
            // Color.parseColor accepts, such as "#RRGGBB".
            if (!TextUtils.isEmpty(channel.color)) {
                color = Color.parseColor(channel.color)
            }
            val tagView = TagView(mActivity!!)
            tagView.setTag(R.id.tag, channel)
            tagView.setBorderColorLazy(color)
            tagView.setBorderColorCheckedLazy(color)
            tagView.setTextColorLazy(color)
            tagView.setBgColorChecked(color)
            tagView.setHorizontalPaddingLazy(ScreenUtils.UiUtils.dp2px(mActivity, 10.0))
            tagView.setVerticalPaddingLazy(ScreenUtils.UiUtils.dp2px(mActivity, 6.0))
            tagView.setTextColorCheckedLazy(Color.WHITE)
            tagView.setBgColorLazy(Color.WHITE)
            tagView.setTextLazy(channel.name)
            tagView.setRadiusLazy(ScreenUtils.UiUtils.dp2px(mActivity, 32.0))
            tagView.setBorderWidthLazy(ScreenUtils.UiUtils.dp2px(mActivity, 1.0))
            // With auto-toggle, a tap flips the checked state, and that change is what reaches
            // tagCheckListener.
            tagView.isAutoToggleCheck = true
            tagView.isPressFeedback = true

            if (channel.groupindex != 1) {
                rootView.findViewById<TagLayout>(R.id.normal_tag_layout).addTagView(tagView)
                normalChannels.add(channel)
            } else {
                gameItems.add(RoomGameInfo(channel, false))
            }
        }

        gameAdapter.getData().clear()
        gameAdapter.getData().addAll(gameItems)
        gameAdapter.notifyDataSetChanged()
        // The listener is attached only after every tag has been added.
        rootView.findViewById<TagLayout>(R.id.normal_tag_layout).setTagCheckListener(tagCheckListener)
    }

    /**
     * The listener is detached while unchecking, so these setChecked(false) calls don't run
     * tagCheckListener and null out selectedChannel.
     */
    private fun clearTagChecks() {
        if (rootView.findViewById<TagLayout>(R.id.normal_tag_layout) != null) {
            rootView.findViewById<TagLayout>(R.id.normal_tag_layout).setTagCheckListener(null)
            for (i in 0 until rootView.findViewById<TagLayout>(R.id.normal_tag_layout).childCount) {
                val v = rootView.findViewById<TagLayout>(R.id.normal_tag_layout).getChildAt(i)
                if (v is TagView) {
                    v.setChecked(false)
                }
            }
            rootView.findViewById<TagLayout>(R.id.normal_tag_layout).setTagCheckListener(tagCheckListener)
        }
    }

    /**
     * Any exception inside, such as an out-of-range position or an unset mCallBack, is caught and
     * ignored.
     */
    private val tagCheckListener = TagView.OnTagCheckListener { position, text, isChecked ->
        try {
            val channel = normalChannels[position]
            if (isChecked) {
                selectedChannel = channel
                selectedChannelId = channel.id

                // Checking a tag unmarks every grid item, so the grid shows no choice beside the
                // tag.
                gameItems.forEach {
                    it.choose = false
                }
                gameAdapter.notifyDataSetChanged()

                mCallBack.onChannelSelected(channel.name, selectedChannelId)
            } else {

                // Unchecking only drops selectedChannel: selectedChannelId keeps the last value,
                // and the listener is not called.
                selectedChannel = null
            }
        }catch (ex:Exception){}
    }

    /**
     * Only stores data; nothing is shown until showTags runs buildTags. Must run before any pick,
     * since mCallBack is lateinit and read on every selection.
     */
    fun setData(info: RetRoomChannelInfo, callBack: ChannelSelectListener) {
        allChannels.clear()
        allChannels.addAll(info.channels)

        groupName = info.name
        mCallBack = callBack
        // Stores info.channelId under this name; nothing else in this class reads it.
        infoCount = info.channelId
    }

    private lateinit var mCallBack: ChannelSelectListener

    fun showTags() {
        buildTags()
    }

    /**
     * The getter reads job on each access, so it doesn't matter that job is declared below.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val job = Job()

    /**
     * Both call sites pass the channel id as the second argument.
     */
    interface ChannelSelectListener {
        fun onChannelSelected(name: String, pos: Int)
    }

    override fun showLoadingDialog() {
    }

    override fun hideLoading() {
    }

    override fun showChannels(list: MutableList<ChannelNameInfo>, defaultInfo: ChannelNameInfo) {

    }


    override fun onGetRoomChannelListSucceed(info: RetRoomChannelInfo?) {
    }


    override fun onGetRoomChannelListFail(msg: String?) {
    }

    override fun onSetRoomChannelListSucceed() {
    }

    override fun onSetRoomChannelListFail(msg: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * A tap reports the channel, marks only the item at the bound position as chosen, clears all
     * tag checks and rebinds the grid.
     */
    inner class GameItemViewHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<RoomGameInfo>(LayoutInflater.from(parent.context).inflate(R.layout.room_game_match_item, parent, false)) {
        override fun bind(item: RoomGameInfo, position: Int) {
            itemView.findViewById<TextView>(R.id.name).setText(item.roomChannelInfo.name)
            // The choice shows only through the bg frame; both branches set black text.
            if(item.choose){
                itemView.findViewById<FrameLayout>(R.id.bg).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.name).setTextColor(Color.parseColor("#000000"))
            }else{
                itemView.findViewById<FrameLayout>(R.id.bg).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.name).setTextColor(Color.BLACK)
            }
            ImageUtil.loadWithGlideDefault(mActivity, item.roomChannelInfo.icon, itemView.findViewById<ImageView>(R.id.icon))
            itemView.setOnClickListener {
                mCallBack.onChannelSelected(item.roomChannelInfo.name, item.roomChannelInfo.id)
                //clear check
                gameItems.forEachIndexed { index, channel ->
                    channel.choose = position == index
                    clearTagChecks()
                    gameAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * The flag is mutable, and as a data class field it also counts toward equality.
     */
    data class RoomGameInfo(
            val roomChannelInfo: RoomChannelInfo,
            var choose: Boolean
    )
}
