/*
 * Shows game channels as tabbed pages under a banner. When the view is created, it asks
 * RoomGameViewModel for channel cards, recommend cards and banners. When channel cards arrive, it
 * fills gameNames and gameIds in the same order, then builds a ViewPager of RoomGameListFragment
 * pages and a MagicIndicator tab strip that both read those lists by index. Pull-to-refresh is
 * allowed only while the app bar is fully expanded. A refresh reloads the current page's channel,
 * or, before any channels exist, reloads all three view model sources.
 */
package com.melvovex.app.ui.main.room.game

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.melvovex.app.R
import com.melvovex.app.acore.app.ViewModelFragment as BaseMvvmFragment
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.container.account.IntCallback
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.route.RxBus
import com.melvovex.app.event.TextEvent
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.model.IDValue
import com.melvovex.app.model.room.ChannelRoomCardItemInfo
import com.melvovex.app.model.room.HotBannerInfo
import com.melvovex.app.ui.main.room.DotPagerIndicator
import com.melvovex.app.ui.main.room.hot.HotBannerView
import com.melvovex.app.ui.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import kotlinx.android.synthetic.main.room_game_fragment.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SizeTransitionPagerTitleView

class RoomGameFragment : BaseMvvmFragment(), IntCallback, OnRefreshListener {

    /**
     * Only onRefresh assigns this, so refreshCurrentPage does nothing until the first
     * pull-to-refresh.
     */
    private var currentListFragment: RoomGameListFragment? = null

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(RoomGameViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.room_game_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        updateProgress()

        getViewModel(RoomGameViewModel::class.java).loadChannelCards()
        getViewModel(RoomGameViewModel::class.java).loadRecommendCards()
        getViewModel(RoomGameViewModel::class.java).loadBanners()

        getViewModel(RoomGameViewModel::class.java).channelCardList.observe(this, object : BaseViewModel.ResultObserver<List<ChannelRoomCardItemInfo>>() {
            override fun onSuccess(t: List<ChannelRoomCardItemInfo>) {
                // onRefresh checks this list's size to choose between refreshing one page and
                // reloading everything.
                channelCards.clear()
                channelCards.addAll(t)

                gameNames.clear()
                gameIds.clear()
                val size = t.size
                for (i in 0 until size) {
                    val name = t.get(i).name
                    val id = t.get(i).id
                    idValues.add(IDValue(id, name))
                    gameNames.add(name)
                    gameIds.add(id)
                }
                // The pager is built from gameIds and the tabs from gameNames, so three cards give
                // three pages and three matching tabs.
                setupViewPager()
                setupMagicIndicator()
                // An empty channel list hides the app bar and pager and shows the empty view
                // instead.
                updateEmptyState(t)
            }
        })

        getViewModel(RoomGameViewModel::class.java).recommendCardList.observe(this@RoomGameFragment, object : BaseViewModel.ResultObserver<List<ChannelRoomCardItemInfo>>() {
            override fun onSuccess(data: List<ChannelRoomCardItemInfo>) {
                cardItems.clear()
                cardItems.addAll(data)
            }
        })

        getViewModel(RoomGameViewModel::class.java).bannerList.observe(this@RoomGameFragment, object : BaseViewModel.ResultObserver<List<HotBannerInfo>>() {
            override fun onSuccess(data: List<HotBannerInfo>) {
                val size = data.size
                // The banner is hidden for an empty list, but it still receives the data, so it
                // holds no stale slides.
                if (size < 1) {
                    hotBannerView.visibility = View.GONE
                } else {
                    hotBannerView.visibility = View.VISIBLE
                }

                hotBannerView.setData(data)
            }
        })
    }

    fun initViews(root: View) {
        // The banner is created in code and inserted at index 0, so it sits above the app bar's
        // other children.
        hotBannerView = HotBannerView(requireActivity())
        bar_layout.addView(hotBannerView, 0)
        root.findViewById<EmptyView>(R.id.ev_empty).setEmptyText("暂无派对")
        swipe_refresh_layout.setOnRefreshListener(this)
        // The offset is 0 when the app bar is fully expanded and negative once it collapses.
        // Refresh is enabled only at 0, and each time the offset returns to 0 the current page is
        // scrolled to the top.
        root.findViewById<AppBarLayout>(R.id.appbarlayout).addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                    if (i >= 0) {
                        refreshCurrentPage();
                        root.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = true
                    } else {
                        root.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false
                    }
                })


        root.findViewById<FrameLayout>(R.id.start_game).setOnClickListener {
            RoomGameMatchDialog().show(fragmentManager)
        }
        root.findViewById<FrameLayout>(R.id.organize_team).setOnClickListener {
            // Starts room matching for the logged-in user's uid, passing -1 as the second
            // argument.
            HyRoomJoinLoadingActivity.match(activity, LoginManager2.getInstance().getUid(), -1)
        }
        root.findViewById<FrameLayout>(R.id.find_friends).setOnClickListener(clickListener)

    }


    private val clickListener = View.OnClickListener { v ->

    }

    // Reacts to the bus event that targets this fragment by class name
    private fun updateProgress() {
        // A TextEvent counts only if its text equals this fragment's fully qualified class name
        // and the fragment is visible. It then expands the header, scrolls the page up and starts
        // a refresh after a 100 ms delay.
        addDisposable(RxBus.getInstance().toObservable(TextEvent::class.java).subscribe { event ->
            if (event.text == this@RoomGameFragment.javaClass.getName() && isVisible) {
                appbarlayout.setExpanded(true)
                refreshCurrentPage();
                swipe_refresh_layout.autoRefresh(100)
            }
        })
    }

    private fun setupViewPager() {
        val adapter = GameListPagerAdapter(childFragmentManager)
        // Keeps up to two pages on each side of the current one alive, so switching nearby tabs
        // does not recreate their fragments.
        view_pager.offscreenPageLimit = 2
        view_pager.adapter = adapter
    }


    /**
     * FragmentPagerAdapter tags each page as "android:switcher:" plus the pager id, a colon and
     * the item id. onRefresh rebuilds that tag to find the visible page.
     */
    inner class GameListPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // gameType ends up holding the id of the most recently created page, which need not be
            // the page on screen.
            gameType = gameIds[position]
            return RoomGameListFragment.newInstance(gameType, false)
        }

        override fun getItemId(position: Int): Long {
            // The default item id is the position, so the tag that onRefresh builds uses
            // view_pager.currentItem directly.
            return super.getItemId(position)
        }

        override fun getCount(): Int {
            return gameIds.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // No titles here, because the MagicIndicator draws the tab labels itself.
            return null
        }
    }

    fun updateEmptyState(list: List<*>) {
        if (list.size < 1) {
            appbarlayout.visibility = View.GONE
            pagers.visibility = View.GONE
            ev_empty.visibility = View.VISIBLE
            fl_empty.visibility = View.VISIBLE
            // Asks the empty view to refresh its network state, so it can show a matching message.
            ev_empty.updateNetworkState()
        } else {
            appbarlayout.visibility = View.VISIBLE
            pagers.visibility = View.VISIBLE
            ev_empty.visibility = View.GONE
            fl_empty.visibility = View.GONE
        }
    }

    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private var gameType: Int = 0
    private val pageTitles = ArrayList<String>()

    /**
     * Builds a CommonNavigator whose titles come from pageTitles and binds it to view_pager, so
     * swipes and tab clicks stay in sync.
     */
    private fun setupMagicIndicator() {
        // This runs before navigatorAdapter is reassigned, so the notify reaches the previous
        // adapter or none. The new adapter reads pageTitles directly.
        setPageTitles(gameNames)

        val commonNavigator = CommonNavigator(activity)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SizeTransitionPagerTitleView(context)
                simplePagerTitleView.text = pageTitles.get(index)
                simplePagerTitleView.tag = index
                simplePagerTitleView.setNormalColor(-10461088)
                simplePagerTitleView.setNormalTextSize(16)
                simplePagerTitleView.setSelectedTextSize(16)
                simplePagerTitleView.setSelectedColor(-5460820)
                // Clicking a tab jumps the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener(View.OnClickListener {
                    view_pager.setCurrentItem(index)
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = DotPagerIndicator(context)
                indicator.setRadius(4F)
                indicator.setDotColor(Color.parseColor("#ACACAC"))
                return indicator
            }
        }
        commonNavigator.adapter = navigatorAdapter
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

    fun setPageTitles(titles: ArrayList<String>) {
        pageTitles.clear()
        pageTitles.addAll(titles)
        // Copying the titles keeps pageTitles separate from gameNames, which the channel observer
        // clears and refills.
        navigatorAdapter?.notifyDataSetChanged()
    }

    /**
     * Reloads every source whatever index is selected.
     */
    override fun onSelected(index: Int) {
        getViewModel(RoomGameViewModel::class.java).loadChannelCards()
        getViewModel(RoomGameViewModel::class.java).loadBanners()
        getViewModel(RoomGameViewModel::class.java).loadRecommendCards()
    }

    /**
     * Set in initViews, which onViewCreated calls before the banner observer is registered.
     */
    private lateinit var hotBannerView: HotBannerView


    var gameNames = ArrayList<String>()
    var gameIds = ArrayList<Int>()

    private val idValues = ArrayList<IDValue>()
    private val cardItems = ArrayList<ChannelRoomCardItemInfo>()

    private val channelCards = ArrayList<ChannelRoomCardItemInfo>()

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (channelCards.size > 0) {
            // For current item 1, the tag looks up the fragment stored as "android:switcher:" +
            // view_pager id + ":1".
            currentListFragment = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + view_pager.currentItem) as RoomGameListFragment;
            if (currentListFragment != null && view_pager != null) {
                // Reloads the visible page's channel, using the game id at the same pager index,
                // with true as the second argument.
                currentListFragment!!.updateChannel(gameIds[view_pager.currentItem], true)
            }
            // When the page reports back with rf set, more data and a non-zero status, this
            // scrolls to the top, expands the header and ends the refresh animation after 200 ms.
            currentListFragment!!.setLoadMoreCallback { status, rf ->

                if (rf) {
                    if (status.hasMore() && status.status != 0) {
                        refreshCurrentPage();
                        appbarlayout.setExpanded(true)
                        swipe_refresh_layout.finishRefresh(200)
                    }
                }

            }
        } else {
            // There are no channels yet, so no page exists to refresh. Every source is requested
            // again and the spinner is stopped after 200 ms.
            getViewModel(RoomGameViewModel::class.java).loadChannelCards()
            getViewModel(RoomGameViewModel::class.java).loadBanners()
            getViewModel(RoomGameViewModel::class.java).loadRecommendCards()
            swipe_refresh_layout.finishRefresh(200)
        }
    }

    private fun refreshCurrentPage() {
        currentListFragment?.scrollToTop()
    }

    fun onReleaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the index-aligned lists and titles, so a recreated view rebuilds them from fresh
        // channel data.
        gameNames.clear()
        gameIds.clear()
        idValues.clear()
        pageTitles.clear()
    }
}
