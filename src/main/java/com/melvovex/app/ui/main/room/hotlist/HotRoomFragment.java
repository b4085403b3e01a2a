/*
 * Shows the hot-room screen: a banner strip, a recommended-games block, and a tab strip of room
 * tags, each tag backed by a HotRoomListFragment page in a ViewPager, all under a pull-to-refresh
 * layout. onViewCreated sets the presenter, binds views, subscribes to bus events, then starts the
 * presenter's loads, whose results come back through the HotView callbacks. showAll rebuilds the
 * parallel titles and tagIds lists, and then rebuilds the pager, the indicator and the empty state
 * from them. The pager adapter, the tab click handler and onRefresh all read tagIds, so these
 * lists must stay in step with the pages on screen.
 */
package com.melvovex.app.ui.main.room.hotlist;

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

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.event.ErrorEvent;
import com.melvovex.app.event.FinishEvent;
import com.melvovex.app.event.TextEvent;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.room.HotBannerInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.main.room.DotPagerIndicator;
import com.melvovex.app.ui.main.room.hot.HotBannerView;
import com.melvovex.app.ui.main.room.hot.HotGameConfig;
import com.melvovex.app.ui.main.room.hot.HotRecommendLayout;
import com.melvovex.app.ui.main.room.hot.HotRoomPresenter;
import com.melvovex.app.ui.main.room.hot.HotRoomTabRefresher;
import com.melvovex.app.ui.main.room.hot.HotContract.HotPresenter;
import com.melvovex.app.ui.main.room.hot.HotContract.HotView;
import com.melvovex.app.ui.widget.EmptyView;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SizeTransitionPagerTitleView;

/**
 * Acts as the presenter's HotView, as the IntCallback whose onSelected reloads the room list, and
 * as the refresh layout's pull-to-refresh listener.
 */
public class HotRoomFragment extends HyBaseFragment<HotPresenter> implements IntCallback, HotView,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    private AppBarLayout appBarLayout;
    private HotRecommendLayout recommendLayout;
    private MagicIndicator magicIndicator;
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;
    /**
     * Set whenever the pager creates a page and whenever the already-selected tab is tapped again,
     * so it holds the last tag id touched.
     */
    private int currentTagId = 0;
    private EmptyView emptyView;
    private FrameLayout emptyContainer;
    /**
     * titles and tagIds are parallel: index i holds the tab title and tag id of page i. showAll
     * rebuilds both and onDestroyView clears them.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Integer> tagIds = new ArrayList<>();
    private LinearLayout bannerContainer;
    private HotBannerView bannerView = null;
    private SmartRefreshLayout refreshLayout = null;
    /**
     * Copy of titles that the navigator adapter reads, so notifyDataSetChanged sees the current
     * tab names.
     */
    private List<String> tabTitles = new ArrayList<>();
    private ArrayList<IDValue> tagValues = new ArrayList<>();
    private List<HotBannerInfo> banners = new ArrayList<>();
    private ViewPager viewPager;
    private int pageCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hot_broom_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is set before any view or listener can call it and before the first loads
        // below.
        setPresenter(new HotRoomPresenter(this));
        initViews(view);
        registerEvents();
        // The two requests start together, and their results arrive through showAll, showHeader,
        // showRecommend or the error callbacks.
        presenter.loadRoomList(LoginManager2.getInstance().getUid());
        presenter.refresh();

    }

    /**
     * Called on every showAll, so each tag list gets a fresh adapter; an offscreen limit of 2
     * keeps two pages alive on each side of the current one.
     */
    private void setupViewPager() {
        HotRoomPagerAdapter mPagerAdapter = new HotRoomPagerAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mPagerAdapter);
    }

    /**
     * Item ids are tag ids, so FragmentPagerAdapter tags each child as "android:switcher:<pager
     * id>:<tag id>" and code elsewhere can find a page by its tag id.
     */
    public class HotRoomPagerAdapter extends FragmentPagerAdapter {
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        //这里构造方法的参数要求一个FragmentManager
        public HotRoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Also records the tag id of the page being built, as a side effect of page creation.
            currentTagId = tagIds.get(position);
            return HotRoomListFragment.HotRoomListFragmentFactory.newInstance(currentTagId, false);
        }

        @Override
        public long getItemId(int position) {
            // Example: the tag id 7 at position 2 gives the fragment tag "android:switcher:<pager
            // id>:7", not ":2".
            return tagIds.get(position);
        }

        @Override
        public int getCount() {
            return tagIds.size();
        }
    }

    /**
     * The lists are emptied so that a recreated view builds its tabs only from the next showAll.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        titles.clear();
        tagIds.clear();
        tabTitles.clear();
    }


    /**
     * Each subscription goes through addDisposable, tying its lifetime to the base fragment.
     * FinishEvent and ErrorEvent both reload the room list for the current uid.
     */
    private void registerEvents() {
        addDisposable(RxBus.getInstance().toObservable(FinishEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<FinishEvent>() {
                    @Override
                    public void accept(FinishEvent event) throws Exception {
                        onFinishEvent(event);
                    }

                    public void onFinishEvent(FinishEvent event) {
                        presenter.loadRoomList(LoginManager2.getInstance().getUid());
                    }
                }));

        addDisposable(RxBus.getInstance().toObservable(ErrorEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<ErrorEvent>() {
                    @Override
                    public void accept(ErrorEvent event) throws Exception {
                        onErrorEvent(event);
                    }

                    public void onErrorEvent(ErrorEvent event) throws Exception {
                        presenter.loadRoomList(LoginManager2.getInstance().getUid());
                    }
                }));

        addDisposable(RxBus.getInstance().toObservable(TextEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<TextEvent>() {
                    @Override
                    public void accept(TextEvent event) throws Exception {
                        onTextEvent(event);
                    }

                    public void onTextEvent(TextEvent event) {
                        // Only a TextEvent carrying this class's name acts here, and only while
                        // isVisible() holds.
                        if (event.getText().equals(HotRoomFragment.class.getName())) {
                            if (isVisible())
                                refreshLayout.autoRefresh(80);
                        }
                    }
                }));
    }

    private void initViews(View view) {


        bannerContainer = view.findViewById(R.id.banner_container);
        emptyView = view.findViewById(R.id.hot_empty_view);
        emptyView.setEmptyText("暂无热门派对");
        // The empty view's button retries the same room-list load as the first load.
        emptyView.setOnBtClickLisener(new EmptyView.OnBtClickListener() {
            @Override
            public void onBtnClick(View view) {
                presenter.loadRoomList(LoginManager2.getInstance().getUid());
            }
        });

        emptyContainer = view.findViewById(R.id.empty_container);

        bannerView = new HotBannerView(getContext());
        bannerContainer.addView(bannerView);
        viewPager = view.findViewById(R.id.viewpager);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);

        appBarLayout = view.findViewById(R.id.app_bar_layout);
        magicIndicator = view.findViewById(R.id.magic_indicator);

        // Pull-to-refresh works only while the app bar is fully expanded (offset 0). Example: an
        // offset of -30 means the bar is partly collapsed, so refresh is off and an upward drag
        // scrolls instead of refreshing.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0)
                    refreshLayout.setEnabled(true);
                else
                    refreshLayout.setEnabled(false);
            }
        });

        recommendLayout = view.findViewById(R.id.hot_recommend_layout);
        // The spinner turned on here is turned off by showRecommend or showMessage.
        recommendLayout.setRefreshOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendLayout.setRefreshing(true);
                presenter.refresh();
            }
        });

    }


    /**
     * Stops the header animation, then copies the tags in order. Example: tags {3,"A"} and {5,"B"}
     * give titles [A, B] and tagIds [3, 5]. The banner shows only when there is at least one
     * banner. The pager, the indicator and the empty state are then rebuilt from the new tags.
     */
    @Override
    public void showAll(List<HotBannerInfo> list, List<IDValue> tagValues, MyClanInfo clanInfo) {

        refreshLayout.finishRefresh();

        banners = list;
        this.tagValues = (ArrayList<IDValue>) tagValues;
        titles.clear();
        tagIds.clear();
        int i = 0;
        int length = tagValues.size();
        while (i < length) {
            titles.add(tagValues.get(i).getValue());
            tagIds.add(tagValues.get(i).getId());
            i++;
        }
        if (banners.size() < 1) {
            bannerView.setVisibility(View.GONE);
        } else
            bannerView.setVisibility(View.VISIBLE);
        bannerView.setData(banners);
        setupViewPager();
        initIndicator();
        updateEmptyState(tagValues);


    }

    /**
     * Toasts the message and reapplies the empty state from the last tagValues. With no tags
     * loaded the empty view appears; with earlier tags the pages stay.
     */
    @Override
    public void showTip(String message) {
        refreshLayout.finishRefresh();
        ToastUtils.show(message);
        updateEmptyState(tagValues);
    }

    /**
     * Updates only the banner, and leaves the tabs and pages as they are.
     */
    @Override
    public void showHeader(List<HotBannerInfo> list, MyClanInfo clanInfo) {
        refreshLayout.finishRefresh();
        if (list.size() < 1) {
            bannerView.setVisibility(View.GONE);
        } else
            bannerView.setVisibility(View.VISIBLE);
        bannerView.setData(list);
    }


    @Override
    public void showError(String message) {
        refreshLayout.finishRefresh();
        ToastUtils.show(message);
        updateEmptyState(tagValues);
    }

    /**
     * The spinner always stops, but new data is applied only when the game list is non-null and
     * non-empty; otherwise the previous content stays.
     */
    @Override
    public void showRecommend(HotGameConfig config) {
        recommendLayout.setRefreshing(false);
        if (config.getGames() != null && config.getGames().size() > 0)
            recommendLayout.setData(config, 0L);

    }


    @Override
    public void showMessage(String message) {
        recommendLayout.setRefreshing(false);
        ToastUtils.show(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }


    /**
     * Accepts any list and looks only at its size. Zero items shows the empty view and its
     * container and updates its network state, while one or more items hides both.
     */
    public void updateEmptyState(List tagTitles) {
        if (tagTitles.size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyView.updateNetworkState();
        } else {
            emptyView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelected(int value) {
        presenter.loadRoomList(LoginManager2.getInstance().getUid());
    }

    /**
     * With tabs, the current page is found by its tag id and asked to refresh with true. Any
     * loading change it reports, true or false, ends the header animation. The detail load runs
     * even if the page is not found. Without tabs the full room list is reloaded instead. The
     * presenter's refresh runs in both cases.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        if (tagIds.size() > 0) {
            HotRoomListFragment roomListFragment = (HotRoomListFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tagIds.get(viewPager.getCurrentItem()));
            if (roomListFragment != null) {
                roomListFragment.refreshRooms(tagIds.get(viewPager.getCurrentItem()), true);
                roomListFragment.setListener(new HotRoomListFragment.HotRoomListListener() {
                    @Override
                    public void onLoadingChanged(boolean showLoading) {
                        refreshLayout.finishRefresh();
                    }
                });
            }
            presenter.loadRoomDetail(LoginManager2.getInstance().getUid());
        } else {
            presenter.loadRoomList(LoginManager2.getInstance().getUid());
        }
        presenter.refresh();
    }


    /**
     * On the first call from initIndicator navigatorAdapter is still null, so only the list is
     * filled. On later calls the previous adapter is notified before it is replaced.
     */
    public void setTabTitles(ArrayList<String> datas) {
        if (tabTitles != null) {
            tabTitles.clear();
        }
        tabTitles.addAll(datas);
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new navigator on every showAll, so the tab count and titles always match tabTitles
     * at that moment.
     */
    private void initIndicator() {
        setTabTitles(titles);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                SizeTransitionPagerTitleView pagerTitleView = new SizeTransitionPagerTitleView(context);
                pagerTitleView.setText(tabTitles.get(index));
                // Each title view is tagged with its index.
                pagerTitleView.setTag(index);
                pagerTitleView.setNormalColor(0xFF606060);
                pagerTitleView.setNormalTextSize(16);
                pagerTitleView.setSelectedTextSize(16);
                pagerTitleView.setSelectedColor(0xFFACACAC);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab already shown refreshes its page with false, but only if
                        // that page exists and implements HotRoomTabRefresher. Tapping another tab
                        // only switches the page.
                        if (viewPager.getCurrentItem() == index) {
                            currentTagId = tagIds.get(index);
                            // The fragment is looked up by its pager tag, built from the pager id
                            // and the tag id. The lookup gives null if that page has not been
                            // created.
                            Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + currentTagId);
                            if (fragment != null) {
                                if (fragment instanceof HotRoomTabRefresher) {
                                    ((HotRoomTabRefresher) fragment).refreshRooms(currentTagId, false);
                                }
                            }
                        } else {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return pagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // The selected tab is marked by a dot of radius 4 in the same grey as the selected
                // title color.
                DotPagerIndicator linePagerIndicator = new DotPagerIndicator(context);
                linePagerIndicator.setRadius(4);
                linePagerIndicator.setDotColor(Color.parseColor("#ACACAC"));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Binding forwards the pager's scroll and selection events to the indicator, so swipes
        // move the tab highlight.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }


}
