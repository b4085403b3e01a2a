/*
 * Builds the voice-room home screen from three parts: a header of shortcut buttons, a tab strip
 * with one title, and a ViewPager whose pages RoomPagerAdapter creates in the child fragment
 * manager. onViewCreated sets these up in a fixed order, because the pager sizes itself from
 * titles and the indicator binds to the finished pager. HomeViewModel supplies two observed
 * results: a rank switch that shows or hides the rank button, and a hot-game list that opens a web
 * page. The TextEvent subscription, onRefreshEvent, onHiddenChanged and onSignalSend reach the
 * pages through the pager position and the tags FragmentPagerAdapter gives its pages.
 */
package com.melvovex.app.ui.main.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.TextEvent;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.search.SearchFragment;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetRankSwitch;
import com.melvovex.app.ui.charge.order.OrderActivity;
import com.melvovex.app.ui.main.home.EntertainmentFragment;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.main.home.GangHomeFragment;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.main.room.banner.HyGameTopicListActivity;
import com.melvovex.app.ui.main.room.hot.HotGameConfig;
import com.melvovex.app.ui.main.room.hot.HotRoomFragment2;
import com.melvovex.app.ui.widget.OnOffViewPager;
import com.melvovex.app.util.EventTracker;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 语音房首页
 */
public class RoomFragment extends BaseViewModelFragment implements SignalListener {
    private OnOffViewPager viewPager = null;
    private int defaultIndex = 0;
    /**
     * Holds the position last reported by a tab title's onSelected, and stays -1 until then; at -1
     * the tag lookup in onHiddenChanged matches no page and onSignalSend(26) passes -1 to the
     * pager.
     */
    private int selectedIndex = -1;

    private View createRoomButton, searchLayout;
    private ImageView noticeView, guruView, rankView,kaiheiNoticeView;

    private MagicIndicator magicIndicator;
    private CommonNavigatorAdapter titleAdapter;

    /**
     * Jump URL of the third game from the last hot-game list that had at least three entries; only
     * the getHotGames observer writes it.
     */
    private String webUrl = "";

    /**
     * Mirrors the server rank switch: true hides the rank button and false shows it.
     */
    boolean rankSwitchOn = false;

    /**
     * Starts at 1 and is replaced with the clicked title's index, so with the single title a click
     * sets it to 0; the search click sends its tracking event only while this is 1.
     */
    private int currentRoomType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_fragment, container, false);
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // HomeViewModel is the only view model class this fragment declares, and every
        // getViewModel call below asks for it.
        return new Class[]{HomeViewModel.class};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtil.i("RoomFragment", "onViewCreated--------> .... ");

        // Order matters here. titles must be filled before initViewPager reads titles.size() for
        // the offscreen limit and the page count. The pager must exist before initIndicator binds
        // to it. The TextEvent subscription runs last because its handler reads pagerAdapter and
        // viewPager.
        initHeaderViews(view);
        initTitles();
        initViewPager(view);
        initIndicator(view);
        subscribeTextEvent();

        getViewModel(HomeViewModel.class).getRankSwitch().observe(this, new BaseViewModel.ResultObserver<RetRankSwitch>() {
            @Override
            public void onSuccess(RetRankSwitch rankSwitch) {
                // A null result leaves the rank button at whatever visibility the layout gives it.
                if (rankSwitch != null) {
                    rankSwitchOn = rankSwitch.RankSwitch;
                    if (rankSwitchOn) {
                        rankView.setVisibility(View.GONE);
                    } else {
                        rankView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        getViewModel(HomeViewModel.class).loadRankSwitch();

        getViewModel(HomeViewModel.class).loadRecommendedGames();

        // Loaded by the guru click; opens the jump URL of the third game, and does nothing when
        // the list has fewer than three entries.
        getViewModel(HomeViewModel.class).getHotGames().observe(this, new BaseViewModel.ResultObserver<HotGameConfig>() {
            @Override
            public void onSuccess(HotGameConfig bean) {
                if (bean.getGames().size() < 3) {
                    return;
                }
                webUrl = bean.getGames().get(2).getJumpUrl();
                HyWebViewActivity.start(getActivity(),
                        "",
                        webUrl);
            }
        });
    }

    /**
     * When a TextEvent carries this class's name, the handler posts a new TextEvent with the class
     * name of the page at the pager's current position, so a listener can learn which page type is
     * showing.
     */
    private void subscribeTextEvent() {
        addDisposable(RxBus.getInstance().toObservable(TextEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onTextEvent((TextEvent) o);
            }

            public void onTextEvent(TextEvent event) {
                if (event.getText().equals(RoomFragment.class.getName())) {
                    // Guards against an event that arrives while the adapter is still null.
                    if (pagerAdapter == null) {
                        return;
                    }
                    int currentIndex = viewPager.getCurrentItem();
                    // FragmentPagerAdapter.getItem builds a new fragment instead of returning the
                    // one on screen. Only its class name is used, so for positions 0 and 1 the
                    // posted name is EntertainmentFragment's.
                    Fragment fragment = pagerAdapter.getItem(currentIndex);
                    String name = fragment.getClass().getName();
                    // The reposted text is a page class name, not RoomFragment's, so this same
                    // subscriber ignores it and no repost loop forms.
                    RxBus.getInstance().post(new TextEvent(name));
                }
            }
        }));
    }

    private void initHeaderViews(View root) {
        createRoomButton = root.findViewById(R.id.create_button);
        createRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyRoomJoinLoadingActivity.createRoom(getContext(), LoginManager2.getInstance().getRoomId());
            }
        });
        searchLayout = root.findViewById(R.id.search_layout);
        noticeView = (ImageView) root.findViewById(R.id.notice);
        kaiheiNoticeView = (ImageView) root.findViewById(R.id.kaihei_notice);
        guruView = (ImageView) root.findViewById(R.id.guru);
        rankView = (ImageView) root.findViewById(R.id.rank);

        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventTracker.INSTANCE.trackWithIds(4,2);

                // The notice and kaihei buttons open the same topic list activity and differ only
                // in the second argument, 1 or 2.
                HyGameTopicListActivity.Companion.start(getContext(), 1);
            }
        });

        kaiheiNoticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyGameTopicListActivity.Companion.start(getContext(), 2);
            }
        });

        rankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                EventTracker.INSTANCE.trackWithIds(3,2);

                // Uses mActivity from the base fragment, while the other handlers pass
                // getContext().
                OrderActivity.start(mActivity);
            }
        });
        guruView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only starts the load; the web page opens later, from the getHotGames observer
                // registered in onViewCreated, once a list of at least three games arrives.
                getViewModel(HomeViewModel.class).loadHotGames();
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("RoomFragment", "uIClick currentIndex=" + currentRoomType);
                if (currentRoomType == 1) {
                    EventTracker.INSTANCE.trackWithIds(2,2);
                }

                // The search screen goes into the activity's fragment manager, not this fragment's
                // child manager, and is placed in R.id.fragment_content under the tag "search";
                // onExpandEnd finds it again by that tag.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                SearchFragment searchFragment = SearchFragment.newInstance();
                searchFragment.setSearchCallback(new SearchFragment.SearchCallback() {
                    @Override
                    public void onExpandCancel() {

                    }

                    @Override
                    public void onExpandEnd(boolean needRemoveFromActivity) {
                        // Removal happens only when the search fragment asks for it and this
                        // fragment is still attached to an activity; if no "search" fragment is
                        // found, the transaction is never committed.
                        if (needRemoveFromActivity && getActivity() != null) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            Fragment f = fragmentManager.findFragmentByTag("search");
                            if (f != null) {
                                fragmentTransaction.remove(f);
                                fragmentTransaction.commit();
                            }
                        }
                    }

                    @Override
                    public void onExpandProgress(float percent) {

                    }

                    @Override
                    public void onExpandStart() {

                    }
                });
                fragmentTransaction.add(R.id.fragment_content, searchFragment, "search");
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * Set in initViewPager and null before that, which is why the TextEvent handler checks it.
     */
    RoomPagerAdapter pagerAdapter;

    private void initViewPager(View root) {
        // Pages live in the child fragment manager; the tag lookups below must use the same manager.
        pagerAdapter = new RoomPagerAdapter(getChildFragmentManager());
        viewPager = (OnOffViewPager) root.findViewById(R.id.view_pager);
        // The limit equals the title count, now one, so every page that has been created stays in
        // memory.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tab labels. Its size sets the pager page count, the offscreen limit and the indicator title
     * count, so it must be filled before initViewPager and initIndicator run.
     */
    private ArrayList<String> titles = new ArrayList<String>();

    private void initTitles() {
        titles.clear();
        titles.add(getResources().getString(R.string.room_entertainment_label));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"
    @Override
    protected void onRefreshEvent() {
        // Positions 0 and 1 are looked up directly. A page not yet created gives null, which fails
        // both instanceof checks, so no callback is made for it.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
        Fragment fragment2 = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
        if (fragment instanceof GangHomeFragment) {
            ((IntCallback) fragment).onSelected(1);
        }
        if (fragment2 instanceof EntertainmentFragment) {
            ((IntCallback) fragment2).onSelected(1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When selectedIndex is still -1 the tag ends in ":-1" and matches no page. A
        // HotRoomFragment2 that is found gets onSelected(1) only when this fragment becomes
        // visible, never when it is hidden.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + selectedIndex);
        if (fragment instanceof HotRoomFragment2 && !hidden) {
            ((IntCallback) fragment).onSelected(1);
        }
    }

    private void initIndicator(View root) {
        magicIndicator = (MagicIndicator) root.findViewById(R.id.magic_indicator3);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Each title is wrapped in a BadgePagerTitleView so a badge can sit on the tab, and a
        // click on the title clears it.
        commonNavigator.setAdapter(titleAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
                final LeftTestPagerTitleView titleView = new LeftTestPagerTitleView(context);
                titleView.setContentView(R.layout.room_left_test_pager_title_view);
                final ImageView dot = (ImageView) titleView.findViewById(R.id.dot);
                final TextView title = (TextView) titleView.findViewById(R.id.big_title);
                title.setTypeface(FontManager.getInstance().getGunshiFont(context));

                title.setText(titles.get(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int pos, int i1) {
                        // This is the only writer of selectedIndex, which onHiddenChanged and
                        // onSignalSend(26) rely on.
                        selectedIndex = pos;
                        title.setTextColor(getResources().getColor(R.color.normal_text_color));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDeselected(int pos, int i1) {
                        title.setTextColor(getResources().getColor(R.color.normal_text_color_99));
                        dot.setVisibility(View.GONE);
                    }

                    // The dot shows only between onEnter and the next onLeave, onSelected or
                    // onDeselected. The selected title uses normal_text_color and the others use
                    // normal_text_color_99.
                    @Override
                    public void onLeave(int pos, int i1, float v, boolean b) {
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int pos, int i1, float v, boolean b) {
                        dot.setVisibility(View.VISIBLE);
                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click stores the index in currentRoomType and tracks "ROOM_TYPE_ID_"
                        // plus the index, for example ROOM_TYPE_ID_0 for the only title. It then
                        // moves the pager, and the bound navigator reports the selection back
                        // through onSelected.
                        int pos = index;
                        currentRoomType = index;
                        AnalyticsTracker.getInstance().trackClick("ROOM_TYPE_ID_" + index);
                        viewPager.setCurrentItem(pos);
                        badgeTitleView.setBadgeView(null);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(titleView);
                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // With no indicator returned, the selected tab is marked only by its title color.
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 5.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection callbacks to the navigator, and these
        // drive the title listeners above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onSignalSend(int signal) {
        // Signal 18 always returns to the first page; signal 26 returns to the last tab reported
        // as selected.
        if (signal == 18) {
            viewPager.setCurrentItem(0);
        } else if (signal == 26) {
            viewPager.setCurrentItem(selectedIndex);
        }
    }


    /**
     * Pages are created by position, and getCount follows titles, so with one title only position
     * 0 is ever requested.
     */
    class RoomPagerAdapter extends FragmentPagerAdapter {

        public RoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 each give a new EntertainmentFragment, and any other position
            // gives null. FragmentPagerAdapter calls getItem only when its manager holds no
            // fragment with that position's tag.
            switch (position) {
                case 0:
                    return new EntertainmentFragment();
                case 1:
                    return new EntertainmentFragment();
                default:
                    return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // The default id is the position itself, and FragmentPagerAdapter builds each page's
            // tag from it; that is why onRefreshEvent and onHiddenChanged can look pages up by
            // position number.
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            return RoomFragment.this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
