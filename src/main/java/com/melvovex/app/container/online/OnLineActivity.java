/*
 * Shows one online event: a background image, a countdown to its end, and a two-page ranking pager
 * whose pages are filtered by a gift chosen from a popup menu. The event arrives through the
 * launch intent. onCreate builds the views, the toolbar, and the pager and menu in that order,
 * then selects the first gift after a short delay. Each gift choice and each pull-to-refresh
 * pushes the chosen gift id (0 for none) to every created ranking page, found by its pager tag.
 * Collapsing the app bar fades the toolbar and shifts the pages' order layouts. Together with
 * pager dragging, it also decides whether pull-to-refresh is enabled.
 */
package com.melvovex.app.container.online;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OnLineActivity extends HyBaseActivity implements OnRefreshListener {

    private ViewPager viewPager = null;
    private BToolBar toolBar = null;
    private OnLineInfo info;
    /**
     * Countdown tick: each message, whatever its what value, re-runs updateCountdown. That method
     * queues the next message only while less than an hour is left.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateCountdown();
        }
    };
    /**
     * Gift the ranking pages are filtered by. Null means no filter and is sent to the pages as id
     * 0. selectGift compares it by reference.
     */
    private GiftInfo selectedGift = null;
    /**
     * Tab labels for the indicator; there are two, one for each RankPagerAdapter page.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private CommonNavigatorAdapter navigatorAdapter;
    private SmartRefreshLayout refreshLayout = null;

    /**
     * Passes the event under the "extra" key, which onCreate reads back.
     */
    public static void start(Context context, OnLineInfo info) {
        Intent intent = new Intent(context, OnLineActivity.class);
        intent.putExtra("extra", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_line_activity);
        info = getIntent().getParcelableExtra("extra");
        // Without the event nothing below can run, so the screen closes before any view is
        // touched.
        if (info == null) {
            finish();
            return;
        }
        // Order matters: initViewPagerAndIndicator ends by calling initGiftMenu, which assigns
        // giftMenuText, and the delayed selectGift below writes to that view.
        initViews();
        initToolBar();
        initViewPagerAndIndicator();
        // First countdown paint. When less than an hour is left, this also starts the one-second
        // tick.
        updateCountdown();
        // After 200 ms the first gift becomes the filter. With no gifts, selectGift(null) matches
        // the initial null selection and returns without setting the label or touching the pages.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<GiftInfo> giftInfoArrayList = info.getGiftInfoList();
                if (!giftInfoArrayList.isEmpty()) {
                    selectGift(giftInfoArrayList.get(0));
                } else {
                    selectGift(null);
                }

            }
        }, 200);
    }

    private BImageView backgroundImage;
    private TextView timeKeyText, timeValueText;

    private void initViews() {
        backgroundImage = findViewById(R.id.background);
        timeKeyText = findViewById(R.id.online_time_key);
        timeValueText = findViewById(R.id.online_time_value);
        backgroundImage.setAspectRatio(info.getAspectRatio());
        ImageUtil.loadWithColorPlaceholder(this, info.getBackground(), backgroundImage);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The activity itself handles pull-to-refresh; see onRefresh.
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Last app bar offset: 0 when fully expanded, negative as the bar collapses.
     * updateRefreshEnabled reads it.
     */
    private int verticalOffset = 0;

    private void initToolBar() {
        toolBar = (BToolBar) findViewById(R.id.toolbar);
        toolBar.setTitle(this.info.getName());
        final View coordinatorLayout = findViewById(R.id.coordinator_layout);
        int toolBarSize = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        // On KitKat and later, the toolbar is made 25 dp taller and padded by the same amount at
        // the top, which keeps its content height at toolBar_size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = UiUtils.dp2px(this, 25.0);
            toolBar.getLayoutParams().height = toolBarSize + statusBarHeight;
            toolBar.setPadding(0, statusBarHeight, 0, 0);
        }
        final AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        final View parallaxView = findViewById(R.id.parallax);
        toolBar.setTransparentTheme(new BToolBar.ToolBarTheme(UiUtils.getThemeColorAttr(this, R.attr.default_black)));
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                OnLineActivity.this.verticalOffset = verticalOffset;
                // Usually negative, because the toolbar is shorter than the parallax view.
                // Example: a 100 px toolbar and a 300 px parallax view give -200. An offset of
                // -100 then sets progress to 1 - (-100 / -200) = 0.5, and full collapse at -200
                // gives 0.
                final int parallaxHeight = toolBar.getHeight() - parallaxView.getHeight();
                // Skips the division when both heights match, for instance when both are still 0.
                if (parallaxHeight != 0) {
                    toolBar.setTransparentThemeProgress(1 - verticalOffset * 1.0f / parallaxHeight);
                    // Pages receive the height gap between the coordinator and the app bar plus
                    // the collapsed distance. Example: 1500 - 600 with an offset of -200 gives
                    // 1100.
                    int baseOffset = coordinatorLayout.getHeight() - appBarLayout.getHeight();
                    updateFragmentsOffset(baseOffset - verticalOffset);
                }
                // Runs even when parallaxHeight is 0, so the refresh switch still follows the
                // offset.
                updateRefreshEnabled();
            }
        });
    }

    private TextView giftMenuText;

    /**
     * Hides the menu row when the event has no gifts. Otherwise each click builds a fresh popup
     * with one row per gift, plus a final row that clears the filter.
     */
    private void initGiftMenu() {
        final ArrayList<GiftInfo> giftInfos = info.getGiftInfoList();
        final View giftMenuLayout = findViewById(R.id.gift_menu_layout);
        final View giftMenuArrow = findViewById(R.id.gift_menu_layout_arrow);
        giftMenuText = findViewById(R.id.gift_menu_layout_text);
        giftMenuLayout.setVisibility(giftInfos.isEmpty() ? View.GONE : View.VISIBLE);
        if (!giftInfos.isEmpty()) {
            giftMenuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final me.kareluo.ui.PopupMenuView menu = new me.kareluo.ui.PopupMenuView(OnLineActivity.this);
                    final LinearLayout containerLayout = new LinearLayout(OnLineActivity.this);
                    containerLayout.setBackgroundColor(UiUtils.getThemeColorAttr(OnLineActivity.this, R.attr.default_black));
                    containerLayout.setOrientation(LinearLayout.VERTICAL);
                    for (final GiftInfo info : giftInfos) {
                        // inflate with a root attaches the row and returns the root, so the new
                        // row is read back as the container's last child.
                        LayoutInflater.from(OnLineActivity.this).inflate(R.layout.online_gift_order_menu_item, containerLayout);
                        TextView childView = (TextView) containerLayout.getChildAt(containerLayout.getChildCount() - 1);
                        childView.setText(info.getName());
                        childView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectGift(info);
                                menu.dismiss();
                            }
                        });

                    }
                    // Trailing row that selects null, meaning no gift filter, labelled with the
                    // same text selectGift shows for null.
                    LayoutInflater.from(OnLineActivity.this).inflate(R.layout.online_gift_order_menu_item, containerLayout);
                    TextView childView = (TextView) containerLayout.getChildAt(containerLayout.getChildCount() - 1);
                    childView.setText("全部");
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectGift(null);
                            menu.dismiss();
                        }
                    });
                    menu.setContentView(containerLayout);
                    menu.setSites(3);
                    // Dismissing undoes the open state: the arrow turns back to 90° and the row
                    // background is cleared.
                    menu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (giftMenuArrow != null)
                                giftMenuArrow.setRotation(90.0f);
                            giftMenuLayout.setBackgroundColor(Color.TRANSPARENT);
                        }
                    });
                    // Open state: the arrow is turned to 270° and the row is highlighted while the
                    // popup shows.
                    giftMenuArrow.setRotation(270.0f);
                    menu.show(giftMenuLayout);
                    giftMenuLayout.setBackgroundColor(UiUtils.getThemeColorAttr(v.getContext(), R.attr.default_black));
                }
            });
        }
    }

    /**
     * A repeat of the same object is ignored, so picking the current gift again neither re-sends
     * it nor resets the label. Otherwise the label is updated (fixed text for null) and the filter
     * is pushed to the pages.
     */
    private void selectGift(GiftInfo gift) {
        if (gift == this.selectedGift) {
            return;
        }
        this.selectedGift = gift;
        if (gift == null) {
            giftMenuText.setText("全部");
        } else {
            giftMenuText.setText(gift.getName());
        }
        refreshGiftFragments();
    }

    /**
     * Finds each page by the tag FragmentPagerAdapter gives it, "android:switcher:" + pager id +
     * ":" + item id, where the item id is the position here. Pages not created yet are skipped.
     * Pages implementing IntCallback get the gift id, or 0 when no gift is chosen.
     */
    private void refreshGiftFragments() {
        int fragmentCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < fragmentCount; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
            if (fragment == null)
                continue;
            if (fragment instanceof IntCallback) {
                // Before each push, rank pages get a new empty load-state listener that replaces
                // any earlier one.
                if (fragment instanceof OnLineRankFragment)
                    ((OnLineRankFragment) fragment).setLoadStateListener(new OnLineRankFragment.OnLoadStateListener() {
                        @Override
                        public void onLoadStateChanged(boolean canLoadMore) {
                        }
                    });
                ((IntCallback) fragment).onSelected(this.selectedGift == null ? 0 : this.selectedGift.getId());
            }
        }
    }

    /**
     * Same tag lookup as refreshGiftFragments; only OnLineRankFragment pages take the offset.
     */
    private void updateFragmentsOffset(int offset) {
        int fragmentCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < fragmentCount; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
            if (fragment == null)
                continue;
            if (fragment instanceof OnLineRankFragment) {
                ((OnLineRankFragment) fragment).setOrderLayoutOffset(offset);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick, and every tick uses what 0, so no countdown update is queued past
        // destruction.
        timerHandler.removeMessages(0);
    }

    /**
     * Picks one of three states from info: not started, stopped, or running. When running, the
     * remaining time is getStopTime() minus the device clock.
     */
    private void updateCountdown() {
        if (!info.isStart()) {
            timeKeyText.setVisibility(View.GONE);
            timeValueText.setText("活动即将开启");
        } else if (info.isStop()) {
            timeKeyText.setVisibility(View.GONE);
            timeValueText.setText("活动已结束");
        } else {
            timeKeyText.setVisibility(View.VISIBLE);
            timeKeyText.setText("剩余时间：");
            long time = System.currentTimeMillis();
            final long countDown = info.getStopTime() - time;
            // Splits the remaining milliseconds into whole days, hours, minutes and seconds.
            // Example: 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds, and the day
            // branch shows only the days and hours.
            final long day = countDown / (1000 * 60 * 60 * 24);
            final long hour = countDown % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            final long minutes = countDown % (1000 * 60 * 60) / (1000 * 60);
            final long seconds = countDown % (1000 * 60) / 1000;
            final StringBuilder builder = new StringBuilder();
            // Only the two largest units are shown, and a one-second tick is queued only below an
            // hour. Removing before sending keeps at most one tick pending.
            if (day > 0) {
                builder.append(day + "天");
                builder.append(hour + "小时");
            } else if (hour > 0) {
                builder.append(hour + "小时");
                builder.append(minutes + "分钟");
            } else {
                if (minutes > 0) {
                    builder.append(minutes + "分钟");
                    builder.append(seconds + "秒");
                    timerHandler.removeMessages(0);
                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    builder.append(seconds + "秒");
                    timerHandler.removeMessages(0);
                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
            timeValueText.setText(builder.toString());
        }
    }

    /**
     * On the first call navigatorAdapter is still null, so nothing is notified. The two labels
     * match RankPagerAdapter positions 0 and 1.
     */
    private void initTitles() {
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }
        titles.clear();
        titles.add("人气榜");
        titles.add("贡献榜");
    }

    private void initViewPagerAndIndicator() {
        final RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager(), info);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        initTitles();

        MagicIndicator mi = (MagicIndicator) findViewById(R.id.magic_indicator);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        // Kept in a field so initTitles can notify it later.
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            ;

            // No indicator is drawn under the tabs; the title views mark selection themselves.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                LeftTestPagerTitleView commonPagerTitleView = new LeftTestPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = (ImageView) commonPagerTitleView.findViewById(R.id.dot);
                final TextView bigTitle = (TextView) commonPagerTitleView.findViewById(R.id.big_title);
                bigTitle.setText(titles.get(index));
                // A selected tab gets lighter text and a visible dot; a deselected tab gets darker
                // text and a hidden dot.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        bigTitle.setTextColor(Color.parseColor("#ACACAC"));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitle.setTextColor(Color.parseColor("#606060"));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab already shown re-sends the current gift id to that page
                        // only; tapping another tab switches pages.
                        if (viewPager.getCurrentItem() == index) {
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
                            if (fragment != null && fragment instanceof IntCallback)
                                ((IntCallback) fragment).onSelected(OnLineActivity.this.selectedGift == null ? 0 : OnLineActivity.this.selectedGift.getId());
                        } else {
                            viewPager.setCurrentItem(index);
                        }
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }
        });
        mi.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ViewPagerHelper.bind(mi, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh stays off while a page is dragged or settling.
                scrollState = state;
                updateRefreshEnabled();
            }
        });
        // Runs after the pager has its adapter, because gift choices made from the menu walk the
        // pager's pages.
        initGiftMenu();
    }

    @Override
    public boolean isStatusBarLight() {
        return true;
    }

    /**
     * Fixed two-page adapter. Each page is an OnLineRankFragment built from the same event with a
     * type code and a label.
     */
    static class RankPagerAdapter extends FragmentPagerAdapter {

        private OnLineInfo info = null;

        public RankPagerAdapter(FragmentManager fm, OnLineInfo info) {
            super(fm);
            this.info = info;
        }

        /**
         * Keeps the default id, which is the position, so the "android:switcher" tag lookups above
         * find the pages.
         */
        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        /**
         * Titles come from the indicator's own label list, not from here.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Position 0 passes code 2 and position 1 passes code 1. The default case is not
         * requested, because getCount is 2.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return OnLineRankFragment.newInstance(this.info, 2, "人气值");
                case 1:
                    return OnLineRankFragment.newInstance(this.info, 1, "贡献值");
                default:
                    return null;

            }
        }
    }


    /**
     * Pager scroll state reported by onPageScrollStateChanged; starts idle.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    /**
     * Refresh is allowed only when the app bar is fully expanded and the pager is idle, so an
     * offset of -1 or a drag in progress disables it. The isEnabled checks skip calls that would
     * not change anything.
     */
    private void updateRefreshEnabled() {
        if (verticalOffset >= 0 && scrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (!refreshLayout.isEnabled())
                refreshLayout.setEnabled(true);
        } else {
            if (refreshLayout.isEnabled())
                refreshLayout.setEnabled(false);
        }
    }

    /**
     * The refresh animation ends after 200 ms, and the current gift id is re-sent to every created
     * page; no data is fetched here.
     */
    @Override
    public void onRefresh(RefreshLayout loader) {
        refreshLayout.finishRefresh(200);
        refreshGiftFragments();
    }
}
