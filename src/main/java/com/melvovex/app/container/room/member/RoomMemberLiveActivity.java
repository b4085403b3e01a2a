/*
 * Lists the members of a live room in a ViewPager with a MagicIndicator tab strip. The activity is
 * started for a result with a room id and a type, and it finishes at once when the id is missing.
 * In TYPE_PICK_USER_TO_MIC mode, a toolbar search opens an ID-input dialog and returns the typed
 * ID. The titles list sets the page count and the tab count alike. Public methods update the
 * toolbar count and the VIP tab label. selectRoomMember and finishWithMember return a chosen
 * member or ID with RESULT_OK. onCreate must fill titles before creating the pager adapter and
 * must assign viewPager before binding the indicator.
 */
package com.melvovex.app.container.room.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 直播间用户列表
 */
public class RoomMemberLiveActivity extends HyBaseActivity {
    /**
     * Result key for the boolean isOnMic passed to selectRoomMember.
     */
    public static final String EXTRA_SELECT_STATUS = "extras_select_status";

    /**
     * Result key for the selected member's base info, which is null when no member info was given.
     */
    public static final String EXTRA = "extras";
    public static final String EXTRA_ROOM = "extras_room_id";
    /**
     * Read from the launching intent and echoed back in the result. start does not set it, so
     * intents built by start return -1.
     */
    public static final String EXTRA_POSITION = "extras_position";
    public static final String EXTRA_HEYID = "extras_heyId";

    /**
     * Passed in as "extras_type" and handed to each page fragment. In this class only
     * TYPE_PICK_USER_TO_MIC changes behaviour.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_KICK = 1;
    public static final int TYPE_PICK_USER_TO_MIC = 2;
    public static final int TYPE_PICK_USER_TO_SEND_GIFT = 3;

    private ViewPager viewPager;
    private CommonNavigator navigator;

    private BToolBar toolBar;

    private TextView emptyView;

    /**
     * Shared by the pager adapter and the navigator adapter. After resetTitles it holds only "全部",
     * so a single page and tab exist.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private long roomId;
    private int roomType = TYPE_DEFAULT;
    /**
     * Stays 0 until updateRoomMember runs, so the first toolbar title shows a count of 0.
     */
    private int memberCount;
    /**
     * Appears only in the label of tab index 1, which exists only when titles has at least two
     * entries.
     */
    private int vipCount = 0;
    private CommonNavigatorAdapter navigatorAdapter;

    /**
     * @param act         Activity
     * @param roomId      房间ID
     * @param requestCode 返回码
     */
    public static void start(Activity act, long roomId, int type, int requestCode) {
        Intent intent = new Intent(act, RoomMemberLiveActivity.class);
        intent.putExtra(EXTRA_ROOM, roomId);
        intent.putExtra("extras_type", type);
        // The result comes back to act's onActivityResult with this requestCode.
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_member_list_activity2);

        // 0 is both the default and the "missing" marker, so a real room id of 0 would also be
        // rejected.
        roomId = getIntent().getLongExtra(EXTRA_ROOM, 0);
        roomType = getIntent().getIntExtra("extras_type", TYPE_DEFAULT);
        if (roomId == 0) {
            ToastUtils.show("派对信息为空");
            finish();
            // Returning here skips every view lookup, so no later code runs against a finishing
            // activity.
            return;
        }
        toolBar = findViewById(R.id.toolbar);

        emptyView = findViewById(R.id.empty_search_view);
        emptyView.setText("派对内当前无在线用户");
        if (roomType == TYPE_PICK_USER_TO_MIC) {
            emptyView.setText("派对内当前无其他用户在线");
            toolBar.setMenuAction(R.mipmap.toolsbar_search, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialogs.showHeyIdInputDialog(RoomMemberLiveActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog passes the entered ID through the clicked view's tag. A
                            // null tag is ignored. A tag that is not an Integer makes the cast
                            // throw, and the catch then finishes the activity without setting a
                            // result, which leaves RESULT_CANCELED.
                            Object heyIdObject = v.getTag();
                            if (heyIdObject != null) {
                                try {
                                    int heyId = (int) heyIdObject;
                                    // A value of zero or less only shows a toast and keeps the
                                    // activity open. A positive ID, for example 1024, is returned
                                    // through finishWithMember.
                                    if (heyId > 0) {
                                        finishWithMember(heyId);
                                    } else {
                                        ToastUtils.show("请输入正确的ID");
                                    }
                                } catch (Exception e) {
                                    finish();
                                }
                            }
                        }
                    });
                }
            });
        }

        // Must run before the pager adapter is created, because that adapter's getCount reads
        // titles.
        resetTitles();

        viewPager = findViewById(R.id.viewpager);
        RoomMemberPagerAdapter adapter = new RoomMemberPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        toolBar.setTitle(getResources().getString(R.string.room_active_count, memberCount));

        // Runs after viewPager is assigned, because initIndicator binds the indicator to it.
        initIndicator();
    }

    private void resetTitles() {

        // On the first call from onCreate, navigatorAdapter is still null, so only the list is
        // rebuilt.
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }

        // Clearing first means repeated calls always leave exactly one title.
        titles.clear();
        titles.add("全部");
    }

    private void initIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                final LeftTestPagerTitleView pagerTitleView = new LeftTestPagerTitleView(context);
                pagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);

                final ImageView imageIndexBg = pagerTitleView.findViewById(R.id.dot);
                final TextView tabText = pagerTitleView.findViewById(R.id.big_title);
                // Tab 1 shows the VIP count in brackets, for example a title plus "(3)" when
                // vipCount is 3.
                if (index == 1) {
                    tabText.setText(titles.get(index) + "(" + vipCount + ")");
                } else {
                    tabText.setText(titles.get(index));
                }

                // Selecting a tab gives it the normal text color and its dot. Leaving the tab
                // greys the text and hides the dot.
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int total) {
                        tabText.setTextColor(getColor(R.color.normal_text_color));
                        imageIndexBg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int total) {
                        tabText.setTextColor(getColor(R.color.normal_text_color_99));
                        imageIndexBg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int total, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int total, float enterPercent, boolean leftToRight) {

                    }
                });
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap switches the page and removes any badge set on this tab.
                        viewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(pagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the tabs.
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every tab gets the same weight.
                return 5f;
            }
        });

        magicIndicator.setNavigator(navigator);
        // Keeps the tab selection in step with pager swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu events are consumed here. Only home has an
        // action.
        return true;
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    public void updateRoomMember(int count) {
        this.memberCount = count;
        // Needs toolBar, so it is only valid after onCreate has passed the room id check.
        toolBar.setTitle(getResources().getString(R.string.room_active_count, memberCount));
    }

    public void updateVipCount(int vipCount) {
        this.vipCount = vipCount;
        // Rebuilding the navigator re-runs getTitleView, which reads the new vipCount into the tab
        // 1 label.
        navigator.notifyDataSetChanged();
    }

    public void selectRoomMember(RoomMemberInfo info, boolean isOnMic) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1));
        // A null info puts a null extra under EXTRA.
        intent.putExtra(EXTRA, info == null ? null : info.getBaseInfo());
        intent.putExtra(EXTRA_SELECT_STATUS, isOnMic);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishWithMember(int heyId) {
        Intent intent = new Intent();
        // Returns the typed ID instead of member info, together with the same echoed position.
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1));
        intent.putExtra(EXTRA_HEYID, heyId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Page 0 is the live member list and page 1 the contribution list, each built for this roomId
     * and roomType. With the current single title, only page 0 is ever requested.
     */
    public class RoomMemberPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public RoomMemberPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return RoomMemberLiveFragment.newInstance(roomId, roomType);
                case 1:
                    return ContributionMemberFragment.newInstance(roomId, roomType);
            }
            // Positions above 1 get null, which the pager cannot show.
            return null;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Gives the default title. The visible labels come from the navigator's title views
            // instead.
            return super.getPageTitle(position);
        }
    }
}
