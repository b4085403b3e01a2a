/*
 * Shows a bottom dialog for picking a game channel and then asking for a room match for it. On
 * open, the presenter loads the channel list, and the view stays hidden until the callback
 * arrives. The callback splits the channels by groupindex: group channels go into a four-column
 * grid, and the rest become checkable tags. Grid clicks and tag checks each write
 * selectedChannelId, enable the next button and clear the other widget's selection, so one choice
 * shows at a time. Pressing next sends the saved id to joinRoomMatch, then either opens the
 * matched room or offers to create one.
 */
package com.melvovex.app.ui.main.room.game

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dl7.tag.TagLayout
import com.dl7.tag.TagView
import com.melvovex.app.R
import com.melvovex.app.arepository.socket.ResultCallback
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.container.room.channel.RetRoomChannelInfo
import com.melvovex.app.container.room.channel.RoomSetChannelContract
import com.melvovex.app.container.room.channel.RoomSetChannelPresenterImpl
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.lib.view.util.ScreenUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.model.room.RoomChannelInfo
import com.melvovex.app.proto.RetJoinRoomMatch
import com.melvovex.app.ui.widget.BTextView
import com.melvovex.app.ui.widget.BaseBottomDialog
import com.melvovex.app.ui.widget.dialog.CommonDialogs
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import kotlinx.android.synthetic.main.game_match_dialog2.view.*
import kotlinx.android.synthetic.main.room_game_match_item.view.*

//游戏匹配面板
class RoomGameMatchDialog : BaseBottomDialog<RoomSetChannelContract.RoomSetChannelPresenter>(), RoomSetChannelContract.RoomSetChannelView {
    private lateinit var rootView:View
    override fun getDimAmount(): Float = 0.4f

    //当前选中的频道id
    private var selectedChannelId:Int? = null

    // Pairs a group channel with the flag that decides whether its grid cell is drawn highlighted;
    // the flag is flipped in place by click and tag handlers.
    class RoomGameInfo(val roomChannelInfo: RoomChannelInfo,var choose: Boolean ) {

        /**
         * Two infos are equal only when both the channel and the current choose flag match, so the
         * same channel compares unequal once its highlight changes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RoomGameInfo) return false

            if (roomChannelInfo != other.roomChannelInfo) return false
            if (choose != other.choose) return false

            return true
        }

        override fun hashCode(): Int {
            var result = roomChannelInfo.hashCode()
            // Mixes the flag into the channel hash with the usual 31 multiplier, e.g. channel hash
            // 7 with choose true gives 218, false gives 217.
            result = 31 * result + if (choose) 1 else 0
            return result
        }
        override fun toString(): String {
            return "RoomGameInfo(roomChannelInfo=$roomChannelInfo, choose=$choose)"
        }
    }

    override fun initView(v: View) {
        rootView = v
        // Kept invisible until onGetRoomChannelListSucceed has built the tags and grid, and
        // disabled next so no match can start before a channel is picked.
        v.visibility = View.INVISIBLE
        v.next.setEnabled(false)
        setPresenter(RoomSetChannelPresenterImpl(this))
        presenter.loadChannelList(1, 2)

        v.recycler_view.layoutManager = layoutManager
        v.recycler_view.adapter = adapter

        v.next.setOnClickListener {
            val uid = LoginManager2.getInstance().getUid()
            // The button is only enabled by a grid click or a checked tag, and both set
            // selectedChannelId first, which the non-null assertion relies on.
            joinMatch(uid, selectedChannelId!!)
        }
    }

    fun joinMatch(uid: Long, channelId: Int) {
        RoomEngine.getInstance().joinRoomMatch(uid, channelId, object :ResultCallback<RetJoinRoomMatch>{
            override fun onSuccess(roomInfo: RetJoinRoomMatch) {
                // A null Room means no match was found, so the user is asked whether to create a
                // room instead.
                if(roomInfo.Room!= null){
                    val roomId = roomInfo.Room.RId
                    HyRoomJoinLoadingActivity.join(context, roomId)
                    dismiss()
                }
                else{
                    CommonDialogs.showCenterMessageDialog(context, "没有匹配到合适的队友，是否自己创建派对，邀请好友来玩？", "创建", "否",
                            View.OnClickListener { //创建房间
                                dismiss()
                                val roomId = LoginManager2.getInstance().getRoomId()
                                // Creates a room under the current user's own room id, carrying
                                // the channel that was being matched.
                                HyRoomJoinLoadingActivity.createRoom(context, roomId, channelId)
                            }, View.OnClickListener { dismiss() })
                }
            }

            override fun onError(exception: ErrorInfo) {

            }
        })
    }

    // Unhooks the listener before unchecking tags, since a fired listener would disable next and
    // clear the group choice that the grid click just made.
    private fun resetTagState(){
        // 1.先清除监听
        // 2.遍历子view 将其置为未选中
        // 3.重新添加监听
        if(rootView!!.findViewById<TagLayout>(R.id.normal_tag_layout)!=null){
            rootView.normal_tag_layout.setTagCheckListener(null)
            for(i in 0 until rootView.normal_tag_layout.childCount) {
                val tag = rootView.normal_tag_layout.getChildAt(i)
                if(tag is  TagView) {
                    tag.setChecked(false)
                }
            }
            rootView.normal_tag_layout.setTagCheckListener(tagCheckListener)
        }
    }

    //小组游戏切换
    private fun setupTags(data : List<RoomChannelInfo>) {
        // Clears both the tags and the child views before rebuilding from the new list.
        rootView.normal_tag_layout.cleanTags()
        rootView.normal_tag_layout.setVerticalInterval(ScreenUtils.dp2px(context, 20.0))
        rootView.normal_tag_layout.removeAllViews()
        for(item in data) {
            var color : Int = Color.BLACK
            if(!TextUtils.isEmpty(item.color)) {
                // Channels with no colour keep black; a non-empty colour string must be one
                // Color.parseColor accepts, or it throws.
                color = Color.parseColor(item.color)
            }
            val tagView = TagView(context!!)
            // Id -1 gets a bitmap tag with a fixed label instead of colours taken from the
            // channel.
            if (item.id == -1){
                tagView.setmTagBitmap(BitmapFactory.decodeResource(resources, R.drawable.game_tag_bitmap_uncheck))
                tagView.setmTagCheckedBitmap(BitmapFactory.decodeResource(resources, R.drawable.game_tag_bitmap_checked))
                tagView.setTextLazy("随缘安排")
            }else {
                tagView.setBorderColorLazy(color)
                tagView.setBorderColorCheckedLazy(color)
                tagView.setTextColorLazy(color)
                tagView.setBgColorChecked(color)

                tagView.setTextLazy(item.name)
                tagView.setTextColorCheckedLazy(Color.WHITE)
                tagView.setBgColorLazy(Color.WHITE)
            }

            tagView.setHorizontalPaddingLazy(ScreenUtils.dp2px(context, 10.0))
            tagView.setVerticalPaddingLazy(ScreenUtils.dp2px(context, 6.0))
            tagView.setRadiusLazy(ScreenUtils.dp2px(context, 32.0))

            tagView.setBorderWidthLazy(ScreenUtils.dp2px(context, 1.0))
            tagView.setAutoToggleCheck(true)
            tagView.setPressFeedback(true)

            // Group channels go only to the grid, and the TagView built for them is dropped, so
            // tag positions and normalChannels indexes stay aligned.
            if(item.groupindex == 1)
            {
                val roomGameInfo = RoomGameInfo(item, false)
                groupChannels.add(roomGameInfo)
                continue
            } else {
                rootView.normal_tag_layout.addTagView(tagView)
                normalChannels.add(item)
            }
        }
        rootView.normal_tag_layout.setTagCheckListener(tagCheckListener)
        // Checks the first tag so the row opens with a selection shown.
        rootView.normal_tag_layout.setCheckTag(0)

        // The cast lets the typed list pass into the adapter's generic data list; group entries
        // are appended after any already present.
        adapter.getData().addAll(groupChannels as Collection<Nothing>)
        adapter.notifyDataSetChanged()
    }

    private val adapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            // Binds every RoomGameInfo item to MatchViewHolder; the cast is needed because that
            // holder is typed for RoomGameInfo, not Any.
            register(RoomGameInfo::class.java) { parent ->
                MatchViewHolder(parent) as RecyclerListAdapter.BaseViewHolder<Any>
            }
        }
    }

    inner class MatchViewHolder(parent : ViewGroup): RecyclerListAdapter.BaseViewHolder<RoomGameInfo>(LayoutInflater.from(parent.context).inflate(R.layout.room_game_match_item, parent, false)) {
        override fun bind(item: RoomGameInfo, position: Int) {
            itemView.name.text = item.roomChannelInfo.name
            // A chosen cell shows its background view, while other cells hide it.
            if(item.choose)
            {
                itemView.bg.visibility = View.VISIBLE
                itemView.name.setTextColor(Color.parseColor("#000000"))
            } else{
                itemView.bg.visibility = View.GONE
                itemView.name.setTextColor(Color.BLACK)
            }
            ImageUtil.loadWithGlideDefault(context, item.roomChannelInfo.icon, itemView.icon)

            itemView.setOnClickListener {
                // Selecting a grid cell makes it the channel to match and enables next.
                selectedChannelId = item.roomChannelInfo.id
                rootView!!.findViewById<BTextView>(R.id.next)!!.isEnabled = true

                var index = 0
                // Marks only the clicked position chosen, e.g. clicking position 1 of three gives
                // false, true, false; it also unchecks every tag and redraws the grid.
                for (iter in groupChannels)
                {
                    iter.choose = (position == index)
                    resetTagState()
                    adapter.notifyDataSetChanged()
                    index += 1
                }
            }
        }
    }

    private val normalChannels = ArrayList<RoomChannelInfo>()
    private val groupChannels = ArrayList<RoomGameInfo>()
    // Four columns with vertical scrolling turned off, so the grid shows all group channels inside
    // the dialog.
    private val layoutManager: GridLayoutManager = object : GridLayoutManager(context, 4) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    // The tag position indexes normalChannels, which holds exactly the channels that got tags, in
    // the same order.
    private val tagCheckListener = TagView.OnTagCheckListener { position, text, isChecked ->
        try {
            if(isChecked) {
                selectedChannelId = normalChannels[position].id
            }
            // Unchecking a tag disables next but keeps the last selectedChannelId.
            rootView!!.findViewById<BTextView>(R.id.next)!!.isEnabled = isChecked
            // Checking or unchecking a tag clears every grid highlight, so the two widgets never
            // both show a choice.
            for (iter in groupChannels)
            {
                iter.choose = false
            }
            adapter.notifyDataSetChanged()
        }catch (ex: Exception)
        {

        }
    }

    // Builds the widgets before making the dialog visible, so the user never sees an empty panel.
    override fun onGetRoomChannelListSucceed(info: RetRoomChannelInfo) {
        val channels = info.channels
        setupTags(channels)
        rootView.visibility = View.VISIBLE
    }

    override fun onGetRoomChannelListFail(message: String?) {

    }

    override fun showLoadingDialog() {
    }

    override fun hideLoading() {
    }

    // Keeps 15 dp on each side of the dialog; getBottomOffset lifts it 15 dp above the bottom.
    override fun getHorizontalMargin(): Int {
        return ScreenUtils.dp2px(context, 15.0)
    }

    override fun getBottomOffset(): Int {
        return ScreenUtils.dp2px(context, 15.0)

    }

    override fun getLayoutId(): Int {
        return R.layout.game_match_dialog2
    }

    override fun onSetRoomChannelListSucceed() {

    }

    override fun onSetRoomChannelListFail(message: String?) {

    }
}
