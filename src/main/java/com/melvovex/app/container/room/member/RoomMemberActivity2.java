/*
 * Shows room members as swipeable tabs: a toolbar, a ViewPager of member fragments and a
 * MagicIndicator tab strip bound to that pager. Both the pager adapter and the navigator take
 * their count from tabTitles, so resetTabTitles runs before either is attached. With its single
 * entry, only the all-members page at position 0 is ever created. The public updateRoomMember,
 * updateVipCount and selectRoomMember let outside code refresh the title and the second tab's
 * label, or finish the page with a result.
 */
package com.melvovex.app.container.room.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

//派对成员页面， portal左右拖拽设计
//点击右上角搜索
public class RoomMemberActivity2 extends HyBaseActivity{

    public static final String EXTRA = "extras";
    public static final String EXTRA_POSITION = "extras_position";
    public static final String EXTRA_ROOM = "extras_room_id";
    public static final String EXTRA_HEYID = "extras_heyId";
    public static final String EXTRA_SELECT_STATUS = "extras_select_status";
    //默认类型
    public static final int TYPE_DEFAULT = 0;
    //踢人类型
    public static final int TYPE_KICK = 1;
    //选择用户来麦上
    public static final int TYPE_PICK_USER_TO_MIC = 2;
    //选择用户来送礼物
    public static final int TYPE_PICK_USER_TO_SEND_GIFT = 3;

    //返回类型
    private int type = 0;

    private long roomId;
    private TextView emptyView;
    private BToolBar toolBar;

    /**
     * Member total shown in the title; it stays 0 until updateRoomMember is called.
     */
    private int activeCount;

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    /**
     * Only the room id and type are sent and no position extra is set, so results echo position
     * -1.
     */
    public static void start(Activity context, long roomId, int type, int requestCode) {
        Intent intent = new Intent(context, RoomMemberActivity2.class);
        intent.putExtra(EXTRA_ROOM, roomId);
        intent.putExtra("extras_type", type);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_member_list_activity2);

        roomId = getIntent().getLongExtra(EXTRA_ROOM, 0);

        type = getIntent().getIntExtra("extras_type", 0);

        // Without a room id the page closes before the pager is built, so no fragment is ever
        // created.
        if (roomId == 0) {
            ToastUtils.show("派对信息为空");
            finish();
            return;
        }

        toolBar = findViewById(R.id.toolbar);
        emptyView = (TextView) findViewById(R.id.empty_view);
        emptyView.setText("派对内当前无在线用户");

        if (type == TYPE_PICK_USER_TO_MIC) {
            emptyView.setText("派对内当前无其他用户在线");

            // Pick-to-mic search: the input dialog puts the entered ID on the clicked view's tag.
            // An ID of 0 or below shows a toast and keeps the page open; a non-int tag closes the
            // page with no result.
            toolBar.setMenuAction(R.mipmap.toolsbar_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonDialogs.showHeyIdInputDialog(RoomMemberActivity2.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = v.getTag();
                            if (tag != null) {
                                try {
                                    int heyId = (int) tag;
                                    if(heyId <=0){
                                        ToastUtils.show("请输入正确的ID");
                                        return;
                                    }
                                    finishWithHeyId(heyId);
                                } catch (Exception e) {
                                    finish();
                                }
                            }
                        }
                    });
                }
            });
        }

        // Must run before the pager and the navigator are attached, because both read their page
        // count from tabTitles.
        resetTabTitles();

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem
        // only for positions it has not yet created.
        RoomMemberActivity2.MemberPagerAdapter pageAdapter =  new RoomMemberActivity2.MemberPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(0);
        // Shows a count of 0 at start; updateRoomMember replaces it later.
        toolBar.setTitle(getResources().getString(R.string.room_active_count, activeCount));

        // Runs after viewPager is assigned, since the navigator binds to it and each tab click
        // calls it.
        initIndicator();
    }

    /**
     * Replaces the stored member count and rewrites the toolbar title with it.
     */
    public void updateRoomMember(int memberNumber){
        activeCount = memberNumber;
        toolBar.setTitle(getResources().getString(R.string.room_active_count, activeCount));
    }

    /**
     * The navigator must rebuild its title views, because the count is written into the tab label
     * text only when each view is made.
     */
    public void updateVipCount(int vipNumber){
        this.vipCount = vipNumber;
        navigator.notifyDataSetChanged();
    }


    /**
     * Every menu item is reported handled; only home finishes the page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }

    //初始化标签标题
    private void resetTabTitles() {
        // Clearing first keeps the list from growing if this runs again; one title means one tab
        // and one page.
        tabTitles.clear();
        tabTitles.add("全部");
    }


    //选择用户
    public void selectRoomMember(RoomMemberInfo info, boolean closeMic) {
        // Public so code holding this activity can return a pick: the member's base info or null,
        // the close-mic flag and the position extra.
        Intent i = new Intent();
        i.putExtra("extras_position", getIntent().getIntExtra("extras_position", -1));
        i.putExtra(EXTRA, info == null ? null : info.getBaseInfo());
        i.putExtra(EXTRA_SELECT_STATUS, closeMic);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Result for an ID typed into the search dialog, with no member info.
     */
    private void finishWithHeyId(int heyId) {
        Intent i = new Intent();
        i.putExtra("extras_position", getIntent().getIntExtra("extras_position", -1));
        i.putExtra(EXTRA_HEYID, heyId);
        setResult(Activity.RESULT_OK, i);
        finish();
    }


    private CommonNavigator navigator;
    private ViewPager viewPager;

    private ArrayList<String> tabTitles = new ArrayList<>();//承载titles的list,标题
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;


    /**
     * Each tab is a LeftTestPagerTitleView wrapped in a BadgePagerTitleView. Selecting a tab
     * recolours its title and shows the dot only on that tab. getIndicator returns null, so no
     * indicator is drawn, and ViewPagerHelper.bind keeps the strip in step with pager scrolling.
     */
    private void initIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        navigator = new CommonNavigator(this);
        navigator.setAdapter(navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter(){

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                LeftTestPagerTitleView titleView = new LeftTestPagerTitleView(context);
                titleView.setContentView(R.layout.left_test_pager_normal_title_view);
                final ImageView dot = (ImageView) titleView.findViewById(R.id.dot);
                final TextView title = (TextView) titleView.findViewById(R.id.big_title);
                // Only the tab at index 1 gets the vip count appended: a title "X" with vipCount 3
                // becomes "X(3)".
                if(index==1){
                    title.setText(tabTitles.get(index) + "(" + vipCount + ")");
                }else{
                    title.setText(tabTitles.get(index));
                }

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#ACACAC"));
                        dot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#606060"));
                        dot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });


                // Tapping a tab moves the pager there and removes any badge from that tab.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                return badgePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 5;
            }
        });
        magicIndicator.setNavigator(navigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Maps pager positions to fragments: 0 to all members and 1 to vip members, each built with
     * the room id and launch type. The count is the size of tabTitles, so position 1 is reached
     * only once a second title exists.
     */
    public class MemberPagerAdapter extends FragmentPagerAdapter {
        public MemberPagerAdapter(FragmentManager fm) { super(fm); }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch(position){
                case 0:
                    fragment = MemberListFragment.newInstance(roomId, type);
                    break;
                case 1:
                    fragment = VipMemberFragment.newInstance(roomId, type);
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        /**
         * Delegates to the base class, which supplies no title; the visible labels come from the
         * navigator's title views.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(position);
        }
    }

    /**
     * Shown in the label of the tab at index 1; it stays 0 until updateVipCount is called.
     */
    private int vipCount = 0;//vip的数量。
}
