/*
 * Extends the SmartRefreshLayout ClassicsHeader. After the header has handled each onMoving
 * callback, it forwards the offset to an optional listener, so other views can follow the pull
 * distance as it changes.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header. A scroll listener, when set, hears the header's offset as it
 * is pulled and released.
 */
public class MyRefreshHead extends ClassicsHeader {

    private ScrollListener scrollListener;

    public MyRefreshHead(Context context) {
        super(context);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The base class runs first, so the header's own display is already updated when the
        // listener reacts.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if (scrollListener != null) {
            scrollListener.onScroll(offset);
        }
    }

    public interface ScrollListener {
        void onScroll(int offset);
    }
}
