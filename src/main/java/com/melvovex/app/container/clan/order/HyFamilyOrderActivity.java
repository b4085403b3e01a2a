/*
 * Hosts the clan leaderboard screen: a toolbar and a ViewPager whose pages are FamilyOrderFragment
 * instances for different boards. start launches it from any Context. The pager adapter can build
 * the monthly-experience board and the total-experience board. Its count of 1 means only the first
 * page, the monthly board, is shown.
 */
package com.melvovex.app.container.clan.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.ui.widget.BToolBar;

import java.util.ArrayList;

public class HyFamilyOrderActivity extends HyBaseActivity {
    private ViewPager viewPager;
    private ArrayList<String> titles = new ArrayList<>();

    public static final void start(Context context) {
        Intent starter = new Intent(context, HyFamilyOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_order);
        viewPager = findViewById(R.id.viewpager);
        final BToolBar toolBar = findViewById(R.id.toolbar);
        // The title is a fixed monthly-board text set once, not taken from the pager.
        toolBar.setTitle("家族排行月榜");

        FamilyOrderPagerAdapter adapter = new FamilyOrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    public class FamilyOrderPagerAdapter extends FragmentPagerAdapter {
        public FamilyOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 builds board 4 (monthly experience) and position 1 builds board 1 (total
         * experience); any other position returns null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FamilyOrderFragment.newInstance(4);
                case 1:
                    return FamilyOrderFragment.newInstance(1);
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(position);
        }

        /**
         * With a count of 1 the pager only asks for position 0.
         */
        @Override
        public int getCount() {
            return 1;
        }
    }
}
