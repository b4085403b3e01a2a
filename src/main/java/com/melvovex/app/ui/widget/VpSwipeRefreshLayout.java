/*
 * SwipeRefreshLayout that gives up a gesture once it looks horizontal, leaving it to its children.
 * It decides whether the view at child index 0 can still scroll up, by list position or by that
 * view's own vertical scroll check.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    // 记录处理事件的手势情况
    private boolean horizontalDrag;

    // 按下时的X坐标
    private float downX;

    // 按下时的Y坐标
    private float downY;

    // 在被判定为滚动之前用户手指可以移动的最大值。
    private final int touchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 处理水平滚动冲突
        switch (ev.getAction()) {
            // 事件分发开始
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                horizontalDrag = false;
                break;

            // 事件分发进行中
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    // 水平滚动中，不再拦截
                    return false;
                }

                float moveX = ev.getX();
                float moveY = ev.getY();
                float xDiff = Math.abs(moveX - downX);
                float yDiff = Math.abs(moveY - downY);

                // 判断是否可能是在水平拖动,xDiff>touchSlop  x方向滑动距离超过阈值，xDiff>yDiff：x方向滑动距离大于y方向滑动距离
                if ((xDiff > touchSlop) && (xDiff > yDiff)) {
                    // 判定为水平滚动
                    horizontalDrag = true;
                    // Example with a touch slop of 16: moving 20 across and 10 down counts as
                    // horizontal, while 20 across and 25 down goes to super. Once set, the flag
                    // holds until the next down, up or cancel.
                    return false;
                }

                break;

            // 事件分发取消
            case MotionEvent.ACTION_CANCEL:

                // 事件分发结束
            case MotionEvent.ACTION_UP:
                horizontalDrag = false;
                break;
        }

        // Down events always reach super as well, so its own gesture tracking starts normally.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean canChildScrollUp() {
        View mTarget = getChildAt(0);
        if (mTarget instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) mTarget;
            // A list counts as scrolled when a row above the first is hidden or the first visible
            // row's top sits above the top padding. An empty list cannot scroll up.
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0
                    || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
        }else {
            // Direction -1 asks whether the view can scroll toward its top.
            return ViewCompat.canScrollVertically(mTarget, -1);
        }
    }
}
