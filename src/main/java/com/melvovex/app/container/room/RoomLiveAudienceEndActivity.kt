/*
 * Shows the end-of-live screen for an audience member and offers recommended rooms. onCreate
 * attaches the RecyclerView, subscribes to ConnectEvent and to the view model's omRecommend and
 * relation results, then fills the header from the intent and requests recommendations behind a
 * loading dialog. A successful recommendation overwrites the header with server data and shows a
 * follow button when the viewer is not following. If rooms were returned, it also starts a
 * 15-second countdown that joins the first room. countDownTimer is shared by onFinish and the exit
 * paths (close button, ConnectEvent, onDestroy), each of which cancels it.
 */
package com.melvovex.app.container.room

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.event.ConnectEvent
import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.model.FriendStatus
import com.melvovex.app.model.room.HotRoomListNodeInfo
import com.melvovex.app.proto.RelationAction
import com.melvovex.app.proto.RetOmRoomRecommend
import com.melvovex.app.proto.RetRelation
import com.melvovex.app.route.RxBus
import com.melvovex.app.ui.widget.RoomRectNewItem
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.rounce.RounceView
import com.melvovex.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView

class RoomLiveAudienceEndActivity : HyBaseActivity<Presenter>() {

    companion object {

        fun start(context: Context, roomId: Long, name: String, avatar: String) {
            val intent = Intent(context, RoomLiveAudienceEndActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("name", name)
            intent.putExtra("avatar", avatar)
            // NEW_TASK lets this activity be started from a context that is not itself an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private var viewModel: RoomViewModel? = null

    /**
     * Stays null until a recommendation with rooms arrives. It is cancelled on each exit path so
     * the pending join does not fire after leaving.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Holds the converted recommended rooms. onFinish reads its first item, so the list order
     * decides which room is joined.
     */
    private val roomAdapter = object : RecyclerListAdapter<HotRoomListNodeInfo, RecyclerListAdapter
    .BaseViewHolder<HotRoomListNodeInfo>>() {
        init {
            register(HotRoomListNodeInfo::class.java) { parent -> RoomRectHolder(parent) }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_live_audience_end)
        this.viewModel = ViewModelProviders.of(this).get(RoomViewModel::class.java)
        initViews()
        observeData()
        // Runs after observeData, so both observers are attached before the recommendation request
        // is made.
        bindAnchorAndLoadRecommend()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun bindAnchorAndLoadRecommend() {
        // Name and avatar come from the caller so the header is filled at once. bindRecommend
        // later replaces them with the server's values.
        val roomId = intent.getLongExtra("roomId", 0)
        val name = intent.getStringExtra("name")
        val avatar = intent.getStringExtra("avatar")
        findViewById<RounceView>(R.id.live_end_bg).setBackground(avatar)
        ImageUtil.loadWithGlideDefault(getContext(), avatar, findViewById<CircleImageView>(R.id.iv_user_icon))
        findViewById<TextView>(R.id.tv_anchor_name).text = name
        // Interim text shown until bindRecommend sets EndWords.
        findViewById<TextView>(R.id.tv_live_desc).text = "Follow the anchor and don’t get lost next time the show starts~"
        // The dialog is hidden in the omRecommend success observer.
        showLoadingDialog("")
        this.viewModel?.loadOmRecommend(roomId)
    }

    private fun startCountDown() {
        // 15 000 ms in total with a 1 000 ms interval: onTick runs about once a second, and
        // onFinish fires after 15 seconds.
        countDownTimer = object : CountDownTimer(1000 * 15, 1000) {
            override fun onFinish() {
                // Joins only when the adapter holds rooms. With an empty adapter the screen just
                // stays open.
                if (roomAdapter.itemCount > 0) {
                    HyRoomJoinLoadingActivity.join(this@RoomLiveAudienceEndActivity,
                        roomAdapter.getData()[0].roomid)
                    finish()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // millisUntilFinished / 1000 truncates, so 14 600 ms remaining shows as 14.
                findViewById<TextView>(R.id.tv_turn_count_down)
                    .setText(
                        String.format(getString(R.string.live_end_count_down), millisUntilFinished / 1000)
                    )
            }
        }
        countDownTimer?.start()
    }

    private fun observeData() {
        // Any ConnectEvent, whatever its content, ends this screen through onLeaveEvent.
        addSubscription(
            RxBus.getInstance().toObservable(ConnectEvent::class.java).subscribe {
                onLeaveEvent(it) })
        viewModel?.omRecommend?.observe(this@RoomLiveAudienceEndActivity,
            object : BaseViewModel.ResultObserver<RetOmRoomRecommend>() {
                override fun onSuccess(result: RetOmRoomRecommend?) {
                    hideProgressDialog()
                    bindRecommend(result)
                    // bindRecommend hides the recommend section only for a null List. This check
                    // also covers an empty list and decides whether the countdown starts.
                    var hasRoom = false
                    result?.let {
                        val list = it.List
                        if (!list.isNullOrEmpty()) {
                            hasRoom = true
                        }
                    }
                    if (hasRoom) {
                        startCountDown()
                    } else {
                        findViewById<LinearLayout>(R.id.ll_recommend).visibility = View.GONE
                    }
                }

                override fun onError(error: ErrorInfo?) {
                    super.onError(error)
                    ToastUtils.showError(error?.message)
                    // A failed request leaves no room list, so the recommend section is hidden and
                    // no countdown starts.
                    findViewById<LinearLayout>(R.id.ll_recommend).visibility = View.GONE
                }
            })
        viewModel?.relation?.observe(this@RoomLiveAudienceEndActivity, object : BaseViewModel
        .ResultObserver<RetRelation>() {

            override fun onSuccess(result: RetRelation?) {
                // Only the label changes; the click listener set in bindRecommend stays attached.
                ToastUtils.show("已关注")
                findViewById<TextView>(R.id.tv_follow)
                    .setText(getString(R.string.add_friend_recommend_item_follower))
            }

            override fun onError(error: ErrorInfo?) {
                super.onError(error)
                ToastUtils.showError(error?.message)
            }
        })
    }

    private fun onLeaveEvent(
        event: ConnectEvent) {
        countDownTimer?.cancel()
        finish()
    }

    private fun bindRecommend(data: RetOmRoomRecommend?) {
        // Results without an icon keep the background that was set from the intent avatar.
        data?.AnchorIcon?.let {
            findViewById<RounceView>(R.id.live_end_bg).setBackground(it)
        }
        val context = getContext()
        ImageUtil.loadWithGlideDefault(context, data?.AnchorIcon, findViewById<CircleImageView>
        (R.id.iv_user_icon))
        findViewById<TextView>(R.id.tv_anchor_name).text = data?.AnchorNickname
        findViewById<TextView>(R.id.tv_live_desc).text = data?.EndWords
        // FriendStatus is built only when Relation is present. A missing relation is treated the
        // same as not following.
        var friendStatus : FriendStatus? = null
        data?.Relation?.let {
            friendStatus = FriendStatus(it)
        }
        // When the viewer already follows, the button's visibility is left as the layout defines
        // it.
        if (friendStatus == null || !friendStatus!!.isFollow) {
            findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_follow).text = getString(R.string.follow)
            findViewById<TextView>(R.id.tv_follow).setOnClickListener { onFollowClick(data, it) }
        }
        if (data?.List == null) {
            findViewById<LinearLayout>(R.id.ll_recommend).visibility = View.GONE
        } else {
            val list = ArrayList<HotRoomListNodeInfo>()
            // Each server item is converted to HotRoomListNodeInfo for RoomRectHolder, keeping the
            // server's order.
            for (item in data.List) {
                list.add(ModelConverter.toHotRoomIndexInfo(item))
            }
            roomAdapter.setData(list)
        }

    }

    private fun onFollowClick(data: RetOmRoomRecommend?, view: View) {
        // The anchor id comes from the recommendation captured when the listener was set; the
        // clicked view is unused.
        viewModel?.loadRelation(data?.AnchorUserId, RelationAction.DoAttention)
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.rv_live_recommend).also {
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(SpaceItemDecoration())
            it.adapter = roomAdapter
        }
        findViewById<LinearLayout>(R.id.iv_room_close).setOnClickListener { onCloseClick(it) }
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Computed once per decoration from the application context, as 7 dp converted to pixels.
         */
        private val itemSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 7.toDouble())
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            // Both top and bottom are padded, so neighbouring rows end up 14 dp apart, and the
            // first and last rows get 7 dp at the list edges.
            outRect.top = itemSpacing
            outRect.bottom = itemSpacing
        }
    }

    private fun onCloseClick(view: View) {
        countDownTimer?.cancel()
        finish()
    }

    inner class RoomRectHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<HotRoomListNodeInfo>(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.room_list_new_rect_item_layout,
                parent, false)) {

        override fun bind(data: HotRoomListNodeInfo?, position: Int) {
            // All drawing of a room row is delegated to RoomRectNewItem.
            itemView.findViewById<RoomRectNewItem>(R.id.content).setDataFor(data)
        }
    }
}
