/*
 * Shows a popup for choosing room filters: a sex row, a row of game tags, and a list of option
 * groups for the chosen game. bindData stores the sex group and game configs and builds both tag
 * rows. Tapping a game tag, or calling selectChannel, refills gameAdapter with that game's option
 * groups, and GroupViewHolder draws each group and applies its selection rules. Checked state
 * lives in the GroupSelection objects held by sexGroup, gameGroup and the adapter data, and the
 * HashMaps of TagViews keep the tags' look in step with them. Reset rebuilds both rows from the
 * stored inputs, and the callback is told on reset and confirm.
 */
package com.melvovex.app.ui.main.room.game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl7.tag.TagLayout
import com.dl7.tag.TagView
import com.melvovex.app.R
import com.melvovex.app.proto.GameGroup
import com.melvovex.app.proto.GroupItem
import com.melvovex.app.proto.RetGameUserFilterConfig
import com.melvovex.app.ui.main.home.GroupSelection
import com.melvovex.app.ui.main.home.MGameGroup
import com.melvovex.app.ui.main.home.RoomFilterPopup
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ViewUtils

/**
 * Construction inflates the layout and wires the list right away, so bindData and selectChannel
 * can be called as soon as the popup exists.
 */
open class GameFilterPopup(context: Context) : PopupWindow(context) {
    lateinit var mContext: Context
    private lateinit var rootView: View
    /**
     * These six colours style every tag in all three sections; outside code can read them but only
     * this class can change them.
     */
    var bgColor = Color.parseColor("#1A1921")
        private set
    var bgColorChecked = Color.parseColor("#33FFC811")
        private set
    var borderColor = Color.parseColor("#CCACACAC")
        private set
    var borderColorChecked = Color.parseColor("#FFC811")
        private set
    var textColor = Color.parseColor("#ACACAC")
        private set
    var textColorChecked = Color.parseColor("#FFC811")
        private set
    /**
     * Raw sex group from the last bindData call that passed one; reset and reapplyFilter rebuild
     * from it.
     */
    private var selectedGroup: GameGroup? = null
    private var filterConfigs: List<RetGameUserFilterConfig.FilterConfig>? = null
    /**
     * Selection state for the sex row. It stays null until a non-null group is bound, and a later
     * bind with null keeps the previous state.
     */
    var sexGroup: MGameGroup? = null
        private set

    /**
     * Built only in bindGameTags, which runs only when configs are non-null, so filterConfigs is
     * set whenever this is; selectChannel relies on that for its non-null assertion.
     */
    var gameGroup: MGameGroup? = null
        private set

    fun getFilterConfigs() = filterConfigs

    /**
     * Each section is rebuilt only for a non-null argument. A null argument leaves that section,
     * its visibility and its stored input unchanged.
     */
    fun bindData(configs: List<RetGameUserFilterConfig.FilterConfig>?, selectedGroup: GameGroup?) {
        selectedGroup?.let {
            // selectedId is what the list's pruning step keeps when it swaps a game's option
            // groups.
            this.selectedId = it.Id
            this.selectedGroup = it
            rootView.findViewById<LinearLayout>(R.id.sex_layout).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.sex_title).text = it.Name

            bindSexTags(it)
        }

        configs?.let {
            this.filterConfigs = it
            rootView.findViewById<LinearLayout>(R.id.game_layout).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.game_title).text = "想玩"

            bindGameTags(it)
        }
    }

    /**
     * Lets a game tag's click handler repaint every game tag. Entries are added or replaced by key
     * and never removed.
     */
    private val gameTagViews = HashMap<GroupItem, TagView>()

    private fun bindGameTags(filterConfigs: List<RetGameUserFilterConfig.FilterConfig>) {
        // Old tags and any option groups from a previous game are dropped, so after a rebuild no
        // game is checked and the list is empty.
        rootView.findViewById<TagLayout>(R.id.game_tag_layout).cleanTags()
        rootView.findViewById<TagLayout>(R.id.game_tag_layout).removeAllViews()
        gameAdapter.data.clear()
        gameAdapter.notifyDataSetChanged()
        val groups = ArrayList<GroupSelection>()
        for (config in filterConfigs) {
            // The tag item's Id is the game's ChannelId, which the click handler and selectChannel
            // later match against config.Game.ChannelId.
            val groupItem = GroupItem(config.Game.ChannelId, config.Game.Name, false)
            groups.add(GroupSelection(groupItem, false, false))
        }

        // Every game starts unchecked here, unlike the sex row, which takes its defaults.
        val gameGroup = MGameGroup(RoomFilterPopup.getDefaultId(), "想玩", groups, false, null)
        this.gameGroup = gameGroup
        for (the in gameGroup.items!!) {

            val tagView = TagView(mContext)
            val layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewUtils.dpToPx(32f)
                )
            tagView.setTagMode(206)
            tagView.setBgColor(bgColor)
            tagView.setBgColorChecked(bgColorChecked)
            tagView.setBorderColor(borderColor)
            tagView.setBorderColorChecked(borderColorChecked)
            tagView.setTextColor(textColor)
            tagView.setTextColorChecked(textColorChecked)
            tagView.setText(the.groupItem.Name)
            // A name of up to four characters gets a fixed 78dp width; for example, a
            // three-character name is 78dp wide and a five-character name wraps its text.
            if (the.groupItem.Name.length <= 4) {
                layoutParams.width = ViewUtils.dpToPx(78f)
            }
            // The game row is single-select. Tapping a tag toggles it and clears the others, so at
            // most one game is checked. For example, with A checked, tapping B leaves only B
            // checked, and tapping B again leaves none.
            tagView.setTagClickListener { view, text, position ->
                // Only one game can be selected at a time
                for (element in gameGroup.items!!) {
                    if (element == the) {
                        element.isChecked = !element.isChecked
                    } else {
                        element.isChecked = false
                    }
                    // The map is filled after each listener is set, so a missing view is skipped
                    // rather than treated as an error.
                    val targetView = gameTagViews[element.groupItem] ?: continue
                    targetView.setChecked(element.isChecked)
                }

                // Only the first config whose ChannelId matches is used.
                for (config in filterConfigs) {
                    if (config.Game.ChannelId == the.groupItem.Id) {
                        gameAdapter.data.clear()
                        // When the tap unchecked the game, the list stays empty.
                        if (the.isChecked) {
                            for (group in config.Items) {
                                // Groups with no items get no row; in the rows that are built,
                                // items whose Id is in the group's Defaults start checked.
                                if (group.Items.size > 0) {
                                    val items = ArrayList<GroupSelection>()
                                    for (groupItem in group.Items) {
                                        items.add(
                                            GroupSelection(
                                                groupItem,
                                                group.Defaults?.contains(groupItem.Id)
                                                    ?: false
                                            )
                                        )
                                    }
                                    gameAdapter.data.add(
                                        MGameGroup(
                                            group.Id,
                                            group.Name,
                                            items,
                                            group.IsAllowRepeated,
                                            group.Defaults
                                        )
                                    )
                                }
                            }
                        }
                        gameAdapter.notifyDataSetChanged()
                        break
                    }
                }

            }
            tagView.layoutParams = layoutParams
            rootView.findViewById<TagLayout>(R.id.game_tag_layout).addView(tagView)
            gameTagViews[the.groupItem] = tagView
        }
    }

    /**
     * Lets a sex tag's click handler repaint the other sex tags.
     */
    private val sexTagViews = HashMap<GroupItem, TagView>()

    /**
     * With a null group, the row is redrawn from the existing sexGroup, so its current checks are
     * kept.
     */
    private fun bindSexTags(group: GameGroup?) {
        rootView.findViewById<TagLayout>(R.id.sex_tag_layout).cleanTags()
        rootView.findViewById<TagLayout>(R.id.sex_tag_layout).removeAllViews()
        if (group != null) {
            val groups = ArrayList<GroupSelection>()
            for (item in group.Items) {
                // Items listed in Defaults start checked, so a reset restores the defaults rather
                // than clearing the row.
                groups.add(GroupSelection(item, group.Defaults?.contains(item.Id) ?: false))
            }
            sexGroup = MGameGroup(group.Id, group.Name, groups, false, group.Defaults)
        }

        sexGroup?.let {
            for (the in it.items!!) {

                val tagView = TagView(mContext)
                val layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewUtils.dpToPx(32f)
                    )
                tagView.setTagMode(206)
                tagView.setBgColor(bgColor)
                tagView.setBgColorChecked(bgColorChecked)
                tagView.setBorderColor(borderColor)
                tagView.setBorderColorChecked(borderColorChecked)
                tagView.setTextColor(textColor)
                tagView.setTextColorChecked(textColorChecked)
                tagView.setText(the.groupItem.Name)
                tagView.setChecked(the.isChecked)
                if (the.groupItem.Name.length <= 4) {
                    layoutParams.width = ViewUtils.dpToPx(78f)
                }
                // The sex row is also single-select: a tap toggles that tag and unchecks the rest,
                // so either one tag or none is checked.
                tagView.setTagClickListener { view, text, position ->
                    for (element in it.items!!) {
                        if (element == the) {
                            element.isChecked = !element.isChecked
                        } else {
                            element.isChecked = false
                        }
                        val targetView = sexTagViews[element.groupItem] ?: continue
                        targetView.setChecked(element.isChecked)
                    }
                }
                tagView.layoutParams = layoutParams
                rootView.findViewById<TagLayout>(R.id.sex_tag_layout).addView(tagView)
                sexTagViews[the.groupItem] = tagView
            }
        }
    }

    companion object {
        /**
         * Holds -9999, which the list's pruning step keeps alongside selectedId.
         */
        private var defaultId = -9999

        fun getDefaultId(): Int {
            return defaultId
        }
    }

    private var selectedId: Int? = null
    interface FilterCallback {
        fun onReset()
        fun onConfirm()
    }

    /**
     * Declared lateinit, so setCallBack must be called before reset or confirm is tapped;
     * otherwise reading it throws, even with the safe call.
     */
    private lateinit var mCallBack: FilterCallback

    fun getSelectedId() = selectedId

    fun setCallBack(callBack: FilterCallback) {
        mCallBack = callBack
    }

    /**
     * Fixes the popup at full width and 530dp high, focusable and closable by a touch outside it.
     */
    private fun initPopup() {
        val inflater = LayoutInflater.from(mContext)
        rootView = inflater.inflate(R.layout.filter_room_pop_window, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewUtils.dpToPx(530f)
        // ColorDrawable with no colour gives the window a transparent background.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true
        isOutsideTouchable = true
        // Applies the size and flag changes to the window.
        update()

        initViews()
    }

    fun initViews() {
        rootView.findViewById<RecyclerView>(R.id.yule_recycler_view)
            .layoutManager = LinearLayoutManager(mContext)
        rootView.findViewById<RecyclerView>(R.id.yule_recycler_view).adapter = gameAdapter
        // Disabling nested scrolling lets the list scroll along with the layout that contains it.
        rootView.findViewById<RecyclerView>(R.id.yule_recycler_view).isNestedScrollingEnabled = false

        // Reset rebuilds both sections from the stored inputs, so checks go back to the sex
        // defaults and to no game, and then the callback is told.
        rootView.findViewById<TextView>(R.id.filter_reset).setOnClickListener {
            bindData(filterConfigs, selectedGroup)
            mCallBack?.onReset()
        }
        rootView.findViewById<TextView>(R.id.filter_confirm).setOnClickListener {
            mCallBack?.onConfirm()
        }
    }

    /**
     * The list holds MGameGroup rows, each drawn by GroupViewHolder; its data list is edited in
     * place and then notified.
     */
    val gameAdapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(MGameGroup::class.java) { GroupViewHolder(it) }
        }

    }

    /**
     * Kotlin runs initializers in the order they are written, so this block must stay below
     * gameAdapter, or initViews would read the adapter before it is assigned.
     */
    init {
        mContext = context
        initPopup()
    }

    /**
     * Checks the game whose Id equals channelId and unchecks every other game. Unlike a tap, this
     * never toggles the match off. If no game matches, all tags end up unchecked but the list
     * keeps its old rows. Nothing happens before a game row has been built.
     */
    fun selectChannel(channelId: Int) {
        gameGroup?.let {
            for (item in it.items!!) {
                val pid = item.groupItem.Id
                if (pid != null && channelId == pid) {
                    item.isChecked = true
                    // The list is cleared only when a match is found, then refilled from that
                    // game's config with Defaults pre-checked.
                    gameAdapter.data.clear()
                    for (config in filterConfigs!!) {
                        val cid = config.Game.ChannelId
                        if (cid != null && cid == channelId && item.isChecked) {
                            if (config.Items.size > 0) {
                                for (group in config.Items) {
                                    if (group.Items.size > 0) {
                                        val items = ArrayList<GroupSelection>()
                                        for (groupItem in group.Items) {
                                            val isChecked = group.Defaults?.contains(groupItem.Id) ?: false

                                            items.add(
                                                GroupSelection(
                                                    groupItem,
                                                    isChecked
                                                )
                                            )
                                        }
                                        gameAdapter.data.add(
                                            MGameGroup(
                                                group.Id,
                                                group.Name,
                                                items,
                                                group.IsAllowRepeated,
                                                group.Defaults
                                            )
                                        )
                                    }
                                }
                            }
                            break
                        }
                    }
                    // The list is notified even if no config matched, and in that case it is left
                    // empty.
                    gameAdapter.notifyDataSetChanged()
                } else {
                    item.isChecked = false
                }

                // Each tag is repainted whether it matched or not, so the old selection is
                // visually cleared as well.
                val targetView = gameTagViews[item.groupItem] ?: continue
                targetView.setChecked(item.isChecked)
            }
        }
    }

    /**
     * Does nothing unless both inputs have been bound; otherwise it rebuilds both sections, with
     * the same effect as the reset button minus the callback.
     */
    fun reapplyFilter() {
        filterConfigs ?: return
        selectedGroup ?: return
        bindData(filterConfigs, selectedGroup)
    }


    /**
     * Inner class, so the listeners can reach the popup's colours, configs and gameAdapter.
     */
    inner class GroupViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<MGameGroup>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.room_filter_fragment_tag_item,
                parent, false
            )
        ) {
        /**
         * Rebuilds the row from scratch on every bind, because recycled holders still carry the
         * previous row's tags.
         */
        override fun bind(item: MGameGroup, position: Int) {
            itemView.findViewById<TagLayout>(R.id.tag_layout).cleanTags()
            itemView.findViewById<TagLayout>(R.id.tag_layout).removeAllViews()
            itemView.findViewById<TextView>(R.id.title).text = item.name
            // The listeners capture this variable itself, not its value at the time, so every tag
            // sees the last select-all item found in the row.
            var allTagElement: GroupSelection? = null
            // Local to this bind, so each row's listeners repaint only their own tags.
            val tagViews = HashMap<GroupItem, TagView>()

            for (the in item.items!!) {
                if (the.groupItem.SelectAll) {
                    allTagElement = the
                }
                val tagView = TagView(mContext)
                tagView.setTagMode(206)
                tagView.setBgColor(bgColor)
                tagView.setBgColorChecked(bgColorChecked)
                tagView.setBorderColor(borderColor)
                tagView.setBorderColorChecked(borderColorChecked)
                tagView.setTextColor(textColor)
                tagView.setTextColorChecked(textColorChecked)
                tagView.setText(the.groupItem.Name)
                tagView.setChecked(the.isChecked)
                // Which selection rule applies depends on the row's id and its isAllowRepeated
                // flag.
                tagView.setTagClickListener { view, text, position ->
                    if (item.id == RoomFilterPopup.getDefaultId()) {
                        // Game group: switching the game replaces the game-specific groups
                        filterConfigs?.let {
                            // Tags are matched by Id, not by object, and the tapped tag is toggled
                            // while the others are cleared.
                            if (it.isNotEmpty()) {
                                for (element in item.items!!) {
                                    if (the.groupItem.Id == element.groupItem.Id) {
                                        the.isChecked = !the.isChecked
                                        tagViews[the.groupItem]!!.setChecked(the.isChecked)
                                    } else {
                                        element.isChecked = false
                                        tagViews[element.groupItem]?.setChecked(element.isChecked)
                                    }
                                }
                                // The swap runs whether the tap checked or unchecked the tag.
                                for (config in filterConfigs!!) {
                                    if (config.Game.ChannelId == the.groupItem.Id) {
                                        // Walks backwards so that removing an entry does not shift
                                        // entries not yet visited. It keeps rows whose id is
                                        // selectedId or -9999 and removes the rest.
                                        var index = gameAdapter.data.size - 1
                                        while (index >= 0) {
                                            val g = gameAdapter.data[index] as MGameGroup
                                            if (g.id == selectedId || g.id == getDefaultId()) {

                                            } else {
                                                gameAdapter.data.remove(g)
                                            }
                                            index--
                                        }
                                        // The new game's groups are added with every item
                                        // unchecked, ignoring their Defaults.
                                        for (group in config.Items) {
                                            if (group.Items.size > 0) {
                                                val items = ArrayList<GroupSelection>()
                                                for (groupItem in group.Items) {

                                                    items.add(
                                                        GroupSelection(
                                                            groupItem,
                                                            false
                                                        )
                                                    )
                                                }
                                                gameAdapter.data.add(
                                                    MGameGroup(
                                                        group.Id,
                                                        group.Name,
                                                        items,
                                                        group.IsAllowRepeated,
                                                        group.Defaults
                                                    )
                                                )
                                            }
                                        }
                                        gameAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }
                    } else {
                        // Multi-select row. If the row has a select-all item, it excludes the
                        // others: tapping it toggles it and clears the rest, and tapping any other
                        // tag toggles that tag and clears the select-all item. For example, with X
                        // and Y checked, tapping All leaves only All checked.
                        if (item.isAllowRepeated) {
                            val clickedAll = allTagElement
                            if (clickedAll != null) {
                                if (the == clickedAll) {
                                    for (element in item.items!!) {
                                        if (element == clickedAll) {
                                            clickedAll.isChecked = !clickedAll.isChecked
                                            val targetView = tagViews[clickedAll.groupItem] ?: continue
                                            targetView.setChecked(clickedAll.isChecked)
                                        } else {
                                            element.isChecked = false
                                            val targetView = tagViews[element.groupItem] ?: continue
                                            targetView.setChecked(element.isChecked)
                                        }
                                    }
                                } else {
                                    the.isChecked = !the.isChecked
                                    tagViews[the.groupItem]!!.setChecked(the.isChecked)
                                    clickedAll.isChecked = false
                                    // Only the row's own tags are in the map, so the handler
                                    // returns if the select-all item has no view.
                                    val targetView = tagViews[clickedAll.groupItem] ?: return@setTagClickListener
                                    targetView.setChecked(clickedAll.isChecked)
                                }
                            } else {
                                // With no select-all item, each tag toggles on its own.
                                the.isChecked = !the.isChecked
                                tagViews[the.groupItem]!!.setChecked(the.isChecked)
                            }
                        } else {
                            // Single-select row: the tapped tag toggles and every other tag is
                            // cleared.
                            for (element in item.items!!) {
                                if (element == the) {
                                    element.isChecked = !element.isChecked
                                } else {
                                    element.isChecked = false
                                }
                                val targetView = tagViews[element.groupItem] ?: continue
                                targetView.setChecked(element.isChecked)
                            }
                        }
                    }
                }
                val layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewUtils.dpToPx(32f)
                    )
                if (the.groupItem.Name.length <= 4) {
                    layoutParams.width = ViewUtils.dpToPx(78f)
                }
                tagView.layoutParams = layoutParams
                itemView.findViewById<TagLayout>(R.id.tag_layout).addView(tagView)
                tagViews[the.groupItem] = tagView
            }
        }

    }
}
