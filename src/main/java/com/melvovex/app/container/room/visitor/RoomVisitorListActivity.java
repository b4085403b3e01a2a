/*
 * Shows a room's restricted users in two tabs: users muted on the public screen and users banned
 * from entering. The room id arrives through start and is read in onCreate. A FragmentPagerAdapter
 * then builds one VisitorListFragment per tab, and a MagicIndicator navigator's titles switch
 * pages. Each fragment gets a listener whose remove action asks for confirmation, calls
 * RoomEngineHelper to lift the mute or ban, and removes the row only on success. The titles list
 * sets the count for both the pager and the navigator.
 */
package com.melvovex.app.container.room.visitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.engine.RoomEngineHelper;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RoomVisitorListActivity extends HyBaseActivity {

    /**
     * The same key is written by start and read in onCreate.
     */
    private static String EXTRA_ROOM_ID = "extra_room_id";

    private MagicIndicator magicIndicator;
    private ViewPager viewPager = null;
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * One helper serves the remove calls of both tabs.
     */
    private RoomEngineHelper joinPresenter = new RoomEngineHelper();

    private long roomId;

    public static void start(Context context, long roomId) {
        Intent intent = new Intent(context, RoomVisitorListActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.room_visitor_list_activity);

        // Falls back to 0 when the activity was started without the extra.
        roomId = getIntent().getLongExtra(EXTRA_ROOM_ID, 0);

        if (savedInstanceState != null) {
            // Tab fragments restored by the fragment manager carry no room id or listener, so
            // they are dropped and the adapter builds fresh ones through getItem.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof VisitorListFragment) {
                    transaction.remove(restored);
                }
            }
            // commitNow applies the removal at once, before the pager adapter is set below.
            transaction.commitNow();
        }

        // Cleared first so the list always holds exactly two titles. Title order must match the
        // getItem positions: 0 is mute and 1 is ban.
        titles.clear();
        titles.add("公屏禁言");
        titles.add("禁止进入");

        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return createMuteFragment();
                    case 1:
                        return createForbidFragment();
                }
                // Only reached for positions past 1, which cannot happen while titles holds two
                // entries.
                return new Fragment();
            }

            @Override
            public int getCount() {
                return titles.size();
            }
        });

        initIndicator();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected tab is shown by text colour and the dot
                // instead.
                return null;
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final LeftTestPagerTitleView titleView = new LeftTestPagerTitleView(context);

                titleView.setContentView(R.layout.left_test_pager_normal_title_view);

                final ImageView dotView = titleView.findViewById(R.id.dot);
                final TextView titleTextView = titleView.findViewById(R.id.big_title);
                titleTextView.setText(titles.get(index));

                // A selected title gets darker text and a visible dot; a deselected one gets
                // lighter text and no dot. Scroll progress callbacks are left empty.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleTextView.setTextColor(Color.parseColor("#606060"));

                        dotView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleTextView.setTextColor(Color.parseColor("#ACACAC"));

                        dotView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // index is captured per title, so each title jumps to its own page.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Places dividers only between titles, not before the first or after the last.
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Links the pager and the indicator so swiping pages updates the selected title.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private VisitorListFragment createMuteFragment() {
        final VisitorListFragment fragment = new VisitorListFragment();
        // list type 3: users muted on the public screen
        fragment.setParams(roomId, 3, new VisitorListFragment.VisitorActionListener() {
            @Override
            public void onRemove(int index, BaseInfo baseInfo) {
                // The mute is lifted only after the dialog's button is clicked.
                CommonDialogs.showCancelMuteDialog(RoomVisitorListActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingDialog("");

                        // false lifts the mute. On success the row at the index passed to onRemove
                        // is removed; on error the row stays and the message is shown. The loading
                        // dialog is hidden in both cases.
                        joinPresenter.disableUserTalk(roomId, baseInfo.getUid(), false, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long aLong) {
                                fragment.removeItem(index);
                                hideProgressDialog();
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                hideProgressDialog();

                                ErrorManager.showToast(errorInfo.getMessage());
                            }
                        });
                    }
                });
            }

            // Tapping a row in the mute tab does nothing.
            @Override
            public void onItemClick(int type, BaseInfo baseInfo) {
            }
        });

        return fragment;
    }

    private VisitorListFragment createForbidFragment() {
        final VisitorListFragment fragment = new VisitorListFragment();
        // list type 1: users banned from entering the room
        fragment.setParams(roomId, 1, new VisitorListFragment.VisitorActionListener() {
            @Override
            public void onRemove(int index, BaseInfo baseInfo) {
                CommonDialogs.showCancelJoinBanDialog(RoomVisitorListActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingDialog("");

                        // Same confirm-then-call flow as the mute tab, through kickUser. The row
                        // is removed only when the call succeeds.
                        joinPresenter.kickUser(roomId, baseInfo.getUid(), false, false, new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long aLong) {
                                fragment.removeItem(index);
                                hideProgressDialog();
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                hideProgressDialog();

                                ErrorManager.showToast(errorInfo.getMessage());
                            }
                        });
                    }
                });
            }

            @Override
            public void onItemClick(int type, BaseInfo baseInfo) {
                // Tapping a row in the ban tab opens that user's account page.
                HyAccountActivity.start(RoomVisitorListActivity.this, baseInfo);
            }
        });

        return fragment;
    }


}
