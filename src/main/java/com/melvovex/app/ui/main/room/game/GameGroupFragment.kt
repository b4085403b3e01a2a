/*
 * Lets the user pick options for each GameGroup in a RecyclerView of tag rows, then publishes the
 * picks for the current room. setGroups must run before the view is created: it supplies the
 * groups, mode and SelectionCallback that onViewCreated and the publish flow use. Each bound row
 * rebuilds its tags, keeps its checked item ids in a local list and writes a GameGroupValue into
 * selections at the row's adapter position. The confirm button sends selections through the
 * presenter, passing through an unlock dialog first when the room has a password. onPublishSuccess
 * turns the returned Want entries into a title for the callback.
 */
package com.melvovex.app.ui.main.room.game

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dl7.tag.TagLayout
import com.dl7.tag.TagView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseFragment
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.container.room.playgame.GameGroupContract
import com.melvovex.app.container.room.playgame.PublishPresenterImpl
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.proto.GameGroup
import com.melvovex.app.proto.GameGroupValue
import com.melvovex.app.proto.RetRoomGamePublish
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ViewUtils

class GameGroupFragment : HyBaseFragment<GameGroupContract.PublishPresenter>(), GameGroupContract.PublishView {

    private lateinit var rootView: View
    private lateinit var callback: SelectionCallback
    /**
     * Passed unchanged as an argument to every publishGame call.
     */
    private var mode = 0
    private var groupIndex = 0
    private var itemIndex = 0

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pub_kaihei_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is attached each time the view is created, and onConfirmClick and
        // onUnlockClick publish through it.
        var presenter = PublishPresenterImpl(this)
        setPresenter(presenter)
        rootView = view

        rootView.findViewById<TextView>(R.id.room_set_first_name_confirm)
                .setOnClickListener{v-> onConfirmClick(v)};

        rootView.findViewById<RecyclerView>(R.id.yule_recycler_view).layoutManager = LinearLayoutManager(mActivity)
        rootView.findViewById<RecyclerView>(R.id.yule_recycler_view).adapter = adapter
        // With no groups the list stays empty; otherwise the adapter data is replaced by the
        // groups given to setGroups.
        if (groups.isEmpty()) {
            return
        }
        adapter.getData().clear()
        adapter.getData().addAll(groups)
    }

    private fun onConfirmClick(view: View?) {
        // A room with a password set does not publish directly: the unlock dialog's action goes to
        // onUnlockClick, which publishes with 3 instead of 1 as the second argument.
        if (RoomEngine.getInstance().roomData.roomInfo.isPwdSet) {
            CommonDialogs.showUnlockRoomDialog(activity, "The current party has been locked, and you want to recruit teammates to unlock the party.") { it->
                onUnlockClick( it)
            }
            return
        }

        presenter.publishGame(selections, 1, mode, RoomEngine.getInstance().roomId)
    }

    private fun onUnlockClick(view: View?) {
        // Publishing is skipped when the engine reports that the user is not in the room.
        if(!RoomEngine.getInstance().isInRoom){
            return
        }
        presenter.publishGame(selections, 3, mode, RoomEngine.getInstance().roomId)
    }


    /**
     * groups feeds the adapter; selections holds one GameGroupValue per bound row, indexed by
     * adapter position, and is what gets published.
     */
    private val groups = ArrayList<GameGroup>()
    private val selections = ArrayList<GameGroupValue>()

    /**
     * This replaces the entry at index if one is already there, otherwise it inserts at index.
     * selections is indexed by adapter position.
     */
    fun addSelection(index: Int, value: GameGroupValue) {
        // ArrayList.add(index, value) throws IndexOutOfBoundsException when index is past the end,
        // so rows must first be bound in order. For example, with size 2, index 2 appends but
        // index 5 throws.
        if (index < selections.size) {
            selections.set(index, value)
        } else {
            selections.add(index, value)
        }
    }

    /**
     * Only replaces an existing entry and ignores an index that bind has not yet filled through
     * addSelection, so tag clicks never grow the list.
     */
    fun setSelection(index: Int, value: GameGroupValue) {
        if (selections.size > index) {
            selections.set(index, value)
        }
    }

    /**
     * Joins the Want entries with a middle dot, so entries A, B and C give "A · B · C", and an
     * empty Want gives an empty title. A null result throws NullPointerException. In
     * GameGroupDialog the callback also dismisses the dialog.
     */
    override fun onPublishSuccess(publish: RetRoomGamePublish?) {
        var title = ""

        for (item in publish!!.Want) {
            if (TextUtils.isEmpty(title)) {
                title = "$item"
            } else {
                title += " ·" + " " + item
            }
        }

        callback.onSelected(title)
    }

    override fun hideLoading() {
        this.hideLoadingDialog()
    }

    override fun showLoadingDialog() {
        showLoading("")
    }

    override fun onPublishError(error: String?) {
        hideLoading()
        ToastUtils.show(error)
    }

    /**
     * Renders one GameGroup as a row of TagViews. Single-choice groups (IsAllowRepeated false) use
     * singletag_layout; others use multi_tag_layout, which has a three-item cap and an optional
     * select-all tag. The unused layout is hidden.
     */
    inner class GroupViewHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<GameGroup>(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.pub_kaihei_fragment_tag_item, parent, false)) {
        override fun bind(item: GameGroup, groupPosition: Int) {
            // checkedIds is local to this bind call and shared by the tag listener and the final
            // selection, so ids from an earlier bind of a recycled holder are not carried over.
            var checkedIds = ArrayList<Int>()
            itemView.findViewById<TextView>(R.id.title) .setText(item.Name)
            val bgColor = Color.parseColor("#FFFFFF")
            val bgColorChecked = Color.parseColor("#33FFC811")

            val borderColor = Color.parseColor("#ACACAC")
            val borderColorChecked = Color.parseColor("#FFC811")

            val textColor = Color.parseColor("#000000")

            // groupItems and tagViews are indexed alike, and the listener's index looks up both;
            // this holds because tags are added in groupItems order.
            val groupItems = ModelConverter.toGameGroupItemInfoList(item.Items, item.Defaults)
            // position of the "select all" tag in a multi-choice group, -1 if none
            var selectAllIndex = -1
            val tagViews = ArrayList<TagView>()
            if (!item.IsAllowRepeated) {
                itemView.findViewById<TagLayout>(R.id.singletag_layout).visibility = View.VISIBLE
                itemView.findViewById<TagLayout>(R.id.multi_tag_layout).visibility = View.GONE
                // Tags and the listener are reset on every bind because the holder is reused for
                // other groups.
                itemView.findViewById<TagLayout>(R.id.singletag_layout).cleanTags()
                itemView.findViewById<TagLayout>(R.id.singletag_layout).removeAllViews()
                itemView.findViewById<TagLayout>(R.id.singletag_layout).setTagCheckListener(object : TagView.OnTagCheckListener {
                    override fun onTagCheck(index: Int, txt: String?, isChecked: Boolean) {
                        val model = groupItems[index]
                        // Flips choose instead of reading isChecked, then adds or removes the
                        // item's id. The selection is only rewritten while at least one id is
                        // checked.
                        model.choose = !model.choose
                        if (model.choose) {
                            checkedIds.add(model.getGroupItem().Id)
                        } else {
                            if (checkedIds.contains(model.getGroupItem().Id)) {
                                checkedIds.remove(model.getGroupItem().Id)
                            }
                        }
                        if (checkedIds.size > 0) {
                            val selection = GameGroupValue
                                    .Builder()
                                    .Id(item.Id)
                                    .ItemId(checkedIds)
                                    .build()
                            setSelection(groupPosition, selection)
                        }
                    }
                })
            } else {
                itemView.findViewById<TagLayout>(R.id.multi_tag_layout).visibility = View.VISIBLE
                itemView.findViewById<TagLayout>(R.id.singletag_layout).visibility = View.GONE
                itemView.findViewById<TagLayout>(R.id.multi_tag_layout).cleanTags()
                itemView.findViewById<TagLayout>(R.id.multi_tag_layout).removeAllViews()
                itemView.findViewById<TagLayout>(R.id.multi_tag_layout).setTagCheckListener(object : TagView.OnTagCheckListener {
                    override fun onTagCheck(index: Int, txt: String?, isChecked: Boolean) {
                        val model = groupItems[index]
                        // Checking a select-all tag unchecks every other tag and keeps only its
                        // own id; for example, ids [4, 7] become just the select-all id.
                        val selectAll = model.getGroupItem().SelectAll
                        if (selectAll && isChecked) {
                            checkedIds.clear()
                            for (i in 0 until groupItems.size) {
                                if (i != selectAllIndex) {
                                    tagViews[i].setChecked(false)
                                    groupItems[i].choose = false
                                }
                            }
                            if (checkedIds.size < 3) {
                                checkedIds.add(model.getGroupItem().Id)
                            }
                            if (checkedIds.size > 0) {
                                val selection = GameGroupValue
                                        .Builder()
                                        .Id(item.Id)
                                        .ItemId(checkedIds)
                                        .build()
                                setSelection(groupPosition, selection)
                            }
                        } else {
                            // For a normal tag, or when select-all is unchecked, choose follows
                            // isChecked. A fourth check is reverted with a toast, because size > 2
                            // means three ids are already held. Checking a normal tag while
                            // select-all is checked first unchecks select-all and clears the ids.
                            model.choose = isChecked
                            if (isChecked) {
                                if (checkedIds.size > 2) {
                                    tagViews[index].setChecked(false)
                                    groupItems[index].choose = false

                                    ToastUtils.show("Choose up to 3")
                                } else {
                                    if (selectAllIndex >= 0 && tagViews[selectAllIndex].isChecked) {
                                        tagViews[selectAllIndex].setChecked(false)
                                        groupItems[selectAllIndex].choose = false
                                        checkedIds.clear()
                                    }
                                    if (checkedIds.size < 3) {
                                        checkedIds.add(model.getGroupItem().Id)
                                    }
                                }
                            } else {
                                if (checkedIds.contains(model.getGroupItem().Id)) {
                                    checkedIds.remove(model.getGroupItem().Id)
                                }
                            }
                            if (checkedIds.size > 0) {
                                val selection = GameGroupValue
                                        .Builder()
                                        .Id(item.Id)
                                        .ItemId(checkedIds)
                                        .build()
                                setSelection(groupPosition, selection)
                            }
                        }
                    }
                })
            }

            // Builds one auto-toggling TagView per item, in order. Each item's initial choose
            // value seeds checkedIds, and pre-chosen tags are marked checked in the layout.
            var i = 0
            for (groupItem in groupItems) {
                val tagView = TagView(activity)
                tagView.setBgColor(bgColor)
                tagView.setBgColorChecked(bgColorChecked)
                tagView.setBorderColor(borderColor)
                tagView.setBorderColorChecked(borderColorChecked)
                tagView.setTextColor(textColor)
                tagView.setTextColorChecked(textColor)
                tagView.setAutoToggleCheck(true)
                tagView.setPressFeedback(true)
                tagView.setText(groupItem.getGroupItem().Name)
                tagView.setChecked(groupItem.choose)
                if (groupItem.choose) {
                    checkedIds.add(groupItem.getGroupItem().Id)
                } else {
                    if (checkedIds.contains(groupItem.getGroupItem().Id)) {
                        checkedIds.remove(groupItem.getGroupItem().Id)
                    }
                }
                // Tags are 32dp tall. Names of up to four characters get a fixed 78dp width and
                // longer names wrap: "Solo" is 78dp wide, while "Ranked" wraps.
                val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewUtils.dpToPx(32f)
                )
                if (groupItem.getGroupItem().Name.length <= 4) {
                    layoutParams.width = ViewUtils.dpToPx(78f)
                }
                tagView.setLayoutParams(layoutParams)

                if (!item.IsAllowRepeated) {
                    itemView.findViewById<TagLayout>(R.id.singletag_layout).addTagView(tagView)
                    if (groupItem.choose) {
                        itemView.findViewById<TagLayout>(R.id.singletag_layout).setCheckTag(*intArrayOf(i))
                    }
                } else {
                    val selectAll = groupItem.getGroupItem().SelectAll
                    if (selectAll) {
                        // Records the select-all tag's position for the listener; if several items
                        // are select-all, the last one wins.
                        selectAllIndex = i
                    }

                    itemView.findViewById<TagLayout>(R.id.multi_tag_layout).addTagView(tagView)
                    if (groupItem.choose) {
                        itemView.findViewById<TagLayout>(R.id.multi_tag_layout).setCheckTag(*intArrayOf(i))
                    }
                }

                i++
                tagViews.add(tagView)
            }


            // Stores the row's initial selection even when nothing is checked. This creates the
            // entry that later setSelection calls replace.
            val selection = GameGroupValue
                    .Builder()
                    .Id(item.Id)
                    .ItemId(checkedIds)
                    .build()
            addSelection(groupPosition, selection)
        }

    }

    /**
     * Maps GameGroup items to GroupViewHolder, and the position handed to bind is what indexes
     * selections.
     */
    private val adapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(GameGroup::class.java) { parent ->
                GroupViewHolder(parent) as RecyclerListAdapter.BaseViewHolder<Any>
            }
        }
    }

    /**
     * Must be called before the view is created, since onViewCreated copies groups into the
     * adapter and onPublishSuccess uses callback. The elements of info are copied into groups, so
     * later changes to info are not seen.
     */
    fun setGroups(info: List<GameGroup>, mode: Int, callback: SelectionCallback) {
        this.itemIndex = 0
        this.groupIndex = 0
        this.mode = mode

        groups.clear()
        groups.addAll(info)
        this.callback = callback;
    }

    interface SelectionCallback {
        fun onSelected(value: String)
    }

}
