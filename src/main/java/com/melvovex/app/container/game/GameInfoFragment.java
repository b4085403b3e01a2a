/*
 * Shows a row of tab titles above a swipeable pager of game cards, built from a list passed in
 * through setConfig. setupViews builds titles and pages from the same games list, so tab i, page i
 * and games.get(i) always refer to one entry, and it binds the indicator to the pager. It also
 * wires an edit button, two action views whose visibility depends on whether back and select
 * listeners were supplied, and a tap on the root that closes the host. setConfig must be called
 * before the view is created, because setupViews reads the fields only once.
 */
package com.melvovex.app.container.game;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.game.card.GameCardView;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.CustomViewPager;
import com.melvovex.app.ui.widget.ViewListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class GameInfoFragment extends HyBaseFragment<GamePresenter> {

    private CommonNavigator navigator;
    private CustomViewPager viewPager;
    private ArrayList<View> pageViews = new ArrayList<>();

    private OnBackListener backListener;
    private OnCloseListener closeListener;
    private OnGameSelectListener selectListener;
    /**
     * Compared with the logged-in uid to decide whether the edit button is shown.
     */
    private long userId;

    public interface OnBackListener {
        void onBack();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnGameSelectListener {
        /**
         * Receives the raw entry on the current page, which can be any non-null object from games,
         * not only a HyGameInfo.
         */
        void onEdit(Object object);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_info_fragment_layout, container, false);
        setupViews(view);
        return view;
    }


    /**
     * With no games (setConfig never called), nothing is wired: the indicator and pager stay empty
     * and none of the click handlers below are set.
     */
    private void setupViews(View view) {
        if (games == null)
            return;
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return games == null ? 0 : games.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The badge wrapper is returned even without games, so the navigator always gets a
                // non-null title view.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                if (games == null)
                    return badgePagerTitleView;
                // A color-transition title blends between the normal and the selected color as the
                // pages scroll.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(getTitle(index));
                simplePagerTitleView.setTextSize(12);
                simplePagerTitleView.setNormalColor(Color.parseColor("#927F00"));
                int padding = UIUtil.dip2px(context, 2);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setSelectedColor(UiUtils.getThemeColorAttr(getContext(), R.attr.default_black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        // The tracking key carries the tab index, e.g. a tap on the third tab
                        // reports "MINE_GAME_ID_2".
                        AnalyticsTracker.getInstance().trackClick("MINE_GAME_ID_" + index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(UiUtils.getThemeColorAttr(getContext(), R.attr.default_black));
                indicator.setLineHeight(UIUtil.dip2px(context, 1.5));
                indicator.setMode(1);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }

            // Returns the game's name for HyGameInfo entries. Null entries, other types and an
            // out-of-range index (its exception is caught) all get the fallback title.
            private String getTitle(int index) {
                try {
                    Object obj = games.get(index);
                    if (obj != null && obj instanceof HyGameInfo) {
                        return ((HyGameInfo) obj).getName();
                    }
                } catch (Exception e) {
                }
                return "其它";
            }
        };

        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        navigator = new CommonNavigator(getContext());
        // In adjust mode the titles share the navigator's width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(adapter);
        magicIndicator.setNavigator(navigator);
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        viewPager = (CustomViewPager) view.findViewById(R.id.view_pager);
        // Card pages are made only for HyGameInfo entries; null entries and other types get an empty page.
        pageViews.clear();
        // Exactly one page is added per entry, in order, which keeps pages aligned with the tab
        // titles.
        for (Object obj : games) {
            if (obj == null || !(obj instanceof HyGameInfo)) {
                pageViews.add(new View(getContext()));
                continue;
            }
            HyGameInfo item = (HyGameInfo) obj;
            GameCardView card = new GameCardView(getContext(), item);
            pageViews.add(card);
        }

        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setViewPagerScrollSpeed(600);
        // startIndex comes from setConfig and defaults to 0.
        viewPager.setCurrentItem(startIndex);

        // Keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        View editButton = view.findViewById(R.id.edit_btn);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is closed first. The edit screen then opens for the current page, and
                // only when that page's entry is a HyGameInfo, passing sourceType from setConfig.
                if (closeListener != null) {
                    closeListener.onClose();
                }
                int position = viewPager.getCurrentItem();
                if (games != null && games.size() > position) {
                    Object obj = games.get(position);
                    if (obj != null && obj instanceof HyGameInfo) {
                        HyGameInfo gi = (HyGameInfo) obj;
                        HySetGameDataActivity.start(getContext(), sourceType, gi);
                    }
                }
            }
        });
        long uid = LoginManager2.getInstance().getUid();
        // Shown only when editing is allowed (true by default) and the cards belong to the
        // logged-in user. INVISIBLE, unlike GONE, keeps the button's layout space.
        editButton.setVisibility(editable &&  userId == uid ? View.VISIBLE : View.INVISIBLE);

        View op1 = view.findViewById(2131230967);
        View op2 = view.findViewById(2131231460);

        // This action view is visible only when a back listener was supplied. Its click handler
        // still checks for null before calling it.
        if (backListener != null) {
            op1.setVisibility(View.VISIBLE);
        } else {
            op1.setVisibility(View.GONE);
        }
        op1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().trackClick("MINE_CARD_BACK");
                if (backListener != null) {
                    backListener.onBack();
                }
            }
        });

        // Likewise, this view is shown only with a select listener.
        if (selectListener != null) {
            op2.setVisibility(View.VISIBLE);
        } else {
            op2.setVisibility(View.GONE);
        }
        op2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().trackClick("MINE_CARD_BACK");
                if (selectListener != null) {
                    int position = viewPager.getCurrentItem();
                    // Unlike the edit button, this passes any non-null entry on the current page,
                    // without checking its type.
                    if (games != null && position < games.size()) {
                        Object obj = games.get(position);
                        if (obj != null) {
                            selectListener.onEdit(obj);
                        }
                    }
                }
            }
        });

        View gameContainer = view.findViewById(2131234140);
        gameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截事件，不关闭！！！
            }
        });

        // Taps on the root outside the game container close the host. The container's empty
        // listener above consumes taps inside it, so they never reach this handler.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Entries that are not HyGameInfo get the fallback title and an empty page.
     */
    private List<Object> games;
    private int startIndex = 0;
    private int sourceType = 0;
    private boolean editable = true;

    /**
     * Call this before the view is created. index picks the first page, sourceType is forwarded to
     * HySetGameDataActivity, and a null back or select listener hides the matching action view.
     */
    public void setConfig(long userId, int sourceType, List<Object> games, int index, OnCloseListener close, OnBackListener back, OnGameSelectListener selectListener) {
        this.userId = userId;
        this.sourceType = sourceType;
        this.games = games;
        this.startIndex = index;
        this.backListener = back;
        this.closeListener = close;
        this.selectListener = selectListener;
    }

    /**
     * Has an effect only if called before setupViews runs, because the edit button's visibility is
     * decided there once.
     */
    public void setEditable(boolean can) {
        this.editable = can;
    }
}
