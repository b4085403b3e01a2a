/*
 * Layout manager for the message list. It catches IndexOutOfBoundsException during layout instead
 * of letting it propagate. Smooth scrolling uses a scroller with a density-based speed and always
 * targets the first adapter position.
 */
package com.melvovex.app.container.room.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.lib.core.utils.LogUtil;

public class MessageLinearLayoutManager extends LinearLayoutManager {


    public MessageLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MessageLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the superclass throws IndexOutOfBoundsException, the trace is printed and this layout
        // pass ends early instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Speed is 200 divided by densityDpi milliseconds per pixel, so it scales with screen
        // density. For example, at 480 dpi that is about 0.417 ms per pixel, and a 1200 px scroll
        // takes about 500 ms.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                LogUtil.debug("calculateSpeedPerPixel", "calculateSpeedPerPixel=" + 200f / displayMetrics.densityDpi);
                return 200f / displayMetrics.densityDpi;

            }
        };
        // The requested position argument is ignored. Every smooth scroll goes to position 0.
        smoothScroller.setTargetPosition(0);
        startSmoothScroll(smoothScroller);
    }

}
