/*
 * Shows a follow list and a fans list for the user info from LoginManager2 as two swipeable pages,
 * page 0 and page 1, under a custom tab strip, and opens on fans when newInstance is given true.
 * onViewCreated builds the pager, then the tab strip bound to it, then selects the start page.
 * Each page fragment gets this fragment as its RelationSearchListener. onSearchToggle hides the
 * toolbar and adds a RelationSearchFragment to the search_fragment container. onFragmentFinsh
 * posts an ExitEvent and shows the toolbar again.
 */
package com.melvovex.app.container.relation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.container.relation.fans.HyFansFragment;
import com.melvovex.app.container.relation.follow.FollowListFragment;
import com.melvovex.app.container.relation.a.RelationSearchFragment;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ExitEvent;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.BToolBar;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class RelationFragment extends HyBaseFragment implements SignalListener, MusicSearchCallback, RelationSearchListener {

    private ViewPager viewPager = null;

    private BToolBar toolBar = null;

    private CommonNavigatorAdapter indicatorAdapter;
    /**
     * Tab labels in pager order, with follow at 0 and fans at 1; refreshTabTitles fills it and the
     * navigator adapter reads it.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Keeps the flag under "extra_fans" in the fragment arguments, which survive fragment
     * re-creation where a plain field would not.
     */
    public static RelationFragment newInstance(boolean isFans) {

        RelationFragment fragment = new RelationFragment();
        Bundle args = new Bundle();

        args.putBoolean("extra_fans", isFans);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the arguments set by newInstance; without them getArguments() returns null and this
     * call throws.
     */
    private boolean isShowingFans() {
        return getArguments().getBoolean("extra_fans");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.relation_fragment, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager must exist first, because initIndicator binds the tab strip to viewPager and
        // the title clicks call viewPager.setCurrentItem.
        initViewPager(view);
        initIndicator(view);

        toolBar = view.findViewById(R.id.relation_toolbar);
        toolBar.setTitle("");

        // Runs the tab hook once for the initial item, which is 0 here, because the listener added
        // below only fires on later page changes.
        onTabSelected(viewPager.getCurrentItem());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                              @Override
                                              public void onPageSelected(int position) {
                                                  onTabSelected(position);
                                              }

                                              @Override
                                              public void onPageScrollStateChanged(int state) {

                                              }

                                              @Override
                                              public void onPageScrolled(int position, float position0ffset, int position0ffsetPixels) {

                                              }
                                          }
        );

        // Picks the start page after the listener is attached, so opening on fans (1) also reaches
        // onTabSelected(1). Opening on follow (0) changes no page and relies on the call above.
        viewPager.setCurrentItem(isShowingFans() ? 1 : 0);
    }

    private void initViewPager(View parent) {
        RelationPagerAdapter pagerAdapter = new RelationPagerAdapter(getChildFragmentManager());
        viewPager = parent.findViewById(R.id.relation_view_pager);
        viewPager.setAdapter(pagerAdapter);

    }

    /**
     * Rebuilds tabTitles from string resources in pager order. The notify step is skipped while
     * indicatorAdapter is still null, as on the call from initIndicator, which runs before the
     * adapter is created.
     */
    private void refreshTabTitles() {

        if (null != indicatorAdapter) {
            indicatorAdapter.notifyDataSetChanged();
        }

        tabTitles.clear();

        tabTitles.add(getResources().getString(R.string.relation_tab_follow_label));
        tabTitles.add(getResources().getString(R.string.relation_tab_fans_label));
    }

    /**
     * 初始化指示器
     */
    private void initIndicator(View view) {
        refreshTabTitles();

        MagicIndicator indicator = view.findViewById(R.id.indicator_scroll);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        indicatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows tabTitles, which gives 2 after refreshTabTitles.
                return null == tabTitles ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index0) {
                // Wraps the custom title layout in a BadgePagerTitleView so a badge can sit over
                // it.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                LeftTestPagerTitleView simplePagerTitleView = new LeftTestPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);
                ImageView dot = simplePagerTitleView.findViewById(R.id.dot);
                TextView bigTitle = simplePagerTitleView.findViewById(R.id.big_title);
                TextView dividerLine = simplePagerTitleView.findViewById(R.id.divider_line);
                bigTitle.setText(tabTitles.get(index0));

                // Only the last tab hides its divider_line; with two titles, index 1 hides it and
                // index 0 keeps it.
                if (index0 == tabTitles.size() - 1) {
                    dividerLine.setVisibility(View.GONE);
                }

                // onSelected shows the dot with the normal text color. onDeselected greys the text
                // and hides the dot.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        bigTitle.setTextColor(getResources().getColor(R.color.normal_text_color));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitle.setTextColor(getResources().getColor(R.color.normal_text_color_99));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                // Tapping a title moves the pager to the same index, since titles and pages share
                // one order.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index0);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so selection shows only through the title color and
                // the dot.
                return null;
            }
        };
        commonNavigator.setAdapter(indicatorAdapter);


        indicator.setNavigator(commonNavigator);
        // Dividers go only between titles, not before the first or after the last.
        commonNavigator.getTitleContainer(). setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Forwards the pager's scroll and selection events to the indicator, so swipes update
        // which title looks selected.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Created with the child fragment manager, so the two page fragments live inside this
     * fragment.
     */
    class RelationPagerAdapter extends FragmentPagerAdapter {

        public RelationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem runs only when the manager holds no fragment for the position, so the
            // listener wiring below happens when a page is first created. Positions other than 0
            // and 1 return null, and the count of 2 keeps the pager from asking for them.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    FollowListFragment friend = FollowListFragment.newInstance(LoginManager2.UserInfoWrapper.getUserInfo(), false);
                    fragment = friend;
                    friend.setCallback((RelationSearchListener) RelationFragment.this);
                    break;
                case 1:
                    HyFansFragment hyFansFragment = HyFansFragment.newInstance(LoginManager2.UserInfoWrapper.getUserInfo(), false);
                    fragment = hyFansFragment;
                    hyFansFragment.setListener((RelationSearchListener) RelationFragment.this);
                    break;
            }

            return fragment;
        }

        @Override
        public long getItemId(int position) {
            // The default id is the position, which FragmentPagerAdapter puts into the tag it uses
            // to find an existing fragment.
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles drawn on screen come from tabTitles, not from these strings.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
            }
            return null;
        }
    }

    @Override
    public void onSignalSend(int signal) {

    }


    @Override
    public void onSearchToggle(boolean showOrHide) {
        // The toolbar is hidden for both values of showOrHide; onFragmentFinsh makes it visible
        // again.
        toolBar.setVisibility(View.INVISIBLE);
        // Uses the manager that holds this fragment, and every call adds a new instance under the
        // tag "searchrelation".
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Passes 6 when showOrHide is true and 5 when it is false.
        RelationSearchFragment fragmentNew = RelationSearchFragment.newInstance(showOrHide ? 6 : 5);
        fragmentNew.setMusicServer((MusicSearchCallback) RelationFragment.this);
        fragmentTransaction.add(R.id.search_fragment, fragmentNew, "searchrelation");
        fragmentTransaction.commit();
    }

    @Override
    public void onFragmentFinsh() {
        // Posts ExitEvent on RxBus for any subscribers, then shows the toolbar that onSearchToggle
        // hid.
        RxBus.getInstance().post(new ExitEvent());
        toolBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemAdd(boolean isFollow, MusicInfo info) {

    }

    private void onTabSelected(int index){

    }
}
