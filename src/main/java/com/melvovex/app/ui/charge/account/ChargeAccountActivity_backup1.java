/*
 * Two-tab wallet screen built from a ViewPager of fragments and a MagicIndicator tab strip.
 * onCreate checks for a logged-in user, sets up the toolbar with a bill-details action, reads the
 * starting tab from the intent and then builds the pager. The titles list feeds the tab strip, and
 * its two entries match ChargePagerAdapter's fixed count of two. ViewPagerHelper links tab taps
 * and page swipes.
 */
package com.melvovex.app.ui.charge.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.ui.charge.bill.HyBillActivity;
import com.melvovex.app.ui.charge.gold.ChargeAccountFragment;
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

public class ChargeAccountActivity_backup1 extends HyBaseActivity {
    public static final String PAGE_INDEX = "PAGE_INDEX";
    public static final int PAGE_INDEX_DIAMOND = 0;
    public static final int PAGE_INDEX_COIN = 1;
    private ViewPager viewPager = null;
    private ArrayList<String> titles = new ArrayList<>();
    private int pageIndex = PAGE_INDEX_DIAMOND;
    private CommonNavigatorAdapter navigatorAdapter;


    public static final void start(Context context) {
        start(context, PAGE_INDEX_DIAMOND);
    }

    public static final void start(Context context, int targetIndex) {
        Intent intent = new Intent(context, ChargeAccountActivity.class);
        intent.putExtra(PAGE_INDEX, targetIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_account_activity_backup1);

        if (LoginManager.getInstance().getUserInfo() == null) {
            finish();
            return;
        }
        BToolBar toolBar = (BToolBar) findViewById(R.id.toolbar);
        toolBar.setTitle("My Wallet");
        // The toolbar's menu text opens the bill screen.
        toolBar.setMenuTextAction("Wallet details", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyBillActivity.start(getActivity());
            }
        });
        // readPageIndex must run before initViewPager, because initViewPager selects the pageIndex read
        // from the intent.
        readPageIndex();
        initViewPager();
    }

    private void readPageIndex() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to the diamond page, index 0.
            pageIndex = intent.getIntExtra(PAGE_INDEX, PAGE_INDEX_DIAMOND);
        }
    }

    private void initViewPager() {
        ChargePagerAdapter pagerAdapter = new ChargePagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.mViewPager);
        viewPager.setAdapter(pagerAdapter);
        // The indicator is bound after the adapter is set and before setCurrentItem, so the chosen
        // start page is reflected in the tab strip.
        setupIndicator();
        viewPager.setCurrentItem(pageIndex);
    }

    private void setupIndicator() {
        // Titles must be filled before the navigator adapter asks for its count.
        refreshTitles();

        MagicIndicator mTabSwitchLayout = (MagicIndicator) findViewById(R.id.tabSwitchLayout);
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // Non-adjust mode lets the title views keep their own widths instead of splitting the
        // strip evenly.
        mCommonNavigator.setAdjustMode(false);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the titles list, which holds two entries after
                // refreshTitles.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                LeftTestPagerTitleView simplePagerTitleView = new LeftTestPagerTitleView(context);
                // Each tab inflates its own layout, and the dot and title are captured so the
                // listener below can restyle this tab.
                simplePagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);
                ImageView dot = simplePagerTitleView.findViewById(R.id.dot);
                TextView bigTitle = simplePagerTitleView.findViewById(R.id.big_title);
                bigTitle.setText(titles.get(index));
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected tab gets the #ACACAC title color and a visible dot; a
                        // deselected one gets #606060, and its dot is removed from the layout.
                        bigTitle.setTextColor(Color.parseColor("#ACACAC"));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitle.setTextColor(Color.parseColor("#606060"));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {

                    }
                });

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager; the helper binding then updates the
                        // selected tab.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn under the tabs.
                return null;
            }
        };
        mCommonNavigator.setAdapter(navigatorAdapter);
        mTabSwitchLayout.setNavigator(mCommonNavigator);
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        // Dividers appear only between tabs, not before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ViewPagerHelper.bind(mTabSwitchLayout, viewPager);
    }

    /**
     * The notify runs before the list is refilled; on the first call from setupIndicator
     * navigatorAdapter is still null, so only the list is filled.
     */
    private void refreshTitles() {
        if (navigatorAdapter != null){
            navigatorAdapter.notifyDataSetChanged();
        }
        titles.clear();
        titles.add("钻石");
        titles.add("金币");
    }

    /**
     * Position 0 is the coin-account fragment and position 1 the charge-account fragment; getItem
     * builds a new instance on each call, and FragmentPagerAdapter calls it only for pages it has
     * not yet added.
     */
    static class ChargePagerAdapter extends FragmentPagerAdapter {

        public ChargePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new CoinAccountFragment();
                case 1:
                    return new ChargeAccountFragment();
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two tab titles.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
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
