/*
 * Shows a two-page weekly-star ranking screen: a ViewPager with two ranking fragments, a
 * MagicIndicator title strip that switches pages, and a two-option TabEmuView that picks a style.
 * The chosen tab index and style are stored for each page in styleIds. Picking a new style saves
 * it for the current page and passes it to that page's fragment through IntCallback. Switching
 * pages brings back the tab and style saved for the new page. Scrolling in either fragment changes
 * the alpha of the top background view, and updateTipUrl sets the page that the detail icon opens.
 */
package com.melvovex.app.ui.charge.weekstar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.order.OrderTabStyleId;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.TabEmuView;
import com.melvovex.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderWeekStarActivity extends HyBaseActivity {

    private ViewPager viewPager = null;

    /**
     * Read from the "active_id" extra, defaulting to 0, and handed to the adapter, which passes it
     * to both fragments through setStyle.
     */
    private int activeId = 0;
    /**
     * Empty until updateTipUrl is called; the detail icon opens whatever value is stored when it
     * is clicked.
     */
    private String tipUrl = "";

    /**
     * One entry per pager position, looked up with viewPager.getCurrentItem(); every read and
     * write checks the current item against the list size, so a page with no entry is skipped.
     */
    private List<OrderTabStyleId> styleIds = new ArrayList<>();
    /**
     * Starts at 1, the id of the first tab entry built in onCreate.
     */
    private int style = 1;
    private TabEmuView tabView;

    /**
     * Carries the id as the "active_id" extra, which onCreate reads back.
     */
    public static final void start(Context context, int id) {
        Intent starter = new Intent(context, OrderWeekStarActivity.class);
        starter.putExtra("active_id", id);
        context.startActivity(starter);
    }

    private View statusBarView;
    private View topBgView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_zhou_activity);
        StatusBarUtil.setTranslucent(this);
        activeId = getIntent().getIntExtra("active_id", 0);

        statusBarView = findViewById(R.id.v_statusbar);
        topBgView = findViewById(R.id.top_bg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // reserve a fixed 25dp for the status bar
            int statusBarHeight = UiUtils.dp2px(this, 25.0);
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = statusBarHeight;
            statusBarView.setLayoutParams(params);

            // Pads the top background by the same height, so its content sits below the status bar
            // strip.
            topBgView.setPadding(0, statusBarHeight, 0, 0);

        }

        ImageView titleIcomImageView = (ImageView) findViewById(R.id.toolbar_icon);

        ImageView detalIcon = (ImageView) findViewById(R.id.detal);
        detalIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyWebViewActivity.start(OrderWeekStarActivity.this, tipUrl);
            }
        });

        tabView = (TabEmuView) findViewById(R.id.tabview);
        // The ids 1 and 0, not the list positions, become style values through onStyleSelected;
        // the first entry's id matches the initial style of 1.
        ArrayList<IDValue> stringList = new ArrayList<>();
        stringList.add(new IDValue(1, "日"));
        stringList.add(new IDValue(0, "总"));

        // Position 0 and position 1 each get their own entry, which onStyleSelected writes and the
        // title view's onSelected reads back.
        styleIds.add(new OrderTabStyleId(0, 0, 1));
        styleIds.add(new OrderTabStyleId(1, 0, 1));

        tabView.setTabs(stringList, new TabEmuView.OnTabSelectListener() {
            @Override
            public void onTabSelected(IDValue value, int id) {
                onStyleSelected(value.getId(), id);
            }
        });

        titleIcomImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter gets topBgView so that both fragments' scroll offsets can set its alpha.
        WeekStarPagerAdapter adapter = new WeekStarPagerAdapter(getSupportFragmentManager(), activeId, topBgView);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With only two pages, a limit of 2 keeps both fragments attached while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        // Runs after the pager has its adapter, so ViewPagerHelper binds the indicator to a
        // configured pager.
        initIndicator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so the activity consumes all menu selections, not just
        // home.
        return true;
    }

    public void updateTipUrl(String url) {
        this.tipUrl = url;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Selecting the style that is already active does nothing. style is assigned before
     * refreshCurrentFragment because that method reads getStyle(). For example, on page 1, picking
     * the tab with id 0 at index 1 calls onSelected(0) on the position-1 fragment and stores index
     * 1 and style 0 in styleIds[1].
     */
    private void onStyleSelected(int styleId, int index) {
        if (styleId != style) {
            style = styleId;
            refreshCurrentFragment();
            if (viewPager.getCurrentItem() < styleIds.size()) {
                styleIds.get(viewPager.getCurrentItem()).setStyleIndex(index);
                styleIds.get(viewPager.getCurrentItem()).setStyle(styleId);
            }
        }
    }

    private void refreshCurrentFragment() {
        int currentItem = viewPager.getCurrentItem();

        // The tag follows FragmentPagerAdapter's "android:switcher:<viewId>:<itemId>" naming, and
        // itemId equals the position because getItemId keeps the default.
        Fragment f = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + currentItem);
        // A fragment that is missing or does not implement IntCallback is skipped, so the new
        // style only affects pages that implement it.
        if ((f != null) && (f instanceof IntCallback)) {
            ((IntCallback) f).onSelected(getStyle());
        }
    }


    /**
     * Builds the charm fragment for position 0 and the contribution fragment for position 1. Its
     * styleId field holds the activity's activeId.
     */
    static class WeekStarPagerAdapter extends FragmentPagerAdapter {

        private int styleId = 0;
        private View alphaTarget;

        public WeekStarPagerAdapter(FragmentManager fm, int activeId, View alphaView) {
            super(fm);
            styleId = activeId;
            alphaTarget = alphaView;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Any other position returns null, which getCount returning 2 prevents.
            switch (position) {
                case 0: {
                    CharmWeekStarFragment charmFragment = new CharmWeekStarFragment();
                    charmFragment.setStyle(styleId);
                    charmFragment.setScrollListener(new WeekStarFragment.OnScrollOffsetListener() {
                        @Override
                        public void onScrollOffset(float offset) {
                            // The scroll offset is applied directly as the alpha of the shared top
                            // background view.
                            alphaTarget.setAlpha(offset);
                        }
                    });
                    fragment = charmFragment;
                }
                break;
                case 1: {
                    ContributionWeekStarFragment conFragment = new ContributionWeekStarFragment();
                    conFragment.setStyle(styleId);
                    conFragment.setScrollListener(new WeekStarFragment.OnScrollOffsetListener() {
                        @Override
                        public void onScrollOffset(float offset) {
                            alphaTarget.setAlpha(offset);
                        }
                    });
                    fragment = conFragment;
                }

                break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are drawn by the MagicIndicator navigator from the titles list, so the pager
            // itself supplies none.
            String title = "";

            return title;
        }

        @Override
        public long getItemId(int position) {
            // Must keep returning the position, because refreshCurrentFragment builds the fragment
            // tag from it.
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            // Must stay equal to the sizes of titles and styleIds, which are indexed by the same
            // positions.
            return 2;
        }
    }

    private CommonNavigatorAdapter navigatorAdapter;
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * On the call from initIndicator the navigator adapter does not exist yet, so only the titles are
     * filled. Title order must match pager positions 0 and 1.
     */
    private void refreshTitles() {
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }

        // Clears the list before adding, so repeated calls do not duplicate entries.
        titles.clear();
        titles.add("周星魅力榜");
        titles.add("周星贡献榜");
    }

    private void initIndicator() {

        refreshTitles();
        MagicIndicator mi = (MagicIndicator) findViewById(R.id.miBigTab);

        // 导航条
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context,
                                                final int index) {
                // Each title view is inflated from its own layout with a text view and a dot;
                // selection state is shown by the text color and the dot's visibility.
                LeftTestPagerTitleView pagerTitleView = new LeftTestPagerTitleView(context);
                pagerTitleView.setContentView(R.layout.zx_order_pager_normal_title_view);
                //获取dot标题  和 对应的下角小标识
                final ImageView dot = (ImageView) pagerTitleView.findViewById(R.id.dot);
                final TextView titleView = (TextView) pagerTitleView.findViewById(R.id.big_title);
                titleView.setText(titles.get(index));

                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {

                        titleView.setTextColor(Color.parseColor("#FF63E3AE"));
                        dot.setVisibility(View.VISIBLE);

                        // Reads the pager's current item and restores that page's tab selection
                        // and style field. The fragment is not called back here.
                        if (viewPager.getCurrentItem() < styleIds.size()) {
                            tabView.setSelect(styleIds.get(viewPager.getCurrentItem()).getStyleIndex());
                            style = styleIds.get(viewPager.getCurrentItem()).getStyle();
                        }
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        // Same RGB as the selected color but with a lower alpha byte, so
                        // unselected titles appear dimmed.
                        titleView.setTextColor(Color.parseColor("#6663E3AE"));
                        dot.setVisibility(View.GONE);

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                });
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager to that title's index, and
                        // ViewPagerHelper then updates the strip.
                        viewPager.setCurrentItem(index);
                    }
                });

                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        mi.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Forwards the pager's scroll and selection events to the indicator, which triggers the
        // title views' onSelected and onDeselected.
        ViewPagerHelper.bind(mi, viewPager);
    }

}
