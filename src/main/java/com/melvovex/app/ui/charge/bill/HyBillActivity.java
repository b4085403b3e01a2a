/*
 * Hosts a two-page ViewPager with a MagicIndicator tab strip above it. Page 0 is BillListFragment
 * and page 1 is GiftBillFragment. onCreate sets the layout and then initViewPager, which attaches
 * the adapter, builds the indicator and finally selects currentPage. The indicator's titles come
 * from the titles list filled by refreshTitles, and tapping a title moves the pager to that
 * position.
 */
package com.melvovex.app.ui.charge.bill;

import android.content.Context;
import android.content.Intent;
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
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class HyBillActivity extends HyBaseActivity {
    /**
     * These page indexes are the positions BillPagerAdapter.getItem switches on.
     */
    public static final int PAGE_INDEX_Yellow = 0;
    public static final int PAGE_INDEX_Package = 1;
    public static final String PAGE_INDEX = "PAGE_INDEX";

    public static final void start(Context context) {
        context.startActivity(new Intent(context, HyBillActivity.class));
    }

    private ViewPager viewPager = null;
    private ArrayList<String> titles = new ArrayList<>();
    private CommonNavigatorAdapter titleAdapter;

    /**
     * Selected once when the pager is set up, and defaults to position 0.
     */
    private int currentPage = PAGE_INDEX_Yellow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_activity);
        initViewPager();
    }

    /**
     * The pager must be assigned before initIndicator, because the indicator is bound to it and
     * each title's click handler moves it.
     */
    private void initViewPager() {
        BillPagerAdapter billPagerAdapter = new BillPagerAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(billPagerAdapter);

        initIndicator();

        // Set after ViewPagerHelper.bind, so the indicator also sees the initial selection.
        viewPager.setCurrentItem(this.currentPage);
    }

    private void initIndicator() {
        // On this first call titleAdapter is still null, so refreshTitles only fills the list.
        this.refreshTitles();
        MagicIndicator indicator = findViewById(R.id.indicatorView);

        CommonNavigator navigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own widths instead of being stretched across the
        // strip.
        navigator.setAdjustMode(false);

        titleAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // An empty or null title list gives zero tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                LeftTestPagerTitleView leftTestPagerTitleView = new LeftTestPagerTitleView(context);
                leftTestPagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = leftTestPagerTitleView.findViewById(R.id.dot);
                final TextView titleText = leftTestPagerTitleView.findViewById(R.id.big_title);
                titleText.setText(titles.get(i));
                leftTestPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getColor(R.color.normal_text_color));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getColor(R.color.normal_text_color_99));

                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                leftTestPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is the position this title was built for, so a tap jumps straight to
                        // that page.
                        viewPager.setCurrentItem(i);
                    }

                });
                return leftTestPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn, so selection shows only
                // through the text color and the dot.
                return null;
            }
        };
        navigator.setAdapter(titleAdapter);


        indicator.setNavigator(navigator);
        // Called after setNavigator has attached the navigator to the indicator, and adds dividers
        // only between titles.
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Keeps the tab strip's selection in step with pager scrolls and page changes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private void refreshTitles() {
        // The adapter is notified before the list is rebuilt, and on the first call from
        // initIndicator this step is skipped.
        if (titleAdapter != null) {
            titleAdapter.notifyDataSetChanged();
        }
        titles.clear();
        // One title per pager page, in the same order as the page indexes.
        titles.add("钻石明细");
        titles.add("礼物明细");
    }

    /**
     * Creates the fragment for a page when getItem is asked for it, and FragmentPagerAdapter keeps
     * the created fragments in the fragment manager.
     */
    static class BillPagerAdapter extends FragmentPagerAdapter {

        public BillPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case PAGE_INDEX_Yellow:
                    return new BillListFragment();
                case PAGE_INDEX_Package:
                    return new GiftBillFragment();
            }

            // Positions other than 0 and 1 give null, and getCount of 2 keeps the pager within
            // those two.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * The tab strip draws its text from the titles list, not from these values.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 3";
            }
            return null;
        }
    }

}
