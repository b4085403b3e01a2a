/*
 * Lets the user pick one game from a row of tags and then narrow a room filter using that game's
 * option groups, a short text with a character counter, and a confirm button. The host hands in
 * the listener, game list, preselected game, host sheet and fragment manager through the setters.
 * Those read in onViewCreated take effect only if set before the view exists. onViewCreated builds
 * the game tags and filterGroup through updateGameGroupItems and rebuildTags, then replays the
 * preselection with refreshSelection. Tapping a game tag refills the adapter with that game's
 * groups, which GroupHolder draws and toggles by single-choice, multi-choice or select-all rules.
 * Confirm passes the game group, the adapter's groups and the text to the listener.
 */
package com.melvovex.app.ui.main.home

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl7.tag.TagView
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.container.account.game.GameInfoDialog
import com.melvovex.app.route.RxBus
import com.melvovex.app.event.model.GameInfoUpdateEvent
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.proto.GameGroupItem
import com.melvovex.app.proto.GroupItem
import com.melvovex.app.ui.main.room.game.GameFilterPopup
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ViewUtils
import kotlinx.android.synthetic.main.room_filter_fragment.view.*
import kotlinx.android.synthetic.main.room_filter_fragment_tag_item.view.*

class RoomFilterFragment : BaseViewModelFragment() {

    private lateinit var rootView: View
    // Receives the result of confirm; while null, confirm does nothing.
    private var filterListener: RoomFilterDialog.RoomFilterListener? = null
    // Replayed once in onViewCreated; only its groupItem Id and isChecked are used to match and
    // set a game tag.
    private var selectedNode: GroupSelection? = null
    // Dismissed before GameInfoDialog opens.
    private var hostSheet: androidx.fragment.app.DialogFragment? = null
    // Force-unwrapped when the complete-info button is tapped, so it must be set before that
    // button can be used.
    private var fragmentManager : FragmentManager? = null
    // Created on first use and reused for later taps.
    private var gameDialog: GameInfoDialog? = null

    // Holds one GroupSelection per game, built by rebuildTags, and is shared by the game tags,
    // refreshSelection and confirm; it stays null until a non-null list arrives.
    private var filterGroup: MGameGroup? = null
    // Source of each game's option groups; refreshSelection and the game-picker branch of
    // GroupHolder look games up here by ChannelId.
    private var gameGroupItems: List<GameGroupItem>? = null

    // Colours shared by the game tags and by every GroupHolder row; the Checked variants apply
    // while a tag is selected.
    val bgColor = Color.parseColor("#FFFFFF")
    val bgColorChecked = Color.parseColor("#33FFC811")
    val borderColor = Color.parseColor("#33ACACAC")
    val borderColorChecked = Color.parseColor("#FFC811")
    val textColor = Color.parseColor("#000000")
    val textColorChecked = Color.parseColor("#000000")

    // Maps each game tag's GroupItem to its view so selection changes can be mirrored on screen;
    // lookups rely on GroupItem's equals and hashCode.
    private val tagViewMap = HashMap<GroupItem, TagView>()

    // Read only in onViewCreated, so a later change does not reach txt_label.
    var labelText: String = ""
    var defaultLabelText: String = ""

    // Registers no view models.
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>?> {
        return arrayOf()
    }

    fun setFilterListener(listener: RoomFilterDialog.RoomFilterListener?) {
        filterListener = listener
    }

    // Takes effect only when set before onViewCreated runs.
    fun setSelectedNode(node: GroupSelection?) {
        selectedNode = node
    }

    fun setHostSheet(sheet: androidx.fragment.app.DialogFragment?) {
        hostSheet = sheet
    }

    fun setFragmentManager(manager: FragmentManager?){
        fragmentManager = manager
    }

    // Only stores the list; unlike updateGameGroupItems it builds no tags, so it needs no view.
    fun setGameGroupItems(items: List<GameGroupItem>?){
        gameGroupItems = items
    }

    fun getGameGroupItems() : List<GameGroupItem>?{
        return gameGroupItems
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout attributes are not applied against a
        // container.
        rootView = inflater.inflate(R.layout.room_filter_fragment, null)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView.yule_recycler_view.setLayoutManager(LinearLayoutManager(activity))
        rootView.yule_recycler_view.setAdapter(adapter)
        // Keeps the list from taking part in nested scrolling with an enclosing scroll parent.
        rootView.yule_recycler_view.setNestedScrollingEnabled(false)

        // Must run before refreshSelection, which reads the filterGroup this call creates.
        updateGameGroupItems(gameGroupItems)

        selectedNode?.run {
            refreshSelection(this)
        }

        rootView.to_complete_game_info_btn.setOnClickListener {
            onCompleteGameInfoClick(it)
        }

        rootView.txt_label.text = defaultLabelText
        rootView.txt_label.text = labelText

        rootView.room_set_first_name_confirm.setOnClickListener {
            onConfirmClick(it)
        }

        // The watcher only refreshes the counter, for example "3/10" after three characters; it
        // enforces no limit itself.
        rootView.edit_view.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                rootView.text_view.text = "${rootView.edit_view.text.length}/10"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    // Hides the host sheet and opens GameInfoDialog for the logged-in uid. When a game is chosen,
    // it posts GameInfoUpdateEvent on RxBus and does nothing to this fragment directly.
    private fun onCompleteGameInfoClick(view: View) {
        hostSheet?.dismiss()
        if (gameDialog == null) {
            gameDialog = GameInfoDialog()
        }
        // Throws if fragmentManager or the activity is null at tap time.
        gameDialog!!.show(
                fragmentManager!!,
                getActivity()!!,
                LoginManager2.getInstance().uid,
                object : GameInfoDialog.GameSelectCallback{
                    override fun onGameChosen() {
                        RxBus.getInstance().post(GameInfoUpdateEvent())
                    }
                }
        )
    }

    // The cast holds because the adapter registers only MGameGroup, and only MGameGroup entries
    // are added in this class. The text is passed as typed, possibly empty.
    private fun onConfirmClick(view: View) {
        filterListener?.run {
            onFilterChanged(filterGroup, adapter.data as List<MGameGroup>, rootView.edit_view.text.toString())
        }
    }

    // Applies an outside selection to the game tags. The tag with the same Id takes t1's checked
    // state, and every other tag is unchecked. For example, t1 with Id 5 and checked fills the
    // adapter with the groups of the game whose ChannelId is 5, preselecting each option listed in
    // that group's Defaults.
    private fun refreshSelection(t1: GroupSelection){
        filterGroup?.let{
            it.items.forEach{ t2 ->
                if (t1.groupItem.Id == t2.groupItem.Id) {
                    t2.isChecked = t1.isChecked
                    adapter.data.clear()
                    // Throws if no game list has been set; only the first checked matching game is
                    // expanded, thanks to the break below.
                    for (it in gameGroupItems!!) {
                        if (it.Game.ChannelId == t1.groupItem.Id) {
                            when(t2.isChecked){
                                true -> {
                                    rootView.edit_layout.visibility = View.VISIBLE
                                    if(!t2.isSaved){
                                        rootView.to_complete_game_info_btn.visibility = View.VISIBLE
                                        rootView.room_set_first_name_confirm.isEnabled = false
                                    }else{
                                        rootView.to_complete_game_info_btn.visibility = View.GONE
                                        rootView.room_set_first_name_confirm.isEnabled = true
                                    }

                                    if(it.Word.isNullOrBlank()){
                                        rootView.edit_view.setText("")
                                        rootView.text_view.setText("0/10")
                                    }else{
                                        rootView.edit_view.setText(it.Word)
                                        rootView.text_view.text = "${rootView.edit_view.text.length}/10"
                                    }
                                    // Switching focus off drops the focus the field may hold after
                                    // setText. Re-enabling touch-mode focus makes it focusable
                                    // again, so a tap can still focus it.
                                    rootView.edit_view.isFocusable=false
                                    rootView.edit_view.isFocusableInTouchMode=true

                                    if (it.Items.isNotEmpty()) {
                                        it.Items.forEach { item_tag ->
                                            if(item_tag.Items.isNotEmpty()){
                                                val glist: MutableList<GroupSelection> = mutableListOf()
                                                item_tag.Items.forEach { group ->
                                                    val selected = item_tag.Defaults?.contains(group.Id) ?: false

                                                    // The game's saved flag is copied to each option.
                                                    glist.add(GroupSelection(
                                                            group,
                                                            selected,
                                                            t2.isSaved
                                                    )
                                                    )
                                                }
                                                adapter.data
                                                        .add(MGameGroup(
                                                                item_tag.Id,
                                                                item_tag.Name,
                                                                glist,
                                                                item_tag.IsAllowRepeated,
                                                                item_tag.Defaults
                                                        )
                                                        )
                                            }
                                        }
                                    }
                                    break
                                }
                                else -> rootView.edit_layout.visibility = View.GONE
                            }
                        }
                    }
                    // Runs even if no game matched, leaving the list empty.
                    adapter.notifyDataSetChanged()
                } else {
                    // Game tags are single-choice: selecting one clears the others.
                    t2.isChecked = false
                }

                // Tags missing from the map are skipped.
                tagViewMap[t2.groupItem]?.isChecked = t2.isChecked
            }
        }
    }

    // A null list is ignored and the previous one kept; a non-null list needs rootView, so call
    // this only after onCreateView.
    fun updateGameGroupItems(items: List<GameGroupItem>?){
        items?.run {
            gameGroupItems = this
            rebuildTags(gameGroupItems)
        }
    }

    private fun rebuildTags(list: List<GameGroupItem>?) {
        // Everything is cleared first, so earlier tags, option groups and the previous
        // filterGroup's checks do not survive a rebuild.
        tagViewMap.clear()
        rootView.game_tag_layout.cleanTags()
        rootView.game_tag_layout.removeAllViews()

        adapter.data.clear()
        adapter.notifyDataSetChanged()

        if (list != null) {
            // One selectable tag per game, collected in the "want to play" group
            var gameSelectionList: MutableList<GroupSelection> = mutableListOf()
            list.forEach {
                var groupItem = GroupItem(it.Game.ChannelId, it.Game.Name, false)
                gameSelectionList.add(GroupSelection(groupItem, false, it.HasSave, it.Word))
            }
            // Uses the same default id that GroupHolder checks to treat a group as the game
            // picker.
            filterGroup = MGameGroup(GameFilterPopup.getDefaultId(), "想玩", gameSelectionList, false, null)
        }


        // With a null list this redraws whatever filterGroup an earlier call left, if any.
        filterGroup?.apply {
            for (it in items) {
                val tagView = TagView(activity)
                tagView.tagMode = 206
                tagView.bgColor = bgColor
                tagView.bgColorChecked = bgColorChecked
                tagView.borderColor = borderColor
                tagView.borderColorChecked = borderColorChecked
                tagView.textColor = textColor
                tagView.textColorChecked = textColorChecked

                tagView.text = it.groupItem.Name
                val lp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewUtils.dpToPx(32f)
                )
                // A name of four characters or fewer gets a fixed 78dp width; a five-character
                // name wraps its content.
                if (it.groupItem.Name.length <= 4) {
                    lp.width = ViewUtils.dpToPx(78f)
                }

                // The listener's three arguments are passed through but unused by onTagClicked.
                tagView.setTagClickListener { p0, p1, p2 ->
                    onTagClicked(this, it, list, p0, p1, p2)
                }
                tagView.layoutParams = lp
                rootView.game_tag_layout.addView(tagView)
                tagViewMap[it.groupItem] = tagView
            }
        }
    }

    // Toggles the tapped game and unchecks every other one, so tapping the checked game leaves
    // none selected. It then rebuilds the option groups for that game, or hides the text area if
    // it is now unchecked.
    private fun onTagClicked(
            group: MGameGroup,
            node: GroupSelection,
            list: List<GameGroupItem>?,
            p0: Int,
            p1: String,
            p2: Int
    ) {
        group.items.forEach {
            if (it == node) {
                it.isChecked = !it.isChecked
            } else {
                it.isChecked = false
            }
            tagViewMap[it.groupItem]?.isChecked = it.isChecked
        }

        // list is the one captured when the tags were built and must not be null.
        for (item in list!!) {
            if (item.Game.ChannelId == node.groupItem.Id) {
                adapter.data.clear()

                if (node.isChecked) {
                    rootView.edit_layout.visibility = View.VISIBLE
                    if(!node.isSaved){
                        rootView.to_complete_game_info_btn.visibility = View.VISIBLE
                        rootView.room_set_first_name_confirm.isEnabled = false
                    }else{
                        rootView.to_complete_game_info_btn.visibility = View.GONE
                        rootView.room_set_first_name_confirm.isEnabled = true
                    }
                    // Uses the text saved on the selection when the tags were built, while
                    // refreshSelection reads the game's Word directly.
                    if(node.words.isNullOrBlank()){
                        rootView.edit_view.setText("")
                        rootView.text_view.setText("0/10")
                    }else{
                        rootView.edit_view.setText(node.words!!)
                        rootView.text_view.text = "${rootView.edit_view.text.length}/10"
                    }

                    rootView.edit_view.isFocusable=false
                    rootView.edit_view.isFocusableInTouchMode=true

                    // Groups with no options are skipped, so an empty game yields an empty list.
                    item.Items.forEach { item_tag ->
                        if(item_tag.Items.isNotEmpty()){
                            val glist: MutableList<GroupSelection> = mutableListOf()
                            item_tag.Items.forEach { group ->
                                val selected = item_tag.Defaults?.contains(group.Id) ?: false

                                glist.add(GroupSelection(
                                        group,
                                        selected,
                                        node.isSaved
                                    )
                                )
                            }
                            adapter.data
                                .add(MGameGroup(
                                        item_tag.Id,
                                        item_tag.Name,
                                        glist,
                                        item_tag.IsAllowRepeated,
                                        item_tag.Defaults
                                    )
                                )
                        }
                    }
                } else {
                    rootView.edit_layout.visibility = View.GONE
                }

                adapter.notifyDataSetChanged()
                // Only the first game with a matching ChannelId is used.
                break
            }
        }
    }


    // One GroupHolder row is created for each MGameGroup in data.
    val adapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> =
            object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
                init {
                    register(MGameGroup::class.java) { GroupHolder(it) }
                }
            }

    // An inner class so it can reach the fragment's colours, activity, game list and adapter.
    inner class GroupHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<MGameGroup>(
            LayoutInflater.from(parent.context).inflate(R.layout.room_filter_fragment_tag_item, parent, false)
    ) {
        override fun bind(item: MGameGroup, pos: Int) {
            // Holders are recycled, so the previous row's tags are removed before drawing.
            itemView.tag_layout.cleanTags()
            itemView.tag_layout.removeAllViews()

            itemView.title.text = item.name
            // The click lambdas capture this variable itself, and taps come after the loop ends.
            // So every tag in the row sees the last SelectAll option, including tags created
            // before it.
            var allNode: GroupSelection? = null
            // Covers only this row's tags and is rebuilt on every bind.
            val itemMap = HashMap<GroupItem, TagView>()
            item.items.forEach {
                if (it.groupItem.SelectAll) {
                    allNode = it
                }
                val tagView = TagView(activity)
                tagView.tagMode = 206
                tagView.bgColor = bgColor
                tagView.bgColorChecked = bgColorChecked
                tagView.borderColor = borderColor
                tagView.borderColorChecked = borderColorChecked
                tagView.textColor = textColor
                tagView.textColorChecked = textColorChecked

                tagView.text = it.groupItem.Name
                // Drawing from the model lets a rebound row keep its selection.
                tagView.isChecked = it.isChecked
                tagView.setTagClickListener { p0, p1, p2 ->
                    onTagSelected(item, allNode, it, itemMap, p0, p1, p2)
                }
                val lp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewUtils.dpToPx(32f)
                )
                if (it.groupItem.Name.length <= 4) {
                    lp.width = ViewUtils.dpToPx(78f)
                }
                tagView.layoutParams = lp
                itemView.tag_layout.addView(tagView)
                itemMap[it.groupItem] = tagView
            }
        }

        /**
         * Applies the row's selection rule to the model and its views. A multi-choice row toggles
         * freely, a select-all option excludes the rest, and a single-choice row is radio-like. A
         * row with the default id acts as a game picker instead.
         */
        private fun onTagSelected(
                group: MGameGroup,
                allNode: GroupSelection?,
                node: GroupSelection,
                itemMap: HashMap<GroupItem, TagView>,
                p0: Int,
                p1: String,
                p2: Int,
        ) {

            if (group.id != GameFilterPopup.getDefaultId()){
                // For options A, B and All: tapping A toggles A and clears All. Tapping All
                // toggles All and clears A and B.
                if (group.isAllowRepeated) {
                    if (allNode != null) {
                        if (node == allNode) {
                            group.items.forEach {
                                if (it == allNode) {
                                    allNode.isChecked = !allNode.isChecked
                                    itemMap[allNode.groupItem]?.isChecked = allNode.isChecked
                                } else {
                                    it.isChecked = false
                                    itemMap[it.groupItem]?.isChecked = it.isChecked
                                }
                            }
                        } else {
                            node.isChecked = !node.isChecked
                            // The !! holds because bind put every option of this row into itemMap.
                            itemMap[node.groupItem]!!.isChecked = node.isChecked
                            allNode.isChecked = false
                            itemMap[allNode.groupItem]?.isChecked = allNode.isChecked
                        }
                    } else {
                        node.isChecked = !node.isChecked
                        itemMap[node.groupItem]!!.isChecked = node.isChecked
                    }
                } else {
                    // Tapping the already checked option unchecks it and leaves none selected.
                    group.items.forEach {
                        if (it == node) {
                            it.isChecked = !it.isChecked
                        } else {
                            it.isChecked = false
                        }
                        itemMap[it.groupItem]?.isChecked = it.isChecked
                    }
                }
            }else{
                // The picker does nothing until a non-empty game list is present.
                if (gameGroupItems != null) {
                    if (gameGroupItems!!.isNotEmpty()) {
                        group.items.forEach {
                            if(node.groupItem.Id == it.groupItem.Id){
                                // Only the tapped option toggles; all others are cleared.
                                node.isChecked = !node.isChecked
                                itemMap[node.groupItem]!!.isChecked = node.isChecked
                            }else{
                                it.isChecked = false
                                itemMap[it.groupItem]!!.isChecked = it.isChecked
                            }
                        }

                        // Replace the option groups with those of the chosen game
                        gameGroupItems!!.forEach{ game ->
                            if (game.Game.ChannelId == node.groupItem.Id) {
                                // Walk backwards so that removing an entry does not shift the ones
                                // still to be visited. Groups whose id is GameFilterPopup.getDefaultId()
                                // are kept.
                                for (i in adapter.data.size-1 downTo 0){
                                    // The cast holds because only MGameGroup entries are added to
                                    // data.
                                    val _item = adapter.data[i] as MGameGroup
                                    if (_item.id != GameFilterPopup.getDefaultId()){
                                        adapter.data.remove(_item)
                                    }
                                }
                                game.Items.forEach {
                                    if (it.Items.isNotEmpty()) {
                                        val _list: MutableList<GroupSelection> = mutableListOf()
                                        // Options start unchecked here, ignoring Defaults, unlike
                                        // onTagClicked and refreshSelection.
                                        it.Items.forEach { _item ->
                                            _list.add(GroupSelection(_item, false, game.HasSave))
                                        }
                                        adapter.data.add(MGameGroup(it.Id, it.Name, _list, it.IsAllowRepeated, it.Defaults))
                                    }
                                }

                                adapter.notifyDataSetChanged()
                                // Stops after the first game with a matching ChannelId.
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}
