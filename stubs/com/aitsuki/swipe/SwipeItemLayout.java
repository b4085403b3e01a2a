// Stand-in for com.aitsuki.swipe.SwipeItemLayout of SwipeMenuRecyclerView (AItsuki): a list item that slides left to show its menu (first child: the item; the others: the menu, to its right).
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeItemLayout extends ViewGroup {

    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;
    private int offset;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, exactHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private void setOffset(int value) {
        offset = Math.max(0, Math.min(value, menuWidth()));
        requestLayout();
    }

    public boolean isOpen() {
        return offset > 0;
    }

    /**
     * Jumps straight to fully open in this stub, while the library's SwipeItemLayout slides the
     * item there with an animation; close likewise snaps back at once.
     */
    public void open() {
        setOffset(menuWidth());
    }

    public void close() {
        setOffset(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(offset + (int) (lastX - ev.getX()));
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
