/*
 * Shows a paged list of rooms from HotRoomListPager, either as one column (when the type from the
 * arguments equals allType) or as a two-column grid. newInstance puts the type and refresh flag
 * into the arguments, onViewCreated reads them, configures the pager, adapter, layout manager and
 * spacing, and observeData then feeds the pager's list and load-more LiveData into the adapter and
 * the empty view. A parent can call refreshRooms to switch the type and reload. In one-column mode
 * an ExposureTracker reports exposed positions, and onUploadSeed turns them into room ids for
 * deleteRooms. The nearby card puts its avatar views into avatarViews, and the scroll listener
 * animates them.
 */
package com.melvovex.app.ui.main.room.hot

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.bigbang.lib.life.SignalListener
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.arepository.page.RetryCallback
import com.melvovex.app.container.relation.friend.nearby.HyNearbyListActivity2
import com.melvovex.app.route.RxBus
import com.melvovex.app.event.TextEvent
import com.melvovex.app.event.UnreadEvent
import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.lib.view.ScreenUtils
import com.melvovex.app.model.room.HotRoomListNodeInfo
import com.melvovex.app.model.room.RoomEssenceRoomListNodeInfo
import com.melvovex.app.proto.RetEssenceRoomList
import com.melvovex.app.ui.main.MainActivity
import com.melvovex.app.ui.main.home.EntertainmentFragment
import com.melvovex.app.ui.main.home.HyEntertainmentGridRecyclerView
import com.melvovex.app.ui.main.room.RoomRectItemHolder
import com.melvovex.app.ui.main.room.RoomRectNewItemHolder
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.EventTracker
import com.melvovex.app.util.ExposureTracker
import com.melvovex.app.util.ImageUtil
import com.melvovex.app.util.ViewUtils
import de.hdodenhof.circleimageview.CircleImageView

class HotRoomFragment : BaseViewModelFragment(), SignalListener, ExposureTracker.ExposureCallback ,HotRoomTabRefresher{
    /**
     * Lists HotRoomListPager here so the getViewModel call in onViewCreated can return it.
     */
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? =
        arrayOf(HotRoomListPager::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hot_fragment, container, false)

    /**
     * Stops the list and moves it back to the top. Uses safe calls, so it does nothing
     * when the view has not been created.
     */
    fun scrollToTop() {
        val hyEntertainmentGridRecyclerView = view?.findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view)
        hyEntertainmentGridRecyclerView?.reset()
        val hyEntertainmentGridRecyclerView2 = view?.findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view)
        hyEntertainmentGridRecyclerView2?.scrollToPosition(0)
    }


    /**
     * Null until onViewCreated, so calls such as refreshRooms made before then pass through the
     * safe calls and do nothing.
     */
    private var viewModel: HotRoomListPager? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Last value delivered by the list observer. A non-null value means a list has arrived, and
     * onViewCreated then keeps the current roomType instead of rereading it from the arguments.
     */
    private var currentList: PagedList<Any>? = null
    private var signal = 0
    private var exposureTracker: ExposureTracker? = null

    /**
     * Set on the first scroll-state change after avatars are bound, and it blocks the avatar
     * animation for every later change while it stays true.
     */
    var animating = false
    /**
     * Starts from the arguments and is replaced by refreshRooms.
     */
    private var roomType: Int = 0
    var listener: LoadStateCallback? = null
    /**
     * Sentinel type that selects the one-column layout, turns off load-more retries and turns on
     * exposure tracking.
     */
    private val allType = 10000000

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val titleText = arguments?.getString("title")
        // Falls back to an empty title when the fragment was built with the newInstance overload
        // that takes no title.
        title = titleText ?: ""

        viewModel = getViewModel(HotRoomListPager::class.java)
        // the type is only taken from the arguments while no list has been loaded yet
        if (currentList == null) {
            // Throws when the fragment was created without arguments, so it must be built through
            // newInstance.
            val bundle = arguments!!
            roomType = bundle.getInt(EXTRA_TYPE_KEY)
        }
        val bundle = arguments!!
        rfEnabled = bundle.getBoolean(EXTRA_IS_RF_KEY)
        // The pager gets its refresh flag and room type before observeData subscribes to its
        // LiveData.
        viewModel?.setNeedRefresh(false)
        viewModel?.setRoomType(roomType)
        requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.setInitLoadingEnable(true)
        // Both setup branches key off the same sentinel, so the layout, the decoration and the
        // retry behaviour always change together.
        if (roomType == allType) {
            // With this false, the adapter's RetryCallback skips reTryLoadMore.
            loadMoreEnabled = false
            layoutManager = LinearLayoutManager(mContext)
            // VerticalSpaceDecoration adds 7 dp above and below each row, leaving 14 dp between
            // neighbouring rows.
            requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).addItemDecoration(VerticalSpaceDecoration())
        } else {
            // GridLayoutManager is a LinearLayoutManager, so it fits the same field.
            layoutManager = GridLayoutManager(mContext, 2)
            // Adds 7 dp on each side of every cell: two grid columns end up 14 dp apart, with 7 dp
            // at the outer edges.
            requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalSpaceDecoration())
        }
        layoutManager.isAutoMeasureEnabled = true
        requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        //取消布局动画
        requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).layoutAnimation = null
        //取消item刷新动画
        requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).itemAnimator = null

        // Clicking the custom no-more footer posts a TextEvent carrying EntertainmentFragment's
        // class name on RxBus.
        adapter.showCustumNoMoreView(true) {
            RxBus.getInstance().post(
                TextEvent(
                    EntertainmentFragment::class.java.name
                )
            )
        }
        // Only the one-column mode gets a tracker. In grid mode, exposureTracker?.reset in
        // refreshRooms and the UnreadEvent handler do nothing.
        if (roomType == allType) {
            exposureTracker = ExposureTracker(requireView().findViewById(R.id.recycler_view), this)
        }
        // Runs after the adapter is attached, because the list observer submits straight into it.
        observeData()

        requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll-state change can start the animation, but only once avatars exist and
                // no earlier run has set animating.
                if (!animating && (!avatarViews.isEmpty())) {
                    animating = true
                    for (view in avatarViews) {
                        playAvatarAnimation(view)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Forwards each UnreadEvent's unread value to the exposure tracker. The subscription is
        // registered with addDisposable.
        addDisposable(RxBus.getInstance().toObservable(UnreadEvent::class.java).subscribe {
            if (exposureTracker != null) {
                exposureTracker?.onScrollStateChanged(it.unread)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns early while the pager is missing, and skips either observer whose LiveData is null.
     */
    private fun observeData() {
        if (viewModel == null) return
        if (viewModel?.list != null)
            viewModel?.list!!.observe(this, Observer<PagedList<Any>> { pagedList ->
                if (pagedList != null && pagedList.size > 0) {
                    adapter.submitList(pagedList)
                    requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).scrollToPosition(0)
                    requireView().findViewById<FrameLayout>(R.id.fl_empty).visibility = View.GONE
                    requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).visibility =View.VISIBLE
                } else {
                    requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText(R.string.hot_empty_text)
                    requireView().findViewById<FrameLayout>(R.id.fl_empty).visibility = View.VISIBLE
                    requireView().findViewById<HyEntertainmentGridRecyclerView>(R.id.recycler_view).visibility =View.GONE
                }
                // Stored in both branches, so even an empty list counts as loaded for the check in
                // onViewCreated.
                currentList = pagedList
            })

        if (viewModel?.getLoadMoreStatus() != null)
            viewModel?.getLoadMoreStatus()!!.observe(this,
                    Observer<PageLoadMoreStatus> { pageLoadMoreStatus ->
                        if (pageLoadMoreStatus != null) {
                            handleLoadMoreStatus(pageLoadMoreStatus)
                            // Any non-zero status turns on the empty footer. setMoreStatus below
                            // still receives the status, even when it is null.
                            if (pageLoadMoreStatus.status != 0) {
                                adapter.setShowEmptyFooter(true)
                            }
                        }
                        adapter.setMoreStatus(pageLoadMoreStatus)
                    }
            )
    }

    /**
     * While more pages remain, the listener is told to show loading only when rfEnabled is set and
     * the status is 0; otherwise it is told to hide it. For example, hasMore true, rfEnabled true
     * and status 0 give onLoadingChanged(true). With no more pages, the dialog is hidden and
     * initial loading is switched off instead.
     */
    private fun handleLoadMoreStatus(pageLoadMoreStatus: PageLoadMoreStatus) {
        if (pageLoadMoreStatus.hasMore()) {
            if (rfEnabled) {
                hideLoadingDialog()
                if (pageLoadMoreStatus.status == 0) {
                    listener?.onLoadingChanged(true)
                } else {
                    listener?.onLoadingChanged(false)
                }
            } else {
                listener?.onLoadingChanged(false)
            }
        } else {
            hideLoadingDialog()
            adapter.setInitLoadingEnable(false)
        }
    }

    override fun onSignalSend(signal: Int) {
        this.signal = signal
    }

    /**
     * Resets exposure tracking, hands the new type to the pager and calls postInit to reload.
     * rfEnabled is stored last and is read by handleLoadMoreStatus when the next status is
     * observed.
     */
    override fun refreshRooms(roomType: Int, rfEnabled: Boolean) {
        exposureTracker?.reset()
        this.roomType = roomType
        viewModel?.setRoomType(roomType)
        viewModel?.setNeedRefresh(false)
        viewModel?.postInit()
        this.rfEnabled = rfEnabled
    }


    /**
     * Collects room ids for exposed positions and always returns true. For example, positions [0,
     * 5] on a three-item list whose item 0 is a HotRoomListNodeInfo with roomid 42 pass [42] to
     * deleteRooms. Position 5 is out of range and is skipped.
     */
    override fun onUploadSeed(exposureList: MutableList<Int>): Boolean {
        val deleteList = ArrayList<Long>()
        for (position in exposureList) {
            // A null current list counts as size 0, so every position is skipped and no item of
            // another type is collected.
            val roomInfo = if (position < (adapter.currentList?.size ?: 0)) adapter.currentList?.get(position) else null
            if (roomInfo is HotRoomListNodeInfo) {
                deleteList.add(roomInfo.roomid)
            }
        }

        if (deleteList.isNotEmpty()){
            viewModel?.deleteRooms(deleteList)
        }

        return true
    }

    override fun onExposureSeed(position: Int) {

    }


    /**
     * Scales the view from half to full size about its centre while fading alpha from 1 to 0.8,
     * over 1000 ms. repeatCount 1 with REVERSE plays it back once, so a run lasts about 2000 ms.
     */
    public fun playAvatarAnimation(imgView: View) {
        val anim = ScaleAnimation(
            0.5f,
            1.0f,
            0.5f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 1000
        anim.fillAfter = true
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = 1

        var al: AlphaAnimation = AlphaAnimation(1f, 0.8f)
        al.duration = 1000
        al.repeatCount = 1
        al.repeatMode = Animation.REVERSE
        al.fillAfter = true

        //动画集合
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(anim)
        animationSet.addAnimation(al)
        imgView.startAnimation(animationSet)
    }


    /**
     * Inner class so it can reach the fragment's activity and avatarViews.
     */
    inner class NearbyViewHolder(viewGroup: ViewGroup) : RecyclerListAdapter.BaseViewHolder<RetEssenceRoomList.ListNode.Nearby>(LayoutInflater.from(viewGroup.context).inflate(R.layout.entertainment_recommand_nearby_item, viewGroup, false)) {

        override fun bind(item: RetEssenceRoomList.ListNode.Nearby, position: Int) {
            // Requires the host to be MainActivity; the cast throws otherwise. Without location
            // permission the hint is shown in place of the people count.
            if (!(activity as MainActivity).checkLocationPermission()) {
                itemView.findViewById<TextView>(R.id.no_permisstion).setVisibility(View.VISIBLE)
                itemView.findViewById<TextView>(R.id.people_num).setVisibility(View.GONE)
            } else {
                itemView.findViewById<TextView>(R.id.no_permisstion).setVisibility(View.GONE)
                itemView.findViewById<TextView>(R.id.people_num).setVisibility(View.VISIBLE)
            }

            // The count is converted to Long and followed by a fixed Chinese phrase.
            itemView.findViewById<TextView>(R.id.people_num).setText(item.TotalCount.toLong().toString() + "个人在你的附近哦")

            // Replaces the shared list with this holder's four avatar views, so the scroll
            // listener animates whichever nearby card was bound last.
            avatarViews.clear()
            avatarViews.addAll(arrayOf<CircleImageView>(
                itemView.findViewById(R.id.img1),
                itemView.findViewById(R.id.img2),
                itemView.findViewById(R.id.img4),
                itemView.findViewById(R.id.img5),

            ))
            // Loads at most the first four users into avatarViews by index, at 24, 14, 18 and 14
            // dp. With six users, indexes 0 to 3 are loaded and the loop breaks at 4. With two
            // users, only img1 and img2 get images.
            if (!item.UserList.isEmpty()) {
                var num = item.UserList.size
                for (i in 0 until num) {
                    if(i <=3) {
                        when (i) {
                            0 -> {
                                ImageUtil.loadResized(itemView.context, item.UserList[i].User.Icon, avatarViews[i], ViewUtils.dpToPx(24f), ViewUtils.dpToPx(24f))
                            }
                            1 -> {
                                ImageUtil.loadResized(itemView.context, item.UserList[i].User.Icon, avatarViews[i], ViewUtils.dpToPx(14f), ViewUtils.dpToPx(14f))
                            }
                            2 -> {
                                ImageUtil.loadResized(itemView.context, item.UserList[i].User.Icon, avatarViews[i], ViewUtils.dpToPx(18f), ViewUtils.dpToPx(18f))
                            }
                            3 -> {
                                ImageUtil.loadResized(itemView.context, item.UserList[i].User.Icon, avatarViews[i], ViewUtils.dpToPx(14f), ViewUtils.dpToPx(14f))
                            }
                        }
                    }else{
                        break
                    }
                }
            }
            // Each click is tracked with ids 8 and 2. Without permission it calls
            // noLocationPermission with the two text views; with permission it opens the nearby
            // list.
            itemView.setOnClickListener {
                EventTracker.trackWithIds(8, 2)
                if (!(activity as MainActivity).checkLocationPermission()) {
                    (activity as MainActivity).noLocationPermission(itemView.findViewById<TextView>(R.id.no_permisstion), itemView.findViewById<TextView>(R.id.people_num))
                } else {
                    HyNearbyListActivity2.start(itemView.context)
                }
            }
        }
    }

    /**
     * Property initializers run at construction, so this is already true when onViewCreated reads
     * or changes it.
     */
    private var loadMoreEnabled = true

    /**
     * Picks a holder by item class: essence rooms, nearby cards and hot rooms. Retries of a failed
     * load-more reach the pager only while loadMoreEnabled is true.
     */
    private val adapter: PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> =
        object : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>(RetryCallback {
            if (loadMoreEnabled) viewModel?.reTryLoadMore()
        }) {
            init {
                addViewType(RoomEssenceRoomListNodeInfo::class.java) { group -> RoomRectNewItemHolder<RoomEssenceRoomListNodeInfo>(group) }
                addViewType(RetEssenceRoomList.ListNode.Nearby::class.java) { group -> NearbyViewHolder(group) }
                addViewType(HotRoomListNodeInfo::class.java) { group -> RoomRectItemHolder<HotRoomListNodeInfo>(group) }
            }
        }


    /**
     * Sets only the top and bottom offsets, so items keep their full width in the one-column list.
     */
    class VerticalSpaceDecoration : RecyclerView.ItemDecoration() {
        private val edgeSpacing = ScreenUtils.UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 16.0)
        private val spacing = ScreenUtils.UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 7.0)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }

    /**
     * Sets only the left and right offsets, so grid rows get no vertical gap from this decoration.
     */
    class HorizontalSpaceDecoration : RecyclerView.ItemDecoration() {
        private val edgeSpacing = ScreenUtils.UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 16.0)
        private val spacing = ScreenUtils.UiUtils.dp2px(HyApplicationProxy.getInstance().applicationContext, 7.0);

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = spacing
            outRect.right = spacing
        }
    }

    /**
     * Default before the arguments are read. onViewCreated and refreshRooms overwrite it, and
     * handleLoadMoreStatus reads it.
     */
    private var rfEnabled = true
    private var title = ""

    /**
     * Shared between NearbyViewHolder.bind, which fills it, and the scroll listener, which
     * animates its views.
     */
    val avatarViews = ArrayList<ImageView>()

    companion object {
        // Bundle keys shared by newInstance and onViewCreated.
        private val EXTRA_TYPE_KEY = "extra_type"
        private val EXTRA_IS_RF_KEY = "extra_isrf"

        // Leaves "title" out, so onViewCreated falls back to an empty title.
        fun newInstance(type: Int, rrEnabled: Boolean): HotRoomFragment {

            val fragment = HotRoomFragment()

            val args = Bundle()
            args.putInt(EXTRA_TYPE_KEY, type)
            args.putBoolean(EXTRA_IS_RF_KEY, rrEnabled)

            fragment.arguments = args

            return fragment
        }

        // Same as the two-argument overload, plus the "title" string that onViewCreated reads.
        fun newInstance(type: Int, rrEnabled: Boolean,title:String): HotRoomFragment {

            val fragment = HotRoomFragment()

            val args = Bundle()
            args.putInt(EXTRA_TYPE_KEY, type)
            args.putBoolean(EXTRA_IS_RF_KEY, rrEnabled)
            args.putString("title",title)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * handleLoadMoreStatus calls this with true to show loading and false to hide it.
     */
    interface LoadStateCallback {
        fun onLoadingChanged(isShowLoading: Boolean)
    }
}
