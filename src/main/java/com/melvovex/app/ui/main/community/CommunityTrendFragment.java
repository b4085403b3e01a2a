/*
 * A two-tab community feed, Follow and Latest, paged by a ViewPager under a MagicIndicator tab
 * strip, with a panel above it that tracks moment publishing. A ContentObserver on a per-user red
 * dot URI reloads the follow state through MomentFollowViewModel, and the result either badges the
 * Follow tab or, while that tab is selected, clears the badge and calls follow. The publish button
 * loads config through PublishViewModel and only then opens the publish activity. MomentPublisher
 * callbacks drive the progress text, and on error a saved PublishDraft is restored to offer retry
 * or cancel. onViewCreated must build the pager before the tab strip, because the strip binds to
 * viewPager and selects page 1.
 */
package com.melvovex.app.ui.main.community;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.community.list.moment.RecommendFragment;
import com.melvovex.app.container.community.list.feed.RecommendMomentFragment;
import com.melvovex.app.container.community.viewmodel.MomentFollowViewModel;
import com.melvovex.app.container.community.publish.PublishViewModel;
import com.melvovex.app.container.community.publish.model.PublishDraft;
import com.melvovex.app.container.community.publish.keyboard.MomentPublisher;
import com.melvovex.app.container.community.publish.HyCommunityPublishActivity;
import com.melvovex.app.container.topic.HyTopicChoseActivity;
import com.melvovex.app.event.TextEvent;
import com.melvovex.app.event.VisibilityEvent;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.MomentContentHelper2;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.proto.RetMomentConfig;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.ga.bigbang.lib.life.SignalListener;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class CommunityTrendFragment extends BaseViewModelFragment implements SignalListener {


    /**
     * Assigned in initViewPager. Signals, tab clicks and activity results all use it, so they need
     * onViewCreated to have run first.
     */
    private ViewPager viewPager;

    /**
     * Built with the no-argument Handler, so it posts to the looper of the thread that constructs
     * the fragment. The observer below has no Handler of its own, so its onChange is not tied to
     * that thread and posts its work here.
     */
    private final Handler handler;
    private final ContentObserver redDotObserver;

    /**
     * The tab index last passed to onSelected, or -1 before any selection. The follow-result
     * observer reads it, and -1 counts as "not the Follow tab" there.
     */
    private int selectedIndex = - 1;
    /**
     * Lets onSelected report a tab to EventTracker only when it differs from the last report.
     * Example: the first selection of tab 1 reports "1" and sets this to 1, and selecting tab 1
     * again reports nothing.
     */
    private int lastReportedIndex = -1;
    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * A first-use hint above the publish button. It is hidden as soon as the button is tapped.
     */
    private FrameLayout popLayout;

    public CommunityTrendFragment() {
        handler = new Handler();
        // Reloads the follow state whenever the red dot provider reports a change
        redDotObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The result arrives through the getFollowResult observer set up in
                        // onViewCreated.
                        getViewModel(MomentFollowViewModel.class).loadFollowState(LoginManager2.getInstance().getUid());
                    }
                });
            }
        };
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // The view models that getViewModel hands out in this fragment: follow state and publish
        // config.
        return new Class[]{MomentFollowViewModel.class, PublishViewModel.class};
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trend_fragment, container, false);

        // The uid is read once, when the view is created. Passing true for notifyForDescendants
        // means changes under sub-paths of this URI also reach the observer.
        getContext().getContentResolver().registerContentObserver(
                Uri.parse("content://com.melvovex.app.manager.trend.MomentRedDotProvider/" + LoginManager2.getInstance().getUid() + "/red_dot"),
                true, redDotObserver
        );

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.getInstance().trackClick("MOMENT_TAB");
        // Publish views come first so that publishListener is registered before any other setup.
        // initViewPager must run before initTabIndicator, which binds to viewPager.
        initPublishViews(view);

        initViewPager(view);
        initTabIndicator(view);

        popLayout = view.findViewById(R.id.pop_layout);

        // The first load of the follow state. Later loads come from the red dot observer.
        getViewModel(MomentFollowViewModel.class).loadFollowState(LoginManager2.getInstance().getUid());

        publishLayout = view.findViewById(R.id.moment_publish_layout);
        // Hidden in youth mode. The VisibilityEvent subscription checks this again whenever that
        // event arrives.
        publishLayout.setVisibility(YouthModeManager.getInstance().isYouthMode() ? View.GONE : View.VISIBLE);

        publishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping clears the first-push flag and hides the hint. loadConfig does not open
                // anything itself: its result reaches the configLiveData observer below.
                AppPreferences.getInstance().setFirstMomentPush(false);
                popLayout.setVisibility(View.GONE);
                getViewModel(PublishViewModel.class).loadConfig();
            }
        });

        AppPreferences.getInstance().setFirstMomentPush(false);
        if (AppPreferences.getInstance().isFirstMomentPush())
            popLayout.setVisibility(View.VISIBLE);
        else
            popLayout.setVisibility(View.GONE);

        getViewModel(PublishViewModel.class).configLiveData.observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<RetMomentConfig>() {

            @Override
            public void onSuccess(RetMomentConfig retMomentConfig) {
                // Only one publish at a time. Request code 2 pairs with onActivityResult, which
                // switches to the Latest tab when the result code is 1.
                if (!MomentPublisher.INSTANCE.isPublishing()) {
                    HyCommunityPublishActivity.startResult(CommunityTrendFragment.this, 2);
                } else {
                    ToastUtils.showToast("别着急哟，上一条动态正在发布中");
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils.showToast("手速太快啦，歇一会儿再来吧~");
            }
        });


        // A true result with any tab but Follow selected (including -1) sets badge count -1. With
        // Follow selected (index 0), it clears the badge, calls follow and sends signal 22. A
        // false result clears the badge.
        getViewModel(MomentFollowViewModel.class).getFollowResult().observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean && selectedIndex != 0) {
                    badgeView.setBadgeCount(-1);
                } else if (aBoolean) {
                    badgeView.setBadgeCount(0);
                    getViewModel(MomentFollowViewModel.class).follow(LoginManager2.getInstance().getUid());
                    // onSignalSend maps 22 to page 0, the Follow tab.
                    ComponentSignalManager.sendSignal(22);
                } else {
                    badgeView.setBadgeCount(0);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });

        subscribeTextEvent();
    }

    private void subscribeTextEvent() {
        // Both subscriptions are handed to addDisposable rather than kept in fields.
        addDisposable(RxBus.getInstance().toObservable(TextEvent.class)
                .subscribe(new Consumer() {

                    @Override
                    public void accept(Object object) throws Exception {
                        onTextEvent((TextEvent) object);
                    }

                    public void onTextEvent(TextEvent event) {
                        // A TextEvent naming this class is passed down as a TextEvent naming the
                        // class of the page now shown. getItem builds a new fragment, but only its
                        // class name is used.
                        if (event.getText().equals(CommunityTrendFragment.class.getName())) {
                            if (pagerAdapter != null) {
                                int pos = viewPager.getCurrentItem();
                                Fragment fragment = pagerAdapter.getItem(pos);
                                RxBus.getInstance().post(new TextEvent(fragment.getClass().getName()));
                            }
                        }
                    }
                }));
        addDisposable(RxBus.getInstance().toObservable(VisibilityEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object object) throws Exception {
                        onVisibilityEvent((VisibilityEvent) object);
                    }

                    public void onVisibilityEvent(VisibilityEvent event) throws Exception {
                        // Any VisibilityEvent makes the publish button follow the current
                        // youth-mode setting again.
                        publishLayout.setVisibility(YouthModeManager.getInstance().isYouthMode() ? View.GONE : View.VISIBLE);
                    }
                }));
    }


    @Override
    public void onSignalSend(int id) {
        // Signal 23 shows the Latest page and 22 shows the Follow page. Other ids are ignored.
        if (id == 23) {
            viewPager.setCurrentItem(1);
        } else if (id == 22) {
            viewPager.setCurrentItem(0);
        }
    }

    TrendPagerAdapter pagerAdapter;

    private void initViewPager(View view) {
        pagerAdapter = new TrendPagerAdapter(getChildFragmentManager());
        viewPager = view.findViewById(R.id.view_pager);
        // A limit of 2 covers both pages, so neither is torn down when the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * The size of this list is the page count for both TrendPagerAdapter and the tab strip, so the
     * two stay in step. Index 0, "关注" (Follow), maps to RecommendFragment, and index 1, "最新"
     * (Latest), maps to RecommendMomentFragment.
     */
    private final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Created only for tab 0's title and replaced each time that title view is rebuilt. The
     * follow-result observer and onSelected(0) both write to it.
     */
    private BadgeView badgeView;

    {
        tabTitles.add("关注");
        tabTitles.add("最新");
    }

    private void initTabIndicator(View view) {
        MagicIndicator magicIndicator = view.findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn. Selection is shown only by text color and the dot.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                LeftTestPagerTitleView leftTestPagerTitleView = new LeftTestPagerTitleView(context);
                leftTestPagerTitleView.setContentView(R.layout.left_test_pager_title_view);
                ImageView dot = leftTestPagerTitleView.findViewById(R.id.dot);
                TextView titleView = leftTestPagerTitleView.findViewById(R.id.big_title);
                titleView.setTypeface(FontManager.getInstance().getGunshiFont(context));
                titleView.setText(tabTitles.get(index));

                // Only the Follow tab carries a badge.
                if (index == 0) {
                    badgeView = BadgeUtils.createBadge(titleView);
                    badgeView.setOffset(0, 0, true);
                }

                leftTestPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        selectedIndex = index;
                        // Example: the pager starts on tab 1, so onSelected(1) reports tabCode(1)
                        // = "1". A later tap on tab 0 reports "3".
                        if (selectedIndex > -1 && selectedIndex != lastReportedIndex) {
                            EventTracker.INSTANCE.trackWithDefineId(1,8,
                                    tabCode(selectedIndex));
                        }
                        lastReportedIndex = selectedIndex;
                        // Selected titles are solid black. Deselected ones use alpha E6, which is
                        // about 90% opaque.
                        titleView.setTextColor(Color.parseColor("#000000"));
                        dot.setVisibility(View.VISIBLE);
                        // Opening the Follow tab counts as seeing its updates: the badge is
                        // cleared and follow is sent for the current uid.
                        if (index == 0) {
                            badgeView.setBadgeCount(0);
                            getViewModel(MomentFollowViewModel.class).follow(LoginManager2.getInstance().getUid());
                        }
                        // Audio stops on every tab selection, whichever tab it is.
                        EffectManager.getInstance().stopPlayback();
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleView.setTextColor(Color.parseColor("#E6000000"));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // The dot fades with the swipe: it is hidden while leaving a tab and shown
                        // while entering one.
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        dot.setVisibility(View.VISIBLE);
                    }
                });
                leftTestPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        AnalyticsTracker.getInstance().trackClick("ROOM_TYPE_ID_" + index);
                        // Tapping the tab that is already shown does not change page. It calls
                        // onSelected(0) on that page's fragment instead, if the fragment
                        // implements IntCallback.
                        if (viewPager.getCurrentItem() == index) {

                            // The tag follows the "android:switcher:<viewId>:<id>" form
                            // FragmentPagerAdapter gives its fragments, where id is the position
                            // by default.
                            Fragment f = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);

                            if (f != null && f instanceof IntCallback) {
                                ((IntCallback) f).onSelected(0);
                            }

                        } else {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(leftTestPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every tab gets the same weight.
                return 5.0f;
            }
        };


        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The Latest tab is the starting page.
        viewPager.setCurrentItem(1);
    }

    private String tabCode(int selectedTab) {
        // Maps tab 0 to the tracking code "3". Other tabs use their own index, so tab 1 gives "1".
        return selectedTab == 0 ? "3" : String.valueOf(selectedTab);
    }

    /**
     * Reports the current tab again, but only once onSelected has already reported it, so nothing
     * is sent before the first selection.
     */
    public void reportSelectedTab() {
        if (selectedIndex > -1 && selectedIndex == lastReportedIndex) {
            EventTracker.INSTANCE.trackWithDefineId(1,8, tabCode(selectedIndex));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 1 hands the returned data to HyTopicChoseActivity.parseIntet.
        // Request 2 is the publish activity started above, and its result 1 switches to the Latest
        // tab.
        if (requestCode == 1 && resultCode == 1) {
            HyTopicChoseActivity.parseIntet(data);
        } else if (requestCode == 2 && resultCode == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * getItem builds a new fragment on every call. Positions other than 0 and 1 return null, and
     * getCount keeps the pager within 0 and 1.
     */
    private class TrendPagerAdapter extends FragmentPagerAdapter {
        public TrendPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new RecommendFragment();
                case 1:
                    return new RecommendMomentFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        getContext().getContentResolver().unregisterContentObserver(redDotObserver);
        // The callback that initPublishViews added last is removed here.
        if (null != publishListener)
            MomentPublisher.INSTANCE.removeCallback(publishListener);
    }

    @Override
    protected void onRefreshEvent() {

    }

    //----publish service----
    private View publishProgressView;
    private TextView publishProgressText;
    View publishLayout;
    private ImageView failRepublishButton;
    private ImageView publishFailCancelButton;
    private ImageView momentBgImg;

    /**
     * Filled from PrefsHelper when a publish fails. clearPublishDraft replaces it with an empty
     * type 2 draft.
     */
    private PublishDraft publishDraft;
    private ImageView publishProgressPlayImg;
    /**
     * Holds the one MomentPublisher callback this fragment keeps registered, so it can be removed
     * later.
     */
    private MomentPublisher.PublishCallback publishListener;

    private void initPublishViews(View view) {
        publishProgressView = view.findViewById(R.id.publish_progress);
        publishProgressPlayImg = (ImageView) view.findViewById(R.id.publish_progress_play_img);

        momentBgImg = view.findViewById(R.id.moment_bg_img);
        publishProgressText = view.findViewById(R.id.publish_progress_txt);
        failRepublishButton = view.findViewById(R.id.fail_republish);
        failRepublishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying needs a draft loaded by restorePublishDraft. Without one the tap does nothing.
                if (null != publishDraft)
                    getViewModel(PublishViewModel.class).publish(publishDraft.getTexts(),
                            MomentContentHelper2.INSTANCE.filterValidMedia(publishDraft.getMedia()),
                            MomentContentHelper2.INSTANCE.filterValidVoice(publishDraft.getVoice()),
                            publishDraft.getLocation(), publishDraft.getTopic());
            }
        });

        publishFailCancelButton = view.findViewById(R.id.publish_fail_cancel);
        publishFailCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPublishDraft();
            }
        });
        failRepublishButton.setVisibility(View.GONE);
        publishFailCancelButton.setVisibility(View.GONE);


        // A recreated view replaces the callback that the previous view added.
        if (null != publishListener)
            MomentPublisher.INSTANCE.removeCallback(publishListener);
        // Callbacks from the shared MomentPublisher. They update this fragment's publish panel.
        publishListener = new MomentPublisher.PublishCallback() {
            @Override
            public void onProgress(List<? extends LocalMedia> list, long progress, long total) {
                // updateCoverImage hides the panel, so it must run before the panel is shown on
                // the next line.
                updateCoverImage(list);
                publishProgressView.setVisibility(View.VISIBLE);
                // The long division gives a whole percent. For example, progress 3 of total 4
                // gives 300 / 4 = 75, shown as 75%. A total of zero would throw an
                // ArithmeticException.
                publishProgressText.setText("正在发布，请稍后..." + String.format("%d", 100 * progress / total) + "%");

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(msg);
                // The draft that PrefsHelper holds decides whether the retry and cancel buttons
                // appear.
                restorePublishDraft();
            }

            @Override
            public void onSuccess() {
                clearPublishDraft();
                ToastUtils.showToast("发布成功");
            }
        };
        MomentPublisher.INSTANCE.addCallback(publishListener);
    }

    private void restorePublishDraft() {
        // Reads the single PublishDraft stored under its class, or null if none is stored.
        publishDraft = PrefsHelper.getObject(PublishDraft.class);
        // Only a type 1 draft shows the failure panel. clearPublishDraft saves a type 2
        // draft, so after cancel or success the panel is not shown again.
        if (null != publishDraft && publishDraft.getType() == 1) {
            updateCoverImage(publishDraft.getMedia());
            updateProgress();
        }

    }

    /**
     * Hides the panel, then picks a cover. A null list leaves the cover unchanged. An empty list,
     * or one with no image or video, falls back to the user's icon.
     */
    private void updateCoverImage(List<? extends LocalMedia> list) {
        publishProgressView.setVisibility(View.GONE);
        if (null == list)
            return;
        if (list.size() == 0) {
            ImageUtil.loadWithGlideDefault(getActivity(), LoginManager2.getInstance().getIcon(),
                    momentBgImg);
            publishProgressPlayImg.setVisibility(View.GONE);
            return;
        }

        LocalMedia imageLocalMedia = null, videoLocalMedia = null;

        // The visibility check passes on every pass, because the panel was hidden above. So the
        // loop simply stops at the first image or video.
        for (int index = 0; index < list.size() && publishProgressView.getVisibility() != View.VISIBLE; index++) {
            LocalMedia localMedia = list.get(index);
            if (com.luck.picture.lib.config.PictureMimeType.isHasImage(localMedia.getMimeType())) {
                imageLocalMedia = localMedia;
                break;
            } else if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                videoLocalMedia = localMedia;
                break;
            }
        }
        if (null != videoLocalMedia) {
            ImageUtil.loadWithGlideDefault(getActivity(), videoLocalMedia.getAvailablePath(), momentBgImg);
            publishProgressPlayImg.setVisibility(View.VISIBLE);

        } else if (null != imageLocalMedia) {
            ImageUtil.loadWithGlideDefault(getActivity(), imageLocalMedia.getAvailablePath(), momentBgImg);
            publishProgressPlayImg.setVisibility(View.GONE);
        } else {
            ImageUtil.loadWithGlideDefault(getActivity(), LoginManager2.getInstance().getIcon(),
                    momentBgImg);
            publishProgressPlayImg.setVisibility(View.GONE);

        }
    }

    /**
     * Shows the failure state: the text "发布失败" (publish failed) with the retry and cancel buttons.
     * The panel stays up until clearPublishDraft hides it.
     */
    private void updateProgress()

    {
        publishProgressView.setVisibility(View.VISIBLE);
        publishProgressText.setText("发布失败");
        failRepublishButton.setVisibility(View.VISIBLE);
        publishFailCancelButton.setVisibility(View.VISIBLE);

    }

    private void clearPublishDraft() {
        // Hides the panel and both buttons before the draft is replaced, so a cancel or a success
        // leaves no failure state on screen.
        publishProgressView.setVisibility(View.GONE);
        failRepublishButton.setVisibility(View.GONE);
        publishFailCancelButton.setVisibility(View.GONE);
        // The saved draft is overwritten with an empty type 2 draft. A later restorePublishDraft then finds
        // nothing to restore, and a retry has no content.
        PrefsHelper.saveObject(publishDraft = new PublishDraft(2, null,
                null,
                null, null, null));
    }
}
