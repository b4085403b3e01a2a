/*
 * Shows a star's guard ranking: a header with the star's profile, a pager of ranking fragments
 * under a tab strip and, when the star is the logged-in user, a bottom bar with their fan stamp
 * and fan count. start puts the star id in a nested bundle and the rank switch in a plain extra.
 * onCreate reads both, then asks two view models for user info and star info, and their observers
 * fill the header and the bottom bar. fansRankSwitch chooses between a single fan-ordered page and
 * four pages, and both initTitles and the adapter read it. Pull-to-refresh reloads the user and
 * calls onSelected(0) on each existing page fragment, and onProgressChanged closes the spinner.
 */
package com.melvovex.app.container.room.star.order.guard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.room.star.StampView;
import com.melvovex.app.container.room.star.UpdateStampActivity;
import com.melvovex.app.container.room.star.order.fans.AllFansOrderActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.event.StarStampEvent;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.room.star.HyStarInfo;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.proto.RetStarInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class GuardOrderActivity extends HyBaseActivity2 implements View.OnClickListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    /**
     * Order type passed to GuardOrderFragment for the fan-ordered page. getItem uses it for the
     * only page when fansRankSwitch is true and for the fourth page otherwise; the other pages get
     * 1, 2 and 3.
     */
    public static final int FRAGMENT_ORDER_BY_FANS = 4;

    /**
     * The star id goes inside a nested bundle under "guard_order_info", while the switch is a
     * top-level boolean extra. onCreate finishes at once when that bundle is missing, so callers
     * must use this method or build the same intent layout.
     */
    public static void start(Context context, long starId, boolean fansRankSwitch) {
        Intent intent = new Intent(context, GuardOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("hey_star_id", starId);
        intent.putExtra("guard_order_info", bundle);
        intent.putExtra("FansRankSwitch", fansRankSwitch);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // These two classes are the ones onCreate and refreshUserAndFragments fetch through
        // getViewModel.
        return new Class[]{
                UserInfoViewModel.class,
                StarInfoViewModel.class
        };
    }


    private ImageView userIconView;
    private ImageView topIconView;
    private ImageView levelIconView;
    private TextView nameView;
    private TextView signView;

    private long starId;
    /**
     * True when the shown star is the logged-in user. It decides whether star info is loaded,
     * whether the bottom bar shows and which toolbar title is used, and it is passed to every page
     * fragment.
     */
    private boolean isOwnStar;
    /**
     * Read from the intent before initTitles runs; it selects a single fan page or four pages.
     */
    boolean fansRankSwitch;
    private SmartRefreshLayout refreshLayout;
    private BToolBar toolBar;

    private ConstraintLayout bottomLayout;
    private StampView stampView;
    private TextView fansNumView;
    private LinearLayout stampForwardView;
    private LinearLayout allFansForwardView;
    /**
     * Set only by the star info observer, so it stays null for another user's star and until the
     * first load returns; onClick checks it before use.
     */
    private StarStampInfo stampInfo;

    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Page count the pager adapter reports; initTitles overwrites it with 1 or 4 to match the
     * title list.
     */
    private int pageCount = 4;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daemon_order);
        toolBar = findViewById(R.id.tool_bar);
        toolBar.setMenuAction(R.mipmap.answer_introduce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(GuardOrderActivity.this,"粉丝徽章", NetworkClient.getFanSupportUrl());
            }
        });
        bottomLayout = findViewById(R.id.bottom_layout_heystar);
        stampView = findViewById(R.id.fans_stamp);
        fansNumView = findViewById(R.id.fans_num);
        stampForwardView = findViewById(R.id.stamp_forward);
        allFansForwardView = findViewById(R.id.all_fans_forward);
        // Both rows route to this activity's onClick, which switches on the view id.
        stampForwardView.setOnClickListener(this);
        allFansForwardView.setOnClickListener(this);

        Bundle bundle = getIntent().getBundleExtra("guard_order_info");
        // The views above are already bound, but nothing has been requested yet, so finishing here
        // skips every load and the pager setup.
        if (bundle == null) {
            finish();
            return;
        }
        fansRankSwitch = getIntent().getBooleanExtra("FansRankSwitch", false);
        starId = bundle.getLong("hey_star_id");
        // The star id is compared directly with the logged-in uid, so owning the star means the
        // two ids are equal.
        isOwnStar = starId == LoginManager2.getInstance().getUid();
        if (isOwnStar) {
            // Only the owner gets star info and the stamp bar. For anyone else the bottom layout
            // is hidden and no star info observer is attached.
            getViewModel(StarInfoViewModel.class).loadStarInfo(starId);
            getViewModel(StarInfoViewModel.class).getStarInfo().observe(this, new BaseViewModel.ResultObserver<RetStarInfo>() {
                @Override
                public void onSuccess(RetStarInfo retStarInfo) {
                    // A response without Info leaves the bottom layout and stampInfo as they were.
                    if (null != retStarInfo.Info) {
                        bottomLayout.setVisibility(View.VISIBLE);
                        HyStarInfo starInfo = ModelConverter.toHyStarInfo(retStarInfo.Info);
                        stampInfo = starInfo.getStarStampInfo();
                        // The level of the converted stamp is forced to 1 before it is drawn, and
                        // this same object is later handed to UpdateStampActivity from onClick.
                        stampInfo.setLevel(1);
                        stampView.setStamp(stampInfo);
                        // The fan count is shown through CommonUtils.formatCount rather than as a
                        // raw number.
                        fansNumView.setText(CommonUtils.formatCount(starInfo.getFansCount()));
                    }
                }
            });
        }else {
            bottomLayout.setVisibility(View.GONE);
        }

        userIconView = findViewById(R.id.user_icon);
        topIconView = findViewById(R.id.user_top_icon);
        levelIconView = findViewById(R.id.level_icon);
        nameView = findViewById(R.id.user_name_layout).findViewById(R.id.user_name);
        signView = findViewById(R.id.user_sign);
        refreshLayout = findViewById(R.id.order_refresh_layout);
        refreshLayout.setFooterHeight(5.0f);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));

        refreshLayout.setOnRefreshListener(this);
        // The header loads the star's user record, not the logged-in user's. Pull-to-refresh calls
        // loadUser again, and this same observer fills the header again.
        getViewModel(UserInfoViewModel.class).loadUser(starId);
        getViewModel(UserInfoViewModel.class).getResult().observe(this,
                new BaseViewModel.ResultObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (isOwnStar) {
                            toolBar.setTitle("我的守护榜");
                        } else {
                            toolBar.setTitle(userInfo.getName() + "的守护榜");
                        }
                        ImageUtil.loadWithErrorLog(GuardOrderActivity.this,
                                userInfo.getIcon(), userIconView);
                        // The level badge is hidden when the level has an empty name; otherwise
                        // its icon is loaded and shown.
                        if (TextUtils.isEmpty(userInfo.getLevel().getName())) {
                            levelIconView.setVisibility(View.GONE);
                        } else {
                            levelIconView.setVisibility(View.VISIBLE);
                            ImageUtil.loadWithGlideDefault(GuardOrderActivity.this,
                                    userInfo.getLevel().getIcon(), levelIconView);
                        }
                        topIconView.setImageResource(R.mipmap.heystar_golden);
                        nameView.setText(userInfo.getName());
                        // An empty signature falls back to the sign_empty string resource.
                        if (TextUtils.isEmpty(userInfo.getSign())) {
                            signView.setText(R.string.sign_empty);
                        } else {
                            signView.setText(userInfo.getSign());
                        }
                    }
                });
        // Reload the star info whenever the stamp changes
        addSubscription(RxBus.getInstance().toObservable(StarStampEvent.class)
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object event) throws Exception {
                        onStampEvent((StarStampEvent) event);
                    }

                    public void onStampEvent(StarStampEvent event) throws Exception {
                        // The reloaded info reaches the screen only through the observer attached
                        // in the own-star branch above.
                        getViewModel(StarInfoViewModel.class).loadStarInfo(starId);
                    }
                }));
        // initTitles must run before the adapter is built, because getCount returns pageCount, which
        // initTitles sets. With fansRankSwitch true and the default of 4 pages, getItem would return
        // null for positions 1 to 3.
        initTitles();
        viewPager = findViewById(R.id.order_view_pager);
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // There are at most four pages, so a limit of 3 keeps every page's fragment alive. This
        // lets refreshFragments find all of them by tag.
        viewPager.setOffscreenPageLimit(3);
        // updateProgress binds the indicator to viewPager, so it must run after the pager and its
        // adapter are set.
        updateProgress();
    }

    private void initTitles() {
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }
        // The list is rebuilt from empty, so repeated calls don't append duplicate titles.
        titles.clear();
        if (fansRankSwitch) {
            titles.add(getResources().getString(R.string.order_by_fans));
            // The title count and pageCount change together, because the tab strip counts titles
            // while the pager counts pageCount.
            pageCount = 1;
        } else {
            titles.add(getResources().getString(R.string.order_by_day));
            titles.add(getResources().getString(R.string.order_by_week));
            titles.add(getResources().getString(R.string.order_by_total));
            titles.add(getResources().getString(R.string.order_by_fans));
            pageCount = 4;
        }
    }

    /**
     * Builds the tab strip with one title view per entry in titles, each wrapped in a badge view
     * and with no indicator line. It is then bound to viewPager so that swiping and tab taps stay
     * in step.
     */
    private void updateProgress() {
        MagicIndicator indicator = findViewById(R.id.indicator);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                final BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
                final LeftTestPagerTitleView titleView = new LeftTestPagerTitleView(context);
                titleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = titleView.findViewById(R.id.dot);
                final TextView bigTitle = titleView.findViewById(R.id.big_title);

                // index is the position in titles, which matches the pager position because both
                // follow the same order.
                bigTitle.setText(titles.get(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab gets the normal text colour and shows its dot, and
                        // onDeselected reverses both. The two scroll-progress callbacks below do
                        // nothing, so the look changes only on selection.
                        bigTitle.setTextColor(getColor(R.color.normal_text_color));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitle.setTextColor(getColor(R.color.content_text_color));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager to that page and clears any badge set on
                        // it.
                        viewPager.setCurrentItem(index);
                        badgeView.setBadgeView(null);// 取消提示
                    }
                });
                badgeView.setInnerPagerTitleView(titleView);
                return badgeView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs.
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every title gets the same weight, so tabs share space equally whenever the
                // navigator uses weights.
                return 5f;
            }
        });
        indicator.setNavigator(navigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The spinner is not closed here; onProgressChanged closes it.
        refreshUserAndFragments();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stamp_forward:
                // stampInfo is null until star info has loaded for the own star, so a tap does
                // nothing before that.
                if (stampInfo != null) {
                    UpdateStampActivity.start(getActivity(), stampInfo);
                }
                break;
            case R.id.all_fans_forward:
                // starId is 0 when the bundle had no id, since getLong then returns 0, so the fans
                // list opens only for a non-zero id.
                if (starId != 0) {
                    AllFansOrderActivity.start(getActivity(), starId);
                }
                break;
        }
    }

    private void refreshUserAndFragments() {
        getViewModel(UserInfoViewModel.class).loadUser(starId);
        // Star info is not reloaded here, only the user header and the pages.
        refreshFragments();
    }

    private void refreshFragments() {
        // viewPager stays null when onCreate finished early for a missing bundle.
        if (viewPager == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // count equals pageCount, which is 1 or 4.
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Tag under which the pager adapter stores each page's fragment
            String name = "android:switcher:" + R.id.order_view_pager + ":" + i;
            // A page that has not been created yet has no fragment under its tag and is skipped.
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                // Each found fragment that implements IntCallback is called with onSelected(0);
                // other fragments are left untouched.
                if (fragment instanceof IntCallback) {
                    ((IntCallback) fragment).onSelected(0);
                }
            }
        }
    }

    @Override
    protected void onProgressChanged(int tag, int progress) {
        super.onProgressChanged(tag, progress);
        // Only progress reports with tag 12 are handled here. Once progress drops to 0 or below,
        // the pull-to-refresh header is closed after a 200 ms delay.
        if (tag == 12) {
            if (progress <= 0) {
                refreshLayout.finishRefresh(200);
            }
        }
    }

    /**
     * FragmentPagerAdapter stores each fragment in the FragmentManager under a tag built from the
     * pager id and getItemId. refreshFragments rebuilds that tag to reach the fragments.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public long getItemId(int position) {
            // This keeps the default id, which is the position, so the tag in refreshFragments can
            // use the loop index.
            return super.getItemId(position);
        }

        @Override
        public Fragment getItem(int position) {
            // A position with no matching case returns null; getCount keeps the pager within the
            // handled range.
            Fragment fragment = null;
            if (fansRankSwitch) {
                switch (position) {
                    case 0:
                        fragment = GuardOrderFragment.newInstance(FRAGMENT_ORDER_BY_FANS, isOwnStar, starId);
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        // The first three pages get order types 1, 2 and 3, and only the fan page
                        // uses the named constant.
                        fragment = GuardOrderFragment.newInstance(1, isOwnStar, starId);
                        break;
                    case 1:
                        fragment = GuardOrderFragment.newInstance(2, isOwnStar, starId);
                        break;
                    case 2:
                        fragment = GuardOrderFragment.newInstance(3, isOwnStar, starId);
                        break;
                    case 3:
                        fragment = GuardOrderFragment.newInstance(FRAGMENT_ORDER_BY_FANS, isOwnStar, starId);
                        break;
                }
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // This is the default title. The visible tab names come from titles through the
            // navigator instead.
            return super.getPageTitle(position);
        }
    }
}
