/*
 * Drives the hot-room screen: it creates a HotRoomPresenter, requests the room channel list and
 * the game config, and draws the results it gets back through the HotContract.HotView callbacks.
 * showAll rebuilds the parallel titles and tagIds lists, then the banner, the view pager and the
 * tab indicator from them. showRecommend stores the game config and chains loadRoomDetail, whose
 * showHeader marks the notice item and hands the config to recommendLayout. Pull-to-refresh works
 * only while the app bar is fully expanded, and it refreshes the current tab's child fragment,
 * found by the same tag FragmentPagerAdapter gives it. RxBus events and the retry buttons re-run
 * the same presenter loads.
 */
package com.melvovex.app.ui.main.room.hot;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ga.bigbang.lib.life.SignalListener;
import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ErrorEvent;
import com.melvovex.app.event.FinishEvent;
import com.melvovex.app.event.TextEvent;
import com.melvovex.app.event.VisibilityEvent;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.room.HotBannerInfo;
import com.melvovex.app.ui.main.room.DotPagerIndicator;
import com.melvovex.app.ui.widget.EmptyView;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.util.AppPreferences;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SizeTransitionPagerTitleView;

public class HotRoomFragment2 extends HyBaseFragment<HotContract.HotPresenter> implements SignalListener, IntCallback, HotContract.HotView, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    private FrameLayout emptyContainer;
    private EmptyView emptyView;

    /**
     * Tab fragment the refresh header last acted on, looked up in onRefresh; it stays null until a
     * refresh happens with rooms present, so resetChildScroll does nothing before that.
     */
    HotRoomFragment currentChild;
    private LinearLayout bannerContainer;
    /**
     * Tag id written by the pager adapter's getItem and by a re-click on the current tab title.
     */
    private int selectedTag = 0;

    private AppBarLayout appBar;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private HotRecommendLayout recommendLayout;
    private HotRoomFragment currentPage;

    /**
     * Null until the first showRecommend; showHeader then reads notice version 0 and passes a null
     * config on.
     */
    private HotGameConfig gameConfig;

    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter adapter;

    /**
     * titles and tagIds are parallel: index i holds the name and channel id of tab i, both filled
     * from the rooms in showAll and read by the pager adapter, the navigator and pageTag.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Integer> tagIds = new ArrayList<>();

    private HotBannerView hotBannerView = null;

    private SmartRefreshLayout refreshLayout = null;

    /**
     * Copy of titles that the navigator adapter reads for its count and its tab text.
     */
    private List<String> navTitles = new ArrayList<>();

    /**
     * Last channel list from showAll; showTip and showError reuse it for the empty state, and
     * onRefresh uses its size to choose between refreshing a tab and reloading the list.
     */
    private ArrayList<IDValue> roomList = new ArrayList<>();

    private List<HotBannerInfo> banners = new ArrayList<>();

    private int unusedIndex = 0;

    private int signal = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hot_room_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be set before subscribeReloadEvents and the loads below, because all of them call
        // presenter.
        setPresenter(new HotRoomPresenter(this));

        initViews(view);

        subscribeReloadEvents();

        // Two independent requests: loadRoomList ends in showAll or showTip, and refresh ends in
        // showRecommend, which then chains loadRoomDetail, or in showMessage.
        presenter.loadRoomList(LoginManager2.getInstance().getUid());
        presenter.refresh();

    }

    /**
     * A new adapter is built on every showAll so the pages follow the new tagIds; the offscreen
     * limit of 2 keeps up to two pages on each side of the current one attached.
     */
    private void setupViewPager() {
        HotRoomPagerAdapter adapter = new HotRoomPagerAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // The tab lists are fields and outlive the view, so clearing them means a recreated view
        // has zero tabs until showAll fills them again.
        super.onDestroyView();
        titles.clear();
        tagIds.clear();
        navTitles.clear();
    }

    /**
     * FinishEvent and ErrorEvent reload only the room list, TextEvent scrolls and auto-refreshes,
     * and VisibilityEvent reloads both the room list and the game config.
     */
    private void subscribeReloadEvents() {
        addDisposable(RxBus.getInstance().toObservable(FinishEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<FinishEvent>() {
                    @Override
                    public void accept(FinishEvent finishEvent) throws Exception {
                        handleFinishEvent(finishEvent);
                    }

                    public void handleFinishEvent(FinishEvent finishEvent) {
                        presenter.loadRoomList(LoginManager2.getInstance().getUid());
                    }

                }));

        addDisposable(RxBus.getInstance().toObservable(ErrorEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<ErrorEvent>() {
                    @Override
                    public void accept(ErrorEvent errorEvent) throws Exception {
                        handleErrorEvent(errorEvent);
                    }

                    public void handleErrorEvent(ErrorEvent errorEvent) throws Exception {
                        presenter.loadRoomList(LoginManager2.getInstance().getUid());
                    }

                }));
        addDisposable(RxBus.getInstance().toObservable(TextEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<TextEvent>() {
                    @Override
                    public void accept(TextEvent event) throws Exception {
                        handleTextEvent(event);
                    }

                    public void handleTextEvent(TextEvent event) {
                        // Acts only on a TextEvent that names this class while the fragment is
                        // visible. It expands the bar and scrolls the current child to the top
                        // before calling refreshLayout.autoRefresh.
                        if (event.getText().equals(HotRoomFragment2.class.getName()) && isVisibleToUser()) {
                            appBar.setExpanded(true);
                            resetChildScroll();
                            refreshLayout.autoRefresh(100);
                        }
                    }

                }));

        addDisposable(RxBus.getInstance().toObservable(VisibilityEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<VisibilityEvent>() {
                    @Override
                    public void accept(VisibilityEvent visibilityEvent) throws Exception {
                        handleVisibilityEvent(visibilityEvent);
                    }

                    public void handleVisibilityEvent(VisibilityEvent visibilityEvent) {
                        presenter.loadRoomList(LoginManager2.getInstance().getUid());
                        presenter.refresh();

                    }

                }));

    }


    /**
     * Binds the views and listeners; it runs before any load starts because every presenter
     * callback touches these views.
     */
    private void initViews(View view) {
        bannerContainer = view.findViewById(R.id.banner_container);
        emptyView = view.findViewById(R.id.emptyView);
        emptyView.setEmptyText("暂无热门派对");
        // The retry button reloads only the room list, which ends in showAll or showTip and so
        // redraws the empty state.
        emptyView.setOnBtClickLisener(new EmptyView.OnBtClickListener() {
            @Override
            public void onBtnClick(View view) {
                presenter.loadRoomList(LoginManager2.getInstance().getUid());
            }
        });
        emptyContainer = view.findViewById(R.id.empty_container);
        // The banner view is built in code and added to the container; showAll and showHeader
        // toggle its visibility.
        hotBannerView = new HotBannerView(getContext());
        bannerContainer.addView(hotBannerView);

        viewPager = view.findViewById(R.id.viewpager);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);

        appBar = view.findViewById(R.id.app_bar);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and negative while it
                // collapses, for example -40 disables pull-to-refresh, so the refresh gesture is
                // only possible at the top, where the current tab is also scrolled up.
                if (verticalOffset >= 0) {/**<下拉刷新*/
                    resetChildScroll();
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        recommendLayout = view.findViewById(R.id.hot_recommend_layout);

        recommendLayout.setLoginClick(new HotRecommendLayout.LoginCallback() {
            @Override
            public void onLogin(String url, boolean isNewUser) {
                if (url.equals("demoapp://near")) {
                    SensorsTimeTracker.getInstance().saveJoinRoomPage(5);
                } else if (url.equals("demoapp://order")) {
                    SensorsTimeTracker.getInstance().saveJoinRoomPage(4);
                } else if (url.startsWith("http")) {

                }

                HyWebViewActivity.start(getActivity(),"",url);
            }
        });

        recommendLayout.setRefreshOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner started here is stopped by showRecommend or showMessage when the
                // refresh ends.
                recommendLayout.setRefreshing(true);
                presenter.refresh();
            }
        });
    }

    private void resetChildScroll() {
        if (currentChild != null) {
            currentChild.scrollToTop();
        }

    }

    @Override
    public void showAll(List<HotBannerInfo> banners, List<IDValue> rooms, MyClanInfo clan) {
        // refreshLayout.finishRefresh(200) is called on every result and error path, so the refresh header is
        // always closed when a load ends.
        refreshLayout.finishRefresh(200);
        // The cast holds for lists built by HotRoomPresenter.loadRoomList, which creates an
        // ArrayList.
        this.banners = banners;
        this.roomList = (ArrayList<IDValue>) rooms;
        titles.clear();
        tagIds.clear();
        // Example: rooms [(3,"A"),(7,"B")] give titles [A,B] and tagIds [3,7], so tab 1 later has
        // the fragment tag "android:switcher:<viewpager id>:7".
        for (int i = 0; i < rooms.size(); i++) {
            titles.add(rooms.get(i).getValue());
            tagIds.add(rooms.get(i).getId());
        }

        // An empty banner list hides the banner view but is still passed to setData.
        if (banners.size() < 1) {
            hotBannerView.setVisibility(View.GONE);
        } else {
            hotBannerView.setVisibility(View.VISIBLE);
        }

        hotBannerView.setData(banners);

        // Both setups read titles and tagIds, so they must run after the loop above; an empty
        // channel list then leaves zero tabs and shows the empty view.
        setupViewPager();
        setupNavigator();
        updateEmptyState(rooms);

    }

    @Override
    public void showTip(String errorMessage) {
        refreshLayout.finishRefresh(200);
        ToastUtils.show(errorMessage);
        // Uses the previous list; on a first failed load that is the initial empty list, so the
        // empty view is shown and its network state is updated.
        updateEmptyState(roomList);
    }


    @Override
    public void showHeader(List<HotBannerInfo> bannners, MyClanInfo clanInfo) {

        refreshLayout.finishRefresh(200);

        // Stays 0 when no game config has arrived yet, which can never pass the version test
        // below.
        long notiveVersion = 0;
        if (gameConfig != null) {
            notiveVersion = gameConfig.getNoticeVersion();
        }

        // Banners from loadRoomDetail are shown the same way as in showAll.
        if (bannners.size() < 1) {
            hotBannerView.setVisibility(View.GONE);
        } else {
            hotBannerView.setVisibility(View.VISIBLE);
        }
        hotBannerView.setData(bannners);

        // Only the item named "公告" can be marked, and only when the config's notice version is
        // above the stored banner version and the stored version is not below 0. Example: config 5
        // and stored 3 mark it; stored 5 or stored -1 leave it unmarked. Every other item is set
        // to false, so each refresh recomputes the flags on the stored config.
        if (gameConfig != null && gameConfig.getGames() != null && gameConfig.getGames().size() > 0) {
            for (int i = 0; i < gameConfig.getGames().size(); i++) {
                if (gameConfig.getGames().get(i).getName().equals("公告")) {
                    if (notiveVersion > AppPreferences.getInstance().getBannerVersion() && AppPreferences.getInstance().getBannerVersion() > -1) {
                        gameConfig.getGames().get(i).setShouldNotify(true);
                    } else {
                        gameConfig.getGames().get(i).setShouldNotify(false);
                    }
                } else {
                    gameConfig.getGames().get(i).setShouldNotify(false);
                }
            }
        }

        // recommendLayout gets the config with its flags already set, plus the version, which may
        // be 0 when no config exists.
        recommendLayout.setData(gameConfig, notiveVersion);

    }

    @Override
    public void showError(String errorMessage) {
        refreshLayout.finishRefresh(200);
        ToastUtils.show(errorMessage);
        updateEmptyState(roomList);
    }

    @Override
    public void showRecommend(HotGameConfig gameConfig) {
        recommendLayout.setRefreshing(false);
        // The config must be stored before loadRoomDetail, because its showHeader reads this
        // field.
        this.gameConfig = gameConfig;

        presenter.loadRoomDetail(LoginManager2.getInstance().getUid());
    }

    @Override
    public void showMessage(String errorMessage) {
        // Only the recommend spinner is stopped here; the room list and empty state are untouched.
        recommendLayout.setRefreshing(false);
        ToastUtils.show(errorMessage);
    }


    /**
     * The list must not be null; fewer than one item shows both the empty view and its container
     * and refreshes the network state, otherwise both are hidden.
     */
    public void updateEmptyState(List list) {
        if (list.size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyView.updateNetworkState();
        } else {
            emptyView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSelected(int position) {

        if (position == 0) {
            presenter.loadRoomList(LoginManager2.getInstance().getUid());
        } else {
            presenter.loadRoomDetail(LoginManager2.getInstance().getUid());
        }
    }


    @Override
    public void onRefresh(RefreshLayout layout) {
        // With tabs present, the current tab's fragment is found by its pager tag and refreshed;
        // with no tabs the whole list is reloaded instead. Either way the game config is refreshed
        // too.
        if (roomList.size() > 0) {

            currentChild = (HotRoomFragment) getChildFragmentManager().findFragmentByTag(pageTag(viewPager.getCurrentItem()));
            if (currentChild != null) {
                int position = viewPager.getCurrentItem();
                // Guards against a current item index past the end of tagIds after the lists
                // changed.
                if (position < tagIds.size()) {
                    currentChild.refreshRooms(tagIds.get(position), true);
                }
                // When the child reports a loading change, the page is scrolled up, the bar
                // expanded and the refresh header closed.
                currentChild.setListener(new HotRoomFragment.LoadStateCallback() {
                    @Override
                    public void onLoadingChanged(boolean loading) {
                        resetChildScroll();
                        appBar.setExpanded(true);
                        refreshLayout.finishRefresh(200);
                    }
                });
            }
        } else {
            presenter.loadRoomList(LoginManager2.getInstance().getUid());
        }
        presenter.refresh();

    }

    /**
     * Mirrors the tag FragmentPagerAdapter gives its fragments, "android:switcher:" + container id
     * + ":" + item id, where getItemId returns the tag id, not the position. Example: tagIds [3,7]
     * and position 1 give "...:7"; a position past the end uses -1.
     */
    private String pageTag(int position) {
        return "android:switcher:" + R.id.viewpager + ":" + (position < tagIds.size() ? tagIds.get(position) : -1);
    }

    /**
     * Copies the titles into navTitles and notifies the current adapter; on the first showAll the
     * adapter is still null, so only the copy happens.
     */
    public void setNavTitles(ArrayList<String> titles) {
        if (navTitles != null) {
            navTitles.clear();
        }
        navTitles.addAll(titles);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds a new navigator and adapter from navTitles on every showAll and binds the indicator
     * to the pager so it follows page scrolls.
     */
    private void setupNavigator() {
        setNavTitles(titles);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        adapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return navTitles == null ? 0 : navTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
                SizeTransitionPagerTitleView simplePagerTitleView = new SizeTransitionPagerTitleView(context);
                simplePagerTitleView.setText(navTitles.get(position));
                simplePagerTitleView.setTag(position);
                simplePagerTitleView.setNormalColor(0xFF606060);
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setSelectedTextSize(16);
                simplePagerTitleView.setSelectedColor(0xFFACACAC);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the tab already shown refreshes that tab's rooms without a
                        // loading indicator instead of switching pages; any other tab switches the
                        // pager.
                        if (viewPager.getCurrentItem() == position) {
                            selectedTag = tagIds.get(position);
                            Fragment frag = getChildFragmentManager().findFragmentByTag(pageTag(position));
                            // Only a fragment that implements HotRoomTabRefresher can be refreshed
                            // this way.
                            if (frag != null && frag instanceof HotRoomTabRefresher) {
                                ((HotRoomTabRefresher) frag).refreshRooms(selectedTag, false);
                            }
                            return;
                        }
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                DotPagerIndicator indicator = new DotPagerIndicator(context);
                indicator.setRadius(4.0F);
                indicator.setDotColor(Color.parseColor("#ACACAC"));
                return indicator;
            }
        };

        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onSignalSend(int s) {
        signal = s;
    }

    @Override
    protected void onRefreshEvent() {
        // Reloads both the room list and the game config, like a VisibilityEvent.
        presenter.loadRoomList(LoginManager2.getInstance().getUid());
        presenter.refresh();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Supplies one HotRoomFragment per tag id. Because getItemId returns the tag id, the fragment
     * tag is keyed by channel id, and FragmentPagerAdapter looks up an existing fragment by that
     * tag before calling getItem, so a rebuilt adapter reuses pages whose channel is unchanged.
     */
    public class HotRoomPagerAdapter extends FragmentPagerAdapter {
        public HotRoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Side effect: creating a page overwrites selectedTag with that page's tag id.
            selectedTag = tagIds.get(position);
            HotRoomFragment fragment = HotRoomFragment.Companion.newInstance(selectedTag, false);
            if (position == 0) {
                currentPage = fragment;
            }
            return fragment;
        }

        @Override
        public long getItemId(int position) {
            return tagIds.get(position);
        }

        @Override
        public int getCount() {
            return tagIds.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab text is drawn by the MagicIndicator navigator from navTitles, so the pager has
            // no titles.
            return null;
        }
    }


}
