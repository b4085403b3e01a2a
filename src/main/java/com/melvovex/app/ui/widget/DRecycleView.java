/*
 * RecyclerView that, once its adapter has more than four items, asks its parents to stop
 * intercepting touches, and always reports each event as consumed.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class DRecycleView extends RecyclerView {
    public DRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAdapter() must be set before touches arrive; the request is repeated on every event,
        // including taps.
        int n = getAdapter().getItemCount();
        if (n > 4) {
            //item大于4个，请求父类不拦截自己的点击事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        super.onTouchEvent(e);
        // Returned whatever super returns, so the event never passes back up to a parent's
        // onTouchEvent.
        return true;
    }
}
