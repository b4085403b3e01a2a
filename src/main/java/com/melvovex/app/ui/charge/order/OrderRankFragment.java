/*
 * Shows a set of ranking pages in a ViewPager, one page for each OrderViInfo passed in the
 * arguments. A MagicIndicator title strip and a TabEmuView row of style tabs sit with the pager.
 * bindViews reads the arguments. initPages then fills the tabs, records each page's style choice
 * in tabStyles, sets the pager adapter, binds the indicator and jumps to the page whose vi id
 * equals subRankType. Selecting a title swaps the style tabs to that page's list. Picking a style
 * tab updates tabStyles and forwards the style to the current child page if that page implements
 * IntCallback.
 */
package com.melvovex.app.ui.charge.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.OrderViInfo;
import com.melvovex.app.model.order.OrderTabStyleId;
import com.melvovex.app.ui.main.room.LeftTestPagerTitleView;
import com.melvovex.app.ui.widget.TabEmuView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderRankFragment extends HyBaseFragment {

    private TabEmuView tabView;
    private View headerView;
    public ViewPager pager = null;
    private View rootView;
    //子榜单类型
    private int subRankType = 2;
    //大榜单类型
    private int rankType = 1001;

    /**
     * Page descriptors in pager order, filled once from the "list" argument. The same list object
     * is handed to the adapter and read by the titles and the style bookkeeping, so position i
     * means the same page everywhere.
     */
    private List<OrderViInfo> viInfos = new ArrayList<>();
    //用于记录每个rankListvi的tab选择状态
    private List<OrderTabStyleId> tabStyles = new ArrayList<>();
    //当前选中的样式
    private int currentStyle = 3;

    /**
     * Indicator titles, one for each vi id that refreshTitles recognises. Ids outside 2 to 8 add
     * nothing, so this list can be shorter than viInfos.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter;

    /**
     * Packs the rank type, the sub type to open first and the page list into the arguments. The
     * keys must match the reads in bindViews.
     */
    public static OrderRankFragment newInstance(int rankType,int subRankType,ArrayList<OrderViInfo> list) {
        OrderRankFragment fragment = new OrderRankFragment();
        Bundle args = new Bundle();
        args.putInt("RANK_TYPE",rankType);
        args.putInt("SUB_RANK_TYPE",subRankType);
        args.putParcelableArrayList("list",list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Creates one child fragment per OrderViInfo and picks the fragment class from the vi id.
     */
    static class OrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private View rootView;
        private List<OrderViInfo> viInfos = new ArrayList<>();

        public OrderPagerAdapter(FragmentManager fm, View header,List<OrderViInfo> list) {
            super(fm);
            rootView = header;
            viInfos = list;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public Fragment getItem(int position) {
            OrderFragment item = null;
            // Returns null when the list is missing or too short for this position. Id 5 and any
            // unlisted id fall back to a plain OrderFragment.
            if (viInfos != null && viInfos.size() > position) {
                switch (viInfos.get(position).getViId()) {
                    case 2://魅力
                        item = new CharmOrderFragment();
                        break;
                    case 3://财富
                        item = new WealthOrderFragment();
                        break;
                    case 4:// pk
                        item = new PkValueFragment();
                        break;
                    case 6:// 主播
                        item = new FansGuardOrderDialog();
                        break;
                    case 7:// 劳模
                        item = new ModelWorkerOrderFragment();
                        break;
                    case 8:// 家族
                        item = new FamilyOrderFragment();
                        break;

                    case 5://主播（老）
                    default:
                        item = new OrderFragment();
                        break;
                }
            }
            return item;
        }

        @Override
        public int getCount() {
            // The page count equals the list size, giving one page per OrderViInfo.
            return viInfos.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager's own titles stay empty; visible titles come from the MagicIndicator strip
            // set up in initIndicator.
            return "";
        }
    }

    private void bindViews(View view) {
        rootView = view;
        // The defaults 1001 and 2 match the field initialisers, so a missing key keeps the same
        // values.
        if (getArguments() != null) {
            rankType = getArguments().getInt("RANK_TYPE",1001);
            subRankType = getArguments().getInt("SUB_RANK_TYPE",2);
            ArrayList<OrderViInfo> parcelableArrayList = getArguments().getParcelableArrayList("list");
            if (parcelableArrayList != null) {
                viInfos.addAll(parcelableArrayList);
            }
        }

        tabView = (TabEmuView) view.findViewById(R.id.tabview);
        pager = (ViewPager) view.findViewById(R.id.pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (getActivity() != null && getActivity() instanceof OrderActivity) {
                    OrderActivity activity = (OrderActivity) getActivity();
                    // Reports the new page's vi id to the hosting OrderActivity; any other host
                    // gets no notice.
                    activity.setCurrType(viInfos.get(position).getViId());
                    activity.setOrderDetailVisible();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // initPages reads viInfos.get(0), so it must run after the arguments are copied. An empty
        // list throws there.
        initPages();
    }

    private void initPages() {
        // The first page's tabs are shown at the start. They are replaced below when subRankType
        // matches another page.
        List<IDValue> idValues = viInfos.get(0).gettList();
        tabView.setTabs(idValues, new TabEmuView.OnTabSelectListener() {
            @Override
            public void onTabSelected(IDValue rechargeInfo, int selectIndex) {
                updateStyle(rechargeInfo.getId(), selectIndex);
            }
        });

        // An entry is added only for pages with at least one tab. It records the vi id, the index
        // 0 and the first tab's id. Pages without tabs get no entry, so tabStyles positions line
        // up with pager positions only while no earlier page lacks tabs.
        for (int i = 0; i < viInfos.size(); i++) {
            if (viInfos.get(i).gettList() != null && viInfos.get(i).gettList().size() > 0) {
                tabStyles.add(new OrderTabStyleId(viInfos.get(i).getViId(), 0, viInfos.get(i).gettList().get(0).getId()));
            }
        }

        /*************** set Adapter **************/
        OrderPagerAdapter adapter = new OrderPagerAdapter(getChildFragmentManager(), headerView, viInfos);
        // Asks the pager to keep all siblings attached: with n pages the limit is n - 1. With a
        // single page the value 0 is below ViewPager's minimum and is raised to 1.
        pager.setOffscreenPageLimit(viInfos.size() - 1);
        pager.setAdapter(adapter);
        initIndicator();
        // A subRankType of 0 keeps the first page. Otherwise the first page whose vi id matches
        // gets its tabs shown and becomes current. For example, ids [3, 2, 4] with subRankType 2
        // select position 1.
        if (subRankType != 0) {
            for (int i = 0; i < viInfos.size(); i++) {
                if (viInfos.get(i).getViId() == subRankType) {
                    tabView.setTabs(viInfos.get(i).gettList(), new TabEmuView.OnTabSelectListener() {
                        @Override
                        public void onTabSelected(IDValue rechargeInfo, int selectIndex) {
                            updateStyle(rechargeInfo.getId(), selectIndex);
                        }
                    });
                    pager.setCurrentItem(i);
                    break;
                }
            }
        }

    }

    /**
     * Called when an indicator title becomes selected. It shows the tabs of viInfos at that
     * position, then restores the saved tab index and style.
     */
    public void onTabSelected(int position) {
        tabView.setTabs(viInfos.get(position).gettList(), new TabEmuView.OnTabSelectListener() {
            @Override
            public void onTabSelected(IDValue rechargeInfo, int selectIndex) {
                updateStyle(rechargeInfo.getId(), selectIndex);
            }
        });
        // The saved choice is read by the pager's current item, not by position. The guard skips
        // pages past the end of tabStyles.
        if (pager.getCurrentItem() < tabStyles.size()) {
            tabView.setSelect(tabStyles.get(pager.getCurrentItem()).getStyleIndex());
            currentStyle = tabStyles.get(pager.getCurrentItem()).getStyle();
        }
    }

    //根据tab的index获取选择状态
    public int getStyleForIndex(int index) {
        for (int i = 0; i < tabStyles.size(); i++) {
            if (tabStyles.get(i).getIndex() == index) {
                return tabStyles.get(i).getStyle();
            }
        }
        return 3;
    }

    /**
     * A tab whose id equals currentStyle is ignored, so reselecting does nothing. Otherwise the
     * new id and tab index are stored on the current page's entry and the visible child is
     * notified.
     */
    private void updateStyle(int style, int styleIndex) {
        if (style == currentStyle) {
            return;
        }
        currentStyle = style;
        if (pager.getCurrentItem() < tabStyles.size()) {
            tabStyles.get(pager.getCurrentItem()).setStyleIndex(styleIndex);
            tabStyles.get(pager.getCurrentItem()).setStyle(style);
            notifyStyleChanged(tabStyles.get(pager.getCurrentItem()).getIndex());
        }
    }

    /**
     * Maps each vi id from 2 to 8 to one label; any other id adds no title. On the first call,
     * from initIndicator, navigatorAdapter is still null, so only the list is built.
     */
    private void refreshTitles() {
        if (navigatorAdapter != null) {
            navigatorAdapter.notifyDataSetChanged();
        }
        if (viInfos != null && viInfos.size() > 0) {
            titles.clear();
            for (int i = 0; i < viInfos.size(); i++) {
                switch (viInfos.get(i).getViId()) {
                    case 2://魅力
                        titles.add("魅力榜");
                        break;
                    case 3://财富
                        titles.add("财富榜");
                        break;
                    case 4:// pk
                        titles.add("PK榜");
                        break;
                    case 6:// 主播
                        titles.add("主播榜");
                        break;
                    case 7:// 劳模
                        titles.add("劳模榜");
                        break;
                    case 8:// 家族
                        titles.add("家族榜");
                        break;

                    case 5://主播（老）
                        titles.add("主播榜(老)");
                        break;
                }
            }
        }

    }

    private void initIndicator() {
        // Titles are built before the navigator adapter exists, so getCount sees them when the
        // navigator is attached.
        refreshTitles();
        MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width instead of sharing the strip's width
        // equally.
        commonNavigator.setAdjustMode(false);
        navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                LeftTestPagerTitleView commonPagerTitleView = new LeftTestPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.left_order_pager_normal_title_view);
                final ImageView dotIV = (ImageView)commonPagerTitleView.findViewById(R.id.dot) ;

                ImageView bgIV = (ImageView) commonPagerTitleView.findViewById(R.id.switch_bg);

                final TextView contentTV = (TextView) commonPagerTitleView.findViewById(R.id.big_title);
                contentTV.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // A selected title gets the full colour and shows the dot. onTabSelected
                        // then swaps the style tabs for this index.
                        contentTV.setTextColor(Color.parseColor("#FFFE4291"));
                        dotIV.setVisibility(View.VISIBLE);
                        onTabSelected(index);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // A deselected title uses the same colour at alpha 0x66, that is 102 out
                        // of 255, about 40 percent opacity, and hides the dot.
                        contentTV.setTextColor(Color.parseColor("#66FE4291"));
                        dotIV.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager, and ViewPagerHelper.bind relays that
                        // page change back to the strip.
                        pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }


            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; selection is shown only by text colour and the dot.
                return null;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Links the strip and the pager, so page scrolls and selections drive the title states and
        // listeners above.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, pager);
    }

    private void notifyStyleChanged(int index) {
        int curItem = pager.getCurrentItem();
        // Finds the visible child by the tag FragmentPagerAdapter gives its fragments:
        // "android:switcher:" plus the pager id, ":" and the item id. getItemId returns the
        // position, so the item id equals curItem. For example, pager id 100 and item 2 give
        // "android:switcher:100:2".
        Fragment f = getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + curItem);
        IntCallback holder = null;
        // A child that is not created yet, or that does not implement IntCallback, is skipped
        // without notice.
        if (f != null && f instanceof IntCallback) {
            holder = (IntCallback) f;
            // The style sent is looked up again through getStyleForIndex, so it is 3 when no
            // entry's index matches.
            holder.onSelected(getStyleForIndex(index));
        }
    }

}
