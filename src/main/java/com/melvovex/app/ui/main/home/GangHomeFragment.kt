/*
 * Shows a home tab with a paged list of game rooms, a horizontal row of hot games, a notice
 * banner, a room filter popup and scrolling danmaku lines built from server-provided words.
 * onViewCreated wires it all: it asks several view models for data, observes their LiveData, and
 * starts two timers, one feeding words from wordItems into the danmaku view and one reloading
 * those words every 180 s through the main-thread handler. The filter popup's callback writes
 * filterGroup, channelId and filterList on the GameRoomListPager and calls postInit to reload the
 * list, while pull-to-refresh, tab selection and the RxBus TextEvent also end in postInit or
 * autoRefresh. needsInit keeps the list observers from being attached twice for one view, and
 * onDestroyView resets it and stops the timers, handler work and danmaku view.
 */
package com.melvovex.app.ui.main.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.ga.bigbang.lib.life.SignalListener
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.arepository.webview.HyWebViewActivity
import com.melvovex.app.container.account.IntCallback
import com.melvovex.app.container.room.guide.RoomGuideBTest1Activity
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.event.TextEvent
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.model.room.ChannelRoomCardItemInfo
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.proto.GameGroupValue
import com.melvovex.app.proto.GameRoomInfo
import com.melvovex.app.proto.RetGameUserWords
import com.melvovex.app.proto.RetNoticeIndex
import com.melvovex.app.proto.RetRoomGameFilterConfig
import com.melvovex.app.proto.RetRoomGameList
import com.melvovex.app.route.RxBus
import com.melvovex.app.ui.main.MainActivity
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.RImageView
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.AppPreferences
import com.melvovex.app.util.ImageUtil
import com.melvovex.app.util.ViewUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.gang_fragment.*

class GangHomeFragment : BaseViewModelFragment(), SignalListener, IntCallback, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    // Set by onPause, onResume, onHiddenChanged and setUserVisibleHint; the danmaku timer task
    // returns early while it is true, so no words are fed to a paused or hidden screen.
    private var isPaused = false

    // Assigned in onViewCreated and null before that, so every use goes through ?. and does
    // nothing until then; RoomFilterCallback writes its filter fields from outside.
    private var viewModel: GameRoomListPager? = null

    // Two different classes named RoomGameViewModel are requested: the unqualified one from this
    // package (hot games, user words, filter config) and the fully qualified one from room.game
    // (recommended channel cards).
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(RoomGameViewModel::class.java, GameRoomListPager::class.java, HomeIndexViewModel::class.java, com.melvovex.app.ui.main.room.game.RoomGameViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gang_fragment, container, false)
    }

    // True once observeLists has run for the current view, so onRefresh and onSelected don't
    // attach a second pair of observers; onDestroyView clears it so the next view attaches its
    // own.
    private var needsInit = false
    private var needsPostInit = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(GameRoomListPager::class.java)
        empty.setEmptyText("暂无数据")
        recom_list.layoutManager = LinearLayoutManager(context)
        // With no item animator, resubmitted paged lists redraw without change animations.
        recom_list.itemAnimator = null
        recom_list.adapter = roomAdapter
        recom_list.setHasFixedSize(true)
        ImageUtil.loadResIdResized(context, R.drawable.gang_find_playmate_bg, mFindPlayMateBg,
            ViewUtils.dpToPx(201f).toInt(), ViewUtils.dpToPx(77f).toInt())
        // The no-more footer's action posts the refresh TextEvent, which observeAppEvents turns
        // into scroll-to-top plus autoRefresh.
        roomAdapter.showCustumNoMoreView(true) { sendRefreshEvent() }

        //筛选
        initRoomFilter()

        quck_start.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        quck_start.itemAnimator = null
        quck_start.adapter = quickStartAdapter
        val roomGameViewModel = getViewModel(RoomGameViewModel::class.java)
        roomGameViewModel.loadHotGames();

        roomGameViewModel.hotGames.observe(viewLifecycleOwner, object :
            BaseViewModel.ResultObserver<List<RetRoomGameList.HotGame>>() {

            override fun onSuccess(data: List<RetRoomGameList.HotGame>?) {
                // A null or empty result leaves the previous hot games in the row instead of
                // clearing it.
                if (data != null && data.isNotEmpty()) {
                    quickStartAdapter.data.clear()
                    quickStartAdapter.data.addAll(data)
                    quickStartAdapter.notifyDataSetChanged()
                }
            }
        })

        val gameViewModel = getViewModel(com.melvovex.app.ui.main.room.game.RoomGameViewModel::class.java)
        val gameViewModelObserver: BaseViewModel.ResultObserver<List<ChannelRoomCardItemInfo>> = object : BaseViewModel.ResultObserver<List<ChannelRoomCardItemInfo>>() {
            override fun onSuccess(data: List<ChannelRoomCardItemInfo>) {
                // The cards are replaced wholesale on each successful load.
                channelCards.clear()
                channelCards.addAll(data)
            }
        }
        gameViewModel.recommendCardList.observe(viewLifecycleOwner, gameViewModelObserver)
        gameViewModel.loadRecommendCards()

        roomGameViewModel.gameUserWords.observe(viewLifecycleOwner, object : BaseViewModel.ResultObserver<RetGameUserWords>() {
            override fun onSuccess(data: RetGameUserWords?) {
                if (data != null) {
                    find_playmate_txt.text = data.GroupWord
                    // When WordItems is null or empty, wordItems keeps its previous list.
                    // Otherwise items with a null word or blank text are dropped, e.g. ["hi", "",
                    // null] becomes ["hi"], so the danmaku never gets empty text.
                    if (data.WordItems != null && data.WordItems.isNotEmpty()) {
                        wordItems = data.WordItems
                        if (wordItems != null && wordItems!!.isNotEmpty()) {
                            wordItems = wordItems!!.filter { !it?.Word.isNullOrBlank() }
                        }
                    }
                    // The listener is replaced on every result; a click opens the find-playmate
                    // screen only when To is 1, and any other value makes it do nothing.
                    find_playmate_layout.setOnClickListener {
                        if (data.To == 1) {
                            HyFindPlaymateActivity.start(requireContext())
                        }
                    }
                }
            }
        })
        // Timer2 also fires at delay 0, so the words are requested twice right after the view is
        // created.
        roomGameViewModel.loadGameUserWords()

        //刷新
        swipe_refresh_layout.setRefreshHeader(MyRefreshHead(activity))
        // Pull-to-refresh is routed to this fragment's onRefresh.
        swipe_refresh_layout.setOnRefreshListener(this)
        //广告
        bannerView = HyEntertainmentBannerView(context)
        // The banner is inserted at index 0 of container_layout and stays hidden until a non-empty
        // notice list arrives; an empty list leaves its visibility unchanged.
        container_layout.addView(bannerView, 0)
        bannerView.visibility = View.GONE

        getViewModel(HomeIndexViewModel::class.java).notices.observe(viewLifecycleOwner, object : BaseViewModel.ResultObserver<List<RetNoticeIndex.Node?>>() {
            override fun onSuccess(data: List<RetNoticeIndex.Node?>) {
                if (data.isNotEmpty()) {
                    bannerView.visibility = View.VISIBLE
                    bannerView.setData(data)
                }
            }
        })
        getViewModel(HomeIndexViewModel::class.java).loadNotices(2)
        needsPostInit = true
        // Observers are attached before needsInit is set, matching the guarded path in onRefresh
        // and onSelected.
        observeLists()
        needsInit = true
        observeAppEvents()

        // 播放滚动效果
        initDanmaku()
        timer1 = Timer()
        timer2 = Timer()
        // Runs on the Timer's own thread, first after 1000 ms and then every 60 * 60 = 3600 ms. A
        // run adds two words when not paused, visible and MainActivity's tab 0 is current, and the
        // cast requires the host activity to be MainActivity. Example with 3 words and wordIndex
        // 2: word 2 is added, wordIndex becomes 3 and wraps to 0, word 0 is added, leaving
        // wordIndex at 1. The sleep spaces the two words 100 ms apart on the timer thread.
        timer1.schedule(object : TimerTask() {
            override fun run() {
                if (isPaused) {
                    return
                }
                if (isVisible) {
                    val currentIndex = (activity as MainActivity).tabHostV4.currentTab
                    if (currentIndex == 0) {
                        val list = wordItems
                        if (list != null && list.isNotEmpty()) {
                            val count = 2
                            for (i in 0 until count) {
                                // The wrap check comes before the read, which also covers
                                // wordItems being replaced by a shorter list while wordIndex
                                // points past its end.
                                if (wordIndex > list.size - 1) {
                                    wordIndex = 0
                                }
                                addDanmaku(true, list[wordIndex])
                                wordIndex++
                                Thread.sleep(100)
                            }
                        }
                    }
                }
            }
        }, 1000, 60 * 60)

        // Starts at once and repeats every 180000 ms (3 minutes); the load is posted to the
        // main-looper handler so it runs on the main thread rather than on the Timer thread.
        timer2.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    getViewModel(RoomGameViewModel::class.java).loadGameUserWords()
                }
            }
        }, 0, 180000)
    }

    // The event text is this class's name, and observeAppEvents matches on the same string, so
    // sender and receiver must stay in step.
    private fun sendRefreshEvent() {
        RxBus.getInstance().post(TextEvent(GangHomeFragment::class.java.name))
    }

    // Both are set in initDanmaku, and the parser only when mDanmakuView exists. Reading either
    // before that throws, and addDanmaku's catch swallows it.
    private lateinit var danmakuContext: master.flame.danmaku.danmaku.model.android.DanmakuContext
    private lateinit var danmakuParser: master.flame.danmaku.danmaku.parser.BaseDanmakuParser

    // One popup is made per view. Its callback gets both the popup and this fragment, and the
    // filter config observer feeds the popup whenever the config arrives.
    private fun initRoomFilter() {
        val filterPopup = RoomFilterPopup(requireContext())
        filterPopup.setCallBack(RoomFilterCallback(filterPopup, this))
        filter_room_layout.setOnClickListener { v -> onFilterClicked(filterPopup, v) }
        filterPopup.setOnDismissListener { onFilterDismissed() }

        val roomGameViewModel = getViewModel(RoomGameViewModel::class.java)
        roomGameViewModel.filterConfig.observe(viewLifecycleOwner, FilterConfigObserver(filterPopup))
    }

    // Collapses the app bar and shows the popup under room_game_label only once the COLLAPSED
    // state is reported. The listener then removes itself, so later collapses don't reopen the
    // popup. Filter config is fetched lazily, only while the popup has no gameGroup yet, and the
    // result reaches the popup through FilterConfigObserver.
    private fun onFilterClicked(filterPopup: RoomFilterPopup, v: View) {
        val appbarLayoutStateListener = object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.ScrollState) {
                if (state === AppBarStateListener.ScrollState.EXPANDED) {
                    //展开状态

                } else if (state === AppBarStateListener.ScrollState.COLLAPSED) {
                    //折叠状态
                    filterPopup.showAsDropDown(room_game_label, 0, 0)
                    rotateFilterArrowOpen()
                    //移除监听事件
                    appbarlayout.removeOnOffsetChangedListener(this)
                }
            }
        }
        //添加监听事件
        appbarlayout.addOnOffsetChangedListener(appbarLayoutStateListener)
        //折叠AppBarLayout
        appbarlayout.setExpanded(false)
        if (filterPopup.gameGroup == null) {
            val roomGameViewModel = getViewModel(RoomGameViewModel::class.java)
            roomGameViewModel.loadFilterConfig()
        }
    }

    private fun onFilterDismissed() {
        rotateFilterArrowBack()
    }

    // Reattaches the list observers if the view lost them, then reloads the first page through
    // postInit; onSelected follows the same steps.
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        if (!needsInit) {
            observeLists()
            needsInit = true
            needsPostInit = true
        }
        viewModel?.postInit()
    }

    private lateinit var bannerView: HyEntertainmentBannerView

    // The list observer submits each page list to roomAdapter and switches between the list and
    // the empty view. The status observer drives the refresh header and the adapter footer.
    private fun observeLists() {
        viewModel?.list?.observe(viewLifecycleOwner, androidx.lifecycle.Observer<androidx.paging.PagedList<Any>?> { data ->
            if (data != null && data.size > 0) {
                roomAdapter.submitList(data)
                fl_empty?.visibility = View.GONE
                recom_list?.visibility = View.VISIBLE
            } else {
                empty.setEmptyText("暂无派对")
                fl_empty?.visibility = View.VISIBLE
                recom_list?.visibility = View.GONE
            }
        })

        viewModel?.loadMoreStatus?.observe(viewLifecycleOwner, androidx.lifecycle.Observer<PageLoadMoreStatus?> { data ->
            if (data != null) {
                updateRefreshState(data)

                // Any non-zero status turns the empty footer on; status 0 leaves it as it was.
                if (data.getStatus() != 0) {
                    roomAdapter.setShowEmptyFooter(true)
                }
            }
            // Runs for null statuses too, so the adapter also sees a cleared status.
            roomAdapter.setMoreStatus(data)
        })
    }

    // Turns the filter arrow from 0 to 180 degrees about its centre over 300 ms. fillAfter keeps
    // it flipped after the animation ends, which lets rotateFilterArrowBack start from 180.
    fun rotateFilterArrowOpen() {
        val rotateAnimation = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = 300
        rotateAnimation.interpolator = AccelerateInterpolator()
        rotateAnimation.fillAfter = true
        filter_img.startAnimation(rotateAnimation)
    }

    // Reverse of rotateFilterArrowOpen: rotates the arrow from 180 back to 0 when the popup is dismissed.
    fun rotateFilterArrowBack() {
        val rotateAnimation = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = 300
        rotateAnimation.interpolator = AccelerateInterpolator()
        rotateAnimation.fillAfter = true
        filter_img.startAnimation(rotateAnimation)
    }

    // The refresh header is finished here, after a 100 ms delay, only when more pages exist.
    // Initial loading stays enabled for status 0 or MORE_NO_NETWORK and is disabled for other
    // statuses and when no more pages exist.
    private fun updateRefreshState(data: PageLoadMoreStatus) {
        if (data.hasMore()) {
            swipe_refresh_layout.finishRefresh(100)
            if (data.getStatus() != 0 && data != PageLoadMoreStatus.MORE_NO_NETWORK) {
                roomAdapter.setInitLoadingEnable(false)
            } else {
                roomAdapter.setInitLoadingEnable(true)
            }
        } else {
            roomAdapter.setInitLoadingEnable(false)
        }
    }

    // Configures scrolling danmakus with at most 2 lines and overlap prevention for keys 1 and 5.
    // It then prepares the view with a parser that supplies no items, so all danmakus come from
    // addDanmaku. Any exception is only logged, which can leave danmakuContext or danmakuParser
    // uninitialised.
    fun initDanmaku() {

        try {

            val maxLinesPair = HashMap<Int, Int?>()
            maxLinesPair[1] = 2 // 滚动弹幕最大显示2行


            // 设置是否禁止重叠
            val overlappingEnablePair = HashMap<Int, Boolean?>()
            overlappingEnablePair[1] = true
            overlappingEnablePair[5] = true

            // 创建弹幕管理器
            danmakuContext = master.flame.danmaku.danmaku.model.android.DanmakuContext.create()
            danmakuContext.setDanmakuStyle(2, 3f)
                .setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f)
                .setCacheStuffer(DanmakuStyleRenderer(activity), null)
                .setMaximumLines(maxLinesPair).preventOverlapping(overlappingEnablePair).setDanmakuMargin(10)
            if (mDanmakuView != null) {
                danmakuParser = EmptyDanmakuParser()
                mDanmakuView.setCallback(object : master.flame.danmaku.controller.DrawHandler.Callback {
                    override fun drawingFinished() {}

                    // Drawing starts only from the prepared callback, after the view has finished
                    // preparing with the parser and context.
                    override fun prepared() {
                        if (mDanmakuView != null) {
                            mDanmakuView.start()
                        }
                    }

                    override fun danmakuShown(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku) {}
                    override fun updateTimer(timer: master.flame.danmaku.danmaku.model.DanmakuTimer) {}
                })
                mDanmakuView.prepare(danmakuParser, danmakuContext)
                mDanmakuView.enableDanmakuDrawingCache(true)
            }
        } catch (e: Exception) {
            Log.e("jdoe", "弹幕库初始化出错:" + e.message)
        }
    }


    // Creates a danmaku of type 1, the type limited to 2 lines in initDanmaku, and adds it only
    // while the view is prepared and not paused. Its start time is current time + word length ×
    // 120 ms, so "hello" lands 600 ms ahead and longer words start later. Text size is 10 ×
    // (density − 0.6), e.g. density 3 gives 24. A null item, a color string that Color.parseColor
    // rejects, or an uninitialised context throws, and the catch drops the word.
    private fun addDanmaku(pk: Boolean, item: RetGameUserWords.WordItem?) {
        try {
            val danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1)
            if (mDanmakuView == null) {
                return
            }
            if (mDanmakuView != null && mDanmakuView.isPrepared() && !mDanmakuView.isPaused()) {
                val map = HashMap<String?, Any?>(16)
                map["content"] = item!!.Word
                map["color"] = item.Color
                // The word and its color travel as a map in the danmaku's tag.
                danmaku.tag= map
                danmaku.padding= 5
                danmaku.priority= 0
                danmaku.isLive= false
                danmaku.duration= master.flame.danmaku.danmaku.model.Duration(4800)
                danmaku.setTime(mDanmakuView.getCurrentTime() + item.Word.length * 120)
                danmaku.textSize= 10.0f * (danmakuParser.getDisplayer().getDensity() - 0.6f)
                danmaku.textColor= Color.parseColor(item.Color)
                danmaku.textShadowColor= -0x1
                danmaku.borderColor= -0xff0100
                mDanmakuView.addDanmaku(danmaku)
            }
        } catch (ex: Exception) {

        }
    }

    // Written on the main thread by the words observer and read by timer1 on its own thread; a
    // null or empty list makes the timer skip adding words.
    private var wordItems: List<RetGameUserWords.WordItem?>? = null
    // Not reset when words reload; the wrap check in the timer keeps it in range.
    private var wordIndex = 0

    // Parser without source data; danmakus are added one by one at runtime.
    class EmptyDanmakuParser : master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
        override fun parse(): master.flame.danmaku.danmaku.model.IDanmakus {
            return createDanmakus()
        }

        protected fun createDanmakus(): master.flame.danmaku.danmaku.model.android.Danmakus {
            return master.flame.danmaku.danmaku.model.android.Danmakus()
        }
    }

    private lateinit var timer1: Timer
    private lateinit var timer2: Timer

    // Changed only by setUserVisibleHint and starts as true, so the timer may add words before any
    // visibility callback arrives.
    private var isVisible = true

    private val channelCards = ArrayList<ChannelRoomCardItemInfo>()
    // Renders RetRoomGameList.HotGame items through HotGameViewHolder; items of unregistered types
    // have no holder.
    private val quickStartAdapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(RetRoomGameList.HotGame::class.java) { parent -> HotGameViewHolder(parent) }
        }
    }

    inner class HotGameViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<RetRoomGameList.HotGame>(LayoutInflater.from(parent.context).inflate(R.layout.gang_quck_start_item, parent, false)) {
        /**
         * The player count shows only when TotalOnline is above 0, e.g. 35 followed by the playing
         * suffix. A blank name clears the text so a recycled holder shows no stale name. A blank
         * icon does not clear the image, so the previous one can remain. A click opens the web
         * view with item.Action.
         */
        override fun bind(item: RetRoomGameList.HotGame, pos: Int) {
            if (item.TotalOnline > 0) {
                itemView.findViewById<TextView>(R.id.game_people_num).visibility=View.VISIBLE
                itemView.findViewById<TextView>(R.id.game_people_num).text =
                    StringBuilder().append(item.TotalOnline?.toString()).append("人在玩").toString()
            } else {
                itemView.findViewById<TextView>(R.id.game_people_num).visibility=View.GONE
            }
            if (!item.Game?.Icon.isNullOrBlank()) {
                ImageUtil.loadResized(itemView.context, item.Game.Icon,
                    itemView.findViewById<RImageView>(R.id.game_image),
                    ViewUtils.dpToPx(120f).toInt(), ViewUtils.dpToPx(50f).toInt())
            }
            if (!item.Game?.Name.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.game_name).text = item.Game.Name
            } else {
                itemView.findViewById<TextView>(R.id.game_name).text = ""
            }
            LogUtil.log("jdoe", "1212")

            itemView.setOnClickListener {
                HyWebViewActivity.start(activity, item.Action)
            }


        }
    }

    // Maps String items, image addresses passed to ImageUtil, to UserIconViewHolder.
    private val userIconAdapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(String::class.java) { parent -> UserIconViewHolder(parent) }
        }
    }

    inner class UserIconViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<String>(LayoutInflater.from(parent.context).inflate(R.layout.gang_room_game_people_list_item, parent, false)) {
        override fun bind(data: String, pos: Int) {
            ImageUtil.loadCenterCropped(itemView.context, data, itemView.findViewById(R.id.user_icon))
        }
    }

    // Read by onSignalSend; while it is null the signal is ignored.
    private var currentList:androidx.paging.PagedList<Any>?=null
    // Same steps as onRefresh: attach the observers if needed, then reload through postInit.
    override fun onSelected(position: Int) {
        if (!needsInit) {
            observeLists()
            needsInit = true
            needsPostInit = true
        }
        viewModel?.postInit()
    }

    // Hiding pauses the danmaku timer and showing resumes it; the danmaku view itself is not
    // paused here.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isPaused = hidden
    }

    // isPaused is set before super.onPause, and the danmaku view is paused only when it was
    // prepared, matching the guard in onResume.
    override fun onPause() {
        isPaused = true
        super.onPause()
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView?.pause()
        }
    }

    // Both flags follow the hint: an invisible fragment is also treated as paused.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
        isPaused = !isVisibleToUser
    }

    override fun onResume() {
        isPaused = false
        super.onResume()
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView?.resume()
        }
    }

    // A nested class rather than inner, so it reaches the fragment's pager and views through the
    // explicit outer reference.
    class RoomFilterCallback constructor(private val popup: RoomFilterPopup,
        private val outer: GangHomeFragment) : RoomFilterPopup.FilterCallback {
        /**
         * Keeps whatever sex items are checked at this moment as filterGroup. It then clears the
         * room type (channelId 0) and the extra filters, reloads the list, and shows the default
         * label in place of the summary text.
         */
        override fun onReset() {
            val sexGroup: MGameGroup? = popup.sexGroup
            if (sexGroup != null) {
                val selected: MutableList<Int?> = java.util.ArrayList<Int?>()
                for (item in sexGroup.items) {
                    if (item.isChecked) {
                        selected.add(item.groupItem.Id)
                    }
                }
                outer.viewModel?.filterGroup = GameGroupValue(sexGroup.id, selected, "")
            }
            outer.viewModel?.channelId = 0
            outer.viewModel?.filterList = null
            outer.viewModel?.postInit()

            outer.filter_txt.visibility = View.GONE
            outer.filter_label.visibility = View.VISIBLE
        }

        /**
         * Dismisses first, which also turns the arrow back through onFilterDismissed. It then
         * builds the pager filters and a "|"-separated summary. Checked sex items become
         * filterGroup, and their names are added unless SelectAll. In the game group only the
         * first checked item counts, setting channelId, with 0 when none is checked.
         */
        override fun onConfirm() {
            popup.dismiss()
            val sexGroup: MGameGroup? = popup.sexGroup
            var selected: MutableList<Int?>
            var sb1 = StringBuilder()

            if (sexGroup != null) {
                selected = java.util.ArrayList()
                for (item in sexGroup.items) {
                    if (item.isChecked) {
                        selected.add(item.groupItem.Id)
                        if (!item.groupItem.SelectAll) {
                            sb1.append(item.groupItem.Name).append("|")
                        }
                    }
                }
                outer.viewModel?.filterGroup = GameGroupValue(sexGroup.id, selected, "")
            }

            val gameGroup: MGameGroup? = popup.gameGroup
            var roomType = 0
            if (gameGroup != null) {
                for (item in gameGroup.items) {
                    if (item.isChecked) {
                        roomType = item.groupItem.Id
                        sb1.append(item.groupItem.Name).append("|")
                        break
                    }
                }
            }
            outer.viewModel?.channelId = roomType

            val filters: MutableList<GameGroupValue> = java.util.ArrayList<GameGroupValue>()

            if (!popup.mRecyclerListAdapter.data
                    .isEmpty()) {
                // Every other group becomes a GameGroupValue of its checked ids, possibly an empty
                // list. The cast requires each adapter item to be an MGameGroup.
                for (data in popup.mRecyclerListAdapter.data) {
                    val items: MutableList<Int?> = java.util.ArrayList<Int?>()
                    val gameGroup2 = data as MGameGroup
                    for (item in gameGroup2.items) {
                        if (item.isChecked) {
                            items.add(item.groupItem.Id)
                            if (!item.groupItem.SelectAll) {
                                sb1.append(item.groupItem.Name).append("|")
                            }
                        }
                    }
                    filters.add(GameGroupValue(gameGroup2.id, items, ""))
                }
            }

            // The trailing separator is cut off, e.g. "A|B|C|" becomes "A|B|C". With no names
            // collected, the default label shows instead.
            if (!sb1.toString().isNullOrBlank()) {
                val g = sb1.toString().substring(0, sb1.length - 1)
                outer.filter_txt.text = g
                outer.filter_txt.visibility = View.VISIBLE
                outer.filter_label.visibility = View.GONE
            } else {
                outer.filter_txt.visibility = View.GONE
                outer.filter_label.visibility = View.VISIBLE
            }

            outer.viewModel?.filterList = filters
            outer.viewModel?.postInit()
        }

    }

    class FilterConfigObserver(private val popup: RoomFilterPopup) :
        BaseViewModel.ResultObserver<RetRoomGameFilterConfig>() {
        /**
         * Passes Games and SexItem to the popup, which completes the lazy load started in
         * onFilterClicked.
         */
        override fun onSuccess(e: RetRoomGameFilterConfig) {
            popup.setData(e.Games, e.SexItem)
        }
    }

    // Reacts only to signal 27. An empty list returns early; otherwise it clears the
    // first-recommended-room preference and opens the guide with the element at index 1. That
    // requires at least two items and a RecomRoomListNodeInfo at that index.
    override fun onSignalSend(signal: Int) {
        if (signal == 27) {
            val nodeInfos: androidx.paging.PagedList<Any>? = currentList
            if (nodeInfos != null) {
                if (nodeInfos.size == 0) {
                    return
                }
                AppPreferences.getInstance().setFirstRecomRoom(false)
                RoomGuideBTest1Activity.launch(requireContext(), nodeInfos.get(1) as RecomRoomListNodeInfo)
            }
        }
    }

    // The retry lambda forwards to retryLoadMore, and after every list change the empty view is
    // updated from the adapter's item count. GameRoomInfo items are rendered by
    // RoomGameViewHolder.
    private val roomAdapter: PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> =
        object : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>({ this@GangHomeFragment.retryLoadMore() }) {
            override fun onCurrentListChanged(currentList: androidx.paging.PagedList<Any>?) {
                super.onCurrentListChanged(currentList)
                updateEmptyView()
            }

            init {
                addViewType(GameRoomInfo::class.java) { parent -> RoomGameViewHolder(parent) }
            }
        }

    // Message 1 shows a "new data" tip, message 2 an "empty" tip.
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Other what values are ignored. The handler also runs the loads posted by timer2, and
        // onDestroyView removes all of its pending messages and callbacks.
        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what != 1) {
                if (what == 2) {
                    tips_view.showMessage("暂无数据")
                }
            } else {
                tips_view.showMessage("为你精选一组新的数据")
            }
        }
    }

    inner class RoomGameViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<GameRoomInfo>(LayoutInflater.from(parent.context).inflate(R.layout.gang_room_game_item, parent, false)) {
        /**
         * Game.Color must be in #RRGGBB form, because the first character is replaced with an
         * alpha prefix. For example "#FF8800" becomes "#1AFF8800" for the card background (alpha
         * 0x1A) and "#33FF8800" for the want tag (alpha 0x33). An unparsable color throws from
         * bind. Title, logo and colors are only set when present, so a recycled holder can keep
         * earlier values.
         */
        override fun bind(item: GameRoomInfo, pos: Int) {
            if (!item.Title.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.room_title).text = item.Title
            }
            if (!item.Game.Logo.isNullOrBlank()) {
                ImageUtil.loadResized(itemView.context, item.Game.Logo,
                    itemView.findViewById(R.id.game_icon),
                    ViewUtils.dpToPx(64f).toInt(), ViewUtils.dpToPx(30f).toInt())
            }
            if (!item.Game.Color.isNullOrBlank()) {
                val viewBgDrawable = GradientDrawable()
                viewBgDrawable.shape = GradientDrawable.RECTANGLE
                viewBgDrawable.cornerRadius = ViewUtils.dpToPx(16f).toFloat()
                viewBgDrawable.setColor(Color.parseColor("#1A" + item.Game.Color.substring(1)))
                itemView.findViewById<View>(R.id.view_bg).background = viewBgDrawable
            }
            // Joins with "·" and trims the last separator: ["a", "b"] gives "a·b·" and then "a·b";
            // an empty list leaves "". gameMode is built the same way.
            var want = ""
            if (item.Want.isNotEmpty()) {
                for (w in item.Want) {
                    want += w + "·"
                }
                want = want.substring(0, want.length - 1)
            }
            itemView.findViewById<TextView>(R.id.want).text = want
            if (want.isBlank()) {
                itemView.findViewById<TextView>(R.id.want).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.want).visibility = View.VISIBLE
            }

            var gameMode = ""
            if (item.GameItems.isNotEmpty()) {
                for (w in item.GameItems) {
                    gameMode += w + "·"
                }
                gameMode = gameMode.substring(0, gameMode.length - 1)
            }
            itemView.findViewById<TextView>(R.id.game_mode).text = gameMode

            if (!item.Game.Color.isNullOrBlank() && !want.isNullOrBlank()) {
                val wantBgDrawable = GradientDrawable()
                wantBgDrawable.shape = GradientDrawable.RECTANGLE
                wantBgDrawable.cornerRadius = ViewUtils.dpToPx(16f).toFloat()
                wantBgDrawable.setColor(Color.parseColor("#33" + item.Game.Color.substring(1)))
                itemView.findViewById<TextView>(R.id.want).background = wantBgDrawable
                itemView.findViewById<TextView>(R.id.want).setTextColor(Color.parseColor(item.Game.Color))
            }

            itemView.findViewById<RelativeLayout>(R.id.root).setOnClickListener {
                HyRoomJoinLoadingActivity.join(itemView.context, item.RoomId)
            }
            // Avatars are cleared first so a recycled holder doesn't pile up icons; at most the
            // first 10 are shown, each 24 dp square.
            itemView.findViewById<LinearLayout>(R.id.people_contaner).removeAllViews()
            if (item.UserIcons.isNotEmpty()) {
                var list = mutableListOf<String>()

                if (item.UserIcons.size > 10) {
                    list.addAll(item.UserIcons.subList(0, 10))
                } else {
                    list.addAll(item.UserIcons)
                }

                for (icon in list) {
                    val imageView = ImageView(itemView.context)
                    val imageViewLayoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(24f).toInt(), ViewUtils.dpToPx(24f).toInt())
                    imageView.layoutParams = imageViewLayoutParams
                    ImageUtil.loadSizedPic(itemView.context, icon, imageView, ViewUtils.dpToPx(24f).toInt())
                    itemView.findViewById<LinearLayout>(R.id.people_contaner).addView(imageView)
                }
            }
        }
    }

    private var looperNum = 2

    // The subscription is registered with addDisposable. It reacts only to TextEvents carrying
    // this class's name and ignores them while the fragment isn't added; otherwise it scrolls to
    // the top and starts autoRefresh after 80 ms, which leads to onRefresh.
    private fun observeAppEvents() {
        addDisposable(RxBus.getInstance().toObservable(TextEvent::class.java).subscribe { e ->
            if ((e.text == GangHomeFragment::class.java.name)) {
                if (!isAdded) {
                    return@subscribe
                }
                recom_list.scrollToPosition(0)
                swipe_refresh_layout.autoRefresh(80)
            }
        })
    }

    // needsInit is reset so the next view attaches fresh observers. The timers are cancelled only
    // if onViewCreated got far enough to create them, pending handler work is dropped, and the
    // danmaku view is released.
    override fun onDestroyView() {
        super.onDestroyView()
        needsInit = false
        if (this::timer1.isInitialized) {
            timer1.cancel()
        }
        if (this::timer2.isInitialized) {
            timer2.cancel()
        }
        handler.removeCallbacksAndMessages(null)
        if (mDanmakuView != null) {
            mDanmakuView?.release()
        }
    }

    override fun onRefreshEvent() {}

    // Shows the empty view whenever the adapter reports fewer than 1 item, and the list otherwise.
    private fun updateEmptyView() {

        if (roomAdapter.itemCount < 1) {
            empty.setEmptyText("暂无数据")
            recom_list?.visibility = View.GONE
            fl_empty?.visibility = View.VISIBLE
        } else {
            fl_empty?.visibility = View.GONE
            recom_list?.visibility = View.VISIBLE
        }
    }

    // Called by roomAdapter's retry action and forwarded to the pager; nothing happens while the
    // pager is null.
    private fun retryLoadMore() {
        viewModel?.reTryLoadMore()
    }

}
