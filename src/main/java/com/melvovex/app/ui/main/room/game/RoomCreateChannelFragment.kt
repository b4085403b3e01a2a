/*
 * Shows a screen where the user names a room and picks one channel from three groups, then passes
 * the name, channel name, channel id and group type to a ChannelCallBack when confirm is pressed.
 * A host calls initChannels or initChannelsWithMode before the view exists to supply the channel
 * list, the preset channel id and name, the callback and the mode. onViewCreated then wires the
 * widgets, splits the channels into three group lists with distributeChannels and asks the
 * presenter for name suggestions, which come back through showChannels and fill the name editor.
 * groupType decides which group list the adapter shows. selectedChannelId and selectedChannelName
 * hold the current pick and are shared by the item holder, the click handlers and the confirm
 * button; each change of pick asks the presenter to load names again.
 */
package com.melvovex.app.ui.main.room.game

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.container.room.channel.ChannelNameInfo
import com.melvovex.app.container.room.channel.RetRoomChannelInfo
import com.melvovex.app.container.room.channel.RoomChannelContract.ChannelPresenterApi
import com.melvovex.app.container.room.channel.RoomChannelContract.ChannelView
import com.melvovex.app.container.room.channel.RoomChannelPresenter
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.ScreenUtils
import com.melvovex.app.model.room.RoomChannelInfo
import com.melvovex.app.ui.widget.BTextView
import com.melvovex.app.ui.widget.TextCounterEditor
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Acts as the view side of the channel contract and as its own coroutine scope, which runs on the
 * main dispatcher under job.
 */
class RoomCreateChannelFragment : HyBaseFragment<ChannelPresenterApi>(), ChannelView, CoroutineScope {

    /**
     * Receives the final choice when confirm is pressed; groupType is the tab value 0, 1 or 2 as
     * set by the group tabs or distributeChannels.
     */
    interface ChannelCallBack {
        fun onChannelConfirmed(roomName: String, channelName: String, selectedChannelId: Int, groupType: Int)
    }

    private lateinit var rootView: View
    private var job: Job = Job()
    /**
     * Name suggestions from the presenter, replaced on each showChannels; the random button and
     * showChannels pick from it.
     */
    private val allChannels = ArrayList<ChannelNameInfo>()
    private val channelInfos = ArrayList<RoomChannelInfo>()  //全量的channel，根据groupIndex划分
    /**
     * Per-group chip lists rebuilt by distributeChannels: yuleItems holds groupindex 2, liveItems
     * groupindex 3 and gameItems groupindex 1.
     */
    private val yuleItems = ArrayList<ChannelSelectInfo>()
    private val liveItems = ArrayList<ChannelSelectInfo>()
    private val gameItems = ArrayList<ChannelSelectInfo>()


    /**
     * groupindex of the channel whose id equals selectedChannelId; it stays 0 when no channel
     * matches, and distributeChannels treats 0 as no group.
     */
    private var selectedGroupIndex: Int = 0

    /**
     * Single-type adapter whose data is swapped wholesale for one of the three group lists, so a
     * holder's position equals the item's index in that list, which the chip click handler relies
     * on.
     */
    private val adapter =
        object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
            init {
                register(ChannelSelectInfo::class.java) { g -> createHolder(g) }
            }

            private fun createHolder(g: ViewGroup): RecyclerListAdapter.BaseViewHolder<Any> {
                return ChannelItemHolder(g) as RecyclerListAdapter.BaseViewHolder<Any>
            }
        }

    /**
     * lateinit and set only by the two init methods, so one of them has to run before confirm is
     * pressed.
     */
    private lateinit var mCallBack: ChannelCallBack
    /**
     * Id of the current channel; 0 or less means none, and distributeChannels then takes the last
     * channel's id.
     */
    private var selectedChannelId = 0
    /**
     * Preset room name from the channel data; when not blank it is preferred over presenter
     * suggestions on the first showChannels.
     */
    private var initialName: String? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(job)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.room_create_channel_fragment, null)
    }

    /**
     * The presenter is attached before initViews calls loadChannels, and rootView is set before
     * the nested helper reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPresenter(RoomChannelPresenter(this, this))
        rootView = view
        fun initViews() {
            view.findViewById<FrameLayout>(R.id.layout_live).visibility = View.GONE
            view.findViewById<FrameLayout>(R.id.fl_kaihei).visibility = View.GONE
            view.findViewById<FrameLayout>(R.id.fl_zhanwei).visibility = View.VISIBLE
            // The editor gets one line, a limit of 10 passed to setChineseLimit, left-centred
            // gravity, a hidden counter and no background.
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .setLines(1)
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .setChineseLimit(10)
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .setEditsetGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .showCounter(false)
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .setBackgroundResource(0)
            val colorPrimary =
                ScreenUtils.getThemeColorAttr(requireContext(), R.attr.default_yellow)
            // Colour, hint, size, padding and the text watcher are applied through get(), while
            // lines, limit and counter go through the editor itself.
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
                .setTextColor(colorPrimary)
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
                .hint = "想聊点什么..."
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
                .setHintTextColor(Color.parseColor("#acacac"))
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
                .textSize = 14F
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
                .setPadding(0, 0, 0, 0)

            rootView.findViewById<TextCounterEditor>(R.id.edit_view).get()
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    // Enables confirm only while the name keeps a character above space after
                    // trimming; for example three spaces leave it disabled.
                    override fun afterTextChanged(s: Editable) {
                        val roomName =
                            rootView.findViewById<TextCounterEditor>(R.id.edit_view).text.toString()
                        rootView.findViewById<BTextView>(R.id.room_set_first_name_confirm).isEnabled =
                            roomName.trim { it <= ' ' }.isNotEmpty()
                    }
                })
            rootView.findViewById<BTextView>(R.id.room_set_first_name_confirm).setOnClickListener {
                onConfirmClick(
                    it
                )
            }

            // mode 0 shows the creation labels; any other mode, which only initChannelsWithMode
            // can set, shows the settings labels.
            if (mode == 0) {
                rootView.findViewById<BTextView>(R.id.room_set_first_name_confirm).text = "创建派对"
                rootView.findViewById<TextView>(R.id.channel_normal_text).text = "创建派对"
            } else {
                rootView.findViewById<BTextView>(R.id.room_set_first_name_confirm).text = "完成"
                rootView.findViewById<TextView>(R.id.channel_normal_text).text = "派对设置"
            }

            rootView.findViewById<FrameLayout>(R.id.random_view).setOnClickListener {
                onRandomClick(
                    it
                )
            }
            rootView.findViewById<FrameLayout>(R.id.live_room).setOnClickListener { onLiveRoomClick(it) }
            rootView.findViewById<FrameLayout>(R.id.game_room).setOnClickListener { onGameRoomClick(it) }
            rootView.findViewById<FrameLayout>(R.id.yule_room).setOnClickListener { onYuleRoomClick(it) }
            // Horizontal strip that shows the chips of the current group.
            view.findViewById<RecyclerView>(R.id.yule_recycler_view)
                .setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
            view.findViewById<RecyclerView>(R.id.yule_recycler_view).setAdapter(adapter)


            // Runs after the adapter is attached so the starting group's chips appear at once; the
            // presenter is then asked for names for the preset channel.
            distributeChannels()
            presenter.loadChannels(selectedChannelId)
        }
        initViews()

    }

    /**
     * Sends the editor text untrimmed, together with the current channel name, channel id and
     * group tab.
     */
    private fun onConfirmClick(view: View) {
        mCallBack.onChannelConfirmed(
            rootView.findViewById<TextCounterEditor>(R.id.edit_view).text.toString(),
            selectedChannelName,
            selectedChannelId,
            groupType
        )
    }

    /**
     * Replaces the name with a random suggestion; does nothing before names arrive or when the
     * list is empty.
     */
    private fun onRandomClick(view: View) {
        if (allChannels.isNotEmpty()) {
            val index = (0 until allChannels.size).random()
            rootView.findViewById<TextCounterEditor>(R.id.edit_view)
                .setText(allChannels[index].getName())

        }
    }

    /**
     * Group tab: 0 shows yuleItems, 1 gameItems and 2 liveItems; it is also sent on confirm and
     * compared with initialGroupType in showChannels.
     */
    private var groupType = 0
    /**
     * Each tab handler highlights its own tab, clears the other two and reloads the strip.
     * Switching tabs does not set selectedChannelId directly, but binding the group's marked chip
     * does (see ChannelItemHolder.bind).
     */
    private fun onLiveRoomClick(view: View) {
        groupType = 2

        rootView.findViewById<FrameLayout>(R.id.yule_room).setBackgroundResource(0)
        rootView.findViewById<FrameLayout>(R.id.game_room).setBackgroundResource(0)
        rootView.findViewById<FrameLayout>(R.id.live_room)
            .setBackgroundResource(R.drawable.pay_select_bg)
        showGroupItems()
    }

    private fun onGameRoomClick(view: View) {
        groupType = 1
        rootView.findViewById<FrameLayout>(R.id.yule_room).setBackgroundResource(0)
        rootView.findViewById<FrameLayout>(R.id.game_room)
            .setBackgroundResource(R.drawable.pay_select_bg)
        rootView.findViewById<FrameLayout>(R.id.live_room).setBackgroundResource(0)
        showGroupItems()
    }

    private fun onYuleRoomClick(view: View) {
        groupType = 0
        rootView.findViewById<FrameLayout>(R.id.yule_room)
            .setBackgroundResource(R.drawable.pay_select_bg)
        rootView.findViewById<FrameLayout>(R.id.game_room).setBackgroundResource(0)
        rootView.findViewById<FrameLayout>(R.id.live_room).setBackgroundResource(0)
        showGroupItems()
    }

    /**
     * Splits channelInfos into the three group lists, marks one default chip per group and picks
     * the starting tab. With no channels it returns before touching the lists or the tabs.
     */
    private fun distributeChannels() {
        if (channelInfos.isEmpty()) {
            return
        }

        gameItems.clear()
        yuleItems.clear()
        liveItems.clear()

        // With no preset channel the last channel in the list becomes the pick.
        if (selectedChannelId <= 0) {
            val last = channelInfos.lastOrNull()
            selectedChannelId = last?.id ?: 0
        }


        var gameSelected = false
        var yuleSelected = false
        var liveSelected = false
        // Example: ids 5 (groupindex 1), 7 (groupindex 2) and 9 (groupindex 3) with
        // selectedChannelId 0. The id becomes 9 and selectedGroupIndex becomes 3, and chip 9 in
        // liveItems is marked. Chips 5 and 7 are also marked as the last of their lists, and the
        // live tab is shown with liveItems.
        channelInfos.forEachIndexed { index, roomChannelInfo ->
            if (selectedChannelId == roomChannelInfo.id) {
                selectedGroupIndex = roomChannelInfo.groupindex
            }

            val choose = roomChannelInfo.id == selectedChannelId
            // Channels whose groupindex is not 1, 2 or 3 go into no list and never appear.
            when (roomChannelInfo.groupindex) {
                1 -> {
                    if (roomChannelInfo.id == selectedChannelId) {
                        gameSelected = true
                    }
                    gameItems.add(ChannelSelectInfo(roomChannelInfo, choose))
                }
                2 -> {
                    if (roomChannelInfo.id == selectedChannelId) {
                        yuleSelected = true
                    }
                    yuleItems.add(ChannelSelectInfo(roomChannelInfo, choose))
                }
                3 -> {
                    if (roomChannelInfo.id == selectedChannelId) {
                        liveSelected = true
                    }
                    liveItems.add(ChannelSelectInfo(roomChannelInfo, choose))
                }
            }


        }

        // groups that don't hold the selected channel get a default item marked
        if (gameSelected) {
            liveItems.lastOrNull()?.selected = true
            yuleItems.lastOrNull()?.selected = true
        } else if (yuleSelected) {
            liveItems.lastOrNull()?.selected = true
            gameItems.lastOrNull()?.selected = true

        } else if (liveSelected) {

            gameItems.lastOrNull()?.selected = true
            yuleItems.lastOrNull()?.selected = true
        } else {
            // When the id matches no channel, every group gets its last chip marked.
            gameItems.lastOrNull()?.selected = true
            liveItems.lastOrNull()?.selected = true
            yuleItems.lastOrNull()?.selected = true
        }

        // Maps groupindex to tab: 1 gives groupType 1, 2 gives groupType 0 and 3 gives groupType
        // 2. Index 0 (no match) keeps the groupType from init and leaves the tab backgrounds
        // alone, except that creation mode with showLiveRoom forces the live tab.
        when (selectedGroupIndex) {
            0 -> {
                if (showLiveRoom && mode == 0) {
                    groupType = 2
                    rootView.findViewById<FrameLayout>(R.id.yule_room)
                        .setBackgroundResource(0)
                    rootView.findViewById<FrameLayout>(R.id.game_room)
                        .setBackgroundResource(0)
                    rootView.findViewById<FrameLayout>(R.id.live_room)
                        .setBackgroundResource(R.drawable.pay_select_bg)
                }
                showGroupItems()
            }
            1 -> {
                groupType = 1
                rootView.findViewById<FrameLayout>(R.id.yule_room)
                    .setBackgroundResource(0)
                rootView.findViewById<FrameLayout>(R.id.game_room)
                    .setBackgroundResource(R.drawable.pay_select_bg)
                rootView.findViewById<FrameLayout>(R.id.live_room)
                    .setBackgroundResource(0)
                adapter.data.clear()
                adapter.data.addAll(gameItems)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                groupType = 0
                rootView.findViewById<FrameLayout>(R.id.yule_room)
                    .setBackgroundResource(R.drawable.pay_select_bg)
                rootView.findViewById<FrameLayout>(R.id.game_room)
                    .setBackgroundResource(0)
                rootView.findViewById<FrameLayout>(R.id.live_room)
                    .setBackgroundResource(0)
                adapter.data.clear()
                adapter.data.addAll(yuleItems)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                groupType = 2
                rootView.findViewById<FrameLayout>(R.id.yule_room)
                    .setBackgroundResource(0)
                rootView.findViewById<FrameLayout>(R.id.game_room)
                    .setBackgroundResource(0)
                rootView.findViewById<FrameLayout>(R.id.live_room)
                    .setBackgroundResource(R.drawable.pay_select_bg)
                adapter.data.clear()
                adapter.data.addAll(liveItems)
                adapter.notifyDataSetChanged()
            }
        }


    }

    /**
     * Stores the suggestions and fills the editor. A non-blank initialName wins on the first call.
     * Next, in mode 1 while in a room and still on the initial tab, the current room name is used
     * on the first call and a random suggestion (or recommendName if there are none) afterwards.
     * Otherwise a random suggestion or recommendName is used. Every call overwrites the editor,
     * including calls that follow a chip click.
     */
    override fun showChannels(channels: MutableList<ChannelNameInfo>, recommendName: ChannelNameInfo) {
        allChannels.clear()
        allChannels.addAll(channels)

        defaultInfo = recommendName
        // firstLoad turns false only in the first two branches; the last branch leaves it true, so
        // a later call can still apply initialName or the room name.
        if (firstLoad && !initialName.isNullOrBlank()) {
            view!!.findViewById<TextCounterEditor>(R.id.edit_view)
                .setText(initialName!!)
            firstLoad = false
            return
        }
        // initialGroupType equal to groupType means the tab is still the one passed at init.
        if (mode == 1 && RoomEngine.getInstance().isInRoom() && initialGroupType == groupType) {
            if (firstLoad) {
                view!!.findViewById<TextCounterEditor>(R.id.edit_view)
                    .setText(RoomEngine.getInstance().roomData.roomInfo.name)
            } else if (allChannels.isNotEmpty()) {
                val index = (0 until allChannels.size).random()

                val roomName = allChannels[index].getName()
                view!!.findViewById<TextCounterEditor>(R.id.edit_view)
                    .setText(roomName)
            } else {
                view!!.findViewById<TextCounterEditor>(R.id.edit_view)
                    .setText(recommendName.getName())
            }
            firstLoad = false

        } else {
            if (allChannels.isNotEmpty()) {
                val index = (0 until allChannels.size).random()
                view!!.findViewById<TextCounterEditor>(R.id.edit_view)
                    .setText(allChannels[index].getName())
            } else
                view!!.findViewById<TextCounterEditor>(R.id.edit_view)
                    .setText(recommendName.getName())
        }
    }

    /**
     * On failure the message is shown as a toast and showChannels is not reached, so the editor
     * keeps its text.
     */
    override fun onGetRoomChannelListFail(st: String?) {
        ToastUtils.show(st)
    }

    /**
     * These ChannelView callbacks have no effect here.
     */
    override fun onGetRoomChannelListSucceed(data: RetRoomChannelInfo?) {
    }

    override fun onSetRoomChannelListSucceed() {
    }

    override fun onSetRoomChannelListFail(st: String?) {
    }

    override fun showLoadingDialog() {
    }

    override fun hideLoading() {
    }

    private var defaultInfo: ChannelNameInfo? = null
    private var firstLoad = true

    /**
     * Call this before the fragment's view is created. Nothing here redraws, so the data is only
     * read by the next onViewCreated and the presenter replies that follow. It always sets mode 0.
     */
    fun initChannels(
        channels: RetRoomChannelInfo,
        groupType: Int,
        callBack: ChannelCallBack,
        showLiveRoom: Boolean,
    ) {
        initialGroupType = groupType
        this.groupType = groupType
        channelInfos.clear()
        channelInfos.addAll(channels.channels)
        initialName = channels.name
        mCallBack = callBack
        selectedChannelId = channels.channelId
        mode = 0
        this.showLiveRoom = showLiveRoom
    }

    private var initialGroupType = 0
    private var mode: Int = 0
    private var showLiveRoom: Boolean = false

    /**
     * Same as initChannels but takes the mode from newType; 1 enables the in-room naming path in
     * showChannels, and any non-zero value shows the settings labels.
     */
    fun initChannelsWithMode(
        channels: RetRoomChannelInfo,
        newType: Int,
        groupType: Int,
        callBack: ChannelCallBack,
        showLiveRoom: Boolean,
    ) {
        initialGroupType = groupType
        this.groupType = groupType
        channelInfos.clear()
        channelInfos.addAll(channels.channels)
        initialName = channels.name
        mCallBack = callBack
        selectedChannelId = channels.channelId
        mode = newType
        this.showLiveRoom = showLiveRoom
    }

    /**
     * Loads the current group list into the adapter. The same item objects are shared, so flag
     * changes made on the group lists show after a notify. A groupType outside 0 to 2 leaves the
     * strip unchanged.
     */
    fun showGroupItems() {
        if (groupType == 0) {
            adapter.data.clear()
            adapter.data.addAll(yuleItems)
            adapter.notifyDataSetChanged()
        } else if (groupType == 1) {
            adapter.data.clear()
            adapter.data.addAll(gameItems)
            adapter.notifyDataSetChanged()
        } else if (groupType == 2) {
            adapter.data.clear()
            adapter.data.addAll(liveItems)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Holder for one channel chip; as an inner class it reads and writes the fragment's selection
     * fields.
     */
    inner class ChannelItemHolder(
        g: ViewGroup,
    ) :
        RecyclerListAdapter.BaseViewHolder<ChannelSelectInfo>(
            LayoutInflater.from(g.context).inflate(R.layout.room_yule_match_item, g, false)
        ) {
        /**
         * Binding has side effects. A marked chip that is not the current pick becomes the pick
         * and triggers a name reload, so showing a group makes its marked chip the selected
         * channel.
         */
        override fun bind(data: ChannelSelectInfo, p: Int) {
            // An empty or null colour falls back to black; a non-empty colour goes straight to
            // Color.parseColor, which throws IllegalArgumentException for strings it cannot parse.
            val color = if (!TextUtils.isEmpty(data.channelInfo.color)) {
                Color.parseColor(data.channelInfo.color)
            } else {
                Color.BLACK
            }

            if (data.selected) {
                if (selectedChannelId != data.channelInfo.id) {
                    selectedChannelId = data.channelInfo.id
                    notifyChannelSelected()
                }
                selectedChannelName = data.channelInfo.name

                // Selected chips use the selected shape tinted with the channel colour and black
                // text; other chips use the default shape with the same tint and text in the
                // channel colour.
                val up: Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.room_channel_sele)
                val wrap: Drawable = DrawableCompat.wrap(up!!)
                DrawableCompat.setTint(wrap, color)

                itemView.findViewById<FrameLayout>(R.id.tag_bg).background = wrap
                itemView.findViewById<TextView>(R.id.tag_text).setTextColor(Color.BLACK)

            } else {
                val up =
                    ContextCompat.getDrawable(itemView.context, R.drawable.room_channel_defbg)
                val wrap: Drawable = DrawableCompat.wrap(up!!)
                DrawableCompat.setTint(wrap, color)


                itemView.findViewById<FrameLayout>(R.id.tag_bg).background = wrap
                itemView.findViewById<TextView>(R.id.tag_text).setTextColor(color)
            }

            itemView.findViewById<TextView>(R.id.tag_text).setText(data.channelInfo.name)

            // A click marks only the chip at this position in the current group's list, which
            // lines up because the adapter holds that list in order; it then reloads names for the
            // new channel.
            itemView.setOnClickListener {
                selectedChannelId = data.channelInfo.id
                // selectedChannelName is set here and when bind makes an item current, so
                // onConfirmClick sends the name that matches selectedChannelId.
                selectedChannelName = data.channelInfo.name
                if (groupType == 0) {

                    yuleItems.forEachIndexed { index, roomSelectChannelInfo ->
                        roomSelectChannelInfo.selected = p == index
                        adapter.notifyDataSetChanged()
                    }
                } else if (groupType == 1) {
                    gameItems.forEachIndexed { index, roomSelectChannelInfo ->
                        roomSelectChannelInfo.selected = p == index
                        adapter.notifyDataSetChanged()
                    }

                } else {

                    liveItems.forEachIndexed { index, roomSelectChannelInfo ->
                        roomSelectChannelInfo.selected = p == index
                        adapter.notifyDataSetChanged()
                    }
                }

                presenter.loadChannels(selectedChannelId)
            }
        }
    }

    /**
     * Asks the presenter for names that match the current channel; the answer arrives in
     * showChannels.
     */
    fun notifyChannelSelected() {
        presenter.loadChannels(selectedChannelId)
    }

    /**
     * Empty until a chip is bound as selected or clicked; confirming before then sends an empty
     * channel name.
     */
    private var selectedChannelName: String = ""


    /**
     * Pairs a channel with its selected flag. Equality and hash use both fields; for example a
     * channel hash of 10 with selected true gives 31 * 10 + 1 = 311.
     */
    class ChannelSelectInfo(var channelInfo: RoomChannelInfo, var selected: Boolean) {
        override fun toString(): String {
            return "RoomChannelSeleInfo(roomChannelInfo=$channelInfo, choose=$selected)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChannelSelectInfo) return false

            if (channelInfo != other.channelInfo) return false
            if (selected != other.selected) return false

            return true
        }

        override fun hashCode(): Int {
            var result = channelInfo.hashCode()
            result = 31 * result + if (selected) 1 else 0
            return result
        }
    }
}
