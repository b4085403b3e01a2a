/*
 * Builds the entertainment home tab: a collapsing header with a notice banner, a grid of random
 * game rooms and a horizontal row of followed users' rooms, above a pager of hot-room tabs whose
 * ids and titles come from the server. onViewCreated sets up the views, registers LiveData
 * observers through loadData, then starts four loads, and each observer fills its section when its
 * result arrives. The hot-index result rebuilds both the pager and the tab indicator.
 * Pull-to-refresh, RxBus events and onRefreshEvent run the same loads again. The lists titles,
 * tabIds and idValues are filled together from one result and share indexes, so position i in the
 * pager, the indicator and each list is the same tab.
 */
package com.melvovex.app.ui.main.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ga.bigbang.lib.life.SignalListener
import com.google.android.material.appbar.AppBarLayout
import com.melvovex.app.R
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.container.account.IntCallback
import com.melvovex.app.container.account.UserInfoViewModel
import com.melvovex.app.container.community.widget.CommunityTipView
import com.melvovex.app.container.room.guide.RoomGuideBTest1Activity
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.lib.view.util.UiUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.analytics.SensorsTimeTracker
import com.melvovex.app.model.BaseInfo
import com.melvovex.app.model.IDValue
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.proto.IndexRandomRoomNode
import com.melvovex.app.proto.RetNoticeIndex
import com.melvovex.app.proto.RetRoomAttentionIn
import com.melvovex.app.proto.RetRoomAttentionIn3
import com.melvovex.app.proto.RoomStatusType
import com.melvovex.app.route.RxBus
import com.melvovex.app.event.TextEvent
import com.melvovex.app.event.UnreadEvent
import com.melvovex.app.event.VisibilityEvent
import com.melvovex.app.ui.main.room.DotPagerIndicator
import com.melvovex.app.ui.main.room.feed.AttentionRoomsViewModel
import com.melvovex.app.ui.main.room.feed.RecommendRoomPager
import com.melvovex.app.ui.main.room.game.RoomGameViewModel
import com.melvovex.app.ui.main.room.hot.HotRoomFragment
import com.melvovex.app.ui.main.room.hot.HotRoomTabRefresher
import com.melvovex.app.ui.main.room.relation.FollowOnlineActivity
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.OnOffViewPager
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.ui.widget.voice.VoicePlayingIcon
import com.melvovex.app.util.AppPreferences
import com.melvovex.app.util.EventTracker
import com.melvovex.app.util.ImageUtil
import com.melvovex.app.util.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import de.hdodenhof.circleimageview.CircleImageView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SizeTransitionPagerTitleView

class EntertainmentFragment : BaseViewModelFragment(), SignalListener,IntCallback, OnRefreshListener {

    /**
     * Holds a tab id from tabIds, not a pager position. It is set when the pager creates a page
     * and when the already selected title is tapped, so it can differ from the page on screen.
     */
    var currentTabId = 0

    /**
     * True once loadData has registered the observers. refreshAll and onRefresh check it, so they
     * register the observers again only after onDestroyView has cleared it.
     */
    private var dataLoaded = false
    private var needRefresh = false
    private var recommendList: PagedList<Any>? = null

    /**
     * The page found for the current pager position on the last pull-to-refresh. reloadHotTab
     * scrolls this page to the top.
     */
    private var currentHotTab: HotRoomFragment? = null

    /**
     * Created in onViewCreated before loadData runs, because the notices observer writes to it.
     */
    private lateinit var bannerView: HyEntertainmentBannerView

    /**
     * Set by HotTabPagerAdapter when it builds the page at position 0.
     */
    private var hotFragment: HotRoomFragment? = null
    val titles = ArrayList<String>()
    /**
     * Replaced, not cleared, by the hot-index observer. The value at each index is passed to the
     * page for that tab.
     */
    var idValues= ArrayList<IDValue>()
    val tabIds = ArrayList<Int>()           // 用于将id,Title 一一对应起来
    val tabTitles = ArrayList<String>()     // 列表展示的tabTitles
    /**
     * Null until bindIndicatorData first runs. Until then, setTabTitles only updates the list.
     */
    private var navigatorAdapter: CommonNavigatorAdapter? = null

    /**
     * Renders IndexRandomRoomNode items with RandomRoomViewHolder. The cast is needed because the
     * holder is typed to the node class, while the adapter works with Any.
     */
    private val rymAdapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(IndexRandomRoomNode::class.java
            ) { parent -> RandomRoomViewHolder(parent) as RecyclerListAdapter.BaseViewHolder<Any> }
        }
    }

    /**
     * Renders followed-room nodes with FocusRoomViewHolder, using the same cast to Any as
     * rymAdapter.
     */
    private val careAdapter = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(
                RetRoomAttentionIn3.Node::class.java
            ) { parent -> FocusRoomViewHolder(parent) as RecyclerListAdapter.BaseViewHolder<Any> }
        }
    }

    /**
     * Renders online-person nodes with OnlinePersonViewHolder.
     */
    private val personAdapter: RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> = object : RecyclerListAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>() {
        init {
            register(
                RetRoomAttentionIn.RListNodePerson::class.java
                ) { parent -> OnlinePersonViewHolder(parent) as RecyclerListAdapter.BaseViewHolder<Any>
            }
        }
    }

    /**
     * Every getViewModel call in this file asks for one of the classes listed here.
     */
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(
            HomeIndexViewModel::class.java,
            UserInfoViewModel::class.java,
            RecommendRoomPager::class.java,
            AttentionRoomsViewModel::class.java,
            RoomGameViewModel::class.java
        )
    }

    /**
     * Assigned at the start of onViewCreated. loadData and the FocusRoomViewHolder click handler
     * both use it, so that assignment must come before loadData.
     */
    lateinit var userInfoModel: UserInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.entertainment_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userInfoModel = getViewModel(UserInfoViewModel::class.java) as UserInfoViewModel

        // The offset is 0 when the header is fully expanded and goes negative as it collapses.
        // Pull-to-refresh is enabled only at 0, so a downward drag inside a collapsed header
        // scrolls the header instead of refreshing. Every offset is also posted on RxBus as an
        // UnreadEvent.
        view.findViewById<AppBarLayout>(R.id.appbarlayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{ appBarLayout, verticalOffset ->
            run {
                LogUtil.verbose("EntertainmentFragment","addOnOffsetChangedListener verticalOffset==="+verticalOffset)
                if (verticalOffset >= 0) {
                    // The null check through getView guards against the listener firing when the
                    // fragment has no view, where requireView would throw.
                    if (getView()?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout) != null)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnabled(true)
                } else {
                    if (getView()?.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout) != null)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnabled(false)
                }
                //可以在这里做顶部下拉刷新或者别的事情
                RxBus.getInstance().post(UnreadEvent(verticalOffset))
            }
        })

        // The banner goes in at index 0 of the container, above the other sections. It stays
        // hidden until the notices observer receives a non-empty list.
        bannerView = HyEntertainmentBannerView(context!!)
        view.findViewById<LinearLayout>(R.id.container_layout).addView(bannerView,0)
        bannerView.visibility = View.GONE

        view.findViewById<EmptyView2>(R.id.empty).setEmptyText("暂无新派对")
        view.findViewById<ImageView>(R.id.focus_forward_btn).setOnClickListener(this::onFollowOnlineClick)


        // Pulling down calls onRefresh on this fragment.
        view.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(MyRefreshHead(activity))
        view.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        // Two columns, which the item width calculation in RandomRoomViewHolder assumes.
        view.findViewById<RecyclerView>(R.id.rym_recycler_view).layoutManager = GridLayoutManager(context, 2)
        // Item animations are turned off. Each result replaces the whole list through
        // notifyDataSetChanged.
        view.findViewById<RecyclerView>(R.id.rym_recycler_view).itemAnimator = null
        view.findViewById<RecyclerView>(R.id.rym_recycler_view).adapter = rymAdapter

        view.findViewById<RecyclerView>(R.id.care_online).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view.findViewById<RecyclerView>(R.id.care_online).itemAnimator = null
        view.findViewById<RecyclerView>(R.id.care_online).adapter = careAdapter

        // The observers are registered first, and the four loads below then fill the sections.
        // dataLoaded records the registration so refreshAll and onRefresh do not repeat it.
        loadData()
        dataLoaded = true

        getViewModel(HomeIndexViewModel::class.java).loadNotices(1)
        getViewModel(HomeIndexViewModel::class.java).loadRandomRooms()
        getViewModel(AttentionRoomsViewModel::class.java).loadAttentionRooms3()
        // Its result reaches the homeIndex observer, which builds the tab lists, the pager and the
        // indicator.
        getViewModel(HomeIndexViewModel::class.java).loadHotRoomIndex(LoginManager2.getInstance().uid)

        needRefresh = true
        registerEvents()
    }

    /**
     * Records join-page source 2 before opening the list of followed users who are online.
     */
    private fun onFollowOnlineClick(view: View) {
        SensorsTimeTracker.getInstance().saveJoinRoomPage(2)
        FollowOnlineActivity.launch(requireContext())
    }

    override fun onResume()
    {
        super.onResume();
    }

    /**
     * Shows a tip for message code 1 or 2 and ignores any other code. onDestroyView removes
     * pending messages because handling one calls requireView.
     */
    private val messageHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> requireView().findViewById<CommunityTipView>(R.id.tips_view).showMessage("为你精选一组新数据")
                2 -> requireView().findViewById<CommunityTipView>(R.id.tips_view).showMessage("暂无新派对")
            }
        }
    }

    private fun onHotListChanged(list: ArrayList<IDValue>) {}

    /**
     * Copies the list, so clearing the source list later (titles is cleared on every hot-index
     * result) leaves the shown titles intact until the next call.
     */
    fun setTabTitles(list: ArrayList<String>) {
        tabTitles.clear()
        tabTitles.addAll(list)
        navigatorAdapter?.notifyDataSetChanged()
    }

    // Menu 的Indicator
    private fun bindIndicatorData() {
        // Builds a new CommonNavigator whose titles come from tabTitles, then connects it to the
        // pager in both directions: tapping a title moves the pager, and page events move the
        // indicator.
        setTabTitles(titles)
        val commonNavigator = CommonNavigator(context)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (tabTitles == null) 0 else tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = SizeTransitionPagerTitleView(context)
                clipPagerTitleView.text = tabTitles[index]
                // The tag stores the title's pager position.
                clipPagerTitleView.tag = index
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.normal_text_color_99))
                clipPagerTitleView.setNormalTextSize(16)
                clipPagerTitleView.setSelectedTextSize(16)
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.normal_text_color))
                // Tapping the title of the page already shown refreshes that page instead of
                // switching to another one.
                clipPagerTitleView.setOnClickListener { v: View? ->
                    if (requireView().findViewById<OnOffViewPager>(R.id.view_pager).currentItem == index) {//滑到自己，需要刷新
                        val tabId = tabIds[index]        // 获取UI对应的真实id
                        currentTabId = tabId
                        // FragmentPagerAdapter tags its pages
                        // "android:switcher:<viewId>:<itemId>", and getItemId here returns the
                        // tab id. So this lookup finds the page of this tab, but only if it
                        // has already been created.
                        val fragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tabId)
                        if (fragment != null && fragment is HotRoomTabRefresher) {
                            // This tap passes false as the second argument, while a
                            // pull-to-refresh passes true.
                            fragment.refreshRooms(currentTabId, false)
                        }
                    } else {//滑动一屏，非刷新
                        requireView().findViewById<OnOffViewPager>(R.id.view_pager).setCurrentItem(index)
                    }
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val triangularPagerIndicator = DotPagerIndicator(context)
                // The indicator is a dot with a radius of 4 in its drawing color.
                triangularPagerIndicator.radius = 4f
                triangularPagerIndicator.dotColor = resources.getColor(R.color.normal_text_color)
                return triangularPagerIndicator
            }
        }
        commonNavigator.setAdapter(navigatorAdapter)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // Forwards scroll, selection and state changes so the indicator follows swipes as well as
        // taps.
        requireView().findViewById<OnOffViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
                // The bounds check keeps a selection beyond the current tabIds from throwing. Each
                // selected tab is tracked by its id, not its position.
                if (position < tabIds.size){
                    val tabId = tabIds[position]        // 获取UI对应的真实id
                    EventTracker.trackWithName(2, tabId.toString())

                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(state)
            }
        })
    }

    // ViewPager
    private fun bindPagerData() {
        val fm = childFragmentManager
        // A new adapter is created on every hot-index result. Keeping two pages alive on each side
        // of the current one lets findFragmentByTag find neighbouring tabs without creating them
        // again.
        val adapter = HotTabPagerAdapter(fm)
        requireView().findViewById<OnOffViewPager>(R.id.view_pager).setOffscreenPageLimit(2)
        requireView().findViewById<OnOffViewPager>(R.id.view_pager).adapter = adapter
    }

    fun setHotFragment(_hotFragment: HotRoomFragment) {
        hotFragment = _hotFragment
    }


    /**
     * The page count and item ids come from tabIds. FragmentPagerAdapter tags each page with its
     * item id and calls getItem only when no fragment with that tag exists yet. A tab that keeps
     * the same id across reloads therefore reuses its existing page.
     */
    inner class HotTabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val tabId = tabIds[position]
            // This is a side effect of creating a page, so currentTabId follows the most recently
            // created page.
            currentTabId = tabId
            val hotRoomFragment: Fragment = HotRoomFragment.newInstance(
                currentTabId,
                false,
                idValues[position].value
            )
            // Only the page at position 0 is stored as hotFragment.
            if (position == 0) {
                setHotFragment(hotRoomFragment as HotRoomFragment)
            }
            return hotRoomFragment
        }

        override fun getItemId(position: Int): Long {
            return tabIds[position].toLong()
        }

        override fun getCount(): Int {
            return tabIds.size
        }

        /**
         * Titles come from the MagicIndicator, so the pager supplies none.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return null
        }
    }

    /**
     * Registers six observers with the fragment as lifecycle owner. Each one reads views through
     * requireView when its result arrives.
     */
    fun loadData() {
        val state1 = getViewModel(HomeIndexViewModel::class.java).notices
        state1.observe(this, object : BaseViewModel.ResultObserver<List<RetNoticeIndex.Node>>() {

            override fun onSuccess(data: List<RetNoticeIndex.Node>) {
                val bannerData = data
                // An empty or null list leaves the banner as it was: still hidden on the first
                // load, or showing its previous notices.
                if (bannerData != null && bannerData.isNotEmpty()) {
                    bannerView.visibility = View.VISIBLE
                    bannerView.setData(bannerData)
                }

            }
        })

        val state = getViewModel(HomeIndexViewModel::class.java).randomRooms
        state.observe(this, object : BaseViewModel.ResultObserver<List<IndexRandomRoomNode>>() {

            override fun onSuccess(data: List<IndexRandomRoomNode>) {
                // An empty list hides both the label and the grid. A non-empty list shows them and
                // replaces the adapter contents.
                if (data.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.rym_label).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rym_recycler_view).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.rym_label).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rym_recycler_view).visibility = View.VISIBLE
                    rymAdapter.data.clear()
                    rymAdapter.data.addAll(data)
                    rymAdapter.notifyDataSetChanged()
                }
            }
        })

        val state2 = getViewModel(AttentionRoomsViewModel::class.java).attentionRooms3
        state2.observe(this, object : BaseViewModel.ResultObserver<List<RetRoomAttentionIn3.Node>?>() {

            override fun onSuccess(data: List<RetRoomAttentionIn3.Node>?) {
                // Null and empty are treated alike, and both hide the followed-rooms row.
                if (data.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.care_label).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.care_online).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.care_label).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.care_online).visibility = View.VISIBLE
                    careAdapter.data.clear()
                    careAdapter.data.addAll(data)
                    careAdapter.notifyDataSetChanged()
                }
            }
        })

        val state3 = getViewModel(HomeIndexViewModel::class.java).homeIndex
        state3.observe(this, object : BaseViewModel.ResultObserver<HomeIndexViewModel.HomeIndexData?>() {

            override fun onSuccess(data: HomeIndexViewModel.HomeIndexData?) {
                // The spinner is stopped after a 200 ms delay, and this happens before the null
                // check so a null result still ends the refresh.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
                if(data == null)
                    return
                val hotTitles = data.titles
                // The cast requires data.titles to be an ArrayList at runtime.
                val dataList = hotTitles as ArrayList<IDValue>
                idValues = dataList
                titles.clear()
                tabIds.clear()
                val count = hotTitles.size
                // Example: titles (10,"A") and (20,"B") give titles ["A","B"] and tabIds [10,20],
                // so the pages get item ids 10 and 20 and pager tags ending ":10" and ":20".
                for (index in 0 until count) {
                    titles.add(hotTitles[index].value)  // bindUI
                    tabIds.add(hotTitles[index].id)     // id
                }
                // Both are rebuilt from the lists just filled, which keeps pager pages and
                // indicator titles aligned by index.
                bindPagerData() //bind View
                bindIndicatorData()//bind View
                onHotListChanged(dataList)
            }

            // A failed load also stops the refresh spinner.
            override fun onError(error: ErrorInfo) {
                super.onError(error)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
            }
        })

        // Filled by loadRoomId, which GameItemClickListener calls. A non-null id opens the join
        // loading screen for that room.
        val state4 = getViewModel(HomeIndexViewModel::class.java).roomId
        state4.observe(this, object : BaseViewModel.ResultObserver<Long?>() {

            override fun onSuccess(data: Long?) {
                if (data != null) HyRoomJoinLoadingActivity.join(context, data)
            }
        })

        // Filled by loadUser, which the followed-room click calls. A user info result opens the
        // room info loading screen for that user.
        userInfoModel.userLiveData.observe(this, object : BaseViewModel.ResultObserver<UserInfoViewModel.UserInfoState?>() {

            override fun onSuccess(data: UserInfoViewModel.UserInfoState?) {
                if (data != null && data.userInfo != null) {
                    HyRoomInfoLoadingActivity.start(context, data.userInfo as BaseInfo)
                }
            }
        })
    }

    /**
     * Both subscriptions are handed to addDisposable.
     */
    private fun registerEvents() {
        var subscribe = RxBus.getInstance().toObservable(TextEvent::class.java).subscribe { textEvent -> onFragmentRefresh(textEvent) }
        addDisposable(subscribe)
        subscribe = RxBus.getInstance().toObservable(VisibilityEvent::class.java).subscribe { visibilityEvent -> onVisibilityEvent(visibilityEvent) }
        addDisposable(subscribe)
    }

    private fun onFragmentRefresh(textEvent: TextEvent) {
        // Reacts only when the event text equals this class's full name and the fragment is
        // visible. autoRefresh(80) starts a pull-to-refresh after 80 ms, which then calls
        // onRefresh.
        if (textEvent.text == EntertainmentFragment::class.java.name && isVisible) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh(80)
        }
    }

    /**
     * The event's contents are ignored; any VisibilityEvent reloads every section.
     */
    private fun onVisibilityEvent(visibilityEvent: VisibilityEvent) {
        refreshAll()
    }

    /**
     * Registers the observers again if the view was recreated since they were last registered,
     * then reloads notices, random rooms, followed rooms and the hot index.
     */
    private fun refreshAll() {
        if (!dataLoaded) {
            loadData()
            dataLoaded = true
            needRefresh = true
        }
        getViewModel(HomeIndexViewModel::class.java).loadNotices(1)
        getViewModel(HomeIndexViewModel::class.java).loadRandomRooms()
        getViewModel(AttentionRoomsViewModel::class.java).loadAttentionRooms3()
        getViewModel(HomeIndexViewModel::class.java).loadHotRoomIndex(LoginManager2.getInstance().uid)
    }

    /**
     * When tabs are already known, only the visible tab's page refreshes its rooms. Otherwise the
     * hot index is loaded again, and the pager is built when that result arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!dataLoaded) {
            loadData()
            dataLoaded = true
            needRefresh = true
        }
        if (idValues.size > 0) {
            //对当前Tab刷新
            val currentTabIndex = requireView().findViewById<OnOffViewPager>(R.id.view_pager).currentItem
            // getOrNull gives null for a position outside tabIds, which makes a tag ending in
            // "null". That tag matches no page, so currentHotTab becomes null and nothing is
            // refreshed.
            currentHotTab = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tabIds.getOrNull(currentTabIndex)) as HotRoomFragment?
            if (currentHotTab != null) {
                if (currentTabIndex < tabIds.size) {
                    (currentHotTab as HotRoomTabRefresher).refreshRooms(tabIds[currentTabIndex], true)
                }
                // The listener is replaced on every pull. When loading ends, the page is scrolled
                // to the top, the header is expanded and the spinner stops after 200 ms.
                currentHotTab?.listener = (object : HotRoomFragment.LoadStateCallback
                {
                    override fun onLoadingChanged(loading: Boolean) {
                        if (!loading)
                        {
                            reloadHotTab()
                            requireView().findViewById<AppBarLayout>(R.id.appbarlayout).setExpanded(true);
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(200)
                        }
                    }

                })
            }
        } else getViewModel(HomeIndexViewModel::class.java).loadHotRoomIndex(LoginManager2.getInstance().uid)

        // The other three sections reload on every pull, whichever branch ran above.
        getViewModel(HomeIndexViewModel::class.java).loadNotices(1)
        getViewModel(HomeIndexViewModel::class.java).loadRandomRooms()
        getViewModel(AttentionRoomsViewModel::class.java).loadAttentionRooms3()
    }


    private fun reloadHotTab() {
        if (currentHotTab != null) {
            currentHotTab!!.scrollToTop()
        }
    }

    override fun onSelected(pos: Int) {}

    /**
     * On a click, tracks the room id, then asks HomeIndexViewModel for the room id to join. The
     * result arrives through the roomId observer in loadData.
     */
    class GameItemClickListener(private val node: IndexRandomRoomNode, private val fragment: EntertainmentFragment) : com.sobot.chat.listener.NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            EventTracker.trackWithDefineId(5,2, node.Id.toString())
            val viewModel = fragment.getViewModel(HomeIndexViewModel::class.java)
            viewModel.loadRoomId(node.Id)
        }
    }

    inner class RandomRoomViewHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<IndexRandomRoomNode>(
        LayoutInflater.from(parent.context).inflate(R.layout.entertainment_rxm_list_item, parent, false)) {

        override fun bind(item: IndexRandomRoomNode, pos: Int) {
            // Each cell is half the screen width after 47 dp is removed. For example, a 1080 px
            // screen at density 3 gives (1080 - 141) / 2, about 469 px.
            val gameNameWidth = (ViewUtils.getScreenWidth() - UiUtils.dp2px(itemView.context, 47.0)) / 2
            itemView.findViewById<TextView>(R.id.game_name).layoutParams.width = gameNameWidth
            // Bg must be non-null, or the !! throws.
            ImageUtil.loadWithGlideDefault(itemView.context!!, item.Bg!!, itemView.findViewById<ImageView>(R.id.game_image))
            // The title is set only when it is not blank.
            if (!item.Title.isNullOrBlank())
                itemView.findViewById<TextView>(R.id.game_name).text = item.Title
            if (item.Num != null) {
                // Num passes through toLong before formatting, so the count is shown without
                // decimals, for example "12人在玩".
                itemView.findViewById<TextView>(R.id.game_people_num).text = item.Num.toLong().toString() + "人在玩"
            }

            itemView.setOnClickListener(GameItemClickListener(item,this@EntertainmentFragment))
        }
    }

    inner class FocusRoomViewHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<RetRoomAttentionIn3.Node>(
        LayoutInflater.from(parent.context).inflate(R.layout.focus_in_room_item, parent, false)
    ) {
        override fun bind(item: RetRoomAttentionIn3.Node, pos: Int) {

            // A live room shows the live row, starts the voice animation and uses the live ring
            // background. Any other status hides the row and uses the plain ring.
            if (item.Status == RoomStatusType.Living) {
                itemView.findViewById<LinearLayout>(R.id.ll_living).visibility = View.VISIBLE
                itemView.findViewById<VoicePlayingIcon>(R.id.voice_playing).start()
                ImageUtil.loadResIdResized(
                    itemView.context,
                    R.mipmap.zhibo_huan,
                    itemView.findViewById<ImageView>(R.id.icon_bg),
                    ViewUtils.dpToPx(60f),
                    ViewUtils.dpToPx(60f)
                )
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_living).visibility = View.GONE
                ImageUtil.loadResIdResized(
                    itemView.context,
                    R.mipmap.icon_ring_bg,
                    itemView.findViewById<ImageView>(R.id.icon_bg),
                    ViewUtils.dpToPx(60f),
                    ViewUtils.dpToPx(60f)
                )
            }
            // The avatar loads at 48 dp inside the 60 dp ring.
            ImageUtil.loadResized(itemView.context, item.User?.Icon, itemView.findViewById<CircleImageView>(R.id.icon), ViewUtils.dpToPx(48f), ViewUtils.dpToPx(48f))
            itemView.findViewById<TextView>(R.id.name).text = item.User?.NickName

            itemView.setOnClickListener {
                EventTracker.trackWithIds(6, 2)
                // The user's PhoneNumber must parse as a Long. The loaded user arrives through the
                // userLiveData observer in loadData.
                item.User?.let { user -> userInfoModel.loadUser(user.PhoneNumber.toLong()) }
            }
        }
    }

    inner class OnlinePersonViewHolder(parent: ViewGroup) :
        RecyclerListAdapter.BaseViewHolder<RetRoomAttentionIn.RListNodePerson>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.entertainment_care_online_people_list_item, parent, false)
        ) {
        override fun bind(item: RetRoomAttentionIn.RListNodePerson, pos: Int) {
            ImageUtil.loadWithGlideDefault(
                itemView.context,
                item.Url,
                itemView.findViewById<CircleImageView>(R.id.people_image)
            )
        }
    }

    /**
     * Only signal 27 is handled.
     */
    override fun onSignalSend(signal: Int) {
        if (signal == 27) {
            if (recommendList != null && recommendList!!.size != 0) {
                AppPreferences.getInstance().setFirstRecomRoom(false)
                val info = recommendList!![1] as RecomRoomListNodeInfo
                RoomGuideBTest1Activity.launch(requireContext(), info)
            }
        }
    }

    /**
     * Clearing dataLoaded makes the next refreshAll or onRefresh register the observers again.
     * Removing pending handler messages stops them from calling requireView when no view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
        messageHandler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        // The observers from loadData live as long as the fragment, so dataLoaded is kept here.
    }

    /**
     * Does the same full reload as a VisibilityEvent.
     */
    override fun onRefreshEvent() {
        refreshAll()
    }
}
