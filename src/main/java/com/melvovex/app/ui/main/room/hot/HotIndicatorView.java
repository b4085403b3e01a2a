/*
 * Tab bar for the hot page, built on MagicIndicator with a CommonNavigator and no ViewPager.
 * setData fills the titles list and notifies the navigator adapter, which then builds one
 * color-changing title view for each title. Tapping a title drives the indicator through setSelect
 * and reports the index and title to the listener. indexOf is shared between building and tapping,
 * so it holds whichever of those happened last.
 */
package com.melvovex.app.ui.main.room.hot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.team.TeamMember;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HotIndicatorView extends FrameLayout {

    private MagicIndicator magicIndicator;
    private CommonNavigatorAdapter navigatorAdapter;

    /**
     * Backing list for the navigator adapter; it is cleared and refilled in place, so the adapter
     * always sees the same list instance.
     */
    private List<String> titles;
    private int indexOf;
    private List<List<TeamMember>> iconsList;
    public IndicatorSelectListener callBack = null;

    /**
     * Returns the index most recently written by either getTitleView or a title tap, not only the
     * selected tab.
     */
    public int getIndexOf() {
        return indexOf;
    }

    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    /**
     * Must be set before any title is tapped, since the tap handler calls it without a null check.
     */
    public void setCallBack(IndicatorSelectListener callBack) {
        this.callBack = callBack;
    }

    public HotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titles = new ArrayList<>();
        indexOf = 0;
        iconsList = new ArrayList<>();
        initIndicator(context);
    }

    private void initIndicator(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.hot_head_indicator_layout,this);
        magicIndicator = findViewById(R.id.magic_indicator);
        initNavigator(context);
    }

    public void setData(List<IDValue> lists){
        titles.clear();
        for (IDValue item : lists) {
            titles.add(item.getValue());
        }
        // The adapter is notified after the titles are refilled, so the navigator rebuilds its
        // title views from the new list.
        navigatorAdapter.notifyDataSetChanged();
        if(lists.size() < 0){
            magicIndicator.setVisibility(GONE);
        }else{
            magicIndicator.setVisibility(VISIBLE);
        }
    }

    private void initNavigator(Context context) {
        final CommonNavigator navigator = new CommonNavigator(context);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check only matters while the navigator is built in the constructor;
                // titles is assigned before initIndicator runs.
                return titles == null ? 0 :titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Title views are built one after another, so after a rebuild this holds the last
                // index, for example 3 when there are four tabs.
                indexOf = index;
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // The tag stores the tab index so code that finds this view can tell which tab it
                // is.
                simplePagerTitleView.setTag(index);
                simplePagerTitleView.setNormalColor(0xff727272);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setSelectedColor(UiUtils.getThemeColor(context));
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The indicator is moved first, so the listener sees the new tab already
                        // highlighted.
                        setSelect(index);
                        indexOf = index;
                        // The reported IDValue uses the tab position as its id, not the id of the
                        // IDValue passed to setData.
                        callBack.onSelect(new IDValue(index,titles.get(index)));
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(UiUtils.getThemeColor(context));
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                // With zero height and width the line draws nothing, so selection shows only
                // through the title color change.
                indicator.setLineHeight(0f);
                indicator.setLineWidth(0f);
                return indicator;
            }
        };
        navigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(navigator);
    }

    /**
     * Feeds the indicator the callbacks a ViewPager would send, so it moves to index without a
     * pager. onPageScrolled with offset 0 places it exactly on that tab.
     */
    public void setSelect(int index){
        magicIndicator.onPageScrollStateChanged(index);
        magicIndicator.onPageSelected(index);
        magicIndicator.onPageScrolled(index, 0, 0);
        magicIndicator.onPageScrollStateChanged(index);
    }

    public interface IndicatorSelectListener{
        void onSelect(IDValue idValue);
    }
}
