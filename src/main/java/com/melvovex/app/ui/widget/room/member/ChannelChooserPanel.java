/*
 * Shows a row of filter tabs above an animated panel that holds the chooser for the open tab.
 * setTabs turns each TabData into a holder with a tab view and a content view, then lays the tabs
 * out. Tapping a tab records it in openTab and starts the PanelAnimator, whose callbacks drive the
 * panel's expand progress, the close button and which content is attached. When a chooser reports
 * a change, the listener is notified, the panel closes and pair tabs are retitled. Touches are
 * swallowed while an animation runs.
 */
package com.melvovex.app.ui.widget.room.member;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvovex.app.R;
import com.melvovex.app.ui.main.room.channel.PanelAnimator;
import com.melvovex.app.ui.widget.filter.DataBindable;
import com.melvovex.app.ui.widget.filter.FilterCallback;
import com.melvovex.app.ui.widget.filter.SingleChooserAdapterLayout;
import com.melvovex.app.ui.widget.filter.TextVarbellChooser;

import java.util.ArrayList;
import java.util.List;

public class ChannelChooserPanel extends FrameLayout implements View.OnClickListener, PanelAnimator.PanelAnimationCallback, FilterCallback {
    private View closeButton;
    private PanelExpandLayout panel;
    private LinearLayout tabLayout = null;
    private FrameLayout contentContainer = null;
    /**
     * Holds the optional view set by setPlusView; whether it has a child decides how rebuildTabs
     * sizes the tabs.
     */
    private FrameLayout plusContainer = null;

    private PanelAnimator channelController = null;
    private OnConfirmListener callback = null;

    /**
     * Serves as both the tabs' horizontal margin and the content views' padding, read once in the
     * constructor.
     */
    private int tabPadding = 0;

    /**
     * One holder per entry of the list given to setTabs, in the same order, so a holder's position
     * is its tab index.
     */
    private List<TabHolder> tabHolders = new ArrayList<>();
    private List<TabData> tabData = new ArrayList<>();

    @Override
    public void onFilterChanged() {
        // The listener hears first; then the panel closes and pair tabs take their newly selected
        // label as title.
        notifyConfirm();
        closeTab();
        bindTabTitles();
    }

    private static class TabHolder {
        private TabData tabData;
        private RoomMemberTabChild tab;
        private View content;
    }

    /**
     * Index into tabHolders of the open tab, or -1 when none is open.
     */
    private int openTab = -1;

    public ChannelChooserPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The casts below assume the inflated layout supplies these ids with these view types.
        LayoutInflater.from(context).inflate(R.layout.channel_chooser_panel, this);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        panel = (PanelExpandLayout) findViewById(R.id.panel);
        tabLayout = (LinearLayout) findViewById(R.id.tab);
        contentContainer = (FrameLayout) findViewById(R.id.container);
        plusContainer = (FrameLayout) findViewById(R.id.tab_container);

        channelController = new PanelAnimator();
        channelController.setCallback(this);

        // tabHolders is still empty here, so this only clears the content area and hides the close
        // button.
        hideCloseButton();

        tabPadding = getResources().getDimensionPixelOffset(R.dimen.dimen_default_padding_lr);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    private void notifyConfirm() {
        if (null != callback) {
            callback.onConfirm();
        }
    }

    public void setCallBack(OnConfirmListener callback) {
        this.callback = callback;
    }

    /**
     * Replaces any earlier plus view without relaying out the tabs, so it must come before setTabs
     * for rebuildTabs to pick the matching tab sizing.
     */
    public void setPlusView(View v) {
        plusContainer.removeAllViews();
        plusContainer.addView(v);
    }

    /**
     * Both this and hideCloseButton refresh the content area first, so every visibility change
     * also re-binds and re-attaches the open tab's content.
     */
    private void showCloseButton() {
        showContent();
        closeButton.setVisibility(View.VISIBLE);
    }

    private void hideCloseButton() {
        showContent();
        closeButton.setVisibility(View.GONE);
    }

    /**
     * The selection is cleared at once, so tabs lose their highlight before the panel finishes
     * hiding.
     */
    public void closeTab() {
        setOpenTab(-1);
        channelController.hide(false);
    }

    public boolean isTabOpen() {
        return openTab != -1;
    }

    @Override
    public void onAnimationProgress(boolean show, float progress) {
        // The close button fades with progress only while hiding; while showing, its alpha is left
        // as it was.
        if (!show) {
            closeButton.setAlpha(progress);
        }
        panel.setExpandProgress(progress);
    }

    @Override
    public void onExpanded() {
        // Content is attached only once the panel has expanded, by which time openTab already
        // holds the new index.
        showContent();
    }

    /**
     * Empties the container first, so a content view is never added while it is still attached
     * there. It then adds the open tab's content, freshly bound, if that tab is visible. With
     * openTab at -1 the container stays empty.
     */
    private void showContent() {
        int tabNum = tabHolders.size();
        contentContainer.removeAllViews();
        for (int i = 0; i < tabNum; ++i) {
            TabHolder holder = tabHolders.get(i);
            if (i == openTab) {
                if (holder.tabData.isVisible() && null != holder.content) {
                    bindContent(holder);
                    contentContainer.addView(holder.content);
                    break;
                }
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            showCloseButton();
        } else {
            hideCloseButton();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while the animator runs.
        if (channelController.isRunning()) {
            return;
        }
        if (view.getId() == R.id.close) {
            closeTab();
        }
    }

    /**
     * The list is kept by reference and returned by getTabsData; openTab is left as it was.
     */
    public void setTabs(List<TabData> tabs) {
        tabHolders.clear();
        this.tabData = tabs;
        for (TabData data : tabs) {
            TabHolder holder = new TabHolder();
            RoomMemberTabChild child = createTabChild(data);
            holder.tabData = data;
            holder.tab = child;
            holder.content = createContent(data);
            // Data is bound now and again whenever showContent attaches the content.
            bindContent(holder);
            tabHolders.add(holder);
        }
        rebuildTabs();
    }

    public List<TabData> getTabsData() {
        return tabData;
    }

    private int getCurOpenTab() {
        return openTab;
    }

    /**
     * The selection changes before the animation starts, so showContent, run from onExpanded,
     * finds the new index. When the animator reports pending, hide(true) is called instead of
     * show().
     */
    private void openTab(int index) {
        if (openTab != index) {
            setOpenTab(index);
            if (channelController.isPending()) {
                channelController.hide(true);
            } else {
                channelController.show();
            }
        }
    }

    /**
     * Acts only when the index changes. Every tab's selected state is set, so only the open one is
     * highlighted, or none for -1.
     */
    private void setOpenTab(int opened) {
        if (openTab != opened) {
            openTab = opened;
            int tabNum = tabHolders.size();
            for (int i = 0; i < tabNum; ++i) {
                tabHolders.get(i).tab.setSelected(opened == i);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consumes every touch while animating, so neither the tabs nor the choosers receive any.
        if (channelController.isRunning()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hidden tabs stay in the row as GONE, so indices still match tabHolders. Each listener
     * captures its own index: tapping the open tab closes it, and tapping any other opens it.
     */
    private void rebuildTabs() {
        tabLayout.removeAllViews();
        int tabNum = tabHolders.size();
        for (int i = 0; i < tabNum; ++i) {
            TabHolder holder = tabHolders.get(i);
            holder.tab.setVisibility(holder.tabData.isVisible() ? VISIBLE : GONE);
            final int index = i;
            holder.tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (channelController.isRunning()) {
                        return;
                    }
                    if (isTabOpen() && getCurOpenTab() == index) {
                        closeTab();
                    } else {
                        openTab(index);
                    }
                }
            });
            LinearLayout.LayoutParams params;
            // Without a plus view the tabs split the width equally (width 0, weight 1) and are
            // centred. With one, they wrap their content, get tabPadding on both sides and are
            // right-aligned.
            if (plusContainer.getChildCount() == 0) {
                params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                tabLayout.setGravity(Gravity.CENTER);
            } else {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tabLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                params.leftMargin = tabPadding;
                params.rightMargin = tabPadding;
            }
            tabLayout.addView(holder.tab, params);
        }
    }

    private RoomMemberTabChild createTabChild(TabData data) {
        RoomMemberTabChild tab = new RoomMemberTabChild(getContext());
        tab.setTitle(data.getTitle());
        return tab;
    }

    /**
     * Only PairTabData tabs are retitled, to the label of their selected item. For example, items
     * (1,"All") and (2,"Online") with selectedIndex 1 give "Online". Other tabs keep the title set
     * in setTabs.
     */
    private void bindTabTitles() {
        int tabNum = tabHolders.size();
        for (int i = 0; i < tabNum; ++i) {
            TabHolder holder = tabHolders.get(i);
            if (holder.tabData instanceof PairTabData) {
                PairTabData pairData = (PairTabData)holder.tabData;
                Pair<Integer, String> data = pairData.items.get(pairData.selectedIndex);
                holder.tab.setTitle(data.second);
            }
        }
    }

    /**
     * Range data gets a TextVarbellChooser with side padding only; any other TabData gets a
     * SingleChooserAdapterLayout padded on all sides. Both get this panel as their FilterCallback.
     */
    private View createContent(TabData data) {
        if (data instanceof RangeTabData) {
            TextVarbellChooser chooser = new TextVarbellChooser(getContext());
            chooser.setIFilterCallBack(this);
            chooser.setPadding(tabPadding, 0, tabPadding, 0);
            return chooser;
        } else {
            SingleChooserAdapterLayout chooser = new SingleChooserAdapterLayout(getContext());
            chooser.setIFilterCallBack(this);
            chooser.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
            return chooser;
        }
    }

    /**
     * Pushes the tab's data into content that implements DataBindable; tabs that are not visible
     * are skipped.
     */
    private void bindContent(TabHolder holder) {
        if (null != holder.content && holder.content instanceof DataBindable && holder.tabData.isVisible()) {
            ((DataBindable)holder.content).setData(holder.tabData);
        }
    }

    /**
     * Setters return this for chaining, and visible starts true.
     */
    public abstract static class TabData {
        private String title;
        private boolean visible = true;
        private int index;

        public String getTitle() {
            return title;
        }

        public boolean isVisible() {
            return visible;
        }

        public TabData setTitle(String title) {
            this.title = title;
            return this;
        }

        public int getIndex() {
            return index;
        }

        public TabData setIndex(int index) {
            this.index = index;
            return this;
        }
    }

    /**
     * selectedIndex starts at 0 and indexes into items, which is kept by reference.
     */
    public static class PairTabData extends TabData {
        private int selectedIndex;
        private List<Pair<Integer, String>> items;

        public List<Pair<Integer, String>> getItems() {
            return items;
        }

        public PairTabData(List<Pair<Integer, String>> items) {
            this.items = items;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
        }
    }

    public static class RangeTabData extends TabData {
        private long from;
        private long step;
        private long offset;
        private long current;
        private long to;

        public long getFrom() {
            return from;
        }

        public long getStep() {
            return step;
        }

        public long getOffset() {
            return offset;
        }

        public long getTo() {
            return to;
        }

        public void setTo(long to) {
            this.to = to;
        }

        /**
         * Uses bound for both from and to, and value for both offset and current. For example,
         * RangeTabData(10, 5, 1) gives from 10, to 10, offset 5, current 5 and step 1.
         */
        public RangeTabData(long bound, long value, long step) {
            this(bound, bound, value, value, step);
        }

        public RangeTabData(long from, long to, long offset, long current, long step) {
            this.from = from;
            this.to = to;
            this.step = step;
            this.offset = offset;
            this.current = current;
        }

        public long getCurrent() {
            return current;
        }

        public void setCurrent(long val) {
            this.current = val;
        }
    }
}
