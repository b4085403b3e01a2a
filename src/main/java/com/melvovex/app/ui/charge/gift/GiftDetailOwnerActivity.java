/*
 * Two-page screen for the owner's own gift history: a ViewPager with a received list and a sent
 * list, and a MagicIndicator tab strip above it. OwnerPagerAdapter supplies the fragments by
 * position, and the titles list supplies the tab labels in the same order, received then sent.
 * initIndicator builds the tab views; ViewPagerHelper.bind makes the strip follow paging, and tab
 * clicks move the pager. onOptionsItemSelected closes the screen from the up button.
 */
package com.melvovex.app.ui.charge.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class GiftDetailOwnerActivity extends HyBaseActivity {
    public static final void start(Context context){
        Intent intent = new Intent(context, GiftDetailOwnerActivity.class);
        context.startActivity(intent);
    }

    private ViewPager viewPager = null;
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;
    /**
     * Tab labels; their order must match the OwnerPagerAdapter positions.
     */
    private ArrayList<String> titles = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_detail_owner_activity);

        OwnerPagerAdapter pagerAdapter = new OwnerPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);

        initIndicator();
    }

    /**
     * Notifies the navigator adapter first and only then rebuilds the list. On the first call,
     * from initIndicator, the adapter is still null, so this only fills titles before the
     * navigator reads them.
     */
    private void refreshTitles(){
        if(navigatorAdapter != null) navigatorAdapter.notifyDataSetChanged();
        titles.clear();

        titles.add(getResources().getString(R.string.gift_tab_received_title));
        titles.add(getResources().getString(R.string.gift_tab_send_title));
    }

    private void initIndicator() {
        refreshTitles();

        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.top_tab);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs across the full strip width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                if(titles ==null){
                    return 0;
                }else {
                    return titles.size();
                }
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab shows only through its title color
                // and dot.
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
                // Each tab inflates a title and a dot; the listener below colors the title and
                // shows the dot only on the selected tab.
                LeftTestPagerTitleView clipPagerTitleView = new LeftTestPagerTitleView(context);
                clipPagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = clipPagerTitleView.findViewById(R.id.dot);
                final TextView title = clipPagerTitleView.findViewById(R.id.big_title);
                title.setText(titles.get(position));
                clipPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextColor(getColor(R.color.normal_text_color));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(getColor(R.color.content_text_color));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int leavingPercent, int leftToRight, float leavePercent, boolean rightToLeft) {

                    }

                    @Override
                    public void onEnter(int enterPercent, int leftToRight, float enterPercent1, boolean rightToLeft) {

                    }
                });
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a tab pages directly, and the strip then follows through the
                        // ViewPagerHelper binding.
                        viewPager.setCurrentItem(position);
                    }
                });
                return clipPagerTitleView;
            }

        };
        commonNavigator.setAdapter(navigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Asks the title container to draw dividers between the tabs but not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator,viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Every item counts as handled because the method returns true, but only the home button
        // acts, by closing the screen.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Fixed two-page adapter: position 0 is GiftReceivedFragment and 1 is GiftSentFragment.
     * getCount returns 2, so no other position is requested and the null fallback is not reached.
     */
    static class OwnerPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public OwnerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new GiftReceivedFragment();
                case 1:
                    return new GiftSentFragment();
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab strip takes its labels from titles, so these fixed strings do not reach the
            // tabs.
            switch (position) {
                case 0:
                    return "SECTION 2";
                case 1:
                    return "SECTION 1";
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
