/*
 * Hosts the room emoticon panel: a ViewPager whose only page is an EmoticonsListView, with a
 * MagicIndicator tab strip bound to it. The tab count comes from the titles list, which
 * resetTitles fills with a single entry, so one tab matches the one page. setCallBack passes the
 * caller's listener down to the list view with type 0, and detaching clears the stored listener.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class EmoticonsContainer extends FrameLayout {
    private ViewPager viewPager = null;
    /**
     * Built in initIndicator and kept so resetTitles can notify it when titles change.
     */
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;
    /**
     * One title per pager page; getCount reads its size.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private EmoticonsListView listView;

    /**
     * Implemented by the host; the list view calls onEmoticonSend with the tapped item's type, id
     * and name, and onVipRequired when a member-only item is tapped without a VIP level.
     */
    public interface EmoticonListener {
        void onEmoticonSend(int emoticonType, int emoticonId, String emoticonName);

        void onVipRequired(int price);
    }

    private EmoticonListener listener;

    public EmoticonsContainer(Context context) {
        super(context);
        init(context);
    }

    public EmoticonsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmoticonsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        listener=null;
        super.onDetachedFromWindow();
    }

    public void setCallBack(EmoticonListener listener) {
        this.listener = listener;
        // Type 0 makes the list view show type-0 emoticons plus the game items, which it adds only
        // for that type.
        listView.setCallBack(0,listener);
    }

    private void init(Context context) {
        // Must come first because the view pager and the indicator are looked up in the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.room_controler_emoticons_laytou, this);
        listView = new EmoticonsListView(getContext());
        viewPager = findViewById(R.id.view_pager);
        List<View> views = new ArrayList<>();
        views.add(listView);
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(views);
        // The limit equals the page count, here 1, so the pager keeps every page alive.
        viewPager.setOffscreenPageLimit(views.size());
        viewPager.setAdapter(adapter);
        initIndicator();
    }

    /**
     * Leaves exactly one title; on the first call from initIndicator the adapter is still null, so
     * only the list is filled.
     */
    private void resetTitles(){
        if(navigatorAdapter!=null){
            navigatorAdapter.notifyDataSetChanged();
        }
        titles.clear();
        titles.add("经典");
    }


    private void initIndicator() {
        resetTitles();
        MagicIndicator indicator = findViewById(R.id.bottom_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With one title this returns 1, giving one tab.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title view is wrapped in a badge container; badges stay until removed
                // because auto-cancel is turned off below.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                LeftTestPagerTitleView simplePagerTitleView = new LeftTestPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.left_test_pager_normal_title_view);

                final ImageView dotView = simplePagerTitleView.findViewById(R.id.dot);
                final TextView bigTitleView = simplePagerTitleView.findViewById(R.id.big_title);
                bigTitleView.setText(titles.get(index));

                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        int level = 0;
                        if (LoginManager2.getInstance().getUserInfo().getViplevInfo() == null) {
                            level = 0;
                        } else {
                            level = LoginManager2.getInstance().getUserInfo().getViplevInfo().getLevel();
                        }

                        // The selected tab gets one text colour and shows its dot; onDeselected
                        // sets the other colour and hides the dot.
                        bigTitleView.setTextColor(Color.parseColor("#ACACAC"));
                        dotView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        bigTitleView.setTextColor(Color.parseColor("#606060"));
                        dotView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a tab moves the pager to that tab's page.
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator below the tabs.
                return null;
            }



        };
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Shows dividers only between titles, not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Keeps the tab selection in step with pager scrolls and page changes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(indicator, viewPager);
    }

    public void reset() {
    }
}
