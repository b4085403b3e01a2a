/*
 * Shows a pull-to-refresh, paged list of recommended rooms, along with a focus-room row that holds
 * a horizontal strip of followed users. onViewCreated sets up both lists, starts the channel and
 * attention loads, and then attaches LiveData observers on RecommendRoomPager. List changes flow
 * through onRoomListChanged into recomAdapter, and load-more status flows through
 * onLoadMoreStatusChanged. Pull-to-refresh, page selection and a matching TextEvent all end in
 * reloading the hot config and calling postInit on the pager. attentionAdapter is shared between
 * label_list and every bound FocusRoomViewHolder, and that row's room count is kept so
 * FocusUserViewHolder can size the last item differently.
 */
package com.melvovex.app.ui.main.room.feed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.bigbang.lib.life.SignalListener
import com.melvovex.app.R
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.container.account.IntCallback
import com.melvovex.app.container.room.guide.RoomGuideBTest1Activity
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.event.TextEvent
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.analytics.SensorsTimeTracker
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.model.room.RoomChannelInfo
import com.melvovex.app.proto.RetRoomAttentionIn3
import com.melvovex.app.route.RxBus
import com.melvovex.app.ui.main.room.label.HyLabelDetailActivity
import com.melvovex.app.ui.main.room.relation.FollowOnlineActivity
import com.melvovex.app.ui.widget.DRecycleView
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.RoomRecomRectItem
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.AppPreferences
import com.melvovex.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.room_recommend_fragment.*

class RoomRecommendFragment : BaseViewModelFragment(),
    SignalListener,
    IntCallback,
    com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    // dataReady is cleared in onPause and onDestroyView, so the next onSelected or onRefresh calls
    // observeViewModel again. viewReady is never cleared once set.
    private var viewModel: RecommendRoomPager? = null
    private var dataReady = false
    private var viewReady = false
    // Holds the room count of the most recently bound RoomSection that had rooms. Binding an empty
    // section leaves the previous value in place, and FocusUserViewHolder reads it through
    // getMode.
    private var focusRoomCount = 0

    // Holds the last list that had more than one entry, so a null or one-item list never replaces
    // it. onSignalSend reads index 1 from it, which exists whenever it is non-null.
    private var roomList: PagedList<Any>? = null
    // Adapter for recom_list that picks the row type by item class: RecomRoomListNodeInfo gets a
    // room card and RoomSection gets the focus-room row. Its retry callback goes through
    // retryLoadMore to the pager.
    private val recomAdapter: PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> =
        object : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>(
            PageAdapter.RetryCallback { this@RoomRecommendFragment.retryLoadMore() }) {
            init {
                addViewType(
                    RecomRoomListNodeInfo::class.java
                ) { parent -> RecomRoomViewHolder(parent, true) }
                addViewType(RoomSection::class.java) { parent -> FocusRoomViewHolder(parent) }
            }
        }

    private val channelAdapter = ChannelLabelAdapter()

    // Holds RetRoomAttentionIn3.Node items. The same instance is set on label_list and on the
    // inner list of each non-empty FocusRoomViewHolder, so refilling it in one place changes what
    // every holder of it shows.
    private val attentionAdapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> =
        object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
            init {
                register(
                    RetRoomAttentionIn3.Node::class.java
                ) { parent -> FocusUserViewHolder(parent) }

            }
        }


    // Names the view model classes that getViewModel hands out below.
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(
            RoomRecommendViewModel::class.java,
            RecommendRoomPager::class.java,
            AttentionRoomsViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.room_recommend_fragment, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        empty.setEmptyText("暂无新派对")
        recom_list.layoutManager =
            LinearLayoutManager(context)
        recom_list.itemAnimator = null
        recom_list.adapter = recomAdapter

        label_list.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        label_list.itemAnimator = null
        label_list.adapter = attentionAdapter
        //请求频道
        val viewModelFollow = getViewModel(RoomRecommendViewModel::class.java)
        // The channel result lands in RoomRecommendViewModel's channel LiveData.
        viewModelFollow.loadChannels()
        // Starts the attention load, whose result observeAttentionRooms later routes to an
        // AttentionObserver.
        getViewModel(AttentionRoomsViewModel::class.java).loadAttentionRooms()

        swipe_refresh_layout.setRefreshHeader(
            MyRefreshHead(
                requireContext()
            )
        )
        swipe_refresh_layout.setOnRefreshListener(this as com.scwang.smart.refresh.layout.listener.OnRefreshListener)
        // viewModel must be assigned before observeViewModel, because the observers attach through
        // viewModel?. and a null pager would register nothing.
        viewModel = getViewModel(RecommendRoomPager::class.java)
        // Only this initial setup sets firstPage to true; onRefresh and onSelected set it to false
        // before calling postInit.
        viewModel?.firstPage = true
        // viewReady is set before the observers attach, so the first list the pager delivers
        // already queues a tip message.
        viewReady = true
        observeViewModel()
        observeAttentionRooms()
        dataReady = true
        subscribeFollowEvent()
    }


    // removeObservers(this) drops every observer this fragment registered on both pager LiveData
    // objects, so repeated calls from onSelected and onRefresh do not stack duplicate callbacks.
    // The observers are bound to the fragment's lifecycle, not to the view's.
    fun observeViewModel() {
        viewModel?.list?.removeObservers(this)
        viewModel?.loadMoreStatus?.removeObservers(this)
        viewModel?.list?.observe(this) { nodeInfoRecRoomToListResult ->
            this@RoomRecommendFragment.onRoomListChanged(
                nodeInfoRecRoomToListResult
            )
        }
        viewModel?.loadMoreStatus?.observe(this) { status ->
            this@RoomRecommendFragment.onLoadMoreStatusChanged(
                status
            )
        }
    }

    // Runs on the looper of the thread that creates the fragment. Message 1 shows the
    // handpicked-parties tip, message 2 shows the no-new-parties text, and any other value is
    // ignored.
    private val tipHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> tips_view.showMessage("A new set of parties handpicked for you")
                2 -> tips_view.showMessage("暂无新派对")
            }
        }
    }

    // Runs for every list the pager publishes. When viewReady is set, it queues a tip 100 ms
    // later: a positive pager resultState gives message 1, and zero or a negative value gives
    // message 2. recom_list stays visible in both branches, and the adapter always receives the
    // list, even a null one.
    private fun onRoomListChanged(
        roomNodeInfoListResult: PagedList<Any>?
    ) {
        if (viewReady) {
            val viewModel = viewModel!!
            if ((viewModel.resultState > 0)) {
                tipHandler.sendEmptyMessageDelayed(1, 100)
            } else {
                tipHandler.sendEmptyMessageDelayed(2, 100)
            }
        }
        // A list of size 0 or 1 counts as empty. For example, a list of size 1 shows fl_empty and
        // keeps the earlier roomList, while a list of size 2 hides fl_empty and is stored.
        if (roomNodeInfoListResult == null || roomNodeInfoListResult.size <= 1) {
            fl_empty.setVisibility(View.VISIBLE)
            recom_list.setVisibility(View.VISIBLE)
        } else {
            roomList = roomNodeInfoListResult
            fl_empty.setVisibility(View.GONE)
            recom_list.setVisibility(View.VISIBLE)
        }
        recomAdapter.submitList(roomNodeInfoListResult)
    }

    // The refresh header is finished 200 ms later only for a refresh status whose state is
    // nonzero, so a state of 0 leaves it spinning. Every status is passed to
    // recomAdapter.setMoreStatus, and a failed result also shows its message as a toast.
    private fun onLoadMoreStatusChanged(status: PageLoadMoreStatus) {
        if (status.isRefresh && status.state != 0) {
            swipe_refresh_layout.finishRefresh(200)
        }
        this.recomAdapter.setMoreStatus(status)
        if (status.result != null && !status.result.isSuccess) {
            ToastUtils.show(status.result.message)
        }
    }

    // Each call attaches a new AttentionObserver to attentionRooms, with the fragment as lifecycle
    // owner.
    fun observeAttentionRooms() {
        val viewModel = getViewModel(AttentionRoomsViewModel::class.java)
        viewModel.attentionRooms.observe(this, AttentionObserver())
    }

    // Receives every TextEvent posted on RxBus, registers the subscription through addDisposable,
    // and leaves the filtering to onFollowEvent.
    private fun subscribeFollowEvent() {
        this.addDisposable(
            RxBus.getInstance().toObservable(
                TextEvent::class.java
            ).subscribe { event: TextEvent ->
                onFollowEvent(
                    event
                )
            })
    }

    // Acts only when the event text equals this class's fully qualified name and the fragment is
    // visible to the user. It then jumps recom_list to the top and starts an automatic refresh
    // after 80 ms, which reaches onRefresh through the listener set in onViewCreated.
    private fun onFollowEvent(event: TextEvent) {
        if ((event.text == RoomRecommendFragment::class.java.name && this.isVisibleToUser)) {
            recom_list.scrollToPosition(0)
            swipe_refresh_layout.autoRefresh(80)
        }
    }

    // Does the same work as onSelected: it re-attaches the observers when needed, reloads the hot
    // game config, and restarts the pager with firstPage set to false.
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        if (!dataReady) {
            observeViewModel()
            dataReady = true
            viewReady = true
        }
        val viewModelHotLive = getViewModel(RoomRecommendViewModel::class.java)
        viewModelHotLive.loadHotConfig()
        viewModel?.firstPage = false
        viewModel?.postInit()
    }

    // Room card that passes the nullable item straight to RoomRecomRectItem.bindInfo.
    class RecomRoomViewHolder(
        parent: ViewGroup,
        showRecReason: Boolean
    ) : RecyclerListAdapter.BaseViewHolder<RecomRoomListNodeInfo>(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.room_recom_list_rect_item, parent, false)
    ) {

        override fun bind(item: RecomRoomListNodeInfo?, position: Int) {
            itemView.findViewById<RoomRecomRectItem>(R.id.room_recom_rect_item)
                .bindInfo(item, true)
            // A tap on a room whose roomId is 0 does nothing. Any other tap records join page 3
            // before opening the join loading screen for that room.
            itemView.setOnClickListener { v ->
                if (item!!.roomId == 0L) return@setOnClickListener

                SensorsTimeTracker.getInstance().saveJoinRoomPage(3)
                HyRoomJoinLoadingActivity.join(itemView.context, item.roomId)
            }
        }

    }

    // Channel chip that is 54 dp high, with a rounded background (11 dp radius) filled with the
    // item's colour. A tap opens the label detail screen with the channel's id and name.
    class ChannelLabelViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<RoomChannelInfo>(
            LayoutInflater.from(parent.context).inflate(R.layout.label_item_layout, parent, false)
        ) {

        override fun bind(item: RoomChannelInfo, i: Int) {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                UiUtils.dp2px(itemView.context, 54.0)
            )
            // Position 0 gets a 16 dp left margin and every later chip gets 5 dp, so for example
            // position 2 sits 5 dp from the chip before it.
            if (i == 0) {
                layoutParams.leftMargin = UiUtils.dp2px(itemView.context, 16.0)
            } else {
                layoutParams.leftMargin = UiUtils.dp2px(itemView.context, 5.0)
            }

            itemView.layoutParams = layoutParams
            val drawable = GradientDrawable()
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for anything else, so a malformed item.color makes this
            // bind fail.
            drawable.setColor(Color.parseColor(item.color))
            drawable.cornerRadius = UiUtils.dp2px(itemView.context, 11.0).toFloat()
            itemView.findViewById<LinearLayout>(R.id.bg).setBackgroundDrawable(drawable)

            itemView.findViewById<TextView>(R.id.name).text = item.name
            itemView.setOnClickListener {
                HyLabelDetailActivity.start(
                    itemView.context,
                    item.id,
                    item.name
                )
            }
        }
    }


    // An inner class, because it uses the fragment's recom_list, attentionAdapter and
    // setFocusRoomCount. A section with no rooms shows empty_text in place of focus_room_list and
    // does not change the recorded count.
    inner class FocusRoomViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<RoomSection>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.focus_room_layout_item, parent, false)
        ) {

        override fun bind(item: RoomSection, position: Int) {
            if (item.rooms.size == 0) {
                itemView.findViewById<DRecycleView>(R.id.focus_room_list).setVisibility(View.GONE)
                itemView.findViewById<TextView>(R.id.empty_text).setVisibility(View.VISIBLE)
            } else {
                itemView.findViewById<DRecycleView>(R.id.focus_room_list).setVisibility(View.VISIBLE)
                itemView.findViewById<TextView>(R.id.empty_text).setVisibility(View.GONE)
                //横向布局
                itemView.findViewById<DRecycleView>(R.id.focus_room_list).layoutManager =
                    LinearLayoutManager(itemView.context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
                this@RoomRecommendFragment.recom_list.itemAnimator = null
                itemView.findViewById<DRecycleView>(R.id.focus_room_list).adapter = attentionAdapter

                // The shared adapter's data is replaced wholesale and redrawn on every bind. The
                // count recorded next is what FocusUserViewHolder compares positions against.
                attentionAdapter.data.clear()
                attentionAdapter.data.addAll(item.rooms)
                attentionAdapter.notifyDataSetChanged()
                setFocusRoomCount(item.rooms.size)
            }
            // The forward button is wired on every bind, whether the section is empty or not; a
            // tap records join page 2 and opens FollowOnlineActivity.
            itemView.findViewById<ImageView>(R.id.focus_forward_btn).setOnClickListener {
                SensorsTimeTracker.getInstance().saveJoinRoomPage(2)
                FollowOnlineActivity.launch(itemView.context)
            }
        }
    }

    inner class FocusUserViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<RetRoomAttentionIn3.Node>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.focus_in_room_item, parent, false)
        ) {

        /**
         * Avatar and nickname are both read through a null-safe User, so an item without a user
         * binds with empty values.
         */
        override fun bind(item: RetRoomAttentionIn3.Node, position: Int) {
            ImageUtil.loadCenterCropped(
                itemView.getContext(),
                item.User?.Icon,
                (itemView.findViewById<CircleImageView?>(R.id.icon))
            )
            itemView.findViewById<TextView>(R.id.name).text = item.User?.NickName

            val sizeParams = LinearLayout.LayoutParams(
                UiUtils.dp2px(itemView.context, 75.0),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // The cast requires the name view's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            val mlLayoutParams =
                itemView.findViewById<TextView>(R.id.name).layoutParams as LinearLayout.LayoutParams
            // With 4 rooms recorded, position 3 is 90 dp wide with a 15 dp right margin on the
            // name, while positions 0 to 2 are 75 dp wide. The else branch resets the width and
            // margin because a recycled view keeps whatever the last item set.
            if (position == (this@RoomRecommendFragment.getMode() - 1)) {
                sizeParams.width = UiUtils.dp2px(itemView.context, 90.0)
                mlLayoutParams.rightMargin = UiUtils.dp2px(itemView.context, 15.0)
            } else {
                sizeParams.width = UiUtils.dp2px(itemView.context, 75.0)
                mlLayoutParams.rightMargin = 0
            }
            itemView.layoutParams = sizeParams
            itemView.findViewById<TextView>(R.id.name).layoutParams = mlLayoutParams
            // Every tap records join page 1, but the room info screen opens only when the item has
            // a User.
            itemView.findViewById<CircleImageView>(R.id.icon).setOnClickListener {
                SensorsTimeTracker.getInstance().saveJoinRoomPage(1)
                item.User?.let { userInfo ->
                    HyRoomInfoLoadingActivity.start(
                        itemView.context,
                        ModelConverter.toBaseInfo(userInfo)
                    )
                }

            }
        }
    }

    // Reacts only to signal 27. It returns when no list has been stored; otherwise it clears the
    // first-recommend-room preference and launches the guide with the element at index 1 as a
    // RecomRoomListNodeInfo.
    override fun onSignalSend(signal: Int) {
        if (signal == 27) {
            if (roomList == null || roomList!!.size == 0) return
            AppPreferences.getInstance().isFirstRecomRoom = false
            RoomGuideBTest1Activity.launch(this@RoomRecommendFragment.requireContext(), roomList?.get(1) as RecomRoomListNodeInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataReady = false
        // Clearing every pending message stops a tip queued in the last 100 ms from reaching
        // tips_view after the view is gone.
        tipHandler.removeCallbacksAndMessages(null)
    }

    // Clearing dataReady makes the next onSelected or onRefresh re-run observeViewModel.
    override fun onPause() {
        super.onPause()
        dataReady = false
    }

    // Returns the count stored by setFocusRoomCount, which is the room count of the last non-empty
    // RoomSection that was bound.
    fun getMode(): Int {
        return focusRoomCount
    }

    fun setFocusRoomCount(count: Int) {
        focusRoomCount = count
    }

    // Runs when this page is selected; i is not read. Like onRefresh, it always reloads the hot
    // config and restarts the pager, after re-attaching observers if dataReady was cleared.
    override fun onSelected(i: Int) {
        if (!dataReady) {
            observeViewModel()
            dataReady = true
            viewReady = true
        }
        val viewModelHotLive = getViewModel(RoomRecommendViewModel::class.java)
        viewModelHotLive.loadHotConfig()
        viewModel?.firstPage = false
        viewModel?.postInit()
    }

    override fun onRefreshEvent() {

    }

    // Reached from recomAdapter's RetryCallback and forwarded to the pager's reTryLoadMore.
    private fun retryLoadMore() {
        viewModel?.reTryLoadMore()
    }
}
