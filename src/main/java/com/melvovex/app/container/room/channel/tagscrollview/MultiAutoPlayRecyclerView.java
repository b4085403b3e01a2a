/*
 * Shows a list of items as several horizontal rows that move sideways on their own. One scrollTask
 * moves every visible row by SCROLL_STEP_PX and posts itself again every SCROLL_INTERVAL_MS, which
 * comes to about 66 px a second. The task runs only while the view is attached and has rows:
 * setData and onAttachedToWindow start it, and onDetachedFromWindow stops it.
 */
package com.melvovex.app.container.room.channel.tagscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovex.app.container.room.barrage.BarrageItem;

import java.util.List;

/**
 * Several rows of auto-played names: setData splits the items over the rows (ListSplitter), each
 * row an AutoPlayRecyclerView that scrolls by itself while the view is attached. A row that gets no
 * item stays hidden.
 */
public class MultiAutoPlayRecyclerView extends LinearLayout {
    private static final long SCROLL_INTERVAL_MS = 30;
    private static final int SCROLL_STEP_PX = 2;

    private AutoPlayAdapter.OnItemClickListener clickListener;
    /**
     * Set in the attach callbacks, so a setData call made before attachment builds its rows
     * without starting a task that would run off-window.
     */
    private boolean attached;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < getChildCount(); i++) {
                View row = getChildAt(i);
                if (row.getVisibility() == VISIBLE) {
                    row.scrollBy(SCROLL_STEP_PX, 0);
                }
            }
            // Posting again from inside the task keeps the loop going until removeCallbacks
            // cancels it.
            postDelayed(this, SCROLL_INTERVAL_MS);
        }
    };

    public MultiAutoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public MultiAutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnAutoPlayClickListener(AutoPlayAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /** Splits items over rowCount rows; clicks go to the listener set by setOnAutoPlayClickListener. */
    public void setData(List<BarrageItem> items, int rowCount) {
        // Old rows and their adapters are dropped, so every call rebuilds all of the rows.
        removeAllViews();
        List<List<BarrageItem>> rows = ListSplitter.split(items, rowCount);
        for (final List<BarrageItem> rowItems : rows) {
            AutoPlayRecyclerView row = new AutoPlayRecyclerView(getContext());
            row.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            if (rowItems.isEmpty()) {
                row.setVisibility(GONE);
            } else {
                // The wrapper reads clickListener at click time, so a listener set after setData
                // still receives the clicks.
                row.setAdapter(new AutoPlayAdapter(rowItems, new AutoPlayAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(View view, BarrageItem item) {
                        if (clickListener != null) {
                            clickListener.onClick(view, item);
                        }
                    }
                }));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        restartScrolling();
    }

    /** Redraws every row after the items' selection changed. */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child that setData adds is an AutoPlayRecyclerView; hidden rows have no
            // adapter and are skipped.
            AutoPlayRecyclerView row = (AutoPlayRecyclerView) getChildAt(i);
            if (row.getAdapter() != null) {
                row.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartScrolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private void restartScrolling() {
        // Removing any pending run first means repeated calls never stack up parallel scroll
        // chains.
        removeCallbacks(scrollTask);
        if (attached && getChildCount() > 0) {
            postDelayed(scrollTask, SCROLL_INTERVAL_MS);
        }
    }
}
