/*
 * Shows one topic's page: a collapsing header with the topic's title and description, a two-page
 * ViewPager of topic fragments driven by a tab strip, pull-to-refresh, and a button that leads to
 * the moment publish screen. The topic id arrives in a bundle built by start, is read in onCreate,
 * and feeds both the topic-info load and each page fragment. View model results reach the UI
 * through observers registered in initViews. The app bar's scroll offset decides whether
 * pull-to-refresh is allowed and whether the toolbar shows its compact title. onRefresh finds the
 * fragment of the current page and asks it to reload.
 */
package com.melvovex.app.container.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.account.lover.widget.SimpleAppBarStateListener;
import com.melvovex.app.container.community.publish.HyCommunityPublishActivity;
import com.melvovex.app.container.community.publish.PublishViewModel;
import com.melvovex.app.container.community.publish.keyboard.MomentPublisher;
import com.melvovex.app.container.community.viewmodel.MomentFollowViewModel;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.moment.MomentItem;
import com.melvovex.app.proto.RetMomentConfig;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.main.room.hot.HotRoomTabRefresher;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.util.EventTracker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class HyTopicDetailActivity extends HyBaseActivity2 implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    private TextView topicSummaryView;
    private TextView topicDetailView;
    /**
     * Read from the launch bundle. It stays 0 if the activity starts without the "extra_info"
     * bundle, and that 0 is still used for the topic load and the page fragments.
     */
    private long topicId;
    /**
     * Tab labels for the indicator, filled by updateTitle; its size is the tab count the navigator
     * adapter reports.
     */
    private List<String> titles = new ArrayList();
    private BToolBar toolBar;
    private SmartRefreshLayout refreshLayout;
    private ViewPager viewPager;
    private AppBarLayout appBarLayout;
    private MagicIndicator magicIndicator;
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Index of the last tab passed to onSelected. It starts at -1, so the first real selection
     * always differs from it.
     */
    private int selectedIndex = -1;
    private View participateView;

    /**
     * Wraps the id in a nested Bundle under "extra_info" instead of a plain extra, because
     * onCreate reads it back only through getBundleExtra with that key.
     */
    public static void start(Context context, long topicId) {
        Intent i = new Intent(context, HyTopicDetailActivity.class);
        Bundle b = new Bundle();
        b.putLong("topic_id", topicId);
        i.putExtra("extra_info", b);
        context.startActivity(i);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // The view models this screen reads through getViewModel: topic info, the
        // publish-permission result and the publish config.
        return new Class[]{
                TopicInfoModel.class,
                MomentFollowViewModel.class,
                PublishViewModel.class,
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        Bundle b = getIntent().getBundleExtra("extra_info");
        if (null != b) {
            topicId = b.getLong("topic_id");
        }
        // The long id is narrowed to int for this call, so an id beyond the int range wraps; for
        // example 4294967297 becomes 1.
        getViewModel(TopicInfoModel.class).loadTopicInfo((int) topicId);
        initViews();
    }

    private void initViews() {

        toolBar = (BToolBar) findViewById(R.id.tool_bar);
        LinearLayout participate = (LinearLayout) findViewById(R.id.topic_participate);
        participate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        topicSummaryView = (TextView) findViewById(R.id.topic_name);
        topicDetailView = (TextView) findViewById(R.id.topic_note);
        toolBar.setTitle("");
        // On success, fills both the large header texts and the toolbar's compact title and
        // description, but hides the compact ones. The collapsed-state listener below reveals them
        // once the header scrolls away, so while the header is open the title shows only in the
        // header.
        getViewModel(TopicInfoModel.class).getTopicInfo().observe(this, new BaseViewModel.ResultObserver<HyGetTopicInfo>() {
            @Override
            public void onSuccess(HyGetTopicInfo hyGetTopicInfo) {
                toolBar.setToolSummary(hyGetTopicInfo.getTitle());
                toolBar.setToolDetail(hyGetTopicInfo.getDescription());
                toolBar.setSummaryIcon(R.mipmap.slash_icon);
                toolBar.getSummaryIcon().setVisibility(View.GONE);
                toolBar.getToolSummary().setVisibility(View.GONE);
                toolBar.getToolDetail().setVisibility(View.GONE);

                topicSummaryView.setText(hyGetTopicInfo.getTitle());
                topicDetailView.setText(hyGetTopicInfo.getDescription());
            }
        });

        // The Boolean in the pair decides the outcome. True opens the publish screen with no topic
        // id attached; false shows a toast instead.
        getViewModel(MomentFollowViewModel.class).getMomentResult().observe(this, new BaseViewModel.ResultObserver<Pair<MomentItem, Boolean>>() {
            @Override
            public void onSuccess(Pair<MomentItem, Boolean> pair) {
                if (pair.second) {
                    Intent intent = new Intent(getContext(), HyCommunityPublishActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.show("暂无权限 敬请期待");
                }
            }
        });
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded. Any
        // upward scroll gives a negative offset, such as -40, which disables refresh, so a
        // downward drag first brings the header back instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        // Shows the toolbar's compact icon, title and description when the bar is collapsed, and
        // hides them in IDLE (partly scrolled). EXPANDED changes nothing, so the views keep
        // whatever the previous state set.
        appBarLayout.addOnOffsetChangedListener(new SimpleAppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (State.COLLAPSED == state) {

                    toolBar.getSummaryIcon().setVisibility(View.VISIBLE);
                    toolBar.getToolSummary().setVisibility(View.VISIBLE);
                    toolBar.getToolDetail().setVisibility(View.VISIBLE);
                } else if (State.EXPANDED == state) {
                } else if (State.IDLE == state) {
                    toolBar.getToolSummary().setVisibility(View.GONE);
                    toolBar.getSummaryIcon().setVisibility(View.GONE);
                    toolBar.getToolDetail().setVisibility(View.GONE);
                }
            }

        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // This activity is the refresh listener; its onRefresh forwards the request to the page
        // that is currently showing.
        refreshLayout.setOnRefreshListener(this);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter creates its pages from topicId, which onCreate has already set before
        // initViews runs.
        TopicPagerAdapter adapter = new TopicPagerAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // Runs after the pager has its adapter, because initMagicIndicator binds the indicator to
        // this pager.
        initMagicIndicator();
        // This is the same view as the participate layout above, and setOnClickListener replaces
        // that earlier listener. A tap here asks PublishViewModel to load the publish config.
        participateView = findViewById(R.id.topic_participate);
        participateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel(PublishViewModel.class).loadConfig();
            }
        });

        // The config's content is not read; a successful load only opens the way to navigation. If
        // MomentPublisher reports that a publish is still running, a toast is shown instead of the
        // publish screen. A failed load shows a different toast.
        getViewModel(PublishViewModel.class).configLiveData.observe(this, new BaseViewModel.ResultObserver<RetMomentConfig>() {
            @Override
            public void onSuccess(RetMomentConfig cfg) {
                if (!MomentPublisher.INSTANCE.isPublishing()) {
                    Intent intent = new Intent(HyTopicDetailActivity.this, HyCommunityPublishActivity.class);
                    // Passed as a long under "topicId", which is a different key from the bundle
                    // used to start this activity.
                    intent.putExtra("topicId", topicId);
                    startActivity(intent);
                } else {
                    ToastUtils.showMessage( "别着急哟，上一条动态正在发布中");
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                ToastUtils.showMessage( "手速太快啦，歇一会儿再来吧~");
            }
        });
    }

    private void initMagicIndicator() {
        // Runs before the adapter exists, so titles is filled when the navigator first asks
        // getCount, and updateTitle skips its notify because commonNavigatorAdapter is still null.
        updateTitle();

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is a custom layout view wrapped in a BadgePagerTitleView. Every tab
                // except the last shows a divider, so with two titles only index 0 gets one.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                LeftTestPagerTitleView titleView = new LeftTestPagerTitleView(context);
                titleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = (ImageView) titleView.findViewById(R.id.dot);
                final TextView bigTitleView = (TextView) titleView.findViewById(R.id.big_title);
                final TextView dividerLine = (TextView) titleView.findViewById(R.id.divider_line);
                dividerLine.setVisibility(View.VISIBLE);
                if (index == titles.size() - 1) {
                    dividerLine.setVisibility(View.GONE);
                }
                dot.setVisibility(View.GONE);
                bigTitleView.setText(titles.get(index));


                // A final copy of the index for the click listener, which moves the pager to this
                // tab.
                final int position = index;
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // An event is tracked only when the selection moves to a different index,
                        // so repeated callbacks for the current tab send nothing. selectedIndex is
                        // updated in every case.
                        if (index > -1 && index != selectedIndex) {
                            EventTracker.INSTANCE.trackWithDefineId(1, 8, index == 0 ? "" : "");
                        }
                        selectedIndex = index;
                        bigTitleView.setTextColor(Color.parseColor(""));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitleView.setTextColor(Color.parseColor(""));
                    }
                });
                // A tap changes the pager page. The ViewPagerHelper binding at the end of this
                // method then drives onSelected and onDeselected on the title views.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                // The badge wrapper is kept even after the tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No indicator shape is drawn under the tabs; the selection shows only through the
                // title text color.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Ties the indicator to the pager, so swipes and tab taps keep the two in step.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Rebuilds titles with two labels, one for each pager page, since TopicPagerAdapter.getCount
     * returns 2. Clearing the list first keeps repeated calls from growing it.
     */
    public void updateTitle() {
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter.notifyDataSetChanged();
        }

        titles.clear();
        titles.add("");
        titles.add("");


    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<position>"
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
        // Only the two known page types are refreshed; for any other result, including null,
        // nothing here calls finishRefresh. Each branch starts a reload and then registers a
        // listener, and any loading change, true or false, closes the refresh header after a 200
        // ms delay.
        if (fragment instanceof TopicDetailFragment) {
            ((HotRoomTabRefresher) fragment).refreshRooms(0, true);
            ((TopicDetailFragment) fragment).setLoadingListener(new TopicDetailFragment.TopicLoadingListener() {
                @Override
                public void onLoadingChanged(boolean loading) {
                    refreshLayout.finishRefresh(200);
                }
            });
        } else if (fragment instanceof TopicHotFragment) {
            ((HotRoomTabRefresher) fragment).refreshRooms(0, true);
            ((TopicHotFragment) fragment).setTopicListener(new TopicDetailFragment.TopicLoadingListener() {
                @Override
                public void onLoadingChanged(boolean loading) {
                    refreshLayout.finishRefresh(200);
                }
            });
        }

    }

    /**
     * Holds exactly two pages: position 0 is TopicHotFragment and position 1 is
     * TopicDetailFragment, both built from topicId. FragmentPagerAdapter keeps the fragments it
     * creates in the manager under the tag that onRefresh looks up.
     */
    class TopicPagerAdapter extends FragmentPagerAdapter {

        public TopicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TopicHotFragment.newInstance(topicId);
                case 1:
                    return TopicDetailFragment.newInstance(topicId);

            }
            // Reached only for positions other than 0 and 1, which getCount never allows.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Returns the default id, which is the position. FragmentPagerAdapter uses this id in
            // the fragment tag that onRefresh builds.
            return super.getItemId(position);
        }

        @Override
        public int getCount() {

            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These labels are not shown in the tab strip; the indicator reads its labels from
            // titles instead.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
            }
            return null;
        }
    }
}
