/*
 * Shows a row of text tabs built from a list of IDValue items inside a MagicIndicator, giving the
 * selected title a dot background. setTabs stores the listener and items, then builds a fresh
 * CommonNavigator. That navigator's adapter reads the shared items list each time it creates a
 * title. A tap on a title, accepted at most once per 300 ms across all tabs, marks that position
 * selected and reports the item and index to the listener. setSelect moves the highlight without
 * calling the listener.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TabEmuView extends FrameLayout {
    /**
     * The adapter reads this list by position, so titles show whatever it holds when the navigator
     * builds them.
     */
    private ArrayList<IDValue> items = new ArrayList();
    private OnTabSelectListener listener;
    private MagicIndicator indicator;
    /**
     * Time of the last accepted click, shared by every title's click handler.
     */
    private long lastClickTime = 0;

    public interface OnTabSelectListener {
        void onTabSelected(IDValue data , int pos);
    }

    public TabEmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tab_emu_view, this);
        indicator = findViewById(R.id.emu_layout);
    }

    public void setTabs(List<IDValue> values, OnTabSelectListener listener){
        // A null or empty list hides the whole view and keeps the earlier items, listener and
        // navigator.
        if(values == null || values.size() < 1){
            setVisibility(GONE);
        }else {
            setVisibility(View.VISIBLE);
            this.listener = listener;
            updateItems(values);
            initNavigator();
        }
    }

    public void updateItems(List<IDValue> items) {
        // Null keeps the current items and an empty list clears them. Titles already shown keep
        // their text until the navigator is built again.
        if(items != null) {
            this.items.clear();
            if (items.size() > 0) {
                this.items.addAll(items);
            }
        }
    }

    public void setSelect(int select){
        // Forwards to the navigator, which runs onSelected and onDeselected on the titles.
        indicator.onPageSelected(select);
    }

    private void initNavigator() {
        // Looks up the same view the constructor stored in the field; the click handlers below
        // capture this local one.
        MagicIndicator indicator  = findViewById(R.id.emu_layout);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        // Adjust mode lays the titles out across the indicator's width rather than in a scrolling
        // strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return items == null ? 0: items.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int pos) {
                LeftTestPagerTitleView leftTestPagerTitleView = new LeftTestPagerTitleView(context);
                leftTestPagerTitleView.setContentView(R.layout.emu_pager_normal_title_view);

                final TextView textView = leftTestPagerTitleView.findViewById(R.id.big_title);
                textView.setText(items.get(pos).getValue());
                leftTestPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                        textView.setBackgroundResource(R.drawable.ordere_nmu_dot);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                        textView.setBackgroundResource(0);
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
                        long now = System.currentTimeMillis();
                        // Math.abs keeps the check working if the clock moves backward. Example:
                        // clicks at 1000 and 1200 ms differ by 200, so the second is ignored and
                        // lastClickTime stays 1000; a click at 1400 is accepted.
                        if(Math.abs(now - lastClickTime) > 300){
                            lastClickTime = now;
                            // With no listener the click still counts for the debounce, but the
                            // selection does not move.
                            if(listener != null){
                                indicator.onPageSelected(pos);
                                listener.onTabSelected(items.get(pos), pos);
                            }
                        }
                    }
                });

                return leftTestPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is added, so the selection shows only through the title background
                // set in onSelected.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles, not before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
